/*
 * Drives the app's screens under Robolectric for job tests, with each test taking the backend from
 * Host before it runs and having every screen finished after it. Helpers follow one pattern: a
 * router call or a click starts an activity, next() takes it from Host, and type, click and text
 * act on or read its views. Every click is followed by Host.idle(), so queued work has run before
 * the next assertion. storedUser reads the backend's JSON state so tests can check what a job
 * wrote, and tab, fragment and tile locate pieces of the main page.
 */
package com.belveren.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.backend.BackendServer;
import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.fragment.MyFragment2;
import com.belveren.host.Host;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Runs each job from the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public abstract class JobTest {

    /**
     * Credentials of the seeded user; signIn(phone) uses the same password for any other seeded
     * phone.
     */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected BackendServer backend;

    /**
     * Runs before every test, so each test reads backend state from Host afresh.
     */
    @Before
    public void startBackend() {
        backend = Host.backend();
    }

    /**
     * Finishes every screen after each test so no activity carries over into the next one.
     */
    @After
    public void endScreens() {
        Host.finishAll();
    }

    /** Logs the seeded user in through the password login screen. */
    protected void signIn() {
        signIn(PHONE);
    }

    /** Logs the seeded user with this phone in through the password login screen. */
    protected void signIn(String phone) {
        // The login screen must be the latest started activity for next() to return it, and the
        // final assertion fails the test at once if the login did not take effect.
        RouterUtils.openAccount();
        Activity login = next();
        type(login, R.id.et_account_phone, phone);
        type(login, R.id.et_account_pwd, PASSWORD);
        click(login, R.id.tv_account_login);
        assertTrue(User.isLogin());
    }

    /** The activity the app started last, launched. */
    protected Activity next() {
        Activity a = Host.next();
        assertNotNull("no activity was started", a);
        return a;
    }

    /**
     * Like next(), but also fails when the latest activity is not of the given type, naming the
     * class that was actually started.
     */
    protected static <T extends Activity> T next(Class<T> type) {
        Activity a = Host.next();
        assertNotNull("no activity was started", a);
        assertTrue("started " + a.getClass().getSimpleName(), type.isInstance(a));
        return type.cast(a);
    }

    /**
     * Only sets the text; no idle runs here, so work posted by text watchers waits until the next
     * click.
     */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fails with the id's resource name when the view is absent, then idles Host so that
     * navigation, dialogs and responses triggered by the click exist before the caller checks
     * them.
     */
    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        Host.idle();
    }

    protected static void click(View v) {
        v.performClick();
        Host.idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String texts(Activity a) {
        return Host.texts(a);
    }

    /** The backend stand-in's stored user whose field has this value. */
    protected JsonObject storedUser(String field, String value) {
        // Scans the "users" array in order and returns the first match; values compare as strings,
        // so a numeric user_id of 7 matches "7". Tests in MineJobsTest change the returned object
        // before opening screens.
        for (JsonElement e : backend.state().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(field) && value.equals(u.get(field).getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no user with " + field + " " + value);
    }

    /** The mine tab of the main page. */
    protected MyFragment2 mineTab() {
        return tab(4, MyFragment2.class);
    }

    /**
     * Opens the main page at tab pos and returns that activity's first fragment of the type,
     * failing if there is none.
     */
    protected <F extends Fragment> F tab(int pos, Class<F> type) {
        RouterUtils.openMain(pos);
        MainActivity main = next(MainActivity.class);
        return fragment(main, type);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        // Returns the first fragment of the type in the manager's list order.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Captions of the grid's attached children, formatted like "[a, b]"; rows that are not
     * attached are not listed.
     */
    protected static String tiles(View tab) {
        RecyclerView rv = tab.findViewById(R.id.recyclerView);
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < rv.getChildCount(); i++) {
            sb.append(i > 0 ? ", " : "").append(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        return sb.append("]").toString();
    }

    /** The mine tab's service tile with this caption. */
    protected static View tile(View tab, String name) {
        RecyclerView rv = tab.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (name.equals(((TextView) c.findViewById(R.id.tv_name)).getText().toString())) {
                return c;
            }
        }
        // The failure message lists every caption present, so a missing or renamed tile shows what
        // the grid held instead.
        throw new AssertionError("no tile " + name + " in " + tiles(tab));
    }

    /**
     * Text of the most recent toast from any test step, not only the last click.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
