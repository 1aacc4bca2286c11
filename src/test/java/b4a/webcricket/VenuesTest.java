/*
 * Robolectric tests for the Venues screen, built like TeamsTest and reusing its sql, one, row and
 * tap helpers. openVenues logs in, seeds two venues and walks through Setup to Venues. Each test
 * then clicks views by name and checks the form, the dialog message or latest toast, and the
 * VenueDescription rows.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VenuesTest {
    @Before
    public void setUp() throws Exception {
        // Every test starts from Host.freshProcess, so the first venue seeded gets
        // VenueDescriptionID 1.
        Host.freshProcess();
    }

    /** main (logged in) with venues Park (1) and Oval (2) -> Setup -> Venues. */
    private static venues openVenues() throws Exception {
        // Seeding runs after login and before Venues opens; Park gets VenueDescriptionID 1 and
        // Oval 2, which the tests below rely on.
        main m = Host.loggedInMain();
        TeamsTest.sql("INSERT INTO VenueDescription(Description) VALUES ('Park')");
        TeamsTest.sql("INSERT INTO VenueDescription(Description) VALUES ('Oval')");
        Host.click(m, "btnsetup");
        // Host.follow here yields the Setup screen opened by btnsetup.
        Host.click(Host.follow(), "btnvenues");
        return (venues) Host.follow();
    }

    private static String one(String query) {
        return TeamsTest.one(query);
    }

    private static EditText name(venues v) throws Exception {
        return (EditText) Host.view(v, "txtvenuename");
    }

    /** The list shows the venues by name; a tap opens the venue's name. */
    @Test
    public void browseAndOpenVenue() throws Exception {
        venues v = openVenues();
        ListView list = (ListView) Host.view(v, "lstvenues");
        assertEquals(2, list.getCount());
        // Oval comes first though inserted second, so the list is ordered by name.
        assertEquals("Oval", TeamsTest.row(list, 0));
        assertEquals("Park", TeamsTest.row(list, 1));
        TeamsTest.tap(list, 1);
        // Opening a venue hides the list behind its form.
        assertFalse(list.isShown());
        assertEquals("Park", name(v).getText().toString());
    }

    /** Add refuses an empty name and a name already there with their messages, then saves the new one. */
    @Test
    public void addVenue() throws Exception {
        venues v = openVenues();
        Host.click(v, "btnadd");
        // Each refusal's dialog is dismissed before the next Save.
        Host.click(v, "btnsave");
        assertEquals("Please select a Venue Name", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        name(v).setText("Oval");
        Host.click(v, "btnsave");
        // "Oval" is already stored, so the duplicate check refuses it.
        assertEquals("This Venue already exists in the database. Please enter a different venue name", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        name(v).setText("Green");
        Host.click(v, "btnsave");
        assertEquals("The venue has been saved", ShadowToast.getTextOfLatestToast());
        // Green takes the next id, 3, after Park and Oval.
        assertEquals("3", one("SELECT VenueDescriptionID FROM VenueDescription WHERE Description = 'Green'"));
        assertEquals(3, ((ListView) Host.view(v, "lstvenues")).getCount());
    }

    /** An opened venue's new name is saved to its row. */
    @Test
    public void renameVenue() throws Exception {
        venues v = openVenues();
        // Row 1 is Park, id 1.
        TeamsTest.tap((ListView) Host.view(v, "lstvenues"), 1);
        name(v).setText("Park Lane");
        Host.click(v, "btnsave");
        assertEquals("The venue has been saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Park Lane", one("SELECT Description FROM VenueDescription WHERE VenueDescriptionID = 1"));
    }

    /** Delete asks first and removes the venue; a venue a team plays at is refused with its message. */
    @Test
    public void deleteVenue() throws Exception {
        venues v = openVenues();
        // Tigers plays at Oval (id 2), which is row 0, so deleting that venue is refused.
        TeamsTest.sql("INSERT INTO Team(Name, VenueDescriptionID) VALUES ('Tigers', 2)");
        ListView list = (ListView) Host.view(v, "lstvenues");
        TeamsTest.tap(list, 0);
        // Save on the opened venue with its name unchanged takes the delete path.
        Host.click(v, "btnsave");
        assertEquals("This Venue is linked to a game/team in the database and cannot be deleted", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        Host.click(v, "btnadd");
        // Row 1 is Park, which no team uses.
        TeamsTest.tap(list, 1);
        Host.click(v, "btnsave");
        assertEquals("Are you sure you would like to delete the venue 'Park'?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("The venue has been deleted", ShadowToast.getTextOfLatestToast());
        // group_concat joins every remaining description; "Oval" alone means Park's row is gone.
        assertEquals("Oval", one("SELECT group_concat(Description) FROM VenueDescription"));
        assertEquals(1, list.getCount());
    }
}
