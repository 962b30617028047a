// Stand-in for Hilt's ViewComponentBuilder (no view component is generated).
package builders;

public interface ViewBuilder {
}
