/*
 * Steps for SplashActivity chosen by index. Indexes 0 to 2 reveal the first, second or third tick
 * image. Any other index decides whether to open MainActivity or show the install-from-store
 * notice. The tick steps only change visibility, so their order depends on when the caller posts
 * them.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evteza.activity.MainActivity;
import com.evteza.activity.SplashActivity;
import com.evteza.freeKorea.listNow.R;

import app.ui.UtilsKt;
import checks.NullChecks;
import text.StringMatch;

import java.util.ArrayList;
import java.util.Arrays;

public final class SplashRunnable implements Runnable {
    public final int index;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int index) {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                NullChecks.checkParam(splashActivity, "this$0");
                // The tick is looked up by id when the step runs, so the splash layout must
                // already be set by then.
                ImageView imageView = (ImageView) splashActivity.findViewById(R.id.iv_tick1);
                NullChecks.checkExpression(imageView, "iv_tick1");
                UtilsKt.setVisible(imageView, true);
                return;
            }

            case 1: {
                SplashActivity splashActivity2 = this.activity;
                NullChecks.checkParam(splashActivity2, "this$0");
                ImageView imageView2 = (ImageView) splashActivity2.findViewById(R.id.iv_tick2);
                NullChecks.checkExpression(imageView2, "iv_tick2");
                UtilsKt.setVisible(imageView2, true);
                return;
            }

            case 2: {
                SplashActivity splashActivity3 = this.activity;
                NullChecks.checkParam(splashActivity3, "this$0");
                ImageView imageView3 = (ImageView) splashActivity3.findViewById(R.id.iv_tick3);
                NullChecks.checkExpression(imageView3, "iv_tick3");
                UtilsKt.setVisible(imageView3, true);
                return;
            }
            default: {
                SplashActivity splashActivity4 = this.activity;
                int INITIAL_ANIM_STEP4 = SplashActivity.INITIAL_ANIM_STEP;
                NullChecks.checkParam(splashActivity4, "this$0");
                // Installer package names that count as a store install. The list is rebuilt on
                // every run of this step.
                ArrayList arrayList = new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                // A null installer name counts as no match and leaves the decision to the
                // build-label tests.
                String installerPackageName = splashActivity4.getPackageManager().getInstallerPackageName(splashActivity4.getPackageName());
                // Continue when installed from a known store or on a Dev/Test build; otherwise show the install hint.
                if ((installerPackageName == null ? false : arrayList.contains(installerPackageName)) || StringMatch.contains("freeKoreaProd", "Dev", false, 2) || StringMatch.contains("freeKoreaProd", "Test", false, 2)) {
                    // MainActivity is started without finishing the splash here, so the splash
                    // stays on the back stack unless it is finished elsewhere.
                    splashActivity4.startActivity(new Intent(splashActivity4, MainActivity.class));
                } else {
                    // Otherwise the install notice view is made visible and the user stays on the
                    // splash screen.
                    View findViewById = splashActivity4.findViewById(R.id.view_install_from_play);
                    NullChecks.checkExpression(findViewById, "view_install_from_play");
                    UtilsKt.setVisible(findViewById, true);
                }
                return;
            }
        }
    }
}
