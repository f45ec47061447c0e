/*
 * Exercises LoginActivity against the test server. It covers an unverified login routed through
 * code verification, the walkthrough on the first verified login and Home after it, and the rules
 * for showing the skip button. It also covers the order of the field checks, logout from the
 * profile, and keeping a member's date of birth out of the log. Accounts are made over HTTP by the
 * SignInTest helpers, and every login is typed through logIn.
 */
package com.welsavan.teamsters431.ui.authentication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberInfo;
import com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivity;
import com.welsavan.teamsters431.ui.walk_through.activity.WalkThroughActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class LoginActivityTest extends SignInTest {

    /**
     * Fills both fields and presses the button; the field checks and the server call all follow
     * from that one click.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        login.emailAddress.setText(email);
        login.password.setText(password);
        login.login.performClick();
    }

    @Test
    public void unverifiedLoginGoesToVerifyThenLoginOpensTheWalkthroughOnceThenHome() throws Exception {
        String email = newEmail();
        registered(email, "secret");
        LoginActivity login = openLogin();
        logIn(login, email, "secret");
        // An account that is registered but never verified is refused with an alert and then sent
        // to VerifyCode.
        assertEquals("Alert: Please verify your email", answer());
        VerifyCodeActivity verify = (VerifyCodeActivity) follow(login);
        assertEquals("register", verify.from);
        verify.verificationCode.setText(mailedCode(email));
        verify.verify.performClick();
        answer();
        // Verifying from here leads to MemberInfo, the same as after registering.
        assertEquals(MemberInfo.class.getName(), nextStarted(verify).getComponent().getClassName());

        LoginActivity verified = start(LoginActivity.class, new Intent());
        logIn(verified, email, "secret");
        // Login finishes itself after a successful call, so waiting for that ensures the next
        // screen has already been started.
        waitFor(() -> verified.isFinishing());
        Intent next = nextStarted(verified);
        assertEquals(WalkThroughActivity.class.getName(), next.getComponent().getClassName());
        // On the first verified login the walkthrough opens with from set to "login".
        assertEquals("login", next.getStringExtra("from"));
        assertTrue(SharedPreferencHandler.getIsLogin());

        // Once the walkthrough counts as shown, the same login goes to Home instead.
        SharedPreferencHandler.setDidShowWalkthrough(true);
        LoginActivity again = start(LoginActivity.class, new Intent());
        logIn(again, email, "secret");
        waitFor(() -> again.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void skipOpensHomeUnlessRegistrationIsForcedOrTheUserCameFromHome() throws Exception {
        LoginActivity login = openLogin();
        // The walkthrough is marked as shown first, so skip is expected to lead to Home rather
        // than to the walkthrough.
        SharedPreferencHandler.setDidShowWalkthrough(true);
        login.skip.performClick();
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("skip_login", next.getStringExtra("from"));
        // Skip is hidden when Login is opened from Home, and also when registration is forced with
        // "1".
        assertEquals(View.GONE, start(LoginActivity.class, new Intent().putExtra("from", "home")).skip.getVisibility());
        SharedPreferencHandler.setForceRegistration("1");
        assertEquals(View.GONE, start(LoginActivity.class, new Intent()).skip.getVisibility());
    }

    @Test
    public void loginChecksFieldsAndEmailThenShowsTheServersRefusal() throws Exception {
        LoginActivity login = openLogin();
        // The checks run in a fixed order: empty email, then empty password, then email format. So
        // "pat@" first fails on the missing password and only then on its form.
        assertEquals("Please enter your email address", snack(login, login.login));
        login.emailAddress.setText("pat@");
        assertEquals("Please enter password", snack(login, login.login));
        login.password.setText("secret");
        assertEquals("Please enter a valid email address", snack(login, login.login));
        // A well-formed but unregistered email passes the local checks and is refused by the
        // server in a dialog.
        logIn(login, newEmail(), "wrong");
        assertEquals("Status: The email or password is incorrect.", answer());
        assertEquals(null, nextStarted(login));
    }

    @Test
    public void logoutFromTheProfileReturnsToLoginWithNotificationsCleared() throws Exception {
        String email = newEmail();
        verified(email, "secret");
        LoginActivity login = openLogin();
        logIn(login, email, "secret");
        DatabaseHelper db = new DatabaseHelper(login);
        // Logging in also fetches notifications. Waiting until the table holds some keeps the
        // cleared check below from passing on an empty table.
        waitFor(() -> login.isFinishing() && !db.getAllNotifications().isEmpty());
        // Login's own next screen is read and set aside, so the intent checked below is the
        // profile's.
        nextStarted(login);
        MemberProfileActivity profile = start(MemberProfileActivity.class, new Intent());
        profile.findViewById(R.id.logoutText).performClick();
        // The main looper is advanced three seconds so that a delayed switch back to Login has
        // time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertFalse(SharedPreferencHandler.getIsLogin());
        assertTrue(db.getAllNotifications().isEmpty());
    }

    @Test
    public void aMembersDateOfBirthStaysOutOfTheLog() throws Exception {
        String email = newEmail();
        // The account is registered with a date of birth through the endpoint and then verified,
        // so the login itself fetches that field.
        post("register", "name=Pat+Lee&email=" + email + "&password=secret&DateOfBirth=04/02/1980");
        post("verify_pin", "email=" + email + "&verify_pin=" + mailedCode(email));
        LoginActivity login = openLogin();
        logIn(login, email, "secret");
        DatabaseHelper db = new DatabaseHelper(login);
        // Waits until both the user row and the member-profile row are stored, since each must
        // carry the value.
        waitFor(() -> login.isFinishing() && !db.getAllMemberProfile().isEmpty());
        assertEquals("04/02/1980", db.getAllUsers().get(0).getDateOfBirth());
        assertEquals("04/02/1980", db.getAllMemberProfile().get(0).getDateOfBirth());
        // Every captured log message is scanned for the raw value, and the message is used as the
        // failure text so that any leak shows where it happened.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg, line.msg.contains("04/02/1980"));
        }
    }
}
