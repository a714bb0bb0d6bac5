/*
 * Checks start-up and sign-in through Robolectric against Host.server(): the launcher handing off
 * to login, two accounts that get different platforms and menus, and the refusal of a wrong
 * password or an empty account. setUp readies the server and grants permissions before each test.
 * The login helper fills both fields, clicks login and returns the login activity, so a test can
 * inspect what it started. Success is judged from SpUtils' saved login data and platform and from
 * the texts on MainActivity.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.xd.carmanager.ui.activity.LauncherActivity;
import com.xd.carmanager.ui.activity.LoginActivity;
import com.xd.carmanager.ui.activity.MainActivity;
import com.xd.carmanager.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Host;

/**
 * Start the app and log in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Called only so the server is ready before any activity starts; the returned value is not
        // used.
        Host.server();
        // Storage, location and camera permissions are granted on the application shadow before
        // each test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    private static Activity login(String name, String password) {
        Activity login = Host.start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(name);
        ((TextView) login.findViewById(R.id.et_input_password)).setText(password);
        Host.click(login.findViewById(R.id.tv_login));
        return login;
    }

    @Test
    public void launcherOpensLoginWhenSignedOut() {
        Activity launcher = Host.start(LauncherActivity.class);
        // The clock is moved 2.5 s ahead so the launcher's timed step has run. By then it must
        // have started LoginActivity and be finishing.
        Host.pass(Duration.ofMillis(2500));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void demoLoginOpensMainWithTheServerMenu() {
        Activity login = login("demo", "demo123");
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        Activity main = Host.follow(login);
        assertTrue(main instanceof MainActivity);
        assertTrue(SpUtils.getLoginData(main).isLogin());
        // The platform string is matched as "MANAGMENT", spelled as the app stores it.
        assertTrue(SpUtils.getPlatform(main).contains("MANAGMENT"));
        // The 操作中心 tab lists the modules of the server's menu.
        Host.click(Host.tab(main, "操作中心"));
        String shown = String.join(" ", Host.texts(main));
        assertTrue(shown, shown.contains("车辆管理") && shown.contains("车辆档案"));
    }

    @Test
    public void salesLoginGetsTheSalesSideOnly() {
        Activity login = login("sales01", "sales123");
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        Activity main = Host.follow(login);
        Host.settle();
        assertTrue(SpUtils.getPlatform(main).contains("TRADE"));
        assertFalse(SpUtils.getPlatform(main).contains("MANAGMENT"));
        // The sales account gets the TRADE platform, shows 掌上销售 and lacks 运营统计.
        assertTrue(Host.find(main.getWindow().getDecorView(), "掌上销售") != null);
        assertNull(Host.find(main.getWindow().getDecorView(), "运营统计"));
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        Activity login = login("demo", "wrong");
        assertTrue(Host.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(SpUtils.getLoginData(login).isLogin());
    }

    @Test
    public void emptyAccountIsRefused() {
        Activity login = login("", "demo123");
        // An empty account is refused before any request, so the toast is read at once without
        // waitFor. A wrong password, in contrast, needs the server's answer first.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
