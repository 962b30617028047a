// Stand-in for Material's FloatingActionButtonImpl (elevation and shadow of the button): s = the button, t = the shadow delegate; no job reaches it.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import shadow.ShadowDelegate;

/**
 * Material's FloatingActionButtonImpl drives the button's elevation, shadow and state animations;
 * here each method is empty or returns a fixed 0, false or empty rect.
 */
public class FloatingActionButtonImpl {
    public static final TimeInterpolator x = new LinearInterpolator();
    public static final int[] y = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] z = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] A = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] B = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] C = {android.R.attr.state_enabled};
    public static final int[] D = {};

    public final FloatingActionButton s;
    public final ShadowDelegate t;
    public float d;
    public float e_4;
    public float f;
    public float m;

    public FloatingActionButtonImpl(FloatingActionButton view, ShadowDelegate shadowDelegate) {
        this.s = view;
        this.t = shadowDelegate;
    }

    public void i(int[] stateSet) {
    }

    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void g() {
    }

    public void n(ColorStateList backgroundTint) {
    }

    public float c() {
        return 0.0f;
    }

    public void r() {
    }

    public void h() {
    }

    public boolean o() {
        return false;
    }

    public boolean q() {
        return false;
    }

    public void s() {
    }

    public void d(Rect rect) {
        rect.set(0, 0, 0, 0);
    }
}
