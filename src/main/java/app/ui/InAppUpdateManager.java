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
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.evteza.freeKorea.listNow.R;

import listener.StateListener;

import update.UpdateManager;

/**
 * Shows a persistent snackbar when a downloaded update is ready to install, and drops its listener
 * when installation ends.
 */
public final class InAppUpdateManager {

    public UpdateManager callback;

    public Context context;

    public final String logTag;

    public final int downloadedStatus;

    public StateListener installStateListener;

    public View view;

    public InAppUpdateManager(View view2, Context context2) {
        NullChecks.checkParameter(context2, "context");
        this.logTag = "InAppUpdate";
        this.view = view2;
        this.context = context2;
        // Install status 11 is the state that triggers the snackbar.
        this.downloadedStatus = 11;
        this.installStateListener = new StateListener() {
            @Override
            public void onStateUpdate(Object obj) {
                InAppUpdateManager inAppUpdateManager = InAppUpdateManager.this;
                InstallState installState = (InstallState) obj;
                NullChecks.checkParameter(installState, "state");
                if (installState.c() == inAppUpdateManager.downloadedStatus) {
                    View view3 = inAppUpdateManager.view;
                    Context context3 = inAppUpdateManager.context;
                    NullChecks.checkParameter(view3, "view");
                    NullChecks.checkParameter(context3, "context");
                    int[] iArr = Snackbar.s;
                    ViewGroup viewGroup = null;
                    View view4 = view3;
                    // Find the closest suitable parent to host the snackbar
                    while (true) {
                        if (!(view4 instanceof CoordinatorLayout)) {
                            if (view4 instanceof FrameLayout) {
                                if (view4.getId() == 16908290) {
                                    viewGroup = (ViewGroup) view4;
                                    break;
                                }
                                viewGroup = (ViewGroup) view4;
                            }
                            ViewParent parent = view4.getParent();
                            view4 = parent instanceof View ? (View) parent : null;
                            if (view4 == null) {
                                break;
                            }
                        } else {
                            viewGroup = (ViewGroup) view4;
                            break;
                        }
                    }
                    if (viewGroup != null) {
                        Context context4 = viewGroup.getContext();
                        LayoutInflater from = LayoutInflater.from(context4);
                        TypedArray obtainStyledAttributes = context4.obtainStyledAttributes(iArr);
                        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                        obtainStyledAttributes.recycle();
                        // Material layout is used only when both theme attributes resolve; if
                        // either is missing, the design layout is used.
                        int i = (resourceId == -1 || resourceId2 == -1) ? 0 : 1;
                        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(i != 0 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                        Snackbar snackbar = new Snackbar(context4, viewGroup, snackbarContentLayout, snackbarContentLayout);
                        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("New app is ready!");
                        // Duration -2 keeps the snackbar shown until it is dismissed.
                        snackbar.e = -2;
                        ForwardingClickListener clickListener = new ForwardingClickListener(inAppUpdateManager);
                        TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                        // The action text is a constant, so only the branch that shows the action
                        // button runs.
                        boolean isEmpty = TextUtils.isEmpty("Install new Update");
                        if (!isEmpty) {
                            snackbar.r = true;
                            actionView.setVisibility(0);
                            actionView.setText("Install new Update");
                            actionView.setOnClickListener(new ActionClickListener(snackbar, clickListener));
                        } else {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener(null);
                            snackbar.r = false;
                        }
                        int color = inAppUpdateManager.context.getResources().getColor(R.color.bg_color);
                        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
                        com.google.android.material.snackbar.i_2 manager = com.google.android.material.snackbar.i_2.b();
                        int i2 = snackbar.i();
                        com.google.android.material.snackbar.i_2.b_2 snackbarCallback = snackbar.m;
                        // The manager's state is changed under its lock. A snackbar that is
                        // already current gets the new duration and restarts its timeout;
                        // otherwise it is queued as the next one, and shown at once when no
                        // current one exists.
                        synchronized (manager.a) {
                            if (manager.c(snackbarCallback)) {
                                com.google.android.material.snackbar.i_2.c_2 currentRecord = manager.c;
                                currentRecord.b = i2;
                                manager.b.removeCallbacksAndMessages(currentRecord);
                                manager.g(manager.c);
                            } else {
                                if (manager.d(snackbarCallback)) {
                                    manager.d.b = i2;
                                } else {
                                    manager.d = new com.google.android.material.snackbar.i_2.c_2(i2, snackbarCallback);
                                }
                                com.google.android.material.snackbar.i_2.c_2 current = manager.c;
                                if (current == null || !manager.a(current, 4)) {
                                    manager.c = null;
                                    manager.h();
                                }
                            }
                        }
                    } else {
                        // Thrown when the view has no CoordinatorLayout or FrameLayout ancestor to
                        // host the snackbar.
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                } else if (installState.c() == 4) {
                    UpdateManager updateManager = inAppUpdateManager.callback;
                    if (updateManager != null) {
                        updateManager.unregisterListener(this);
                    }
                } else {
                    Log.i(inAppUpdateManager.logTag, "InstallStateUpdatedListener: state: " + installState.c());
                }
            }
        };
    }
}
