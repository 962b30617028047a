/*
 * Builds a StateListener that reacts to install state updates. When the state code matches
 * downloadedStatus, it finds a host view above the given view and shows an indefinite snackbar
 * whose "Install new Update" action is forwarded to callback.completeUpdate(). State 4 unregisters
 * the listener from callback, and any other state is only logged. The snackbar is built and queued
 * by hand, including direct work on SnackbarManager's current and next records under its lock.
 * callback must be assigned before these events for the action and the unregistering to do
 * anything.
 */
package app.ui;

import action.ActionClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import checks.NullChecks;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.evteza.freeKorea.listNow.R;

import listener.StateListener;

import update.UpdateManager;

public final class InAppUpdateManager {

    /**
     * Not set by the constructor; both the snackbar action and the state-4 unregister do nothing
     * while it is null.
     */
    public UpdateManager callback;

    public Context context;

    public final String logTag;

    /**
     * State code compared with installState.c(); a match triggers the snackbar.
     */
    public final int downloadedStatus;

    public StateListener installStateListener;

    /**
     * Starting point for the host search; it must sit under a CoordinatorLayout or a FrameLayout,
     * or the listener throws.
     */
    public View view;

    public InAppUpdateManager(View view, Context context) {
        NullChecks.checkParameter(context, "context");
        this.logTag = "InAppUpdate";
        this.view = view;
        this.context = context;
        this.downloadedStatus = 11;
        this.installStateListener = new StateListener() {
            @Override
            public void onStateUpdate(Object obj) {
                InAppUpdateManager inAppUpdateManager = InAppUpdateManager.this;
                InstallState installState = (InstallState) obj;
                NullChecks.checkParameter(installState, "state");
                if (installState.c() == inAppUpdateManager.downloadedStatus) {
                    View anchorView = inAppUpdateManager.view;
                    Context anchorContext = inAppUpdateManager.context;
                    NullChecks.checkParameter(anchorView, "view");
                    NullChecks.checkParameter(anchorContext, "context");
                    int[] styleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
                    ViewGroup viewGroup = null;
                    // Walks up the parent chain: a CoordinatorLayout wins at once, and a
                    // FrameLayout is remembered while climbing continues unless it is the
                    // android.R.id.content frame. For example, view inside FrameLayout A inside
                    // the content frame picks the content frame, while a CoordinatorLayout met
                    // below the content frame is picked first. If the chain ends, the topmost
                    // FrameLayout seen is used.
                    View candidate = anchorView;
                    // Find the closest suitable parent to host the snackbar
                    while (true) {
                        if (!(candidate instanceof CoordinatorLayout)) {
                            if (candidate instanceof FrameLayout) {
                                if (candidate.getId() == android.R.id.content) {
                                    viewGroup = (ViewGroup) candidate;
                                    break;
                                }
                                viewGroup = (ViewGroup) candidate;
                            }
                            ViewParent parent = candidate.getParent();
                            candidate = parent instanceof View ? (View) parent : null;
                            if (candidate == null) {
                                break;
                            }
                        } else {
                            viewGroup = (ViewGroup) candidate;
                            break;
                        }
                    }
                    // With no CoordinatorLayout or FrameLayout above the view, viewGroup stays
                    // null and the exception below escapes the state listener.
                    if (viewGroup != null) {
                        Context parentContext = viewGroup.getContext();
                        LayoutInflater inflater = LayoutInflater.from(parentContext);
                        // Reads two theme attributes from the host's context; only when both
                        // resolve is the Material snackbar layout inflated, otherwise the
                        // design-library layout is used.
                        TypedArray attributes = parentContext.obtainStyledAttributes(styleAttrs);
                        int buttonStyle = attributes.getResourceId(0, -1);
                        int textViewStyle = attributes.getResourceId(1, -1);
                        attributes.recycle();
                        int materialLayout = (buttonStyle == -1 || textViewStyle == -1) ? 0 : 1;
                        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(materialLayout != 0 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                        Snackbar snackbar = new Snackbar(parentContext, viewGroup, snackbarContentLayout, snackbarContentLayout);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("New app is ready!");
                        // An indefinite duration keeps the snackbar shown until it is dismissed.
                        snackbar.duration = Snackbar.LENGTH_INDEFINITE;
                        // Clicking the action reaches callback.completeUpdate() through
                        // ForwardingClickListener type 1, which is wrapped with the snackbar in an
                        // ActionClickListener.
                        ForwardingClickListener clickListener = new ForwardingClickListener(inAppUpdateManager);
                        TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                        // The label is a non-empty literal, so isEmpty is always false and the
                        // action branch is the one taken.
                        boolean isEmpty = TextUtils.isEmpty("Install new Update");
                        if (!isEmpty) {
                            snackbar.hasAction = true;
                            actionView.setVisibility(View.VISIBLE);
                            actionView.setText("Install new Update");
                            actionView.setOnClickListener(new ActionClickListener(snackbar, clickListener));
                        } else {
                            actionView.setVisibility(View.GONE);
                            actionView.setOnClickListener(null);
                            snackbar.hasAction = false;
                        }
                        // Colours the action text with bg_color from this manager's own context,
                        // not the host's.
                        int color = inAppUpdateManager.context.getResources().getColor(R.color.bg_color);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
                        // Enqueues the snackbar on the shared SnackbarManager, holding its lock
                        // for the whole update so the current and next records change together.
                        SnackbarManager manager = SnackbarManager.getInstance();
                        int duration = snackbar.getDuration();
                        SnackbarManager.Callback snackbarCallback = snackbar.managerCallback;
                        synchronized (manager.lock) {
                            // If this snackbar is already showing, only its duration changes, and
                            // its timeout is rescheduled after pending handler messages for it are
                            // cleared.
                            if (manager.isCurrentSnackbarLocked(snackbarCallback)) {
                                SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
                                currentRecord.duration = duration;
                                manager.handler.removeCallbacksAndMessages(currentRecord);
                                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                            } else {
                                // Otherwise it becomes, or updates, the next record; the current
                                // one is then asked to cancel with event 4, and when nothing is
                                // showing or the cancel returns false, the next record is shown at
                                // once.
                                if (manager.isNextSnackbarLocked(snackbarCallback)) {
                                    manager.nextSnackbar.duration = duration;
                                } else {
                                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, snackbarCallback);
                                }
                                SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                                if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                                    manager.currentSnackbar = null;
                                    manager.showNextSnackbarLocked();
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                } else if (installState.c() == 4) {
                    // State code 4 detaches this listener from the UpdateManager; nothing happens
                    // if callback is null.
                    UpdateManager updateManager = inAppUpdateManager.callback;
                    if (updateManager != null) {
                        updateManager.unregisterListener(this);
                    }
                } else {
                    // Every other state code is only logged under the InAppUpdate tag.
                    Log.i(inAppUpdateManager.logTag, "InstallStateUpdatedListener: state: " + installState.c());
                }
            }
        };
    }
}
