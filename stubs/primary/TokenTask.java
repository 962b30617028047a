// Stand-in for the token task an auth client answers (plain shell): listeners are kept, never called.
package primary;

import async.FailureListener;
import async.SuccessListener;

public class TokenTask {
    public TokenTask addSuccessListener(SuccessListener listener) {
        return this;
    }

    public TokenTask addFailureListener(FailureListener listener) {
        return this;
    }
}
