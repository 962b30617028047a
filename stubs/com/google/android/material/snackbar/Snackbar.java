// Stand-in for Material's Snackbar: its view holds the content layout and is added to the parent view when the SnackbarManager shows it.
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
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final Context context;
    public final ViewGroup targetParent;
    public final FrameLayout view;
    public int duration;
    public boolean hasAction;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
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
                    // The event is dropped here, so nothing outside learns why the bar closed;
                    // Material passes it on to the bar's callbacks.
                    hideView();
                }
            });
        }
    };

    /**
     * The contentViewCallback argument is ignored here, while Material keeps it to animate the
     * content in and out.
     */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.view = new FrameLayout(context);
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        this.view.addView(content);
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

    public int getDuration() {
        return duration;
    }

    public void show() {
        SnackbarManager.getInstance().show(getDuration(), managerCallback);
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    void showView() {
        if (view.getParent() == null) {
            // The view is added at once, with no slide-in animation as in Material.
            targetParent.addView(view);
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    void hideView() {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
