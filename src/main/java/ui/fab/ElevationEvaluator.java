/*
 * Interpolates float elevations linearly for property animations, then clamps tiny results.
 */
package ui.fab;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class ElevationEvaluator implements TypeEvaluator {

    public FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = ((Float) startValue).floatValue();
        // Example: start 0, end 4 and fraction 0.02 give 0.08, which the check below turns into 0;
        // negative results are zeroed as well.
        float value = evaluator.evaluate(fraction, start, ((Float) endValue).floatValue()).floatValue();
        // Values below 0.1 snap to zero
        if (value < 0.1f) {
            value = 0.0f;
        }
        return Float.valueOf(value);
    }

    public ElevationEvaluator(FloatingActionButtonImpl impl) {}

}
