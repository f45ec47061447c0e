/*
 * Covers the forgotten-password path from Login through ForgetPassword, VerifyCode and
 * ResetPassword, and the local field checks on the forget and reset screens. The flow test
 * registers an account over HTTP and asks for a reset. It then has a wrong code refused, enters
 * the mailed code, sets a new password, and checks that the user is logged in and stored. Server
 * answers come back as dialogs read by answer, and local refusals as snackbars read by snack.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;

public class ForgetPasswordActivityTest extends SignInTest {

    /** Run under theme "1", so the *_theme1 layouts of these screens are the ones used. */
    @Test
    public void forgotPasswordMailsACodeThatOpensResetWhichLogsIn() throws Exception {
        String email = newEmail();
        registered(email, "old1");
        LoginActivity login = openLogin();
        SharedPreferencHandler.setTheme("1");
        // Login is started again after the theme is set so that its layout is inflated under theme
        // "1"; the instance from openLogin only served to run the splash.
        login = start(LoginActivity.class, new Intent());
        login.emailAddress.setText(email);
        login.forgotPass.performClick();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) follow(login);
        assertEquals(email, forget.emailAddress.getText().toString());
        forget.resetPass.performClick();
        // The confirmation dialog is pressed away; only the screen it leads to is checked.
        answer();
        VerifyCodeActivity verify = (VerifyCodeActivity) follow(forget);
        // from tells VerifyCode that it serves a password reset, where the registration tests see
        // "register".
        assertEquals("forgetPassword", verify.from);
        // Pressing verify with an empty code is refused on the device before any call is made.
        assertEquals("Please enter your Verification Code", snack(verify, verify.verify));
        verify.verificationCode.setText("000000");
        verify.verify.performClick();
        // A wrong code goes to the server and is refused there, so the refusal comes back as a
        // dialog, not as a snackbar.
        assertEquals("Status: The reset code is not valid.", answer());
        // mailedCode keeps the last outbox line for this address, so it returns the code of the
        // latest request.
        verify.verificationCode.setText(mailedCode(email));
        verify.verify.performClick();
        answer();
        ResetPasswordActivity reset = (ResetPasswordActivity) follow(verify);
        reset.password.setText("new1");
        reset.conPassword.setText("new1");
        reset.reset.performClick();
        answer();
        // A successful reset logs the user in, opens the walkthrough and stores the user row
        // locally.
        assertEquals(WalkThroughActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        assertTrue(SharedPreferencHandler.getIsLogin());
        assertEquals(email, new DatabaseHelper(reset).getAllUsers().get(0).getEmail());
    }

    @Test
    public void forgotAndResetCheckTheirFieldsBeforeCalling() throws Exception {
        // The splash run by openLogin puts the server settings in place before the forget screen
        // is started directly.
        openLogin();
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, new Intent());
        assertEquals("Please enter your email address", snack(forget, forget.resetPass));
        // The double dot makes the address fail the email check even though it has an @ and a
        // domain.
        forget.emailAddress.setText("pat@example..org");
        assertEquals("Please enter a valid email address", snack(forget, forget.resetPass));
        forget.emailAddress.setText(newEmail());
        forget.resetPass.performClick();
        // A well-formed address that the server does not know passes the local checks and is
        // refused by the server.
        assertEquals("Status: No account is registered with this email.", answer());

        // Reset reads the email extra; a fresh address is enough because every case below stops
        // before any call is made.
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, new Intent().putExtra("email", newEmail()));
        reset.password.setText("new1");
        assertEquals("Please fill empty fields first", snack(reset, reset.reset));
        reset.conPassword.setText("new2");
        assertEquals("Passwords don't match", snack(reset, reset.reset));
        // Two spaces in both fields still produce the mismatch message, so input made only of
        // blanks is refused with that text.
        reset.password.setText("  ");
        reset.conPassword.setText("  ");
        assertEquals("Passwords don't match", snack(reset, reset.reset));
        // None of the refused attempts started a screen.
        assertEquals(null, nextStarted(reset));
    }
}
