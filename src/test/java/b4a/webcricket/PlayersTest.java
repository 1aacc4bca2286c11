/*
 * Exercises the Players screen, reached from a logged-in main through Setup, by clicking, typing,
 * choosing menu items and answering dialogs, then checks the Player and PlayerStats rows with SQL
 * and the list's rows and counts. seeded writes two teams and two Tigers players before the screen
 * opens, so its list already holds them; rows are sorted by surname, which the row indexes passed
 * to open depend on. Its SQL and list helpers come from TeamsTest, so both classes read and write
 * the database the same way. Adding, editing, deleting, activating, mapping to a server player and
 * merging are each driven in their own test.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity a test opens comes after Host.freshProcess.
        Host.freshProcess();
    }

    /** main (logged in) -> Setup -> Players. */
    private static players openPlayers(main m) throws Exception {
        // Each click starts an activity that Host.follow returns, so Setup is followed before its
        // Players button can be clicked.
        Host.click(m, "btnsetup");
        Host.click(Host.follow(), "btnplayers");
        return (players) Host.follow();
    }

    /** Teams Tigers (1) and Lions (2); Tait, Tom and Shaw, Sam play for Tigers. */
    private static main seeded() throws Exception {
        // The rows go in after login, and the tests use literal ids that follow from this order:
        // TeamID 1 Tigers and 2 Lions, PlayerID 1 Tom and 2 Sam.
        main m = Host.loggedInMain();
        sql("INSERT INTO Team(Name) VALUES ('Tigers')");
        sql("INSERT INTO Team(Name) VALUES ('Lions')");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Tom', 'Tait', 1)");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Sam', 'Shaw', 1)");
        return m;
    }

    private static void sql(String sql) {
        TeamsTest.sql(sql);
    }

    /**
     * Returns the query's single value as text, which is why counts and ids are compared as
     * strings such as "1002".
     */
    private static String one(String query) {
        return TeamsTest.one(query);
    }

    /**
     * Reads what the field shows now, including typed text that has not been saved.
     */
    private static String text(players p, String name) throws Exception {
        return ((EditText) Host.view(p, name)).getText().toString();
    }

    /** Opens list row i (rows are sorted by surname: 0 Shaw, 1 Tait). */
    private static void open(players p, int i) throws Exception {
        // The index refers to the list as it stands, so it shifts when a row is added or removed
        // or when the list shows server players instead.
        TeamsTest.tap((ListView) Host.view(p, "lstplayers"), i);
    }

    /** The list shows each player with team; a tap or a search opens the player's form. */
    @Test
    public void browseSearchAndOpenPlayer() throws Exception {
        main m = seeded();
        // Only Tom gets a server id, so only his row carries "(ID: 42)"; Sam's row has no id part.
        sql("UPDATE Player SET ServerPlayerID = 42, BattingHand = 'Left', JerseyNumber = 7 WHERE Name = 'Tom'");
        players p = openPlayers(m);
        ListView list = (ListView) Host.view(p, "lstplayers");
        assertEquals(2, list.getCount());
        assertEquals("Shaw, Sam / Tigers", TeamsTest.row(list, 0));
        assertEquals("Tait, Tom / Tigers (ID: 42)", TeamsTest.row(list, 1));
        open(p, 1);
        assertEquals("Tom", text(p, "txtname"));
        assertEquals("Left", ((Spinner) Host.view(p, "spnbattinghand")).getSelectedItem());
        assertEquals("7", ((Spinner) Host.view(p, "spnjerseynumber")).getSelectedItem());
        assertEquals("Tigers", ((Spinner) Host.view(p, "spnteam")).getSelectedItem());
        // Add is pressed before searching; the search panel stays hidden until the Search menu
        // item shows it at the top of the screen.
        Host.click(p, "btnaddplayer");
        ViewGroup search = (ViewGroup) Host.view(p, "pnlsearchplayers");
        assertFalse(search.isShown());
        Host.menu(p, "Search");
        assertTrue(search.isShown());
        assertEquals(0, search.getTop());
        ((EditText) search.getChildAt(0)).setText("sha");
        // Typing into the panel's first child filters its second child, a list, to one row:
        // lower-case "sha" still finds Shaw, and tapping it hides the panel and loads Sam Shaw
        // into the form.
        ListView found = (ListView) search.getChildAt(1);
        assertEquals(1, found.getCount());
        TeamsTest.tap(found, 0);
        assertFalse(search.isShown());
        assertEquals("Sam", text(p, "txtname"));
        assertEquals("Shaw", text(p, "txtsurname"));
    }

    /** Add refuses an empty name with its message, then stores the player with team, hands, action and jersey. */
    @Test
    public void addPlayer() throws Exception {
        players p = openPlayers(seeded());
        Host.click(p, "btnaddplayer");
        ((Spinner) Host.view(p, "spnteam")).setSelection(1);
        // The team is chosen but the name is empty, so the name check is the one that fails.
        Host.click(p, "btnsaveplayer");
        assertEquals("Please select a Player Name", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ((EditText) Host.view(p, "txtname")).setText("Ann");
        ((EditText) Host.view(p, "txtsurname")).setText("Adams");
        ((Spinner) Host.view(p, "spnbattinghand")).setSelection(2);
        ((Spinner) Host.view(p, "spnbowlinghand")).setSelection(1);
        ((Spinner) Host.view(p, "spnbowlingaction")).setSelection(5);
        ((Spinner) Host.view(p, "spnjerseynumber")).setSelection(12);
        Host.click(p, "btnsaveplayer");
        assertEquals("The player has been saved", ShadowToast.getTextOfLatestToast());
        // The spinner positions become stored text: batting hand 2 is Left, bowling hand 1 Right,
        // action 5 Off Spin, jersey 12 is 12 and team 1 is TeamID 2; Active starts at 1.
        assertEquals("Ann|2|Left|Right|Off Spin|12|1",
                one("SELECT Name || '|' || CurrentTeamID || '|' || BattingHand || '|' || BowlingHand || '|' || BowlingAction || '|' || JerseyNumber || '|' || Active FROM Player WHERE Surname = 'Adams'"));
        // The list reloads after the save, from two players to three.
        assertEquals(3, ((ListView) Host.view(p, "lstplayers")).getCount());
    }

    /** An opened player's changed name, team and hand are saved to the row. */
    @Test
    public void editPlayer() throws Exception {
        players p = openPlayers(seeded());
        // Row 1 is Tait; surname, team position 1 (TeamID 2) and bowling hand position 2 (Left)
        // are changed and saved together.
        open(p, 1);
        ((EditText) Host.view(p, "txtsurname")).setText("Taite");
        ((Spinner) Host.view(p, "spnteam")).setSelection(1);
        ((Spinner) Host.view(p, "spnbowlinghand")).setSelection(2);
        Host.click(p, "btnsaveplayer");
        assertEquals("The player has been saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Taite|2|Left", one("SELECT Surname || '|' || CurrentTeamID || '|' || BowlingHand FROM Player WHERE Name = 'Tom'"));
    }

    /** Delete asks first and removes the player; a player with game stats is refused with its message. */
    @Test
    public void deletePlayer() throws Exception {
        main m = seeded();
        // The stats row names PlayerID 2, Sam Shaw, who is row 0 of the list.
        sql("INSERT INTO PlayerStats(GameID, TeamID, PlayerID, InningsID) VALUES (1, 1, 2, 1)");
        players p = openPlayers(m);
        open(p, 0);
        // Pressed on an opened player with nothing changed, the save button leads to deletion, and
        // Sam's stats block it.
        Host.click(p, "btnsaveplayer");
        assertEquals("This Player is linked to a game in the database and cannot be deleted", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        // Add is pressed before the next player is opened.
        Host.click(p, "btnaddplayer");
        open(p, 1);
        Host.click(p, "btnsaveplayer");
        assertEquals("Are you sure you would like to delete the player 'Tom Tait'?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The player has been deleted", ShadowToast.getTextOfLatestToast());
        // group_concat over all remaining rows gives just Shaw, so Tait's row is gone and no other
        // was removed.
        assertEquals("Shaw", one("SELECT group_concat(Surname) FROM Player"));
        assertEquals(1, ((ListView) Host.view(p, "lstplayers")).getCount());
    }

    /** The menu switches the open player to inactive and back; with none open it asks for one. */
    @Test
    public void setPlayerInactiveAndActive() throws Exception {
        players p = openPlayers(seeded());
        Host.menu(p, "Set Player to Active/Inactive");
        // With no player open the menu item refuses and changes no row.
        assertEquals("Please first select a player from the list", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        open(p, 1);
        // Each use flips Active on the open player, 1 to 0 and back to 1.
        Host.menu(p, "Set Player to Active/Inactive");
        assertEquals("The player has been set to 'Inactive'", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT Active FROM Player WHERE Name = 'Tom'"));
        Host.menu(p, "Set Player to Active/Inactive");
        assertEquals("The player has been set to 'Active'", ShadowToast.getTextOfLatestToast());
        assertEquals("1", one("SELECT Active FROM Player WHERE Name = 'Tom'"));
    }

    /** The server's players of the team's club are listed (back leaves the list, not the player) and the chosen one's id is stored; an unmapped team is refused. */
    @Test
    public void mapPlayerToServerPlayer() throws Exception {
        // The finally block makes sure Host.httpDone is called and the stub server is stopped even
        // when an assertion fails.
        StubServer server = Host.server();
        try {
            main m = seeded();
            players p = openPlayers(m);
            open(p, 1);
            Host.menu(p, "Map Player with Server");
            // Tigers has no server team yet, so the mapping is refused before any server players
            // are listed.
            assertEquals("The team the player belongs to must first be mapped to the server before you can map the player", Host.dialogMessage());
            Host.answer(AlertDialog.BUTTON_POSITIVE);
            Host.click(p, "btnaddplayer");
            // Team 1 gets server id 101 straight in the table, and Tait is opened again after it.
            sql("UPDATE Team SET ServerTeamID = 101 WHERE TeamID = 1");
            open(p, 1);
            Host.menu(p, "Map Player with Server");
            ListView list = (ListView) Host.view(p, "lstplayers");
            // The server's players arrive later and replace the list's contents; the test waits
            // for the stub's seven.
            Host.until(() -> list.getCount() == 7);
            // Back while the server list is shown leaves that list but keeps Tait open, so the
            // menu item works again without reopening him.
            p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Host.menu(p, "Map Player with Server");
            Host.until(() -> list.isShown() && list.getCount() == 7);
            // Row 1 is Ben Baker of the server's club; confirming stores his server id, 1002, on
            // Tom's row.
            assertEquals("Baker, Ben / Eagles CC", TeamsTest.row(list, 1));
            TeamsTest.tap(list, 1);
            assertEquals("You have selected to map 'Tom Tait' with the server player 'Ben Baker'. Are you sure you would like to proceed?", Host.dialogMessage());
            Host.answer(AlertDialog.BUTTON_POSITIVE);
            assertEquals("The player has been successfully mapped!", ShadowToast.getTextOfLatestToast());
            assertEquals("1002", one("SELECT ServerPlayerID FROM Player WHERE Name = 'Tom'"));
        } finally {
            Host.httpDone();
            server.stop();
        }
    }

    /** The opened player is kept, the team-mate picked next is merged into it: stats move, the other goes. */
    @Test
    public void mergeTwoPlayers() throws Exception {
        main m = seeded();
        // Tom Tate becomes PlayerID 3 and Lou Lamb of Lions PlayerID 4, and the stats row belongs
        // to Tate.
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Tom', 'Tate', 1)");
        sql("INSERT INTO Player(Name, Surname, CurrentTeamID) VALUES ('Lou', 'Lamb', 2)");
        sql("INSERT INTO PlayerStats(GameID, TeamID, PlayerID, InningsID) VALUES (1, 1, 3, 1)");
        players p = openPlayers(m);
        // With four players sorted by surname (Lamb, Shaw, Tait, Tate), row 2 is Tait.
        open(p, 2);
        assertEquals("Tait", text(p, "txtsurname"));
        Host.menu(p, "Merge Players");
        assertEquals("Select the player you would like to merge Tait, Tom with", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ListView list = (ListView) Host.view(p, "lstplayers");
        // The pick list holds only Tait's team-mates, Shaw and Tate; Lamb of Lions is left out.
        assertEquals(2, list.getCount());
        assertEquals("Tate, Tom / Tigers", TeamsTest.row(list, 1));
        TeamsTest.tap(list, 1);
        assertEquals("Are you sure you would like to RETAIN the player Tait, Tom and DELETE the player Tate, Tom?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The merge has been completed", ShadowToast.getTextOfLatestToast());
        // The stats row moves from PlayerID 3 to Tait's id 1, and Tate's Player row is deleted.
        assertEquals("1", one("SELECT PlayerID FROM PlayerStats"));
        assertEquals("0", one("SELECT COUNT(*) FROM Player WHERE Surname = 'Tate'"));
        // Afterwards the list shows all remaining players again, three in all.
        assertEquals(3, list.getCount());
    }

    /** Save's checks in order: team, surname, a bowling action without a hand; and a name already there. */
    @Test
    public void refusesMissingTeamSurnameHandAndDuplicate() throws Exception {
        players p = openPlayers(seeded());
        Host.click(p, "btnaddplayer");
        ((EditText) Host.view(p, "txtname")).setText("Tom");
        // Only the name is filled, and the team is the first check to fail.
        Host.click(p, "btnsaveplayer");
        assertEquals("Please select a Team", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ((Spinner) Host.view(p, "spnteam")).setSelection(1);
        Host.click(p, "btnsaveplayer");
        assertEquals("Please select a Player Surname", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ((EditText) Host.view(p, "txtsurname")).setText("Tait");
        ((Spinner) Host.view(p, "spnbowlingaction")).setSelection(1);
        // An action with no hand is refused even with team, name and surname filled.
        Host.click(p, "btnsaveplayer");
        assertEquals("You cannot enter a Bowling Action without a Bowling Hand. Please select a Bowling Hand", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        ((Spinner) Host.view(p, "spnbowlinghand")).setSelection(1);
        Host.click(p, "btnsaveplayer");
        // Tom Tait already exists, so the save is refused and the table keeps only the two seeded
        // players.
        assertEquals("This Player already exists in the database. Please enter an extra initial as an identifier", Host.dialogMessage());
        assertEquals("2", one("SELECT COUNT(*) FROM Player"));
    }
}
