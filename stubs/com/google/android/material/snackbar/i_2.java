// Stand-in for Material's SnackbarManager under its obfuscated name: a = lock, b = timeout handler, c/d = current/next record; b() = getInstance, c/d(..) = isCurrent/isNext, g = scheduleTimeout, a(..) = cancel, h = showNext.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class i_2 {
    static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static i_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((c_2) message.obj);
                return true;
            }
            return false;
        }
    });
    public c_2 c;
    public c_2 d;

    /** SnackbarManager.Callback: what the manager tells a snackbar. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** SnackbarRecord: a = the snackbar's callback, b = its duration. */
    public static class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }

        public boolean a(b_2 callback) {
            return callback != null && a.get() == callback;
        }
    }

    public static i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    public void show(int duration, b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c.b = duration;
                b.removeCallbacksAndMessages(c);
                g(c);
                return;
            } else if (d(callback)) {
                d.b = duration;
            } else {
                d = new c_2(duration, callback);
            }
            if (c != null && a(c, 4)) {
                return;
            }
            c = null;
            h();
        }
    }

    public void dismiss(b_2 callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }

    public void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                if (d != null) {
                    h();
                }
            }
        }
    }

    public void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    public void h() {
        if (d != null) {
            c = d;
            d = null;
            b_2 callback = c.a.get();
            if (callback != null) {
                callback.show();
            } else {
                c = null;
            }
        }
    }

    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback != null) {
            b.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    public boolean c(b_2 callback) {
        return c != null && c.a(callback);
    }

    public boolean d(b_2 callback) {
        return d != null && d.a(callback);
    }

    public void g(c_2 record) {
        if (record.b == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int duration = LONG_DURATION_MS;
        if (record.b > 0) {
            duration = record.b;
        } else if (record.b == Snackbar.LENGTH_SHORT) {
            duration = SHORT_DURATION_MS;
        }
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, MSG_TIMEOUT, record), duration);
    }

    void handleTimeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, Snackbar.DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
