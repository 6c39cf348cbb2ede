/*
 * Runs the account screens from the launcher against the backend store: password and SMS login,
 * registration, a forgotten password reset, a password change in settings, and the checks that
 * refuse bad input. Every step types or taps and then calls AppDriver.idle; backend answers are
 * awaited with waitFor on a toast or a started screen. SMS codes are read from the store's
 * smsCodes rows. The public helpers are reused by other tests, and after each test the seed
 * member's password is written back.
 */
package com.welvevan.yeyan.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.provider.ProviderUtils;
import app.util.EncryptUtil;
import app.util.cache2.SpUtils;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.dataUtils.ProviderKinds;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.agreement.RegistAgreementActivity;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

import io.rong.imlib.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account jobs from the launcher: log in (password, SMS code), register, reset and change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** The seed member 1001, whose password is 123456. */
    public static final String PHONE = "13800000001";

    @Before
    public void grantPhonePermission() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Tests that reset or change the password leave the store changed, so the encrypted seed
     * password is written back for the tests after.
     */
    @After
    public void restoreSeedPassword() {
        member(PHONE).addProperty("password", EncryptUtil.encrypt("123456"));
    }

    @Test
    public void logInByPassword() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_password_login);
        // A seven-digit number is refused on the screen itself: the toast is asserted straight
        // after the tap, with no wait.
        type(login, R.id.password_phone, "1380000");
        type(login, R.id.password, "123456");
        tap(login, R.id.btn_pass_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.password_phone, PHONE);
        tap(login, R.id.btn_pass_login);
        Activity main = opened(login);
        assertTrue(main instanceof MainActivity1);
        // The chat client is connected as member 1001 after login.
        assertEquals("1001", ImServer.get().connectedUserId());
        assertTrue(SpUtils.getBoolean2(main, "isNewUser"));
        // Login also fills the system gift data in the local provider, which arrives later.
        AppDriver.waitFor(() -> ProviderUtils.hasData(main, "local_system_gift", ProviderKinds.System_GiftInfo));
    }

    @Test
    public void logInBySmsCodeCompletesNewProfile() {
        LoginActivity login = openLogin();
        // A number the test expects to belong to no member yet.
        String phone = "13700000004";
        type(login, R.id.code_phone, phone);
        tap(login, R.id.send_verification_code);
        // The send button's label turns into a countdown ending in "s" once the code is sent.
        AppDriver.waitFor(() -> text(login, R.id.send_verification_code).endsWith("s"));
        type(login, R.id.verification_code, smsCode(phone));
        tap(login, R.id.btn_code_login);
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent asked = shadowOf(login).getNextStartedActivity();
        // Robolectric only records started screens, so the profile screen asked for a result is
        // started here from the recorded intent, and its result is handed back to login by hand.
        CheckNewUserActivity profile = AppDriver.start(asked);
        tap(profile, R.id.rb_woman);
        pickDate(profile, R.id.ll_age_range, 25);
        tap(profile, R.id.btn_info);
        AppDriver.waitFor(profile::isFinishing);

        shadowOf(login).receiveResult(asked, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        assertTrue(opened(login) instanceof MainActivity1);
        JsonObject member = member(phone);
        // The woman choice is stored as gender 0, and the birthday as the date the picker wrote on
        // screen.
        assertEquals(0, member.get("gender").getAsInt());
        assertEquals(text(profile, R.id.age_range), member.get("birthday").getAsString());
    }

    @Test
    public void registerFromLogin() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_password_login);
        tap(login, R.id.register);
        // The register screen opens without a backend answer, so next() is used with no wait.
        CheckPhoneActivity check = (CheckPhoneActivity) AppDriver.next(login);
        tap(check, R.id.user_agreement);
        RegistAgreementActivity agreement = (RegistAgreementActivity) AppDriver.next(check);
        assertNotNull(AppDriver.findText(agreement.getWindow().getDecorView(), "用户协议"));

        type(check, R.id.check_phone, PHONE);
        tap(check, R.id.check_phone_next);
        // The seed phone is refused as registered before any code is sent.
        AppDriver.waitFor(() -> "该手机号码已被注册".equals(ShadowToast.getTextOfLatestToast()));
        String phone = "13700000005";
        type(check, R.id.check_phone, phone);
        tap(check, R.id.check_phone_next);
        RegisterActivity register = (RegisterActivity) opened(check);
        AppDriver.waitFor(() -> text(register, R.id.send_code).endsWith("s"));
        assertEquals(phone, text(register, R.id.phone));
        type(register, R.id.verification_code, smsCode(phone));
        pickDate(register, R.id.ll_age_range, 30);
        tap(register, R.id.register_next);

        assertTrue(opened(register) instanceof MainActivity1);
        // No gender is tapped in this flow, and the new member is stored with gender 1.
        assertEquals(1, member(phone).get("gender").getAsInt());
        assertEquals(member(phone).get("memberId").getAsString(), ImServer.get().connectedUserId());
    }

    @Test
    public void resetForgottenPassword() {
        LoginActivity login = openLogin();
        tap(login, R.id.forget_password);
        ForgetPassNextActivity next = (ForgetPassNextActivity) AppDriver.next(login);
        type(next, R.id.check_phone, PHONE);
        tap(next, R.id.btn_forget);
        ForgetPassActivity reset = (ForgetPassActivity) opened(next);
        AppDriver.waitFor(() -> text(reset, R.id.send_code).endsWith("s"));
        type(reset, R.id.forget_code, smsCode(PHONE));
        type(reset, R.id.new_password, "654321");
        type(reset, R.id.affirm_new_password, "654321");
        tap(reset, R.id.btn_forget);

        LoginActivity again = (LoginActivity) opened(reset);
        // Login opens again on the password tab, with its login button visible.
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_pass_login).getVisibility());
        type(again, R.id.password_phone, PHONE);
        type(again, R.id.password, "654321");
        tap(again, R.id.btn_pass_login);
        assertTrue(opened(again) instanceof MainActivity1);
    }

    @Test
    public void changePasswordFromSettings() {
        Activity settings = settings(logIn(PHONE, "123456"));
        tap(settings, R.id.rl_mySetting_phone);
        // The phone row opens its own screen; settings stays underneath for the next tap.
        assertNotNull(AppDriver.findText(AppDriver.next(settings).getWindow().getDecorView(), "修改手机号"));
        tap(settings, R.id.rl_mySetting_editPwd);
        EditPassActivity edit = (EditPassActivity) AppDriver.next(settings);
        type(edit, R.id.edt_edtPwd_oldPassword, "123456");
        type(edit, R.id.edt_edtPwd_newPwd1, "abc12345");
        type(edit, R.id.edt_edtPwd_newPwd2, "abc12345");
        tap(edit, R.id.tv_edtPwd_save);

        assertTrue(opened(edit) instanceof LoginActivity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The store keeps the encrypted new password until @After restores the seed one.
        assertEquals(EncryptUtil.encrypt("abc12345"), member(PHONE).get("password").getAsString());
    }

    @Test
    public void wrongPasswordOrCodeIsRefused() {
        LoginActivity login = openLogin();
        type(login, R.id.code_phone, PHONE);
        type(login, R.id.verification_code, "000000");
        View codeLogin = login.findViewById(R.id.btn_code_login);
        assertTrue(codeLogin.isEnabled());
        tap(login, R.id.cb_agreement);
        // Tapping the agreement box turns code login off; the second tap turns it back on before
        // the code is tried.
        assertFalse(codeLogin.isEnabled());
        tap(login, R.id.cb_agreement);
        tap(login, R.id.btn_code_login);
        AppDriver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        tap(login, R.id.tv_password_login);
        // The phone typed on the code tab carries over to the password tab.
        assertEquals(PHONE, ((PhoneClearEditText) login.findViewById(R.id.password_phone)).getPhoneText());
        type(login, R.id.password, "1234567");
        tap(login, R.id.btn_pass_login);
        AppDriver.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordFormsCheckLengthAndMatch() {
        ForgetPassActivity reset = AppDriver.start(new Intent(AppDriver.app(), ForgetPassActivity.class));
        View submit = reset.findViewById(R.id.btn_forget);
        type(reset, R.id.forget_code, "123456");
        // Five matching characters leave submit disabled, six with a mismatch too; only six
        // matching characters enable it.
        type(reset, R.id.new_password, "abc12");
        type(reset, R.id.affirm_new_password, "abc12");
        assertFalse(submit.isEnabled());
        type(reset, R.id.new_password, "abc123");
        assertFalse(submit.isEnabled());
        type(reset, R.id.affirm_new_password, "abc123");
        assertTrue(submit.isEnabled());

        Activity settings = settings(logIn(PHONE, "123456"));
        tap(settings, R.id.rl_mySetting_editPwd);
        EditPassActivity edit = (EditPassActivity) AppDriver.next(settings);
        // A five-character old password fails the format check on the screen, before any request.
        type(edit, R.id.edt_edtPwd_oldPassword, "12345");
        type(edit, R.id.edt_edtPwd_newPwd1, "abc123");
        type(edit, R.id.edt_edtPwd_newPwd2, "abc123");
        tap(edit, R.id.tv_edtPwd_save);
        assertEquals("请填写正确密码格式", ShadowToast.getTextOfLatestToast());
        // The wrong old password is paired first with a mismatched new one, so the local mismatch
        // check is hit before the backend's.
        type(edit, R.id.edt_edtPwd_oldPassword, "654321");
        type(edit, R.id.edt_edtPwd_newPwd2, "abc124");
        tap(edit, R.id.tv_edtPwd_save);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edt_edtPwd_newPwd2, "abc123");
        tap(edit, R.id.tv_edtPwd_save);
        AppDriver.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change leaves the stored password as it was.
        assertEquals(EncryptUtil.encrypt("123456"), member(PHONE).get("password").getAsString());
    }

    /** The launcher opens the login screen for a visitor. */
    public static LoginActivity openLogin() {
        // AppDriver.next starts what the launcher started, here the login screen for a visitor.
        return (LoginActivity) AppDriver.next(AppDriver.launch());
    }

    /** Logs in on the password tab as a user does; returns the main screen it opens. */
    public static Activity logIn(String phone, String password) {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_password_login);
        type(login, R.id.password_phone, phone);
        type(login, R.id.password, password);
        tap(login, R.id.btn_pass_login);
        return opened(login);
    }

    /** The My tab's settings row, opened from the main screen. */
    public static Activity settings(Activity main) {
        ((MainActivity1) main).switchTab(4);
        // Idle lets the tab switch finish before the settings row is looked up.
        AppDriver.idle();
        tap(main, R.id.rl_myFrag_mysetting);
        return AppDriver.next(main);
    }

    /** Waits for the backend's answer to start the next screen, and starts it. */
    public static Activity opened(Activity from) {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Anything the text change posts has run before the next step reads the screen.
        AppDriver.idle();
    }

    static String text(Activity activity, int id) {
        // Read at call time, so a countdown label gives its latest text.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the date picker and confirms the date yearsAgo years back (its first month and day). */
    static void pickDate(Activity activity, int id, int yearsAgo) {
        tap(activity, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("options1")).setValue(yearsAgo);
        // The first wheel, tagged "options1", is set to yearsAgo before "确定" confirms; the picker
        // must be the latest dialog shown.
        AppDriver.findText(picker.getWindow().getDecorView(), "确定").performClick();
        AppDriver.idle();
    }

    /** The code the server texted to this phone last, read as the user reads the message. */
    static String smsCode(String phone) {
        List<JsonObject> sent = BackendServer.store().where("smsCodes", row -> row.get("phoneNo").getAsString().equals(phone));
        // The last row wins, so a resent code replaces the earlier one; with no row for the phone,
        // get(-1) throws IndexOutOfBoundsException.
        return sent.get(sent.size() - 1).get("smsCode").getAsString();
    }

    static JsonObject member(String phone) {
        return BackendServer.store().find("members", "phone", phone);
    }
}
