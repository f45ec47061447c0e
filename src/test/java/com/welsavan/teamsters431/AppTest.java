/*
 * Gives screen tests a shared base that runs the app in Robolectric against a local HTTP server.
 * The server is started once per class. Before each test, the cached singletons are reset so they
 * bind to the current test's application and preferences. Helpers then launch an activity, pump
 * the main looper until a condition holds, and read the next screen it opened.
 */
package com.welsavan.teamsters431;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.welsavan.teamsters431.ui.home.network_manager.AppSettings;
import com.welsavan.teamsters431.utils.AppModel;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.TestWelsaVanApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.StandInServer;

/**
 * Runs the app in Robolectric against the stand-in server. Each test starts like a new process:
 * the app's singletons are dropped, so they bind to this test's application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestWelsaVanApplication.class)
public abstract class AppTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Runs before any test's setup, so the app's HTTP calls find a server on the fixed port.
        StandInServer.start(StandInServer.PORT, "stubs/backend/data.json", "target/standin-outbox.txt");
    }

    @Before
    public void newProcess() throws Exception {
        // Setting these singletons to null makes them be rebuilt lazily against this test's
        // application. SharedPreferencHandler's fields are replaced directly because its static
        // block ran only once.
        setStatic(AppModel.class, "instance", null);
        setStatic(AppSettings.class, "sharedSettings", null);
        setStatic(SharedPreferencHandler.class, "preferences",
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        setStatic(SharedPreferencHandler.class, "editor",
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit());
        // Picasso is cleared, then its provider is set up again so its context comes from this
        // test's application.
        setStatic(Picasso.class, "singleton", null);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        // Writes a private static field via reflection. A renamed field throws
        // NoSuchFieldException and fails setup.
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Lets the app's background work (HTTP) finish, running what it posts to the main thread. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each pass runs what background work posted to the main thread before the condition
            // is checked, so main-thread callbacks get to run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The short sleep lets background threads progress between passes, within the
            // 15-second deadline.
            Thread.sleep(50);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup drives the activity through create, start and resume until it is visible.
        return controller.setup().get();
    }

    /** The next screen the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent from its queue, so repeated calls return successively
        // started screens.
        return shadowOf(activity).getNextStartedActivity();
    }
}
