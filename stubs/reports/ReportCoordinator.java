// Stand-in for the Crashlytics coordinator that sends reports through Datatransport.
package reports;

public class ReportCoordinator {
}
