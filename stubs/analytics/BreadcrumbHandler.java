// Stand-in for Crashlytics' breadcrumb handler.
package analytics;

public interface BreadcrumbHandler {
    void handle(String breadcrumb);
}
