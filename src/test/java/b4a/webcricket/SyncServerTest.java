/*
 * Tests the sync screen, reached from a logged-in main through Setup, while online. The server
 * calls answer asynchronously, so each test waits with Host.until on a spinner count, a dialog or
 * the export notice before checking the local database through TeamsTest.one. tick answers the
 * multi-choice list of a download. answerDateAndPassword queues answers to the date and password
 * dialogs before the button that opens them is clicked. The last test reaches the same screen from
 * Teams to map a local team onto a server team.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SyncServerTest {
    @Rule
    public final Host.Online online = new Host.Online();

    /** main (logged in) -> Setup -> Sync With Server. */
    private static syncserver openSync() throws Exception {
        // Each Host.follow returns the activity started by the preceding click, first the Setup
        // screen and then the sync screen.
        main m = Host.loggedInMain();
        Host.click(m, "btnsetup");
        Host.click(Host.follow(), "btnsyncwithserver");
        return (syncserver) Host.follow();
    }

    private static String notice(syncserver s) throws Exception {
        return ((TextView) Host.view(s, "lblexportnotice")).getText().toString();
    }

    /** Waits for the multi-choice list of the download, ticks the given rows and presses OK. */
    private static void tick(int... rows) throws Exception {
        // Waits until the latest dialog is the one showing. clickOnItem toggles each given row's
        // tick, and the positive button confirms the ticked set.
        Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        for (int r : rows)
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(r);
        Host.answer(AlertDialog.BUTTON_POSITIVE);
    }

    /** Answers the modal date dialog with 5 March 2024 and then the password dialog with the password. */
    private static void answerDateAndPassword(String password) {
        // The answers are posted to the main looper before btngetdate is clicked, so they run once
        // that click's dialog is the latest one. The month argument 2 means March, because
        // DatePicker months count from 0.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ((DatePicker) shadowOf(d).getView()).updateDate(2024, 2, 5);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The password answer is posted from inside the date answer, so it runs only after the
            // date is confirmed and the password dialog has appeared.
            h.post(() -> {
                AlertDialog p = ShadowAlertDialog.getLatestAlertDialog();
                ((EditText) shadowOf(p).getView()).setText(password);
                p.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            });
        });
    }

    private static String one(String query) {
        return TeamsTest.one(query);
    }

    /** Region and structure filter the server's teams; the ticked ones come down with their venues, players and officials. */
    @Test
    public void downloadSquadsByRegionAndStructure() throws Exception {
        syncserver s = openSync();
        Host.click(s, "btndownloadteams");
        Spinner region = (Spinner) Host.view(s, "spnregion");
        // Waits for the region list to load (three entries), then picks index 1 of both region and
        // structure before Sync.
        Host.until(() -> region.getCount() == 3);
        region.setSelection(1);
        ((Spinner) Host.view(s, "spnstructure")).setSelection(1);
        Host.click(s, "btnsync");
        // Ticks the first two offered teams. Completion is detected by the notice text, not by a
        // dialog.
        tick(0, 1);
        Host.until(() -> "Download complete!".equals(s._lblexportnotice.getObject().getText().toString()));
        assertEquals("Download complete!", notice(s));
        // Checks that server team 101 came with its venue, that two teams exist, that team 102
        // brought four players, a player's bowling action, and two officials for region 16.
        assertEquals("Eagles Oval", one("SELECT V.Description FROM Team T JOIN VenueDescription V ON T.VenueDescriptionID = V.VenueDescriptionID WHERE T.ServerTeamID = 101"));
        assertEquals("2", one("SELECT COUNT(*) FROM Team"));
        assertEquals("4", one("SELECT COUNT(*) FROM Player P JOIN Team T ON P.CurrentTeamID = T.TeamID WHERE T.ServerTeamID = 102"));
        assertEquals("Fast", one("SELECT BowlingAction FROM Player WHERE ServerPlayerID = 1001"));
        assertEquals("2", one("SELECT COUNT(*) FROM ScorerUmpire WHERE RegionID = 16"));
    }

    /** A date and the password bring the day's fixtures; the ticked one is stored as Season, Venue, Teams and Game. */
    @Test
    public void downloadFixturesByDateAndPassword() throws Exception {
        syncserver s = openSync();
        Host.click(s, "btndownloadfixtures");
        // The date 5 March 2024 shows up later as SQLDatePlayed 2024-03-05 on the stored game.
        answerDateAndPassword("pitch2024");
        Host.click(s, "btngetdate");
        tick(0);
        Host.until(() -> "Download complete!".equals(s._lblexportnotice.getObject().getText().toString()));
        assertEquals("Download complete!", notice(s));
        // The one ticked fixture, server game 9001, is stored with its season, venue, home and
        // away teams and eight players in all.
        assertEquals("2024", one("SELECT S.Description FROM Game G JOIN Season S ON G.SeasonID = S.SeasonID WHERE G.ServerGameID = '9001'"));
        assertEquals("Eagles Oval", one("SELECT V.Description FROM Game G JOIN VenueDescription V ON G.VenueDescriptionID = V.VenueDescriptionID"));
        assertEquals("Eagles CC|Falcons CC", one("SELECT H.Name || '|' || A.Name FROM Game G JOIN Team H ON G.HomeTeamID = H.TeamID JOIN Team A ON G.AwayTeamID = A.TeamID"));
        assertEquals("2024-03-05", one("SELECT SQLDatePlayed FROM Game"));
        assertEquals("1", one("SELECT COUNT(*) FROM Game"));
        assertEquals("8", one("SELECT COUNT(*) FROM Player"));
    }

    /** Fixture download refuses an empty password with its message; a wrong one brings no games. */
    @Test
    public void fixturesNeedThePassword() throws Exception {
        syncserver s = openSync();
        Host.click(s, "btndownloadfixtures");
        // An empty password is refused with a dialog. A wrong one, "guess", reaches the server but
        // returns nothing, reported by both the notice and a toast, and no Game row is written.
        answerDateAndPassword("");
        Host.click(s, "btngetdate");
        assertEquals("Your password must be more than 1 character long", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        answerDateAndPassword("guess");
        Host.click(s, "btngetdate");
        Host.until(() -> "No games were selected to download".equals(s._lblexportnotice.getObject().getText().toString()));
        assertEquals("No games were selected to download", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT COUNT(*) FROM Game"));
    }

    /** Teams' "Map Team with Server" lists the server's teams; the chosen one gives the local team its id and name. */
    @Test
    public void mapTeamToServerTeam() throws Exception {
        main m = Host.loggedInMain();
        // Two unmapped local teams are added; tapping row 0 selects Eagles before the menu opens
        // the sync screen in mapping mode.
        TeamsTest.sql("INSERT INTO Team(Name) VALUES ('Eagles')");
        TeamsTest.sql("INSERT INTO Team(Name) VALUES ('Lions')");
        teams t = TeamsTest.openTeams(m);
        TeamsTest.tap((ListView) Host.view(t, "lstteams"), 0);
        Host.menu(t, "Map Team with Server");
        syncserver s = (syncserver) Host.follow();
        Spinner region = (Spinner) Host.view(s, "spnregion");
        Host.until(() -> region.getCount() == 3);
        region.setSelection(1);
        ((Spinner) Host.view(s, "spnstructure")).setSelection(1);
        Host.click(s, "btnsync");
        ListView list = (ListView) Host.view(s, "lstteams");
        // In this mode the server teams fill the list on the screen rather than a multi-choice
        // dialog; row 1 is Falcons CC.
        Host.until(() -> list.getCount() == 2);
        assertEquals("Falcons CC", TeamsTest.row(list, 1));
        // Tapping row 0 asks to confirm Eagles CC. Yes renames local team 1, gives it ServerTeamID
        // 101 and closes the sync screen.
        TeamsTest.tap(list, 0);
        assertEquals("You have selected to map with the server team 'Eagles CC'. Are you sure you would like to proceed?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Eagles CC|101", one("SELECT Name || '|' || ServerTeamID FROM Team WHERE TeamID = 1"));
        assertEquals(true, s.isFinishing());
        // onResume is called directly so the teams list reloads as if returning to it, and the row
        // now shows the server name with its id.
        t.onResume();
        Host.idle();
        assertEquals("Eagles CC (ID: 101)", TeamsTest.row((ListView) Host.view(t, "lstteams"), 0));
    }
}
