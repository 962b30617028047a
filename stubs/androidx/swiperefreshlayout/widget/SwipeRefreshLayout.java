// Stand-in for AndroidX SwipeRefreshLayout: a framework FrameLayout; a downward drag from the top (half its length over 64dp) starts the refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DISTANCE_DP = 64;

    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialDownY;
    private final int touchSlop;
    private final float triggerDistance;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DISTANCE_DP * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only stores the flag in this stub; AndroidX SwipeRefreshLayout also shows or hides its
        // circular progress spinner.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private boolean canChildScrollUp() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!track(ev)) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            beingDragged = false;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!track(ev)) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP && (ev.getY() - initialDownY) * DRAG_RATE > triggerDistance && beingDragged) {
            refreshing = true;
            if (listener != null) {
                // Called at once on release here; AndroidX calls onRefresh only after its spinner
                // has animated into place.
                listener.onRefresh();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            beingDragged = false;
            return false;
        }
        return true;
    }

    /** Follows a downward drag; false while disabled, refreshing, or while the list can still scroll up. */
    private boolean track(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialDownY > touchSlop) {
                    beingDragged = true;
                }
                break;
            default:
                break;
        }
        return true;
    }
}
