// Stand-in for Play Services Tasks Task: holds the outcome and calls listeners through their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners registered before completion wait in pending and run once finish settles the task;
 * those registered later run at once. In both cases the callbacks are posted to their executor,
 * which is the main looper unless one is given, as Play Services does by default.
 */
public abstract class TaskBase<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * Unlike Play Services, which throws IllegalStateException while the task is incomplete and
     * CancellationException once it is canceled, this returns the stored result, which is null in
     * both cases. Only a failure is wrapped, in ExecutionFailure.
     */
    public synchronized T getResult() {
        if (exception != null) {
            throw new ExecutionFailure(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    protected boolean finish(T value, Exception e, boolean cancel) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
        return true;
    }

    private void whenComplete(Runnable call) {
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    public TaskBase<T> addSuccessListenerOn(final Executor executor, final SuccessListener<? super T> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(getResult());
                        }
                    });
                }
            }
        });
        return this;
    }

    public TaskBase<T> addFailureListenerOn(final Executor executor, final FailureListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                final Exception e = getException();
                if (e != null) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        });
        return this;
    }

    public TaskBase<T> addCanceledListener(final CanceledListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) {
                    TaskThreads.MAIN_THREAD.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCanceled();
                        }
                    });
                }
            }
        });
        return this;
    }

    public TaskBase<T> addSuccessListener(SuccessListener<? super T> listener) {
        return addSuccessListenerOn(TaskThreads.MAIN_THREAD, listener);
    }

    public TaskBase<T> addFailureListener(FailureListener listener) {
        return addFailureListenerOn(TaskThreads.MAIN_THREAD, listener);
    }

    public TaskBase<T> addOnSuccessListener(SuccessListener<? super T> listener) {
        return addSuccessListener(listener);
    }

    public TaskBase<T> addOnFailureListener(FailureListener listener) {
        return addFailureListener(listener);
    }

    public TaskBase<T> addResultListener(SuccessListener<? super T> listener) {
        return addSuccessListener(listener);
    }

    public TaskBase<T> addResultListener(FailureListener listener) {
        return addFailureListener(listener);
    }

    public TaskBase<T> addCompletionListener(SuccessListener<? super T> listener) {
        return addSuccessListener(listener);
    }

    public TaskBase<T> addCompletionListener(FailureListener listener) {
        return addFailureListener(listener);
    }

    public <R> TaskBase<R> onSuccessTask(final SuccessMapper<? super T, R> mapper) {
        final BasicTask<R> next = new BasicTask<>();
        addSuccessListener(new SuccessListener<T>() {
            @Override
            public void onSuccess(T value) {
                TaskBase<R> then;
                // Play Services fails next with a NullPointerException when the mapper returns
                // null. It unwraps the cause of a RuntimeExecutionException and cancels next on a
                // CancellationException. Here any exception the mapper throws fails next as it
                // stands.
                try {
                    then = mapper.map(value);
                } catch (Exception e) {
                    next.trySetException(e);
                    return;
                }
                then.addSuccessListener(new SuccessListener<R>() {
                    @Override
                    public void onSuccess(R r) {
                        next.trySetResult(r);
                    }
                });
                then.addFailureListener(new FailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        next.trySetException(e);
                    }
                });
                then.addCanceledListener(new CanceledListener() {
                    @Override
                    public void onCanceled() {
                        next.cancel();
                    }
                });
            }
        });
        addFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                next.trySetException(e);
            }
        });
        addCanceledListener(new CanceledListener() {
            @Override
            public void onCanceled() {
                next.cancel();
            }
        });
        return next;
    }
}
