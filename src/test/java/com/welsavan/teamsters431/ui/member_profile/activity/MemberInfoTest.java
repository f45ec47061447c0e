/*
 * Drives the MemberInfo questionnaire row by row, using the row, select, text and logInAsNewMember
 * helpers of MemberProfileActivityTest. Row positions follow the question list the server returns.
 * In the "verification_screen" screen, row 12 stores its answer in formData index 9 and row 13 in
 * index 10, an offset of 3. The first test covers required-field checks, a drop-down whose options
 * depend on another, and a multi-select. The second covers loading questions when none are stored,
 * and the third covers how the adapter handles switches and an unanswered drop-down.
 */
package com.welsavan.teamsters431.ui.member_profile.activity;

import static com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivityTest.logInAsNewMember;
import static com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivityTest.row;
import static com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivityTest.select;
import static com.welsavan.teamsters431.ui.member_profile.activity.MemberProfileActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.ui.member_profile.adapter.MemberQuestionsAdapter;
import com.welsavan.teamsters431.ui.member_profile.model.FormModel;
import com.welsavan.teamsters431.utils.AppModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MemberInfoTest extends AppTest {

    /**
     * Lays the list out through row so the holder exists, then lists the spinner's entries in
     * order, including its prompt entry.
     */
    static List<String> options(MemberInfo info, int position) {
        Spinner spinner = row(info, R.id.memberInfoRecycler, position).findViewById(R.id.dropdownSpinner);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) out.add(String.valueOf(spinner.getItemAtPosition(i)));
        return out;
    }

    @Test
    public void questionnaireChecksRequiredRowsNarrowsTheDependentDropDownAndJoinsTheMultiSelect() throws Exception {
        logInAsNewMember("rules1@example.com");
        MemberInfo info = start(MemberInfo.class, new Intent().putExtra("sender", "verification_screen"));
        // Row 4 is required and shows the asterisk; row 5 is optional and shows none.
        assertEquals("*", text(row(info, R.id.memberInfoRecycler, 4), R.id.asterick));
        assertEquals("", text(row(info, R.id.memberInfoRecycler, 5), R.id.asterick));
        // Row 16 is the submit row, and its button carries the label as a hint, not as text.
        assertEquals("SUBMIT", String.valueOf(((TextView) row(info, R.id.memberInfoRecycler, 16).findViewById(R.id.left_button)).getHint()));
        ((EditText) row(info, R.id.memberInfoRecycler, 4).findViewById(R.id.textField)).setText("555-0100");
        // Idling lets the text-change handling posted to the main looper store the phone number
        // before submit is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        row(info, R.id.memberInfoRecycler, 16).findViewById(R.id.left_button).performClick();
        // With the phone number filled, validation stops at the next empty required row, Industry,
        // and reports it in a toast.
        assertEquals("Please fill Industry", ShadowToast.getTextOfLatestToast());

        select(info, 11, "FREIGHT");
        // Choosing FREIGHT in row 11 narrows row 12 to that industry's options.
        assertEquals(Arrays.asList("- Select one option -", "DRIVER", "WAREHOUSE"), options(info, 12));
        select(info, 12, "WAREHOUSE");
        select(info, 11, "FILM");
        assertEquals(Arrays.asList("- Select one option -", "CASTING", "TRANSPORT"), options(info, 12));
        // After WAREHOUSE was chosen, switching row 11 to FILM replaces row 12's options and
        // clears its stored answer (row 12 maps to index 9).
        assertEquals("", AppModel.getInstance().formData.get(9).value);

        row(info, R.id.memberInfoRecycler, 13).findViewById(R.id.spinnerMulti).performClick();
        AlertDialog multi = ShadowAlertDialog.getLatestAlertDialog();
        // Items 0 and 2 are checked. The stored value joins them with "***", and the row shows
        // them joined with ", ".
        shadowOf(multi).clickOnItem(0);
        shadowOf(multi).clickOnItem(2);
        multi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CDL CLASS A***FORKLIFT", AppModel.getInstance().formData.get(10).value);
        assertEquals("CDL CLASS A, FORKLIFT", text(row(info, R.id.memberInfoRecycler, 13), R.id.spinnerMulti));
        row(info, R.id.memberInfoRecycler, 16).findViewById(R.id.left_button).performClick();
        // Submitting posts the answers; the test waits until the returned member data holds both
        // the joined multi-select and the new industry.
        waitFor(() -> AppModel.getInstance().memberData.optString("industry_2").equals("CDL CLASS A***FORKLIFT"));
        assertEquals("FILM", AppModel.getInstance().memberData.optString("industry"));
    }

    @Test
    public void questionsFetchedBecauseNoneAreStoredAreListed() throws Exception {
        MemberInfo info = start(MemberInfo.class, new Intent().putExtra("sender", "member_profile"));
        // The "member_profile" sender with no stored questions makes the screen fetch them. The
        // test waits for more than 4 entries, then idles 100 ms so the list binds.
        waitFor(() -> info.formData.size() > 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Cell Phone", text(info.recyclerView.findViewHolderForAdapterPosition(5).itemView, R.id.titleLabel));
    }

    @Test
    public void aRecycledSwitchAndAnUnansweredDropDownStoreNoAnswer() {
        MemberInfo info = start(MemberInfo.class, new Intent().putExtra("sender", "member_profile"));
        FormModel on = new FormModel("Registered to vote", "switch");
        on.value = "YES";
        FormModel off = new FormModel("Newsletter", "switch");
        off.value = "NO";
        FormModel shift = new FormModel("Shift", "", "dropdown", "shift", "", "false", Arrays.asList("(Any)", "Day", "Night"), "false");
        MemberQuestionsAdapter adapter = new MemberQuestionsAdapter(info, info, Arrays.asList(on, off, shift));
        // One holder is bound to the YES switch and then rebound to the NO switch. The first model
        // must still read YES afterwards, so rebinding must not write the second switch's state
        // into the first model.
        MemberQuestionsAdapter.ViewHolder holder = adapter.createViewHolder(info.recyclerView, 8);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("YES", on.value);

        info.recyclerView.setAdapter(adapter);
        // Laying out row 2 binds the drop-down, whose first option "(Any)" is shown selected. That
        // default must leave the answer empty instead of storing the option.
        row(info, R.id.memberInfoRecycler, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", shift.value);
    }
}
