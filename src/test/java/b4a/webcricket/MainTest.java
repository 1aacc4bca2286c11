/*
 * Starts the main menu activity under Robolectric and checks the database it prepares, which
 * buttons it shows with and without a stored user, which screen each button or menu item opens,
 * and how a server minimum version blocks Reports. Every test reaches main through Host.start.
 * startRegistered stores a User row through main's static _sql1 connection and then starts main
 * again after Host.freshProcess, so the second start builds its menu with that user present.
 * Static fields such as main._registertype and register._remail carry what one screen hands to the
 * next.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Rule
    public final Host.Online online = new Host.Online();

    /** Main started again in a new process after a user was stored (as a login does). */
    static main startRegistered() throws Exception {
        // The first start opens _sql1 on the prepared database, so the User insert below has both
        // a table and a connection to use.
        Host.start(main.class);
        main._sql1.ExecNonQuery("INSERT INTO User(UserID, Name, Surname, Username, Email, RememberMe, DateModified, DeviceID) "
                + "VALUES (7, 'Ann', 'Lee', 'annie', 'ann@example.org', 0, '2024-01-01', '')");
        Host.freshProcess();
        return Host.start(main.class);
    }

    /**
     * Returns the first column of the first row as an int; used only with COUNT(*) queries, which
     * always yield exactly one row.
     */
    private static int count(String sql) {
        Cursor c = main._sql1.ExecQuery(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

    /** A fresh install copies the asset DB, prepares its tables and shows Register / Login. */
    @Test
    public void firstStartPreparesDatabaseAndShowsRegisterButtons() throws Exception {
        main activity = Host.start(main.class);
        assertTrue(new File(activity.getExternalFilesDir(null), "cricketdb.db").exists());
        Cursor c = main._sql1.ExecQuery("SELECT Description FROM GameType WHERE GameTypeID = 12");
        assertTrue(c.moveToFirst());
        assertEquals("Net Session", c.getString(0));
        c = main._sql1.ExecQuery("SELECT COUNT(*) FROM BreaksInPlayDescription");
        c.moveToFirst();
        assertEquals(10, c.getInt(0));
        // These two queries have no assertion: ExecQuery on a column that does not exist fails, so
        // they pass only if Game.NetSessionTypeID and User.ServerUserID exist.
        main._sql1.ExecQuery("SELECT NetSessionTypeID FROM Game");
        main._sql1.ExecQuery("SELECT ServerUserID FROM User");
        assertEquals("Main Menu", activity.getTitle().toString());
        assertTrue(Host.view(activity, "btnregister").isShown());
        assertTrue(Host.view(activity, "btnlogin").isShown());
        assertFalse(Host.view(activity, "btnnewgame").isShown());
    }

    /** A second start keeps the data, re-seeds the fixed rows once and shows the normal buttons. */
    @Test
    public void secondStartKeepsDataAndShowsNormalButtons() throws Exception {
        Host.start(main.class);
        // The team row is written between the first start and the later ones, so a count of 1
        // shows that the restarts neither rebuild the table nor copy the row again.
        main._sql1.ExecNonQuery("INSERT INTO Team(Name) VALUES ('Kept CC')");
        main activity = startRegistered();
        assertEquals(1, count("SELECT COUNT(*) FROM Team WHERE Name = 'Kept CC'"));
        // 10, 1 and 20 are the counts that one seeding gives, so seeding on every start would show
        // up here as doubled counts.
        assertEquals(10, count("SELECT COUNT(*) FROM BreaksInPlayDescription"));
        assertEquals(1, count("SELECT COUNT(*) FROM GameType WHERE GameTypeID = 12"));
        assertEquals(20, count("SELECT COUNT(*) FROM EventType WHERE EventTypeID >= 30"));
        assertEquals("ann@example.org", register._remail);
        for (String b : new String[] {"btnsetup", "btnnewgame", "btnfixtures", "btnreports"})
            assertTrue(b, Host.view(activity, b).isShown());
        assertFalse(Host.view(activity, "btnregister").isShown());
        assertFalse(Host.view(activity, "lblforgotpassword").isShown());
    }

    /** Clicks the view (or the menu item when menu is set) and checks the screen that opens. */
    private static Activity opens(Activity from, String view, String menu, Class<?> screen) throws Exception {
        if (menu != null)
            Host.menu(from, menu);
        else
            Host.click(from, view);
        Activity opened = Host.follow();
        // The opened class must match exactly; Host.follow gives the activity that the click or
        // menu choice started.
        assertEquals(screen, opened.getClass());
        return opened;
    }

    /** Every main-menu button and menu item reaches its screen. */
    @Test
    public void menuButtonsAndItemsReachTheirScreens() throws Exception {
        main activity = Host.start(main.class);
        // Register, Login and Forgot Password all open the same register class; main._registertype
        // is what tells the modes apart.
        opens(activity, "btnregister", null, register.class);
        assertEquals("Register", main._registertype);
        opens(activity, "btnlogin", null, register.class);
        assertEquals("Login", main._registertype);
        opens(activity, "lblforgotpassword", null, register.class);
        assertEquals("Forgot Password", main._registertype);

        activity = startRegistered();
        opens(activity, "btnsetup", null, setup.class);
        opens(activity, "btnnewgame", null, newgame.class);
        opens(activity, "btnfixtures", null, fixtures.class);
        // With no Game rows, Reports opens help instead; the Game row inserted further down makes
        // the same button open reports.
        opens(activity, "btnreports", null, help.class);
        opens(activity, null, "Help", help.class);
        opens(activity, null, "Settings", settings.class);
        // Waits until settings has filled its structure spinner before the next menu item is
        // chosen.
        Host.until(() -> settings.mostCurrent._spnstructure.getSize() > 0);
        Activity details = opens(activity, null, "User Details", register.class);
        assertEquals("Update", main._registertype);
        assertEquals("Ann", ((android.widget.TextView) Host.view(details, "txtname")).getText().toString());

        main._sql1.ExecNonQuery("INSERT INTO Game(DatePlayed) VALUES ('2024-03-05')");
        activity = Host.start(main.class);
        opens(activity, "btnreports", null, reports.class);
    }

    /**
     * A registered user starts the app in a new process: a version below the server's minimum shows
     * the outdated message, and Reports then refuses.
     */
    @Test
    public void outdatedVersionShowsMessageAndBlocksReports() throws Exception {
        online.server.setSetting("webcricket_android_minver", 2);
        Host.start(main.class);
        // A Game row is stored so that, without the outdated flag, Reports would open reports
        // rather than help.
        main._sql1.ExecNonQuery("INSERT INTO Game(DatePlayed) VALUES ('2024-03-05')");
        main activity = startRegistered();
        Host.until(() -> main._outdatedversion);
        assertTrue(Host.dialogMessage().startsWith("Your current version is outdated. Certain features"));
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.click(activity, "btnreports");
        assertTrue(Host.dialogMessage().startsWith("Your current version is outdated. Reports will not work"));
        // No activity was started, so the outdated flag blocks Reports even with a Game row
        // present.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
