// Stand-in for Hilt's GeneratedComponentManager: an object that owns a generated component.
package components;

public interface ComponentHolder {
    Object generatedComponent();
}
