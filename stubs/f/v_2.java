// Stand-in for AppCompat's WindowDecorActionBar: drives the window's framework action bar (e_4, in the decor toolbar's place).
package f;

import android.app.ActionBar;

public class v_2 extends a_2 {
    public final ActionBar e_4;

    public v_2(ActionBar actionBar) {
        this.e_4 = actionBar;
    }

    @Override
    public void c(boolean showHomeAsUp) {
        e_4.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
