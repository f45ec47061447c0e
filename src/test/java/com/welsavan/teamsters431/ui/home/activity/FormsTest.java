/*
 * Fills two menu forms, membership feedback and organize-my-workplace, and checks each local
 * refusal and what the server stored. Screens are started with the intent the app builds for a
 * menu entry of type "32" or "33". Refusals are read from the snackbar, and the submitted fields
 * are read back as the latest stored submission of that kind.
 */
package com.welsavan.teamsters431.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.utils.BaseActivity;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.StandInServer;

public class FormsTest extends AppTest {

    @Test
    public void feedbackIsPostedOnceEveryAnswerIsGiven() throws Exception {
        // menuEntry produces the intent the app itself builds when that menu entry is chosen.
        MembershipFeedbackActivity screen = start(MembershipFeedbackActivity.class, menuEntry("32"));
        ((RadioButton) screen.findViewById(R.id.question1anwer2)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.question2anwer1)).setChecked(true);
        // The send button's id depends on the stored theme, so the test presses whichever layout
        // is active.
        View send = screen.findViewById(SharedPreferencHandler.getTheme().equals("2") ? R.id.sendTheme2 : R.id.sendTheme1);
        send.performClick();
        // Two radio answers are not enough while the free-text answer is still empty.
        assertEquals("Please fill all fields", snackbar(screen));

        String text = "More evening meetings " + System.nanoTime();
        type(screen, R.id.feedback, text);
        send.performClick();
        // The screen finishes after a successful post, so once it is finishing the submission has
        // been stored.
        waitFor(screen::isFinishing);
        JsonObject sent = last("feedback");
        assertEquals(text, sent.get("changes").getAsString());
        // The chosen radio answers are sent as text, so features arrives as "Satisfied".
        assertEquals("Satisfied", sent.get("features").getAsString());
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
    }

    /** Each required field is asked for in turn, then the state and the city from the pickers. */
    @Test
    public void organizeRequestChecksItsFieldsInOrderThenIsPosted() throws Exception {
        OrganizeMyWorkPlaceActivity screen = start(OrganizeMyWorkPlaceActivity.class, menuEntry("33"));
        String email = "organize" + System.nanoTime() + "@example.com";
        // names has one more entry than fields. The loop's last pass asks for State, which is a
        // picker and is not typed into.
        int[] fields = {R.id.first_name, R.id.last_name, R.id.email_address, R.id.phone_num, R.id.employer, R.id.issue_workplace};
        String[] names = {"First Name", "Last Name", "E-Mail Address", "Phone Number", "Employer",
                "What Are The Issues At Your Workplace That Would Make You Consider Organizing A Union?", "State"};
        String[] values = {"Ana", "Diaz", email, "5550100", "Acme Freight", "Unpaid overtime"};
        // Pass 0 expects "Please fill 'First Name'" and then types "Ana"; pass 6 expects the State
        // message and types nothing.
        for (int i = 0; i < names.length; i++) {
            screen.findViewById(R.id.submit).performClick();
            assertEquals("Please fill '" + names[i] + "'", snackbar(screen));
            if (i < fields.length) {
                type(screen, fields[i], values[i]);
            }
        }
        pick(screen, R.id.state, "Washington");
        screen.findViewById(R.id.submit).performClick();
        // Once a state is picked, City is the next field asked for.
        assertEquals("Please fill 'City'", snackbar(screen));
        pick(screen, R.id.city, "SEATTLE");
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        JsonObject sent = last("organize");
        assertEquals(email, sent.get("email").getAsString());
        assertEquals("Washington", sent.get("state").getAsString());
        assertEquals("SEATTLE", sent.get("city").getAsString());
    }

    /**
     * Builds the intent through BaseActivity.navigationSelected with "home" as the origin, so the
     * screen is reached as if from the menu; the name is only a label.
     */
    private static Intent menuEntry(String type) {
        Navigation navigation = new Navigation();
        navigation.setType(type);
        navigation.setName("Menu " + type);
        return new BaseActivity().navigationSelected(navigation, RuntimeEnvironment.getApplication(), "home");
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Selects the first item equal to the given text and idles the main looper so the selection
     * listener runs; an item that is not offered fails the test.
     */
    private static void pick(Activity screen, int id, String item) {
        Spinner spinner = screen.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /**
     * Returns the latest stored submission of that kind; with none stored, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(String kind) {
        List<JsonObject> stored = StandInServer.submissions(kind);
        return stored.get(stored.size() - 1);
    }

    /** The text of the snackbar the screen shows now; it is then let run out. */
    private static String snackbar(Activity screen) {
        // Half a second lets the snackbar appear, and five more let it run out so the next call
        // reads a fresh one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView shown = screen.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shown == null ? null : shown.getText().toString();
    }
}
