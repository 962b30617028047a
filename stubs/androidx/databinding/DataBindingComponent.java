// Stand-in for AndroidX data binding's generated DataBindingComponent: the app declares no component adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
