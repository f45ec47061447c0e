/*
 * Covers RegisterActivity: a full registration through a resent code to MemberInfo, a registration
 * the server refuses for an existing email, and the local checks run before any call. The flow
 * test drives the resend lock by advancing the main looper, and compares the codes read from the
 * outbox. Refusals are read from snackbars or dialogs through the SignInTest helpers.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.authentication.model.User;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberInfo;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;

import java.time.Duration;

public class RegisterActivityTest extends SignInTest {

    @Test
    public void registerThenVerifyTheMailedCodeAfterAResendLogsInAndOpensMemberInfo() throws Exception {
        LoginActivity login = openLogin();
        login.register.performClick();
        RegisterActivity register = (RegisterActivity) follow(login);
        String email = newEmail();
        register.fullName.setText("Pat Lee");
        register.emailAddress.setText(email);
        register.password.setText("secret");
        register.termsAndCondition.setChecked(true);
        register.register.performClick();
        answer();
        Intent toVerify = nextStarted(register);
        assertEquals("register", toVerify.getStringExtra("from"));
        // VerifyCode is started from the intent Register recorded, which carries from "register".
        VerifyCodeActivity verify = (VerifyCodeActivity) start(VerifyCodeActivity.class, toVerify);
        String first = mailedCode(email);

        // A resend pressed after 20 s of looper time mails nothing new, while one pressed at 31 s
        // does. The lock therefore ends somewhere between those two marks.
        verify.resend.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        verify.resend.performClick();
        assertEquals(first, mailedCode(email));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        verify.resend.performClick();
        // The new code is mailed once the server's answer has been dismissed.
        answer();
        String second = mailedCode(email);
        assertNotEquals(first, second);

        verify.verificationCode.setText(second);
        verify.verify.performClick();
        answer();
        // Verification logs the user in, stores the user row, and keeps its app_user_id in
        // preferences. MemberInfo is told that it was opened from the verification screen.
        Intent toMemberInfo = nextStarted(verify);
        assertEquals(MemberInfo.class.getName(), toMemberInfo.getComponent().getClassName());
        assertEquals("verification_screen", toMemberInfo.getStringExtra("sender"));
        assertTrue(SharedPreferencHandler.getIsLogin());
        User user = new DatabaseHelper(verify).getAllUsers().get(0);
        assertEquals(email, user.getEmail());
        assertEquals(user.getApp_user_id(), SharedPreferencHandler.getAppUserID());
    }

    @Test
    public void aRefusedRegistrationShowsTheServersMessage() throws Exception {
        String email = newEmail();
        registered(email, "secret");
        LoginActivity login = openLogin();
        login.register.performClick();
        RegisterActivity register = (RegisterActivity) follow(login);
        register.fullName.setText("Pat Lee");
        register.emailAddress.setText(email);
        register.password.setText("secret");
        register.termsAndCondition.setChecked(true);
        register.register.performClick();
        // registered already created this email, so the server refuses the registration and no
        // screen opens.
        assertEquals("Status: An account is already registered with this email.", answer());
        assertEquals(null, nextStarted(register));
    }

    @Test
    public void registerChecksTermsFieldsEmailAndPasswordLengthBeforeCalling() throws Exception {
        LoginActivity login = openLogin();
        login.register.performClick();
        RegisterActivity register = (RegisterActivity) follow(login);
        // The checks run in this order: terms box, name, empty email, empty password, email
        // format, password length. Each fix below therefore exposes the next message, and "abc"
        // has 3 characters, one short of the 4 required.
        assertEquals("Please click on the checkbox to agree to our Terms and Conditions", snack(register, register.register));
        register.termsAndCondition.setChecked(true);
        assertEquals("Please enter your full name", snack(register, register.register));
        register.fullName.setText("Pat Lee");
        assertEquals("Please enter your email address", snack(register, register.register));
        // An address without an @ fails only once a password is present, because the empty-field
        // checks come first.
        register.emailAddress.setText("pat.example.org");
        assertEquals("Please enter password", snack(register, register.register));
        register.password.setText("abc");
        assertEquals("Please enter a valid email address", snack(register, register.register));
        register.emailAddress.setText(newEmail());
        assertEquals("Please enter atleast 4 digit password", snack(register, register.register));
        assertEquals(null, nextStarted(register));
    }
}
