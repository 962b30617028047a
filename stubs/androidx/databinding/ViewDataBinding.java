// Stand-in for AndroidX ViewDataBinding: maps a layout's tagged views and runs the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

public abstract class ViewDataBinding implements Observable {
    public static final CreateWeakListener CREATE_PROPERTY_LISTENER = PropertyListener::new;

    private final View mRoot;
    public final Object bindingComponent;
    private final PropertyListener[] localFieldObservers;
    private final ArrayList<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private boolean pendingRebind;
    private boolean isExecutingPendingBindings;
    /**
     * Rebinds go through a main-looper Handler here, while the library posts them to the
     * Choreographer's next frame on current platforms.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.mRoot = root;
        this.localFieldObservers = new PropertyListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (isExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        isExecutingPendingBindings = true;
        executeBindings();
        isExecutingPendingBindings = false;
    }

    /**
     * Runs the pending bindings on the main looper's next turn, once however often it is asked.
     */
    protected void requestRebind() {
        // Any lifecycle owner set is ignored here, while the library skips the rebind as long as
        // that owner is not yet STARTED.
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebindRunnable);
    }

    protected boolean updateRegistration(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        PropertyListener listener = localFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        // The listener holds the binding and its target strongly here, while the library's
        // listeners hold the binding through a weak reference so that an observed object cannot
        // keep it alive.
        listener = listenerCreator.create(this, localFieldId);
        localFieldObservers[localFieldId] = listener;
        listener.setTarget((Observable) observable);
        return true;
    }

    /**
     * A LiveData is observed only through a lifecycle owner, as in the library; the only binding
     * that registers LiveData (the add dialog's) gets none, so nothing is registered.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return false;
    }

    private androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Only stores the owner, while the library also observes the owner's lifecycle to run pending
     * bindings once it starts, and hands the owner to each LiveData listener.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    private boolean unregisterFrom(int localFieldId) {
        PropertyListener listener = localFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.target.removeOnPropertyChangedCallback(listener);
        localFieldObservers[localFieldId] = null;
        return true;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        ArrayList<OnPropertyChangedCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /**
     * Walks the view tree from root and returns the views by index: a root tagged "layout/..._N"
     * goes to 0, a view tagged "binding_N" to N, and an untagged view to the index its id has in
     * viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = Integer.parseInt(tag.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public interface CreateWeakListener {
        PropertyListener create(ViewDataBinding binding, int localFieldId);
    }

    /**
     * Watches one observed field of a binding and asks for a rebind when the binding says the
     * change matters.
     */
    public static final class PropertyListener extends OnPropertyChangedCallback {
        final ViewDataBinding binding;
        final int localFieldId;
        Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        void setTarget(Observable target) {
            this.target = target;
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (binding.onFieldChange(localFieldId, sender, propertyId)) {
                binding.requestRebind();
            }
        }
    }
}
