/*
 * Robolectric tests that drive the discounts, documents and representatives screens the way a user
 * would. menu starts HomeActivity and follows taps on row texts. row finds a visible text and
 * climbs to its RecyclerView row. Before each test, Picasso's singleton is replaced so every
 * requested image URI lands in images. answerWith can make NetworkHandler answer every call with a
 * fixed reply, and after each test it is reset. The tests cover tabs, images, detail pages,
 * refreshes that bring no data, recreation, listener cleanup, guest locking and login, and stored
 * rows replaced on a pull or a version bump.
 */
package com.welsavan.teamsters431.ui.home.sub_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.welsavan.teamsters431.AppTest;
import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.config.API;
import com.welsavan.teamsters431.database_handler.DatabaseHelper;
import com.welsavan.teamsters431.listeners.ServiceListener;
import com.welsavan.teamsters431.network_handler.NetworkHandler;
import com.welsavan.teamsters431.ui.authentication.activity.LoginActivity;
import com.welsavan.teamsters431.ui.home.activity.HomeActivity;
import com.welsavan.teamsters431.ui.home.model.MemberDiscount;
import com.welsavan.teamsters431.ui.home.model.MemberDocuments;
import com.welsavan.teamsters431.ui.home.model.UnionRept;
import com.welsavan.teamsters431.ui.splash.SplashActivity;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInServer;

/** Member discounts, member documents and union representatives, opened from the menu. */
@Config(qualifiers = "h2000dp")
public class BenefitsTest extends AppTest {

    /**
     * Walks the view tree depth first and collects each TextView whose text equals the given text
     * exactly and that isShown. The matches are added to out, which is returned, and a view that
     * is not a ViewGroup ends its branch.
     */
    private static List<View> shown(View v, String text, List<View> out) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), text, out);
        return out;
    }

    /**
     * Searches from the decor view, so it covers every view in the window. A false result only
     * means something once row has shown the list is filled, which is why tests call row before
     * checking an item is absent.
     */
    private static boolean isShown(Activity a, String text) {
        return !shown(a.getWindow().getDecorView(), text, new ArrayList<>()).isEmpty();
    }

    /** The list row holding the given text, once it is shown. */
    private static View row(Activity a, String text) throws Exception {
        waitFor(() -> isShown(a, text));
        // The first match is taken, then its parents are climbed up to the direct child of a
        // RecyclerView, the row that handles the click. The text must sit inside a RecyclerView
        // row for this to end there.
        View v = shown(a.getWindow().getDecorView(), text, new ArrayList<>()).get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static Intent tap(Activity a, String text) throws Exception {
        row(a, text).performClick();
        return nextStarted(a);
    }

    /** Starts the screen the tap on the given entry asks for. */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity a, String entry) throws Exception {
        Intent next = tap(a, entry);
        // The target class is only known from the intent at run time, hence the unchecked cast.
        // Starting with the same intent passes on all its extras.
        return start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /**
     * Each call starts a new home screen. ("Resources", "Member Documents") goes home, then
     * Resources, then Member Documents, and returns that last screen.
     */
    private static Activity menu(String... entries) throws Exception {
        Activity a = start(HomeActivity.class, new Intent());
        for (String entry : entries) a = follow(a, entry);
        return a;
    }

    private static void assertOpens(Intent intent, String url) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("initURL"));
    }

    private static void assertTabs(Activity a, int tabsId, String... titles) {
        TabLayout tabs = a.findViewById(tabsId);
        // The tab count must match exactly, and each title is compared by position.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }

    /**
     * A thread-safe list, so the waiting checks can read it while Picasso adds to it.
     */
    private final List<String> images = new CopyOnWriteArrayList<>();

    /** Records the addresses of the images the screens ask Picasso for. */
    @Before
    public void recordImages() throws Exception {
        // Picasso's private static singleton is replaced by one whose request transformer records
        // each request's URI and returns the request unchanged, so images still load.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> { images.add(String.valueOf(request.uri)); return request; }).build());
    }

    /** Pulls the list down and waits until the reload is over. */
    private static void pull(Activity a, int id, int loader) throws Exception {
        // Unlike the home helper, this does not set refreshing first. The reload counts as over
        // once the loader view is GONE.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(id))).onRefresh();
        waitFor(() -> a.findViewById(loader).getVisibility() == View.GONE);
    }

    /** Answers every request of the app's own server with the given reply, or lets them through again (null). */
    private static void answerWith(String reply) throws Exception {
        // NetworkHandler's static instance is swapped for a subclass whose invokeWithoutStatus
        // calls listener.success with the reply right away, whatever the method, URL or
        // parameters. Other methods keep the inherited behavior, and null sets the field back to
        // null.
        Field instance = NetworkHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, reply == null ? null : new NetworkHandler() {
            @Override
            public void invokeWithoutStatus(int method, String url, String extra, Map<String, String> params, ServiceListener listener) {
                listener.success(reply);
            }
        });
    }

    @After
    public void letRequestsThrough() throws Exception {
        // The field is static, so a fixed reply left in place would also answer the next test's
        // requests.
        answerWith(null);
    }

    /** Every shown tab page in the screen's fragments lists at least one item. */
    private static void assertPagesFilled(FragmentActivity a) {
        // Goes through each screen fragment's child fragments and counts the items of every page
        // that has a view. Both screens' pages are looked up by the same list id. The check fails
        // when no page has a view or any count is zero, with the counts as the message.
        List<Integer> sizes = new ArrayList<>();
        for (Fragment screen : a.getSupportFragmentManager().getFragments()) {
            for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                if (page != null && page.getView() != null) {
                    sizes.add(((RecyclerView) page.getView().findViewById(R.id.memberDiscountListView)).getAdapter().getItemCount());
                }
            }
        }
        assertTrue(sizes.toString(), !sizes.isEmpty() && !sizes.contains(0));
    }

    /** Registers and verifies an account at the stand-in, then logs in on the Login screen. */
    private static void logIn(Activity login) throws Exception {
        // The address uses a unique email so each registration is new. The pin is read from the
        // outbox line starting with that email followed by a space, and pin stays empty when no
        // line matches. The wait ends once the app is logged in and the login screen has started
        // its next screen.
        String email = "benefits" + System.nanoTime() + "@example.com", api = "http://127.0.0.1:8431/api/";
        new URL(api + "register.php?app_id=72&name=Ben&password=secret&email=" + email).openStream().close();
        String pin = "";
        for (String line : Files.readAllLines(Paths.get("target/standin-outbox.txt"))) if (line.startsWith(email + " ")) pin = line.split(" ")[1];
        new URL(api + "verify_pin.php?app_id=72&email=" + email + "&verify_pin=" + pin).openStream().close();
        ((TextView) login.findViewById(R.id.email_address)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> SharedPreferencHandler.getIsLogin() && shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void discountsShowATabPerTypeWithImagesAndOpenTheDiscountPage() throws Exception {
        Activity discounts = menu("Member Discounts");
        assertTrue(discounts instanceof MemberDiscountsActivity);
        // Passes once an image for the discount row has been requested from the discounts image
        // path.
        waitFor(() -> images.contains(API.PATH_FOR_MEMBER_DISCOUNTS + "tires.png"));
        assertTabs(discounts, R.id.public_transport_tabs, "All", "Auto");
        assertOpens(tap(discounts, "Tire Center"), API.MEMBER_DISCOUNT_WEB_VIEW + "1");
    }

    @Test
    public void documentsShowATabPerTypeWithImagesAndOpenTheDocumentPage() throws Exception {
        Activity documents = menu("Resources", "Member Documents");
        assertTrue(documents instanceof MemberDocumentsActivity);
        waitFor(() -> images.contains(API.PATH_FOR_MEMBER_DOCUMENTS + "form.png"));
        assertTabs(documents, R.id.doc_public_transport_tabs, "All", "Forms");
        // The document page address is built from the current app user id and the document id "2".
        assertOpens(tap(documents, "Grievance Form"), API.MEMBER_DOCUMENTS_WEB_VIEW(SharedPreferencHandler.getAppUserID(), "2"));
    }

    @Test
    public void aRefreshAnsweredWithoutDataKeepsTheShownPages() throws Exception {
        Activity discounts = menu("Member Discounts"), documents = menu("Resources", "Member Documents");
        // Each grid is taken from a shown row before the failing reply is installed, so the counts
        // below are read from the same lists that were on screen.
        RecyclerView discountGrid = (RecyclerView) row(discounts, "Tire Center").getParent();
        RecyclerView documentGrid = (RecyclerView) row(documents, "Grievance Form").getParent();
        // Status "0" with only a message stands for a reply without data. The pulled pages must
        // keep their 1 and 2 items.
        answerWith("{\"status\":\"0\",\"developer_message\":\"Try again later\"}");
        pull(discounts, R.id.memberDiscountSwipeRefresh, R.id.discount_loader);
        pull(documents, R.id.memberDocumentSwipeRefresh, R.id.document_loader);
        assertEquals(1, discountGrid.getAdapter().getItemCount());
        assertEquals(2, documentGrid.getAdapter().getItemCount());
    }

    @Test
    public void recreatedPagesKeepTheirItemsAndALeftScreenGetsNoUpdates() throws Exception {
        Activity home = start(HomeActivity.class, new Intent());
        // A controller, not start, is used so the test can recreate and destroy the screens
        // itself. row waits until each has loaded before recreating.
        ActivityController<MemberDiscountsActivity> discounts = Robolectric.buildActivity(MemberDiscountsActivity.class, tap(home, "Member Discounts")).setup();
        row(discounts.get(), "Tire Center");
        Intent toDocuments = tap(menu("Resources"), "Member Documents");
        ActivityController<MemberDocumentsActivity> documents = Robolectric.buildActivity(MemberDocumentsActivity.class, toDocuments).setup();
        row(documents.get(), "Grievance Form");
        // Recreation rebuilds the screen and its fragments, and assertPagesFilled checks the
        // rebuilt pages are not empty.
        discounts.recreate();
        documents.recreate();
        row(discounts.get(), "Tire Center");
        row(documents.get(), "Grievance Form");
        assertPagesFilled(discounts.get());
        assertPagesFilled(documents.get());

        // Once destroyed, the screens must have cleared their listeners in the shared AppModel, so
        // a later update has none to call.
        discounts.pause().stop().destroy();
        documents.pause().stop().destroy();
        assertNull(AppModel.getInstance().memberDiscountUpdateListener);
        assertNull(AppModel.getInstance().memberDocumentUpdateListener);
    }

    @Test
    public void representativesShowTheirPhotosAndOpenTheRepresentativePage() throws Exception {
        Activity reps = menu("Union Representatives");
        assertTrue(reps instanceof UnionRepresentativeActivity);
        waitFor(() -> images.contains(API.PATH_FOR_UNION_REPRESENTATIVE + "lopez.png"));
        assertOpens(tap(reps, "Maria Lopez"), API.UNION_REPRESENTATED_WEB_VIEW + "1");
    }

    @Test
    public void lockedItemsAreHiddenOrLockedForGuestsAndOpenOnceLoggedIn() throws Exception {
        Activity discounts = menu("Member Discounts"), reps = menu("Union Representatives");
        row(discounts, "Tire Center");
        row(reps, "Maria Lopez");
        // These checks only count because the rows above have confirmed both lists are already
        // filled.
        assertTrue(!isShown(discounts, "Cinema Club") && !isShown(reps, "James Chen"));

        Activity documents = menu("Resources", "Member Documents");
        // For a guest, a locked document shows its lock, a public one has it INVISIBLE, and some
        // documents are not listed at all.
        assertEquals(View.VISIBLE, row(documents, "Safety Handbook").findViewById(R.id.locked).getVisibility());
        assertEquals(View.INVISIBLE, row(documents, "Grievance Form").findViewById(R.id.locked).getVisibility());
        assertTrue(!isShown(documents, "Master Agreement"));
        // Tapping a locked document opens Login instead of the page, with from "discount".
        Intent toLogin = tap(documents, "Safety Handbook");
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("discount", toLogin.getStringExtra("from"));
        logIn(start(LoginActivity.class, toLogin));

        // Once logged in, a new documents screen lists the document hidden before and unlocks the
        // locked one. The discount and representative hidden from guests now open their pages.
        documents = menu("Resources", "Member Documents");
        row(documents, "Master Agreement");
        assertEquals(View.INVISIBLE, row(documents, "Safety Handbook").findViewById(R.id.locked).getVisibility());
        assertOpens(tap(documents, "Safety Handbook"), API.MEMBER_DOCUMENTS_WEB_VIEW(SharedPreferencHandler.getAppUserID(), "4"));
        assertOpens(tap(menu("Member Discounts"), "Cinema Club"), API.MEMBER_DISCOUNT_WEB_VIEW + "2");
        assertOpens(tap(menu("Union Representatives"), "James Chen"), API.UNION_REPRESENTATED_WEB_VIEW + "2");
    }

    @Test
    public void itemsAreStoredPerCategoryAndRefreshedOnPullAndOnAVersionBump() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        // One old row is stored per table, under the categories shown, before any screen opens, so
        // each screen first lists what was stored.
        db.insertIntoMemberDiscountsTable(Arrays.asList(gson.fromJson("[{id:'9',title:'Old Offer',isLocked:'0',category:'107',type:'Auto'}]", MemberDiscount[].class)));
        db.insertIntoMemberDocumentsTable(Arrays.asList(gson.fromJson("[{id:'9',title:'Old Form',is_public:'0',published:'0',category:'204',type:'Forms'}]", MemberDocuments[].class)));
        db.insertIntoUnionRepresentatives(Arrays.asList(gson.fromJson("[{contact_id:'9',name:'Old Rep',isPublic:'0',category:'108'}]", UnionRept[].class)));

        Activity discounts = menu("Member Discounts"), documents = menu("Resources", "Member Documents"), reps = menu("Union Representatives");
        row(discounts, "Old Offer");
        row(documents, "Old Form");
        row(reps, "Old Rep");
        // The pull must replace the stored discount with the server's, so the old offer
        // disappears.
        pull(discounts, R.id.memberDiscountSwipeRefresh, R.id.discount_loader);
        row(discounts, "Tire Center");
        assertTrue(!isShown(discounts, "Old Offer"));
        pull(documents, R.id.memberDocumentSwipeRefresh, R.id.document_loader);
        row(documents, "Grievance Form");
        assertTrue(!isShown(documents, "Old Form") && !isShown(documents, "Seniority List"));
        // A second pull must still leave exactly one stored document under category 402, so
        // repeated pulls do not duplicate rows.
        pull(documents, R.id.memberDocumentSwipeRefresh, R.id.document_loader);
        row(documents, "Grievance Form");
        assertEquals(1, db.getMemberDocumentsAgainstCategory("402").size());

        // The old document is stored again and a new screen shows it. The test then checks that a
        // version bump, not a pull, replaces it.
        db.insertIntoMemberDocumentsTable(Arrays.asList(gson.fromJson("[{id:'9',title:'Old Form',is_public:'0',published:'0',category:'204',type:'Forms'}]", MemberDocuments[].class)));
        documents = menu("Resources", "Member Documents");
        row(documents, "Old Form");
        StandInServer.bumpVersion("member_documents_version");
        StandInServer.bumpVersion("union_representative_version");
        // Bumping the two versions at StandInServer and starting Splash on a non-first launch must
        // refresh both tables. The documents and representatives screens opened earlier then drop
        // their old rows and show the server's.
        SharedPreferencHandler.setIsFirstLaunch(false);
        start(SplashActivity.class, new Intent());
        row(reps, "Maria Lopez");
        row(documents, "Grievance Form");
        assertTrue(!isShown(reps, "Old Rep") && !isShown(documents, "Old Form"));
    }
}
