package com.evteza.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.listeners.SplashRunnable;
import app.splash.TaskRunnable;
import app.ui.UtilsKt;

import com.evteza.freeKorea.listNow.R;

import f.h_2;

import refs.HandlerHolder;

/**
 * Launcher screen: plays the basket animation (TaskRunnable kind 5), which goes on to the grocery
 * icons (SplashAnimationRunnable) and ends in SplashRunnable's install check.
 */
public final class SplashActivity extends h_2 {
    public static final int INITIAL_ANIM_STEP = 0;
    public static final int TICK_DELAY = 500;

    public final int[] groceryIcons = {R.id.iv_apple, R.id.iv_orange, R.id.iv_pesto, R.id.iv_broccoli, R.id.iv_pineapple, R.id.iv_ketchup, R.id.iv_mango, R.id.iv_soda, R.id.iv_soap, R.id.iv_toothpaste, R.id.iv_capsicum, R.id.iv_red_chilli, R.id.iv_rhubarb};
    public final HandlerHolder handlerHolder = new HandlerHolder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handlerHolder.handler = new Handler(Looper.getMainLooper());
        handlerHolder.handler.post(new TaskRunnable(this, handlerHolder));
    }

    /** Shows or hides the grocery icons; when shown, the three ticks follow one by one. */
    public final void animateGroceryIcons(boolean visible) {
        for (int id : groceryIcons) {
            UtilsKt.setVisible((ImageView) findViewById(id), visible);
        }
        if (visible) {
            for (int step = INITIAL_ANIM_STEP; step < 3; step++) {
                handlerHolder.handler.postDelayed(new SplashRunnable(this, step), (long) (step + 1) * TICK_DELAY);
            }
        }
    }
}
