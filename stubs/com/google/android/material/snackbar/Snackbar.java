// Stand-in for Material's Snackbar: its view (c) holds the content layout and is added to the parent view when the SnackbarManager (i_2) shows it; e = duration, r = has action, m = manager callback.
package com.google.android.material.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evteza.freeKorea.listNow.R;

import action.ActionClickListener;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;

    /** Theme attributes that pick the Material content layout (snackbarButtonStyle, snackbarTextViewStyle). */
    public static final int[] s = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final Context context;
    public final ViewGroup targetParent;
    public final FrameLayout c;
    public int e;
    public boolean r;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final i_2.b_2 m = new i_2.b_2() {
        @Override
        public void show() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showView();
                }
            });
        }

        @Override
        public void dismiss(final int event) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hideView();
                }
            });
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.c = new FrameLayout(context);
        this.c.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        this.c.addView(content);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        } while (view != null);
        return fallback;
    }

    public int i() {
        return e;
    }

    public void show() {
        i_2.b().show(i(), m);
    }

    public void dispatchDismiss(int event) {
        i_2.b().dismiss(m, event);
    }

    void showView() {
        if (c.getParent() == null) {
            targetParent.addView(c);
        }
        i_2.b().onShown(m);
    }

    void hideView() {
        ViewParent parent = c.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(c);
        }
        i_2.b().onDismissed(m);
    }
}
