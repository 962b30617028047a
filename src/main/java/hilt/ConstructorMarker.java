package hilt;

/**
 * Marker parameter of the generated component constructors (always passed as null).
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
