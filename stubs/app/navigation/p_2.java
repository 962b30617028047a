// Stand-in for Realtime Database's ValueEventListener under its renamed name: a = onCancelled, b = onDataChange; the full names hand on to them.
package app.navigation;

import androidx.appcompat.widget.a0_2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface p_2 extends ValueEventListener {
    void a(a_2 error);

    void b(a0_2 snapshot);

    @Override
    default void onCancelled(DatabaseError error) {
        a(error);
    }

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b(snapshot);
    }
}
