// Stand-in for Play Core's version info: the version bundle of a module.
package util;

import android.os.Bundle;

public final class VersionInfo {
    public static Bundle forModule(String module) {
        return new Bundle();
    }
}
