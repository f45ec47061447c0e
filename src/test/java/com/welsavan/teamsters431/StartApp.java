/*
 * Launches SplashActivity in Robolectric and waits until it has started its next screen. It then
 * builds and sets up that screen from the recorded intent. Finally it prints the screen's class
 * name and the visible text of its view tree, walking from the window's decor view in the layout's
 * child order.
 */
package com.welsavan.teamsters431;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsavan.teamsters431.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (not part of the test run): starts the app from SplashActivity against
 * the stand-in, follows it to the first screen a user sees and prints that screen.
 */
public class StartApp extends AppTest {

    @Test
    public void run() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Peeking leaves the started intent queued, so getNextStartedActivity on the next line
        // still receives it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The intent's component names the class to build, and setup drives it through create,
        // start and resume so its views exist before they are printed.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty input field prints its prompt: an
            // EditText with text "" and hint "Email" prints "  Email".
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
