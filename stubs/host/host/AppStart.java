package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in and runs the app from its launcher as a
 * person would: the launcher, the login screen with the demo account typed in, then the main screen
 * and its 操作中心 tab. It prints each screen it reaches. Run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        Host.server();
        Application app = RuntimeEnvironment.getApplication();
        // The person allows what the app asks for.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);

        Activity launcher = Host.start(LauncherActivity.class);
        Host.print(launcher);
        Host.pass(Duration.ofMillis(2500));

        Activity login = Host.follow(launcher);
        Host.print(login);
        ((TextView) login.findViewById(R.id.et_input_phone)).setText("demo");
        ((TextView) login.findViewById(R.id.et_input_password)).setText("demo123");
        Host.click(login.findViewById(R.id.tv_login));
        Host.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);

        Activity main = Host.follow(login);
        Host.print(main);
        Host.click(Host.tab(main, "操作中心"));
        Host.pass(Duration.ofMillis(500));
        Host.print(main);
    }
}
