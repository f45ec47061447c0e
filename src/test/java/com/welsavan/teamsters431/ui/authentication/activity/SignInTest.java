package com.welsavan.teamsters431.ui.authentication.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.ui.splash.SplashActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A new user's way in: the splash stores the server's settings and opens Login. */
public abstract class SignInTest extends AppTest {

    protected static String newEmail() {
        return "member" + System.nanoTime() + "@example.org";
    }

    /** The user allows the location access Login asks for. */
    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected LoginActivity openLogin() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return (LoginActivity) follow(splash);
    }

    /** Starts the screen the given one started last. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) throws Exception {
        Intent intent = nextStarted(from);
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Waits for the server's answer to put up a new dialog, presses its button and gives "title: message". */
    protected static String answer() throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    /** Clicks and gives the snackbar's text, then lets the snackbar (2.75 s) go. */
    protected static String snack(Activity activity, View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text == null ? null : text.getText().toString();
    }

    /** The last code the stand-in mailed to this address. */
    protected static String mailedCode(String email) throws Exception {
        String code = null;
        for (String line : Files.readAllLines(Paths.get("target/standin-outbox.txt"))) {
            code = line.startsWith(email + " ") ? line.substring(email.length() + 1) : code;
        }
        return code;
    }

    /** An account made outside the app, not yet verified unless asked. */
    protected static void registered(String email, String password) throws Exception {
        post("register", "name=Pat+Lee&email=" + email + "&password=" + password);
    }

    protected static void verified(String email, String password) throws Exception {
        registered(email, password);
        post("verify_pin", "email=" + email + "&verify_pin=" + mailedCode(email));
    }

    protected static void post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8431/api/" + endpoint + ".php?app_id=72").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        c.getInputStream().close();
    }

    /** The addresses of the images the screens ask Picasso for from now on. */
    protected static List<String> recordImages() throws Exception {
        List<String> images = new CopyOnWriteArrayList<>();
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> { images.add(String.valueOf(request.uri)); return request; }).build());
        return images;
    }

    /** Whether a text view on the screen shows this text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
