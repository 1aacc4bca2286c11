/*
 * A single test runs pushservice the way Android starts it, building the service with an intent
 * from PushStandIn and running one start command. First comes a registration intent with a token,
 * sent while the register screen's static fields are preset. It posts the user and the device
 * token to the rule's server, stores the user in the local User table, and starts main. A message
 * intent then shows a toast and leaves its text in main._notificationtext.
 */
package b4a.webcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.PushStandIn;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    @Rule
    public final Host.Online online = new Host.Online();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs pushservice for the intent the push stand-in delivered, as Android starts it. */
    private static void run(Intent delivered) {
        // create then startCommand with flags 0 and start id 1 runs onCreate and onStartCommand
        // once; the service is not destroyed afterwards.
        Robolectric.buildService(pushservice.class, delivered).create().startCommand(0, 1);
        Host.idle();
    }

    /**
     * A registration result posts the user with the push token and stores the user locally; an
     * incoming push message then shows its toast.
     */
    @Test
    public void registrationStoresUserAndMessageShowsToast() throws Exception {
        Host.start(main.class);
        // what the register form holds when the device registers for push
        register._rname = "Ann";
        register._rsurname = "Lee";
        register._rusername = "annie";
        register._remail = "ann@example.org";
        register._rpassword = "s3cret";
        register._fromregister = true;
        register._registermessage = "Registering device...";
        run(PushStandIn.register(app, "token-42"));
        // The first toast shows _registermessage straight away; the completion toast follows the
        // server's reply, hence the wait.
        assertEquals("Registering device...", ShadowToast.getTextOfLatestToast());
        Host.until(() -> ShadowToast.getTextOfLatestToast().startsWith("Registration completed"));
        Map<String, Object> u = online.server.getUsers().get(0);
        assertEquals("ann@example.org", u.get("email"));
        assertEquals("s3cret", u.get("password"));
        // The device record on the server carries the token from the registration intent.
        assertEquals("token-42", online.server.getDevices().get(0).get("appToken"));
        Cursor c = main._sql1.ExecQuery("SELECT Name, Surname, Username, Email FROM User");
        assertTrue(c.moveToFirst());
        assertEquals("Ann|Lee|annie|ann@example.org", c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3));
        // Once registration completes, the service starts main.
        assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The message is delivered as a new intent to a newly built service, with the sender, the
        // text and a third argument.
        run(PushStandIn.message(app, "sender", "Eagles won by 5 runs", "score"));
        assertEquals("New message: Eagles won by 5 runs", ShadowToast.getTextOfLatestToast());
        assertEquals("Eagles won by 5 runs", main._notificationtext);
    }
}
