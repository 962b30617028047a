// Stand-in for firebase-common's UserAgentPublisher under the renamed name h_2 (plain shell).
package ka;

public interface h_2 {
}
