/*
 * Holds profile tests and the helpers the questionnaire tests share. logInAsNewMember refreshes
 * app data, registers and verifies a member over HTTP using the PIN written to an outbox file,
 * then logs in through LoginActivity. row, text, select and choose lay out lists, read views and
 * pick from spinners and list dialogs. The tests cover what the profile shows online and after
 * newProcess without a network, the round trip through MemberInfo for edits, the dialog for an
 * unknown member, and a camera photo that is uploaded and shown on three screens.
 */
package com.welsavan.teamsters431.ui.member_profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.sub_activity.WebViewActivity;
import com.welsavan.teamsters431.ui.member_union_card.activity.MemberUnionCardActivity;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import javax.imageio.ImageIO;

public class MemberProfileActivityTest extends AppTest {

    /** The app's settings from the stand-in, then a member it knows (registered and verified over HTTP), logged in through the login screen. */
    public static void logInAsNewMember(String email) throws Exception {
        // The wait for app ID "72" ensures the settings have arrived; every request below also
        // carries app_id=72 in its URL.
        AppModel.getInstance().refreshAppData(null);
        waitFor(() -> SharedPreferencHandler.getAppID().equals("72"));
        // The name registered here is the one later asserted on the profile and in the
        // questionnaire.
        post("register", "name=Jo+Member&password=secret1&email=" + URLEncoder.encode(email, "UTF-8"));
        String pin = "";
        // Each outbox line is the email, a space, then the PIN. The last matching line wins, and
        // the PIN stays empty if none matches.
        for (String line : Files.readAllLines(Paths.get("target/standin-outbox.txt"))) {
            if (line.startsWith(email + " ")) pin = line.substring(email.length() + 1);
        }
        post("verify_pin", "verify_pin=" + pin + "&email=" + URLEncoder.encode(email, "UTF-8"));
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.email_address)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.login).performClick();
        // Login counts as done only when the next screen has been started and the question list
        // holds more than 4 entries.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null && AppModel.getInstance().formData.size() > 4);
    }

    static byte[] post(String endpoint, String form) throws Exception {
        // Enabling output makes HttpURLConnection send a POST with the form as the raw body.
        // Reading the input stream throws IOException when the server answers with an error
        // status, which fails the calling test.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8431/api/" + endpoint + ".php?app_id=72").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return c.getInputStream().readAllBytes();
    }

    /** Lays the whole list out (no scrolling in a test window) and gives the view of one row. */
    static View row(Activity screen, int list, int position) {
        RecyclerView recycler = screen.findViewById(list);
        // An exact 1080 by 20000 size lets every row be laid out at once.
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, and that
        // would throw here.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Chooses an option of the drop-down in one row of the questionnaire. */
    static void select(MemberInfo info, int position, String option) {
        Spinner spinner = row(info, R.id.memberInfoRecycler, position).findViewById(R.id.dropdownSpinner);
        // Every entry equal to the option is selected; if none matches, the selection stays as it
        // was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(option)) spinner.setSelection(i);
        }
        // Laying out again and idling lets the selection listener and any rebinding of dependent
        // rows run before the caller checks them.
        row(info, R.id.memberInfoRecycler, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks one entry of the app's list dialog (the photo chooser). */
    static void choose(Activity screen, int id, int item) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the list item with position and id both set to the index runs the dialog's item
        // handler as a tap would.
        chooser.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileShowsTheMemberItsToolsAndButtonsAndTheStoredCopyOffline() throws Exception {
        logInAsNewMember("profile1@example.com");
        MemberProfileActivity profile = start(MemberProfileActivity.class, new Intent());
        RecyclerView tools = profile.findViewById(R.id.gridListView);
        // The profile is ready once 3 tools have loaded and the left button is visible.
        waitFor(() -> tools.getAdapter().getItemCount() == 3 && profile.findViewById(R.id.btnLeft).getVisibility() == View.VISIBLE);
        assertEquals("Jo Member", text(profile.getWindow().getDecorView(), R.id.profile_name_textview));
        assertEquals("profile1@example.com", text(row(profile, R.id.profileListView, 0), R.id.m_p_textField));
        assertEquals("Cell Phone", text(row(profile, R.id.profileListView, 1), R.id.m_p_textFieldLabel));
        // A new member has no phone number, so row 1 shows "NOT AVAILABLE".
        assertEquals("NOT AVAILABLE", text(row(profile, R.id.profileListView, 1), R.id.m_p_textField));

        profile.findViewById(R.id.memberTools).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.myMemberTools).getVisibility());
        row(profile, R.id.gridListView, 0).performClick();
        Intent tool = nextStarted(profile);
        assertEquals(WebViewActivity.class.getName(), tool.getComponent().getClassName());
        // Tool 0 opens a WebViewActivity on DEFAULT_WEB_URL plus 401, and fetching that URL
        // returns the page text.
        assertEquals(API.DEFAULT_WEB_URL + "401", tool.getStringExtra("initURL"));
        assertTrue(new String(new URL(tool.getStringExtra("initURL")).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Dues are paid monthly."));
        profile.findViewById(R.id.btnLeft).performClick();
        // The left button opens the same page 401 through the page.php form of the URL.
        assertEquals("http://127.0.0.1:8431/api/page.php?app_id=72&id=401", nextStarted(profile).getStringExtra("initURL"));
        profile.findViewById(R.id.btnRight).performClick();
        assertEquals("Benefits", nextStarted(profile).getStringExtra("title"));

        newProcess();
        // After newProcess and with no network, the profile must come from what was stored.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Member tools set to "0" hide the tab bar, which the last assertion checks.
        SharedPreferencHandler.setMemberTools("0");
        MemberProfileActivity offline = start(MemberProfileActivity.class, new Intent());
        assertEquals("Jo Member", text(offline.getWindow().getDecorView(), R.id.profile_name_textview));
        assertEquals("NOT AVAILABLE", text(row(offline, R.id.profileListView, 1), R.id.m_p_textField));
        assertEquals(View.GONE, offline.findViewById(R.id.selectTab).getVisibility());
    }

    @Test
    public void editProfileSendsTheAnswersAndTheProfileShowsThem() throws Exception {
        logInAsNewMember("profile2@example.com");
        MemberProfileActivity profile = start(MemberProfileActivity.class, new Intent());
        // Item 2 of the photo chooser opens MemberInfo for a result; that intent is reused to
        // start the screen and to return the result.
        choose(profile, R.id.upload_icon, 2);
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        MemberInfo info = start(MemberInfo.class, edit);
        // In this screen the rows sit one further on than in the verification screen: the name is
        // at 3, the phone at 5 and submit at 17.
        assertEquals("Jo Member", text(row(info, R.id.memberInfoRecycler, 3), R.id.textField));

        row(info, R.id.memberInfoRecycler, 17).findViewById(R.id.left_button).performClick();
        assertEquals("Please fill Cell Phone", ShadowToast.getTextOfLatestToast());

        ((EditText) row(info, R.id.memberInfoRecycler, 5).findViewById(R.id.textField)).setText("555-0142");
        select(info, 12, "FREIGHT");
        select(info, 13, "DRIVER");
        row(info, R.id.memberInfoRecycler, 15).findViewById(R.id.switchToggle).performClick();
        row(info, R.id.memberInfoRecycler, 17).findViewById(R.id.left_button).performClick();
        waitFor(info::isFinishing);
        // A successful save finishes the screen with result code 10.
        assertEquals(10, shadowOf(info).getResultCode());

        // Passing code 10 and the result intent back makes the profile reload. Rows 1, 6, 7 and 9
        // then show the new phone, industry, job and switch answer.
        shadowOf(profile).receiveResult(edit, 10, shadowOf(info).getResultIntent());
        waitFor(() -> text(row(profile, R.id.profileListView, 1), R.id.m_p_textField).equals("555-0142"));
        assertEquals("FREIGHT", text(row(profile, R.id.profileListView, 6), R.id.m_p_textField));
        assertEquals("DRIVER", text(row(profile, R.id.profileListView, 7), R.id.m_p_textField));
        assertEquals("YES", text(row(profile, R.id.profileListView, 9), R.id.m_p_textField));
    }

    @Test
    public void offlineTheProfileShowsTheStoredMembersLatestAnswers() throws Exception {
        logInAsNewMember("profile3@example.com");
        // The phone number is changed on the server directly, and fetchMyData stores it locally
        // before the process is restarted offline.
        post("member_information", "app_user_id=" + SharedPreferencHandler.getAppUserID() + "&cell=555-0177");
        AppModel.getInstance().fetchMyData(null);
        waitFor(() -> AppModel.getInstance().memberData.optString("cell").equals("555-0177"));

        newProcess();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MemberProfileActivity offline = start(MemberProfileActivity.class, new Intent());
        assertEquals("555-0177", text(row(offline, R.id.profileListView, 1), R.id.m_p_textField));
    }

    @Test
    public void statusMinusTwoShowsTheDialogWhoseActionLogsOut() throws Exception {
        // An unknown user ID makes the server's reply put a dialog on the profile.
        SharedPreferencHandler.setAppUserID("no-such-member");
        MemberProfileActivity profile = start(MemberProfileActivity.class, new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // After the positive button is pressed, 3 seconds are idled before the login screen is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void cameraPhotoIsUploadedAndShowsOnProfileCardAndFullScreen() throws Exception {
        logInAsNewMember("photo1@example.com");
        MemberProfileActivity profile = start(MemberProfileActivity.class, new Intent());
        choose(profile, R.id.upload_icon, 1);
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // With all three permissions denied for request code 4, the app shows a dialog asking for
        // camera access.
        profile.onRequestPermissionsResult(4, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Sample Union would like to access the Camera.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));

        // A device: permissions granted, a camera app, the public DCIM/Camera folder under the external storage root.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        ComponentName cameraApp = new ComponentName("com.example.camera", "Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs();
        // Clearing earlier starts makes the next started activity the camera intent.
        shadowOf(profile).clearNextStartedActivities();
        choose(profile, R.id.upload_icon, 1);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is handed out through the app's FileProvider authority, not as a
        // plain file path.
        assertEquals("com.welsavan.teamsters431.provider", output.getAuthority());

        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A 37 by 21 PNG is written where the app expects the camera's output. The result then
        // carries no data, because the photo is read from that path.
        ImageIO.write(new BufferedImage(37, 21, BufferedImage.TYPE_INT_RGB), "png", photo);
        Files.write(Paths.get(Uri.parse(profile.mCurrentPhotoPath).getPath()), photo.toByteArray());
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload is done once the stored image name starts with "user_" and the progress
        // dialog has closed.
        waitFor(() -> AppModel.getInstance().myProfile.getUser_image().startsWith("user_") && !AppModel.getInstance().progressDialog.isShowing());

        profile.findViewById(R.id.profile_image).performClick();
        showsThePhoto(start(MemberProfilePictureActivity.class, nextStarted(profile)), R.id.profilePicture);
        showsThePhoto(start(MemberProfileActivity.class, new Intent()), R.id.profile_image);
        showsThePhoto(start(MemberUnionCardActivity.class, new Intent()), R.id.upload_icon);
    }

    /** The uploaded 37 x 21 picture (cropped or not), as the stand-in serves it back, not its 96 x 96 placeholder. */
    static void showsThePhoto(Activity screen, int id) throws Exception {
        ImageView image = screen.findViewById(id);
        // Robolectric's bitmap description includes the size, and "height 21" tells the upload
        // apart from the placeholder. idled always returns true and runs first, so each poll
        // advances the looper by 300 ms.
        waitFor(() -> idled() && shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription().contains("height 21"));
    }

    /** Lets time pass, so that Picasso's batched deliveries (200 ms) arrive. */
    static boolean idled() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }
}
