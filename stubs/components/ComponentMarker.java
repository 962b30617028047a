// Stand-in for Hilt's GeneratedComponent: marks a generated component.
package components;

public interface ComponentMarker {
}
