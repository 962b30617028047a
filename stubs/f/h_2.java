// Stand-in for AppCompatActivity under its obfuscated name: D() = getSupportActionBar, F() = onSupportNavigateUp, z() = getSupportFragmentManager.
package f;

import android.app.ActionBar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

public class h_2 extends ComponentActivity {
    private v_2 supportActionBar;
    private FragmentManager fragmentManager;

    public a_2 D() {
        if (supportActionBar == null) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                supportActionBar = new v_2(actionBar);
            }
        }
        return supportActionBar;
    }

    public boolean F() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        // The action bar's up button lands here; AppCompat routes it to onSupportNavigateUp.
        return F();
    }

    public FragmentManager z() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(new FragmentHostCallback(this));
        }
        return fragmentManager;
    }
}
