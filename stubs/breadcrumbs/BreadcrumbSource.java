// Stand-in for Crashlytics' BreadcrumbSource.
package breadcrumbs;

import analytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
