// Stand-in for AndroidX LiveData's Observer: receives each value a LiveData delivers.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
