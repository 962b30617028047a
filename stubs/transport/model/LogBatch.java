// Stand-in for Datatransport's batch of log requests.
package transport.model;

public class LogBatch {
}
