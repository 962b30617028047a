// Stand-in for Realtime Database's ValueEventListener under its renamed name: a = onCancelled, b = onDataChange.
package app.navigation;

import androidx.appcompat.widget.a0_2;

public interface p_2 {
    void a(a_2 error);

    void b(a0_2 snapshot);
}
