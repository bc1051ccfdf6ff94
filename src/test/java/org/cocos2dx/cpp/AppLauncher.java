/*
 * Boots the app through its manifest launcher entry under Robolectric and replays each amount from
 * the credit property, each followed by a pause and resume. It then tears the activity down;
 * TapJoyBaseTest reuses launch for its own setup.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, the manifest's launcher activity, in Robolectric, and prints its log.
 * -Dcredit=25,10 has the Tapjoy service credit the player each amount, then the app resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // Null when the manifest declares no launcher activity for the package, and the next line
        // then throws NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("org.cocos2dx.cpp");
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<? extends Activity> app = launch();
        shadowOf(getMainLooper()).idle();
        // An unset property yields one empty string, which the check skips; "25, 10" gives 25 then
        // 10 after trimming, and text that is not a number throws NumberFormatException.
        for (String amount : System.getProperty("credit", "").split(",")) {
            if (!amount.isEmpty()) {
                Tapjoy.awardCurrency(Integer.parseInt(amount.trim()), null);
                app.pause().resume();
            }
        }
        app.pause().stop().destroy();
    }
}
