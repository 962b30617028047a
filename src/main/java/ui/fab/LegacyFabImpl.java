/*
 * Drives the floating action button's elevation and z-translation through platform view
 * properties. On API 21, i() sets both values directly from the enabled, pressed, focused and
 * hovered state. On other levels, j() installs a StateListAnimator whose per-state animators come
 * from createAnimator. d() fills padding insets from the delegate flag and q().
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

import shadow.ShadowDelegate;

public class LegacyFabImpl extends FloatingActionButtonImpl {

    public LegacyFabImpl(FloatingActionButton view, ShadowDelegate impl) {
        super(view, impl);
    }

    @Override
    public void i(int[] stateSet) {
        // Only API 21 is handled here; on other levels the state list animator installed by j()
        // changes the values instead.
        if (Build.VERSION.SDK_INT == 21) {
            if (this.s.isEnabled()) {
                this.s.setElevation(d);
                if (this.s.isPressed()) {
                    this.s.setTranslationZ(this.f);
                } else if (this.s.isFocused() || this.s.isHovered()) {
                    this.s.setTranslationZ(e_4);
                } else {
                    this.s.setTranslationZ(0.0f);
                }
            } else {
                this.s.setElevation(0.0f);
                this.s.setTranslationZ(0.0f);
            }
        }
    }

    @Override
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int i = Build.VERSION.SDK_INT;
        if (i == 21) {
            // On API 21 no animator is installed; refreshing the drawable state requests a new
            // state pass instead.
            this.s.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // StateListAnimator runs the first entry whose state set matches, so this order sets
            // priority: y uses pressedTranslationZ, and z, A and B use hoveredFocusedTranslationZ.
            stateListAnimator.addState(FloatingActionButtonImpl.y, createAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.z, createAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.A, createAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.B, createAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animators = new ArrayList<>();
            // For state C the elevation jumps at once, then the animations below run one after
            // another.
            animators.add(ObjectAnimator.ofFloat(this.s, "elevation", elevation).setDuration(0));
            // On API 22 to 24 an extra 100 ms step holds the current translationZ before it
            // animates to 0, so the sequence lasts 200 ms there and 100 ms elsewhere.
            if (i >= 22 && i <= 24) {
                FloatingActionButton floatingActionButton = this.s;
                animators.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, 0.0f).setDuration(100));
            animatorSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.x);
            stateListAnimator.addState(FloatingActionButtonImpl.C, animatorSet);
            stateListAnimator.addState(FloatingActionButtonImpl.D, createAnimator(0.0f, 0.0f));
            this.s.setStateListAnimator(stateListAnimator);
        }
        if (o()) {
            s();
            throw null;
        }
    }

    @Override
    public void g() {
    }

    @Override
    public void n(ColorStateList backgroundTint) {
    }

    @Override
    public float c() {
        // Reads the live view elevation rather than a stored value.
        return this.s.getElevation();
    }

    @Override
    public void r() {
    }

    @Override
    public void h() {
        s();
        throw null;
    }

    @Override
    public boolean o() {
        // True when flag A on the delegate's outer instance is set or q() is false.
        return ((FloatingActionButton.ShadowDelegateImpl) this.t).this$0.A || !q();
    }

    @Override
    public void d(Rect rect) {
        if (((FloatingActionButton.ShadowDelegateImpl) this.t).this$0.A) {
            super.d(rect);
        } else if (!q()) {
            // Integer division of the negated size: size 56 gives -28 on every side, and 57 also
            // gives -28 because Java truncates toward zero.
            int sizeDimension = (0 - this.s.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    public final Animator createAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // play().with() runs both together: the elevation is set instantly and translationZ
        // animates over 100 ms.
        set.play(ObjectAnimator.ofFloat(this.s, "elevation", elevation).setDuration(0)).with(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, translationZ).setDuration(100));
        set.setInterpolator(FloatingActionButtonImpl.x);
        return set;
    }
}
