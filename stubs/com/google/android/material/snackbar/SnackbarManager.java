// Stand-in for Material's SnackbarManager: shows one snackbar at a time and times out each shown one.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Material's manager can also pause a shown snackbar's timeout and restore it (pauseTimeout,
 * restoreTimeoutIfPaused); this one has no such calls, so a scheduled timeout keeps running until
 * it fires or a later show, dismiss or onShown removes it.
 */
public class SnackbarManager {
    static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((SnackbarRecord) message.obj);
                return true;
            }
            return false;
        }
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    /** What the manager tells a snackbar. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A snackbar's callback and its duration. */
    public static class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        public boolean isSnackbar(Callback callback) {
            return callback != null && this.callback.get() == callback;
        }
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public void show(int duration, Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar.duration = duration;
                handler.removeCallbacksAndMessages(currentSnackbar);
                scheduleTimeoutLocked(currentSnackbar);
                return;
            } else if (isNextSnackbarLocked(callback)) {
                nextSnackbar.duration = duration;
            } else {
                nextSnackbar = new SnackbarRecord(duration, callback);
            }
            if (currentSnackbar != null && cancelSnackbarLocked(currentSnackbar, 4)) {
                return;
            }
            currentSnackbar = null;
            showNextSnackbarLocked();
        }
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                if (nextSnackbar != null) {
                    showNextSnackbarLocked();
                }
            }
        }
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    /**
     * The Locked helpers, like the record fields, are public here, while Material keeps them
     * private; each helper assumes the caller already holds lock, as show, dismiss, onDismissed,
     * onShown and handleTimeout do.
     */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            Callback callback = currentSnackbar.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                currentSnackbar = null;
            }
        }
    }

    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.isSnackbar(callback);
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.isSnackbar(callback);
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = LONG_DURATION_MS;
        if (record.duration > 0) {
            duration = record.duration;
        } else if (record.duration == Snackbar.LENGTH_SHORT) {
            duration = SHORT_DURATION_MS;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), duration);
    }

    void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, Snackbar.DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
