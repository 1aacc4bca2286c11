/*
 * Exercises the settings screen while online. Opening the screen downloads regions and structures,
 * and open waits for that before any test acts. choose selects a spinner item and idles so the
 * screen's selection handlers run. row reads the first result row of a query as '|'-joined text
 * for compact assertions. The tests cover the spinners, the dialogs raised by choices and by Save,
 * what LocalSettings, Game and main's static fields hold after saving, and the Email Database and
 * Delete All Data menu items.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.SpinnerWrapper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Every test runs under Host.Online, since the screen fetches its region and structure lists
     * when it opens.
     */
    @Rule
    public final Host.Online online = new Host.Online();

    /** Main -> menu Settings, waiting until the downloads have filled the spinners. */
    private static settings open() throws Exception {
        // Starts a fresh main activity and opens Settings from its menu.
        return open(Host.start(main.class));
    }

    /** The menu item Settings of this screen (main or the scorer), waiting for the downloads. */
    private static settings open(Activity from) throws Exception {
        Host.menu(from, "Settings");
        settings s = (settings) Host.follow();
        // The download completes asynchronously; a non-empty structure spinner is the condition
        // waited on before returning.
        Host.until(() -> s._spnstructure.getSize() > 0);
        return s;
    }

    /**
     * Copies the spinner's labels in order so the whole list can be compared as one string,
     * including its leading prompt item.
     */
    private static List<String> items(SpinnerWrapper w) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < w.getSize(); i++)
            l.add(w.GetItem(i));
        return l;
    }

    /** The user picks the item on the spinner's drop-down. */
    private static void choose(SpinnerWrapper w, String item) {
        // IndexOf returns -1 for an absent item; the assertion carries the item text as its
        // failure message.
        int i = w.IndexOf(item);
        assertTrue(item, i >= 0);
        // Selecting on the underlying spinner and then idling lets the item-selected handler run,
        // which raises dialogs or shows and hides the region spinner.
        w.getObject().setSelection(i);
        Host.idle();
    }

    private static String row(String sql) {
        // Only the first row is read. An empty result fails on moveToFirst, and a NULL column
        // appends as the text "null".
        Cursor c = main._sql1.ExecQuery(sql);
        assertTrue(c.moveToFirst());
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < c.getColumnCount(); i++)
            b.append(i == 0 ? "" : "|").append(c.getString(i));
        return b.toString();
    }

    /** Opening Settings downloads regions and structures into the tables and the spinners. */
    @Test
    public void openingDownloadsRegionsAndStructures() throws Exception {
        settings s = open();
        // The spinners start with a prompt item, but the Regions table stores only the two
        // downloaded regions.
        assertEquals("[Please select a Region, North Region, South Region]", items(s._spnregion).toString());
        assertEquals("[Please select a Structure, Senior, Junior]", items(s._spnstructure).toString());
        assertEquals("2", row("SELECT COUNT(*) FROM Regions"));
        assertEquals("1|Senior|1", row("SELECT StructureID, Structure, Active FROM Structures WHERE StructureID = 1"));
        assertEquals(49, s._spncountry.getSize());
        // The default rules are 6 balls an over and 10 wickets an innings; the live-scoring label
        // and spinner sit on the same row.
        assertEquals("6", s._spnendoverballs.getSelectedItem());
        assertEquals("10", s._spnendinningswickets.getSelectedItem());
        assertEquals(s._lbllivescoringversion.getTop(), s._spnlivescoringversion.getTop());
    }

    /** The chosen scoring rules and country/structure are saved to LocalSettings. */
    @Test
    public void saveScoringRulesToLocalSettings() throws Exception {
        settings s = open();
        choose(s._spnnoballvalue, "2");
        choose(s._spnwideballvalue, "3");
        choose(s._spnendinningswickets, "8");
        // Choosing 8 balls an over and ticking the exclude option each raise a confirmation, and
        // each is accepted with the positive button.
        choose(s._spnendoverballs, "8");
        assertEquals("Please Note: This will end each over after 8 legitimate balls", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.click(s, "chkexcludenoballwideball");
        assertTrue(Host.dialogMessage().startsWith("Warning: Setting this to true will end the over after 8 balls"));
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // Australia hides the region spinner, so no region is needed and ServerRegionID is saved
        // as 0.
        choose(s._spncountry, "Australia");
        assertFalse(Host.view(s, "spnregion").isShown());
        choose(s._spnstructure, "Junior");
        Host.click(s, "btnok");
        assertTrue(s.isFinishing());
        // In column order: no-ball value 2, wide value 3, 8 wickets, 8 balls, exclude flag 1,
        // country 4, region 0, structure 2 and league 102. The league is also copied into main's
        // static field.
        assertEquals("2|3|8|8|1|4|0|2|102", row("SELECT NoBallValue, WideBallValue, EndInningsWickets, EndOverBalls, "
                + "ExcludeNoBallWideBall, CountryID, ServerRegionID, ServerStructureID, ServerLeagueID FROM LocalSettings"));
        assertEquals(102, main._serverleagueid);
    }

    /** Save needs country, then region (for a country with regions), then structure. */
    @Test
    public void saveRefusesMissingCountryRegionStructure() throws Exception {
        settings s = open();
        // Save checks country, then the region (only once a country shows the region spinner),
        // then structure. Each failure shows a dialog and keeps the screen open, so LocalSettings
        // still holds CountryID 0.
        Host.click(s, "btnok");
        assertEquals("Please Select a Country", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        choose(s._spncountry, "South Africa");
        assertTrue(Host.view(s, "spnregion").isShown());
        Host.click(s, "btnok");
        assertEquals("Please Select a Region", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        choose(s._spnregion, "South Region");
        Host.click(s, "btnok");
        assertEquals("Please Select a Structure", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(s.isFinishing());
        assertEquals("0", row("SELECT CountryID FROM LocalSettings"));
    }

    /**
     * Save from the scorer's menu: the game scored keeps the league, structure and country it was made with
     * (Australia, no region, Junior) and gets only the region it lacked; LocalSettings gets the choices.
     */
    @Test
    public void saveFromScorerFillsCurrentGame() throws Exception {
        // The first save stores Australia and Junior. The next Settings is opened from the scorer
        // menu of a freshly seeded innings, whose game was created under those choices.
        settings s = open();
        choose(s._spncountry, "Australia");
        choose(s._spnstructure, "Junior");
        Host.click(s, "btnok");
        s = open(EventListTest.seedInnings());
        choose(s._spncountry, "South Africa");
        choose(s._spnregion, "North Region");
        choose(s._spnstructure, "Senior");
        Host.click(s, "btnok");
        assertTrue(s.isFinishing());
        // The game keeps league 102, structure 2 and country 4, and takes only region 16 from the
        // new choice. LocalSettings takes country 37, region 16, structure 1 and league 1, while
        // main's structure field stays at the game's 2.
        assertEquals("102|102|16|2|4", row("SELECT LeagueID, MainLeagueID, ServerRegionID, ServerStructureID, CountryID FROM Game"));
        assertEquals("37|16|1|1", row("SELECT CountryID, ServerRegionID, ServerStructureID, ServerLeagueID FROM LocalSettings"));
        assertEquals(2, main._serverstructureid);
    }

    /** Email Database copies the DB to the shared folder and sends it as the mail's attachment. */
    @Test
    public void emailDatabaseAttachesCopy() throws Exception {
        settings s = open();
        Host.menu(s, "Email Database");
        // The mail intent is the next activity the app started. The checks cover its action, first
        // recipient, subject, and the read grant needed for the receiver to open the attachment.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("WebCricket DB", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The attachment is the copy under shared/ in the external files directory, and it must
        // match the live database's length.
        File attached = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        File db = new File(s.getExternalFilesDir(null), "cricketdb.db");
        assertEquals(new File(s.getExternalFilesDir(null), "shared/cricketdb.db"), attached);
        assertEquals(db.length(), attached.length());
    }

    /** Delete All Data asks, backs the DB up, then empties the data tables (No deletes nothing). */
    @Test
    public void deleteAllDataAfterBackup() throws Exception {
        settings s = open();
        // One team and one game are added so the deletion, and its absence after No, can be seen.
        main._sql1.ExecNonQuery("INSERT INTO Team(Name) VALUES ('Gone CC')");
        main._sql1.ExecNonQuery("INSERT INTO Game(DatePlayed) VALUES ('2024-03-05')");
        Host.menu(s, "Delete All Data");
        assertTrue(Host.dialogMessage().startsWith("WARNING: This will delete ALL the data"));
        // Answering No leaves the team row in place.
        Host.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("1", row("SELECT COUNT(*) FROM Team"));

        Host.menu(s, "Delete All Data");
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(Host.dialogMessage().startsWith("The data has been succesfully deleted"));
        assertEquals("0|0", row("SELECT (SELECT COUNT(*) FROM Team), (SELECT COUNT(*) FROM Game)"));
        // The data tables are emptied, while LocalSettings keeps its single row.
        assertEquals("1", row("SELECT COUNT(*) FROM LocalSettings"));
        // Exactly one cricketdb_*.db backup must exist. Opened read-only it still holds the team
        // added before deletion, which shows the backup is taken before the tables are emptied.
        File[] backups = s.getExternalFilesDir(null).listFiles((d, n) -> n.startsWith("cricketdb_") && n.endsWith(".db"));
        assertEquals(1, backups.length);
        SQLiteDatabase backup = SQLiteDatabase.openDatabase(backups[0].getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = backup.rawQuery("SELECT Name FROM Team", null);
        assertTrue(c.moveToFirst());
        assertEquals("Gone CC", c.getString(0));
        backup.close();
    }
}
