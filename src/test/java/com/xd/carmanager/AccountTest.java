/*
 * Robolectric tests that drive the account screens with typed text and taps, then check the toasts
 * or dialogs shown and the server's store reached through Host. Code requests read the sent code
 * back from the store's sms/code list, so a test can type the right code. Tests that change a
 * shared user's password, phone or logo put it back in a finally block, because other tests sign
 * in with the same accounts.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.AboutActivity;
import com.xd.carmanager.ui.activity.ChangePasswordActivity;
import com.xd.carmanager.ui.activity.ForgetPasswordActivity;
import com.xd.carmanager.ui.activity.LauncherActivity;
import com.xd.carmanager.ui.activity.LoginActivity;
import com.xd.carmanager.ui.activity.MainActivity;
import com.xd.carmanager.ui.activity.RegisterActivity;
import com.xd.carmanager.ui.activity.SettingsActivity;
import com.xd.carmanager.ui.activity.UpdatePhoneActivity;
import com.xd.carmanager.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import host.Host;
import stubserver.Store;

/**
 * Register an account, reset a forgotten password, and the settings screen (change password,
 * logo, about, log out), plus changing the phone, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Writes straight into the view with this id; the cast needs that id to be a TextView (or
     * EditText) in the activity's layout.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The code the stand-in's messaging service sent to this phone, or null. */
    private static String sentCode(String phone) {
        // Returns the first matching code in list order, so if a phone got several codes it is not
        // necessarily the latest.
        for (JSONObject c : Host.server().store().list("sms/code")) {
            if (phone.equals(c.getString("phone"))) {
                return c.getString("code");
            }
        }
        // Null means no code was stored for the phone, which the refusal tests assert.
        return null;
    }

    /** Taps "send code" and returns the code that reached the phone. */
    private static String requestCode(Activity screen, String phone) {
        type(screen, R.id.et_input_phone, phone);
        // Old toasts are cleared so the wait below can only succeed on the toast this tap raises.
        ShadowToast.reset();
        Host.click(screen.findViewById(R.id.tv_send_code));
        // A missing success toast fails here instead of later, with a null code.
        assertTrue(Host.waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast())));
        return sentCode(phone);
    }

    private static View dialogButton(String text) {
        // Takes the most recent dialog, so this must run right after the step that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The button is found by its label under the dialog's decor view; a null result fails with
        // that label in the message.
        View button = Host.find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        return button;
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog exists yet or the latest one is closed, so it works as a waitFor
        // condition while a request is still running.
        return dialog != null && dialog.isShowing() && Host.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    private static Activity settings() {
        // Signs in, switches to the operation-centre tab and taps the person icon; follow takes
        // the activity that the tap started.
        Activity main = Host.signIn();
        Host.click(Host.tab(main, "操作中心"));
        Host.click(main.findViewById(R.id.image_person));
        Activity settings = Host.follow(main);
        assertTrue(settings instanceof SettingsActivity);
        return settings;
    }

    private static void setPassword(String login, String password) {
        Store store = Host.server().store();
        // Every user with this login name gets the password; the map carries only the id and the
        // new password, the same shape the other restore blocks write back.
        for (JSONObject u : store.list("system/user")) {
            if (login.equals(u.getString("loginName"))) {
                Map<String, Object> f = new HashMap<>();
                f.put("id", u.get("id"));
                f.put("password", password);
                store.put("system/user", f);
            }
        }
    }

    @Test
    public void newAccountRegistersWithTheSentCodeAndLogsIn() {
        Activity main = Host.signIn();
        Activity register = Host.openMenu(main, "注册账号");
        assertTrue(register instanceof RegisterActivity);
        String code = requestCode(register, "13912345678");
        assertNotNull(code);
        type(register, R.id.et_input_code, code);
        type(register, R.id.et_input_password, "abc12345");
        Host.click(register.findViewById(R.id.tv_register));
        assertTrue(Host.waitFor(() -> dialogShows("您已完成账号注册，请点击返回后进行登录")));
        Host.click(dialogButton("确定"));
        assertTrue(register.isFinishing());

        // The server is checked before the login screen, so a failure here points at registration
        // rather than at login.
        assertNotNull(Host.server().issueToken("13912345678", "abc12345"));
        Activity login = Host.start(LoginActivity.class);
        type(login, R.id.et_input_phone, "13912345678");
        type(login, R.id.et_input_password, "abc12345");
        Host.click(login.findViewById(R.id.tv_login));
        // Login starts the next activity only after the server replies, so the test polls for a
        // started intent before following it.
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null));
        assertTrue(Host.follow(login) instanceof MainActivity);
    }

    @Test
    public void registerRefusesATakenPhoneAndAWrongCode() {
        Activity register = Host.openMenu(Host.signIn(), "注册账号");
        // The demo account's phone is taken: no code is sent.
        type(register, R.id.et_input_phone, "13800000000");
        Host.click(register.findViewById(R.id.tv_send_code));
        assertTrue(Host.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal must come before any code is stored for that phone.
        assertNull(sentCode("13800000000"));

        String code = requestCode(register, "13912340000");
        // Types a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(register, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_input_password, "abc12345");
        Host.click(register.findViewById(R.id.tv_register));
        assertTrue(Host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // No token for the new phone shows that the failed sign-up created no account.
        assertNull(Host.server().issueToken("13912340000", "abc12345"));
    }

    @Test
    public void registerChecksItsFieldsFirst() {
        Activity register = Host.openMenu(Host.signIn(), "注册账号");
        // The field checks run before any request, so the toast is already there and is asserted
        // without waitFor.
        Host.click(register.findViewById(R.id.tv_register));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is refused before sending, so no code is stored for it.
        type(register, R.id.et_input_phone, "1391234");
        Host.click(register.findViewById(R.id.tv_send_code));
        assertEquals("手机号格式不对", ShadowToast.getTextOfLatestToast());
        assertNull(sentCode("1391234"));
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        Activity forget = Host.openMenu(Host.signIn(), "找回密码");
        assertTrue(forget instanceof ForgetPasswordActivity);
        // The finally block restores the original password even when an assertion fails, so later
        // tests can still log in as this account.
        try {
            String code = requestCode(forget, "13800000001");
            type(forget, R.id.et_input_code, code);
            type(forget, R.id.et_input_password, "new1234");
            Host.click(forget.findViewById(R.id.tv_update_password));
            assertTrue(Host.waitFor(() -> dialogShows("密码修改成功")));
            // Checking that the new password works and the old one fails means a server that
            // accepted both would not pass.
            assertNotNull(Host.server().issueToken("sales01", "new1234"));
            assertNull(Host.server().issueToken("sales01", "sales123"));
        } finally {
            setPassword("sales01", "sales123");
        }
    }

    @Test
    public void forgottenPasswordNeedsSixToTwelveCharacters() {
        Activity forget = Host.openMenu(Host.signIn(), "找回密码");
        String code = requestCode(forget, "13800000002");
        type(forget, R.id.et_input_code, code);
        // Five characters, one below the minimum of six that the toast names.
        type(forget, R.id.et_input_password, "12345");
        Host.click(forget.findViewById(R.id.tv_update_password));
        assertTrue(Host.waitFor(() -> "请输入6到12位字符的密码".equals(ShadowToast.getTextOfLatestToast())));
        // The original password still works, so the short one never changed the account.
        assertNotNull(Host.server().issueToken("service01", "service123"));
    }

    @Test
    public void settingsChangeThePassword() {
        Activity settings = settings();
        Host.click(settings.findViewById(R.id.arl_update_password));
        Activity change = Host.follow(settings);
        assertTrue(change instanceof ChangePasswordActivity);
        try {
            type(change, R.id.et_input_old, "demo123");
            type(change, R.id.et_input_new, "demo456");
            // The repeat differs by one character, so the mismatch is caught on the screen and the
            // toast is asserted at once.
            type(change, R.id.et_input_new_repeat, "demo457");
            Host.click(change.findViewById(R.id.tv_update_password));
            assertEquals("新密码输入不一致", ShadowToast.getTextOfLatestToast());

            // With matching new fields the request goes out, and the wrong old password is refused
            // only after the server replies, hence the wait.
            type(change, R.id.et_input_old, "wrong99");
            type(change, R.id.et_input_new_repeat, "demo456");
            Host.click(change.findViewById(R.id.tv_update_password));
            assertTrue(Host.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));

            type(change, R.id.et_input_old, "demo123");
            Host.click(change.findViewById(R.id.tv_update_password));
            assertTrue(Host.waitFor(() -> dialogShows("密码修改成功")));
            assertNotNull(Host.server().issueToken("demo", "demo456"));
            assertNull(Host.server().issueToken("demo", "demo123"));
        } finally {
            // Puts the demo password back so the other tests can sign in.
            setPassword("demo", "demo123");
        }
    }

    @Test
    public void phoneIsChangedWithACodeSentToTheNewPhone() {
        Activity main = Host.signIn();
        Activity update = Host.openMenu(main, "更换手机号");
        assertTrue(update instanceof UpdatePhoneActivity);
        Store store = Host.server().store();
        try {
            String code = requestCode(update, "13711112222");
            type(update, R.id.et_input_code, code);
            Host.click(update.findViewById(R.id.tv_register));
            // The confirm dialog is shown before any request, so it is asserted without waiting.
            assertTrue(dialogShows("换绑手机号后，登录名称页将改变，是否继续操作。"));
            Host.click(dialogButton("确认"));
            assertTrue(Host.waitFor(update::isFinishing));
            // The new phone must appear in the server's user record, in the locally saved user and
            // as a working login name.
            assertEquals("13711112222", store.get("system/user", 1).getString("mobile"));
            assertEquals("13711112222", SpUtils.getUser(update).getMobile());
            assertNotNull(Host.server().issueToken("13711112222", "demo123"));

            // A phone another account holds is refused.
            Activity again = Host.openMenu(main, "更换手机号");
            // A code is sent even for a phone another account holds; the refusal comes only after
            // confirming.
            type(again, R.id.et_input_code, requestCode(again, "13800000001"));
            Host.click(again.findViewById(R.id.tv_register));
            Host.click(dialogButton("确认"));
            assertTrue(Host.waitFor(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast())));
            // A refused change keeps the screen open.
            assertFalse(again.isFinishing());
        } finally {
            // Restores both mobile and phone of user 1, so later tests sign in with the demo phone
            // again.
            Map<String, Object> f = new HashMap<>();
            f.put("id", 1);
            f.put("mobile", "13800000000");
            f.put("phone", "13800000000");
            store.put("system/user", f);
        }
    }

    @Test
    public void settingsUploadALogoThatThenShows() throws Exception {
        Activity settings = settings();
        // The old logo url is kept so the finally block can write it back.
        String before = Host.server().store().get("system/user", 1).getString("logoUrl");
        Host.click(settings.findViewById(R.id.arl_company_logo));
        // The current logo is shown first; "reset" opens the photo chooser.
        PopupWindow review = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.click(review.getContentView().findViewById(R.id.tv_reset));
        PopupWindow chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.click(chooser.getContentView().findViewById(R.id.tv_album));
        Intent pick = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        assertNotNull(pick);

        File photo = File.createTempFile("logo", ".png");
        // Only a few bytes are written: the test checks the upload and the stored url, not the
        // picture.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Feeds the file back as if the picker had returned it, with its path as the result data.
        Shadows.shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        assertTrue(Host.waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast())));
        try {
            String after = Host.server().store().get("system/user", 1).getString("logoUrl");
            assertNotEquals(before, after);
            assertTrue(after, after.contains("/media/upload/"));
            // The local copy of the user may be updated after the toast, so it is polled rather
            // than read once.
            assertTrue(Host.waitFor(() -> after.equals(SpUtils.getUser(settings).getLogoUrl())));
        } finally {
            Map<String, Object> f = new HashMap<>();
            f.put("id", 1);
            f.put("logoUrl", before);
            Host.server().store().put("system/user", f);
        }
    }

    @Test
    public void logOutEndsOnLoginAndTheNextStartGoesToLogin() throws Exception {
        // The device token is set before sign-in, and the next assertion expects user 1 to carry
        // it afterwards.
        SpUtils.setDeviceToken(RuntimeEnvironment.getApplication(), "device-token-2");
        Activity settings = settings();
        assertEquals("device-token-2", Host.server().store().get("system/user", 1).getString("deviceTokensAndroid"));
        // The Bearer prefix is stripped so the raw token can be sent by hand after logout.
        String token = SpUtils.getLoginData(settings).getToken().replace("Bearer ", "");
        Host.click(settings.findViewById(R.id.tv_sign_out));
        Host.click(dialogButton("确定"));
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(settings).peekNextStartedActivity() != null));
        assertTrue(Host.follow(settings) instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        assertFalse(SpUtils.getLoginData(settings).isLogin());
        // Logout also clears the device token stored on the server.
        assertEquals("", Host.server().store().get("system/user", 1).getString("deviceTokensAndroid"));
        // The token no longer opens the server.
        okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(Host.server().url() + "/web/api/system/user/userInfo").header("Authorization", "Bearer " + token)
                .post(okhttp3.RequestBody.create(null, "")).build()).execute();
        // A direct call with the old token gets 401, which shows logout ended the session on the
        // server and not only locally.
        assertEquals(401, reply.code());
        reply.close();

        Activity launcher = Host.start(LauncherActivity.class);
        // Moves time forward 2.5 seconds so the launcher has made its choice; with the login data
        // cleared, that choice is the login screen.
        Host.pass(Duration.ofMillis(2500));
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheVersionAndLogsOut() throws Exception {
        Activity settings = settings();
        Host.click(settings.findViewById(R.id.arl_about));
        Activity about = Host.follow(settings);
        assertTrue(about instanceof AboutActivity);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The label is V followed by the package's versionName.
        assertEquals("V" + version, ((TextView) about.findViewById(R.id.text_version_name)).getText().toString());
        Host.click(about.findViewById(R.id.linear_current_version));
        // The toast is asserted at once, without waiting for any request.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        Host.click(about.findViewById(R.id.tv_sign_out));
        assertTrue(Host.follow(about) instanceof LoginActivity);
        // Logging out from About clears the login data just as Settings does.
        assertFalse(SpUtils.getLoginData(about).isLogin());
    }
}
