// Stand-in for firebase-common's UserAgentPublisher (plain shell).
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
