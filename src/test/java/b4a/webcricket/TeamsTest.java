/*
 * Robolectric tests that drive the Teams screen the way a user would. Each test logs in through
 * main and seeds the SQLite tables through main._sql1. It then opens Setup and then Teams,
 * clicking views, tapping list rows and picking menu items by name through Host. Results are
 * checked in three places: the list and form views, the dialog message or latest toast, and rows
 * read back with one(). The static helpers sql, one, row and tap are also used by VenuesTest.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    /**
     * Runs before every test, so each test starts from Host.freshProcess; the seeded ids the tests
     * assume, where the first insert into a table gets 1, rely on that.
     */
    @Before
    public void setUp() throws Exception {
        Host.freshProcess();
    }

    /** main (logged in) -> Setup -> Teams. */
    static teams openTeams(main m) throws Exception {
        // Host.follow is cast to the screen that the preceding click opens, so each click must
        // come before its follow.
        Host.click(m, "btnsetup");
        setup s = (setup) Host.follow();
        Host.click(s, "btnteams");
        return (teams) Host.follow();
    }

    /**
     * Runs the statement on main's shared connection, the one the screens read, so seeded rows
     * reach them.
     */
    static void sql(String sql) {
        main._sql1.ExecNonQuery(sql);
    }

    static String one(String query) {
        Cursor c = main._sql1.ExecQuery(query);
        try {
            // Gives the first column of the first row as text, or null when there are no rows;
            // COUNT and group_concat queries always yield one row. The finally block closes the
            // cursor even if reading fails.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /** The text of a list row (both lines of a two-line row, joined by " / "). */
    static String row(ListView lv, int i) {
        // A null convert view makes the adapter build a fresh row view, so its texts can be read
        // without the list having laid out.
        View v = lv.getAdapter().getView(i, null, lv);
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        // Any other row is taken to be a two-line layout whose first two children are TextViews;
        // another shape fails with a ClassCastException.
        ViewGroup g = (ViewGroup) v;
        return ((TextView) g.getChildAt(0)).getText() + " / " + ((TextView) g.getChildAt(1)).getText();
    }

    static void tap(ListView lv, int i) {
        // Clicks position i with no row view, using i as the id; Host.idle then lets the screen's
        // response run before the caller asserts.
        lv.performItemClick(null, i, i);
        Host.idle();
    }

    /** The list shows every team by name with its server id; a tap opens its name, venue and players. */
    @Test
    public void browseAndOpenTeam() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO VenueDescription(Description) VALUES ('Oval')");
        sql("INSERT INTO Team(Name, VenueDescriptionID, ServerTeamID) VALUES ('Tigers', 1, 7)");
        sql("INSERT INTO Team(Name) VALUES ('Lions')");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Tom', 'Tait', 1)");
        teams t = openTeams(m);
        ListView list = (ListView) Host.view(t, "lstteams");
        assertTrue(list.isShown());
        assertEquals(2, list.getCount());
        // Lions comes first though inserted second, so rows are ordered by name; only Tigers has a
        // ServerTeamID, so only its row gets " (ID: 7)".
        assertEquals("Lions", row(list, 0));
        assertEquals("Tigers (ID: 7)", row(list, 1));
        tap(list, 1);
        // Opening a team hides the list in favour of its form.
        assertFalse(list.isShown());
        assertEquals("Tigers", ((EditText) Host.view(t, "txtteam")).getText().toString());
        assertEquals("Oval", ((Spinner) Host.view(t, "spnvenuedescription")).getSelectedItem());
        ListView players = (ListView) Host.view(t, "lstplayers");
        assertTrue(players.isShown());
        // The first player is row 1, not 0: row 0 of the players list opens the player search (see
        // linkPlayerBySearch), and players show as "Surname, Name".
        assertEquals("Tait, Tom", row(players, 1));
    }

    /** Add refuses an empty name with its message, then saves the typed name and chosen venue. */
    @Test
    public void addTeam() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO VenueDescription(Description) VALUES ('Oval')");
        sql("INSERT INTO Team(Name) VALUES ('Lions')");
        teams t = openTeams(m);
        Host.click(t, "btnaddteam");
        // Save with no name typed answers with a dialog, which is dismissed before the next click.
        Host.click(t, "btnsaveteam");
        assertEquals("Please select a Team Name", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ((EditText) Host.view(t, "txtteam")).setText("Eagles");
        ((Spinner) Host.view(t, "spnvenuedescription")).setSelection(1);
        // Spinner position 1 is saved as VenueDescriptionID 1, and position 2 as 2 in the next
        // test, so position 0 holds no venue here.
        Host.click(t, "btnsaveteam");
        assertEquals("1", one("SELECT VenueDescriptionID FROM Team WHERE Name = 'Eagles'"));
        assertEquals("The team has been saved", ShadowToast.getTextOfLatestToast());
        // Lions plus the new Eagles.
        assertEquals(2, ((ListView) Host.view(t, "lstteams")).getCount());
    }

    /** An opened team takes a new name and venue, and Save updates its row. */
    @Test
    public void renameTeamAndChangeVenue() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO VenueDescription(Description) VALUES ('Oval')");
        sql("INSERT INTO VenueDescription(Description) VALUES ('Park')");
        sql("INSERT INTO Team(Name, VenueDescriptionID) VALUES ('Tigers', 1)");
        sql("INSERT INTO Team(Name) VALUES ('Lions')");
        teams t = openTeams(m);
        // Row 1 is Tigers, TeamID 1, since Lions sorts first.
        tap((ListView) Host.view(t, "lstteams"), 1);
        ((EditText) Host.view(t, "txtteam")).setText("Tigers CC");
        ((Spinner) Host.view(t, "spnvenuedescription")).setSelection(2);
        // Position 2 is Park, so VenueDescriptionID 2 is expected.
        Host.click(t, "btnsaveteam");
        assertEquals("Tigers CC", one("SELECT Name FROM Team WHERE TeamID = 1"));
        assertEquals("2", one("SELECT VenueDescriptionID FROM Team WHERE TeamID = 1"));
        assertEquals("The team has been saved", ShadowToast.getTextOfLatestToast());
    }

    /** Delete asks first and removes the team; a team with players is refused with its message. */
    @Test
    public void deleteTeam() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO Team(Name) VALUES ('Tigers')");
        sql("INSERT INTO Team(Name) VALUES ('Lions')");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Tom', 'Tait', 1)");
        teams t = openTeams(m);
        ListView list = (ListView) Host.view(t, "lstteams");
        // Row 1 is Tigers, which has Tom linked. Save on the opened team with its name left as it
        // is takes the delete path, so it ends in the refusal.
        tap(list, 1);
        Host.click(t, "btnsaveteam");
        assertEquals("This Team has players linked to it or is linked to a game and cannot be deleted", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.click(t, "btnaddteam");
        // Row 0 is Lions, which has no players, so this Save reaches the confirmation.
        tap(list, 0);
        Host.click(t, "btnsaveteam");
        assertEquals("Are you sure you would like to delete the team 'Lions'?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", one("SELECT COUNT(*) FROM Team WHERE Name = 'Lions'"));
        assertEquals("The team has been deleted", ShadowToast.getTextOfLatestToast());
        // Only Tigers remains.
        assertEquals(1, list.getCount());
    }

    /** The opened team is kept, the one picked next is merged into it: its players and games move, it goes. */
    @Test
    public void mergeTwoTeams() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO Team(Name) VALUES ('Tigers')");
        sql("INSERT INTO Team(Name) VALUES ('Tigers CC')");
        sql("INSERT INTO Team(Name) VALUES ('Lions')");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Tom', 'Tait', 2)");
        sql("INSERT INTO Game(HomeTeamID, AwayTeamID) VALUES (2, 3)");
        teams t = openTeams(m);
        ListView list = (ListView) Host.view(t, "lstteams");
        // Sorted rows are Lions, Tigers, Tigers CC; row 1 opens Tigers (TeamID 1) as the team to
        // keep.
        tap(list, 1);
        Host.menu(t, "Merge Teams");
        assertEquals("Select the team you would like to merge Tigers with", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // The list now offers the other two teams, Lions and Tigers CC, so row 1 is Tigers CC
        // (TeamID 2).
        assertEquals(2, list.getCount());
        assertEquals("Tigers CC", row(list, 1));
        tap(list, 1);
        assertEquals("Are you sure you would like to RETAIN the team Tigers and DELETE the team Tigers CC?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // Tom and the game's home side move from TeamID 2 to 1, and team 2's row is gone.
        assertEquals("1", one("SELECT CurrentTeamID FROM Player"));
        assertEquals("1", one("SELECT HomeTeamID FROM Game"));
        assertEquals("0", one("SELECT COUNT(*) FROM Team WHERE TeamID = 2"));
        assertEquals("The merge has been completed", ShadowToast.getTextOfLatestToast());
        // Lions and Tigers remain.
        assertEquals(2, list.getCount());
    }

    /** Row 0 of a team's players opens the search; a chosen player of the club is linked to the team. */
    @Test
    public void linkPlayerBySearch() throws Exception {
        main m = Host.loggedInMain();
        // Both teams carry OrgID 5; Sam and Ray start on Tigers U19 (TeamID 2).
        sql("INSERT INTO Team(Name, OrgID) VALUES ('Tigers', 5)");
        sql("INSERT INTO Team(Name, OrgID) VALUES ('Tigers U19', 5)");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID, ServerPlayerID) VALUES ('Tom', 'Tait', 1, 41)");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID, ServerPlayerID) VALUES ('Sam', 'Shaw', 2, 42)");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID, ServerPlayerID) VALUES ('Ray', 'Reed', 2, 43)");
        teams t = openTeams(m);
        // Row 0 is Tigers, TeamID 1.
        tap((ListView) Host.view(t, "lstteams"), 0);
        ListView players = (ListView) Host.view(t, "lstplayers");
        ViewGroup search = (ViewGroup) Host.view(t, "pnlsearchplayers");
        assertFalse(search.isShown());
        tap(players, 0);
        assertTrue(search.isShown());
        ((EditText) search.getChildAt(0)).setText("shaw");
        // Lowercase "shaw" finds surname "Shaw", so the match ignores case; only Sam matches.
        ListView found = (ListView) search.getChildAt(1);
        assertEquals(1, found.getCount());
        // A search row reads "Surname, Name - current team (ID: ServerPlayerID)".
        assertEquals("Shaw, Sam - Tigers U19 (ID: 42)", row(found, 0));
        tap(found, 0);
        assertEquals("Link Shaw, Sam - Tigers U19 (ID: 42) to Tigers?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("1", one("SELECT CurrentTeamID FROM Player WHERE ServerPlayerID = 42"));
        // Only the chosen player moves; Ray stays on team 2.
        assertEquals("2", one("SELECT CurrentTeamID FROM Player WHERE ServerPlayerID = 43"));
        assertFalse(search.isShown());
        // The search entry plus Tom and Sam.
        assertEquals(3, players.getCount());
    }

    /** "Only Show Active Players" lists the open team's active players only. */
    @Test
    public void showActivePlayers() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO Team(Name) VALUES ('Tigers')");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID, Active) VALUES ('Tom', 'Tait', 1, 1)");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID, Active) VALUES ('Sam', 'Shaw', 1, 0)");
        teams t = openTeams(m);
        tap((ListView) Host.view(t, "lstteams"), 0);
        ListView players = (ListView) Host.view(t, "lstplayers");
        // The search entry plus both players.
        assertEquals(3, players.getCount());
        Host.menu(t, "Only Show Active Players");
        assertEquals("Only 'Active' players will now be displayed", ShadowToast.getTextOfLatestToast());
        // Sam has Active 0, leaving the search entry and Tom.
        assertEquals(2, players.getCount());
        assertEquals("Tait, Tom", row(players, 1));
    }

    /** Add refuses a name already there; Merge, Map and Only Active need an open team first. */
    @Test
    public void refusesDuplicateNameAndMenusWithoutTeam() throws Exception {
        main m = Host.loggedInMain();
        sql("INSERT INTO Team(Name) VALUES ('Tigers')");
        teams t = openTeams(m);
        // With no team opened, each of the three menu items answers with its own dialog.
        Host.menu(t, "Merge Teams");
        assertEquals("Please first select the team you would like to retain in the merge", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.menu(t, "Map Team with Server");
        assertEquals("Please first select the team you would like to map with the server", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.menu(t, "Only Show Active Players");
        assertEquals("Please first select a team from the list", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.click(t, "btnaddteam");
        ((EditText) Host.view(t, "txtteam")).setText("Tigers ");
        // "Tigers " with a trailing space is refused as the existing Tigers, so the name is
        // matched without that space; the count stays at 1.
        Host.click(t, "btnsaveteam");
        assertEquals("This Team already exists in the database. Please enter a different team name", Host.dialogMessage());
        assertEquals("1", one("SELECT COUNT(*) FROM Team"));
    }
}
