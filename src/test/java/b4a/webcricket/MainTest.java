package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** M1: a fresh install copies the asset DB, prepares its tables and shows Register / Login. */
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
        main._sql1.ExecQuery("SELECT NetSessionTypeID FROM Game");
        main._sql1.ExecQuery("SELECT ServerUserID FROM User");
        assertEquals("Main Menu", activity.getTitle().toString());
        assertTrue(Host.view(activity, "btnregister").isShown());
        assertTrue(Host.view(activity, "btnlogin").isShown());
        assertFalse(Host.view(activity, "btnnewgame").isShown());
    }
}
