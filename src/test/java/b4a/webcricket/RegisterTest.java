/*
 * Tests cover the register screen in its four uses (register, login, forgot password and editing
 * details) plus Log Out, each against the rule's server. serverUser posts an account straight to
 * the server API, so the app meets a user it did not create. open reaches register from one of
 * main's views, ok presses the button and waits for the asynchronous reply, and storedUser reads
 * the local User table. Checks compare the server's recorded users, devices and outbox with the
 * local row, the labels and the toasts.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public final Host.Online online = new Host.Online();

    /** A user the server already knows (registered from another device). */
    private void serverUser(String email, String password) throws Exception {
        // Posts a form field named json to /api/registeruser with a different device id; the 200
        // check makes the test stop early if the server refused the account.
        HttpURLConnection c = (HttpURLConnection) new URL(online.server.getBaseUrl() + "/api/registeruser").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            // The JSON is built by concatenation, so email and password must not contain quotes or
            // backslashes.
            o.write(("json={\"registerType\":\"Register\",\"deviceID\":\"wcOTHER\",\"appToken\":\"\",\"name\":\"Bob\","
                    + "\"surname\":\"Ray\",\"username\":\"bobby\",\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Opens Register from main's view (btnregister, btnlogin, lblforgotpassword). */
    private static register open(main m, String view) throws Exception {
        Host.click(m, view);
        return (register) Host.follow();
    }

    private static void type(Activity a, String view, String text) throws Exception {
        ((TextView) Host.view(a, view)).setText(text);
    }

    private static String text(Activity a, String view) throws Exception {
        return ((TextView) Host.view(a, view)).getText().toString();
    }

    /** Presses OK and waits for the server's answer (the button is enabled again or the screen closes). */
    private static void ok(register r) throws Exception {
        Host.click(r, "btnregister");
        // The reply comes back off the main thread: success finishes the screen and a refusal
        // re-enables the button, so waiting for either one covers both outcomes.
        Host.until(() -> r.isFinishing() || r._btnregister.getEnabled());
    }

    private static String[] storedUser() {
        Cursor c = main._sql1.ExecQuery("SELECT UserID, Name, Surname, Username, Email FROM User");
        // null means no local user; more than one row fails the assertion.
        if (!c.moveToFirst())
            return null;
        assertFalse("one user row", c.moveToNext());
        // moveToNext has moved past the single row, so the cursor returns to it before reading
        // UserID, Name, Surname, Username and Email.
        c.moveToFirst();
        return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)};
    }

    /** A new user registers on the server and is stored locally with the server's id. */
    @Test
    public void registerStoresUser() throws Exception {
        register r = open(Host.start(main.class), "btnregister");
        assertEquals("Please enter your registration details", text(r, "lblheader"));
        type(r, "txtname", "Ann");
        type(r, "txtsurname", "Lee");
        type(r, "txtusername", "annie");
        // The spaces around the email are deliberate; the server receives it trimmed.
        type(r, "txtemail", " ann@example.org ");
        type(r, "txtpassword", "s3cret");
        ok(r);
        assertTrue(r.isFinishing());
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        Map<String, Object> u = online.server.getUsers().get(0);
        assertEquals("ann@example.org", u.get("email"));
        assertEquals("s3cret", u.get("password"));
        assertEquals("Ann", u.get("name"));
        // The local UserID is the id the server assigned, not a new local one.
        assertEquals(String.valueOf(u.get("id")), storedUser()[0]);
        assertEquals("Ann|Lee|annie|ann@example.org", String.join("|", java.util.Arrays.copyOfRange(storedUser(), 1, 5)));
    }

    /** Register refuses an empty field with its message; an email in use is refused by the server. */
    @Test
    public void registerRefusesMissingFieldsAndEmailInUse() throws Exception {
        serverUser("bob@example.org", "pw");
        register r = open(Host.start(main.class), "btnregister");
        type(r, "txtname", "Bob");
        type(r, "txtsurname", "Ray");
        // With the username empty, the screen refuses before anything is sent and shows a dialog.
        Host.click(r, "btnregister");
        assertEquals("Please enter a Username/Nickname", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        type(r, "txtusername", "bob2");
        type(r, "txtemail", "bob@example.org");
        // The email already belongs to the serverUser account, so the server refuses it, leaves
        // one user and stores nothing locally.
        ok(r);
        assertFalse(r.isFinishing());
        assertEquals("This email address is already in use. Please try again", text(r, "lbldescription"));
        assertTrue(r._btnregister.getEnabled());
        assertEquals(1, online.server.getUsers().size());
        assertEquals(null, storedUser());
    }

    /** A login stores the server's profile; a wrong password shows the server's message. */
    @Test
    public void loginStoresProfileAndRefusalShowsServerMessage() throws Exception {
        serverUser("bob@example.org", "right");
        register r = open(Host.start(main.class), "btnlogin");
        // Login mode hides the name field, so only email and password are used.
        assertFalse(Host.view(r, "txtname").isShown());
        type(r, "txtemail", "bob@example.org");
        type(r, "txtpassword", "wrong");
        ok(r);
        assertFalse(r.isFinishing());
        assertEquals("Invalid email or password", text(r, "lbldescription"));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, storedUser());

        type(r, "txtpassword", "right");
        ok(r);
        assertTrue(r.isFinishing());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        // The local row is the server's profile; id 1 is the first account serverUser created.
        assertEquals("1|Bob|Ray|bobby|bob@example.org", String.join("|", storedUser()));
    }

    /** Forgot password has a new password mailed; a later login with it works. */
    @Test
    public void forgotPasswordThenLoginWithNewPassword() throws Exception {
        serverUser("bob@example.org", "forgotten");
        main m = Host.start(main.class);
        register r = open(m, "lblforgotpassword");
        assertFalse(Host.view(r, "txtpassword").isShown());
        type(r, "txtemail", "bob@example.org");
        ok(r);
        assertTrue(r.isFinishing());
        assertEquals("A new password has been emailed to you", ShadowToast.getTextOfLatestToast());
        // The server's outbox records the mailed password, which must differ from the old one and
        // is then used to log in.
        String mailed = (String) online.server.getOutbox().get(0).get("password");
        assertNotEquals("forgotten", mailed);

        r = open(m, "btnlogin");
        type(r, "txtemail", "bob@example.org");
        type(r, "txtpassword", mailed);
        ok(r);
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        assertEquals("bob@example.org", storedUser()[4]);
    }

    /** User Details changes the name on the server and in the local User row. */
    @Test
    public void updateUserDetails() throws Exception {
        serverUser("bob@example.org", "pw");
        main m = Host.start(main.class);
        // Puts a stored user straight into the table; main is then started again so that it opens
        // with that user, and User Details becomes available.
        main._sql1.ExecNonQuery("INSERT INTO User(UserID, Name, Surname, Username, Email, RememberMe, DateModified, DeviceID) "
                + "VALUES (1, 'Bob', 'Ray', 'bobby', 'bob@example.org', 0, '2024-01-01', '')");
        Host.freshProcess();
        m = Host.start(main.class);
        Host.menu(m, "User Details");
        register r = (register) Host.follow();
        assertEquals("Please edit your registration details", text(r, "lblheader"));
        assertEquals("bob@example.org", text(r, "txtemail"));
        // The email cannot be edited here; only the other details change.
        assertFalse(Host.view(r, "txtemail").isEnabled());
        type(r, "txtname", "Robert");
        type(r, "txtusername", "rob");
        ok(r);
        assertTrue(r.isFinishing());
        assertEquals("User data updated successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("1|Robert|Ray|rob|bob@example.org", String.join("|", storedUser()));
        // Both the server's record and the local row take the new name and username.
        assertEquals("Robert", online.server.getUsers().get(0).get("name"));
        assertEquals("rob", online.server.getUsers().get(0).get("username"));
    }

    /** Log Out asks, deletes the local User and main shows Register / Login again. */
    @Test
    public void logOutDeletesLocalUser() throws Exception {
        // MainTest.startRegistered yields main with a stored user.
        main m = MainTest.startRegistered();
        Host.menu(m, "User Details");
        register r = (register) Host.follow();
        Host.menu(r, "Log Out");
        assertEquals("Are you sure you would like to log out?", Host.dialogMessage());
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(r.isFinishing());
        assertEquals(null, storedUser());
        m = Host.start(main.class);
        // With no stored user, main shows Register again and hides Setup.
        assertTrue(Host.view(m, "btnregister").isShown());
        assertFalse(Host.view(m, "btnsetup").isShown());
    }
}
