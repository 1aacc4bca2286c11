package b4a.webcricket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** The host's part: starts activities as Android would, follows StartActivity, answers dialogs, reads the screen. */
public final class Host {
    private Host() {
    }

    /**
     * A new process, as Android gives each start: the app's static state (module globals, processBA,
     * isFirst) goes back to its initial values, so the modules run their process globals again.
     */
    public static void freshProcess() throws Exception {
        dalvik.system.CloseGuard.setEnabled(false); // as on a release device: no leak reports for unclosed cursors
        if (initial == null) {
            initial = new java.util.HashMap<>();
            for (String name : new java.io.File(main.class.getResource("main.class").toURI()).getParentFile().list()) {
                if (!name.endsWith(".class"))
                    continue;
                for (Field f : Class.forName("b4a.webcricket." + name.substring(0, name.length() - 6)).getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        initial.put(f, f.get(null));
                    }
                }
            }
        }
        for (java.util.Map.Entry<Field, Object> e : initial.entrySet())
            e.getKey().set(null, e.getValue());
    }

    private static java.util.Map<Field, Object> initial;

    /** A new process and the stand-in server for each test; late HTTP answers are awaited before it stops. */
    public static class Online extends org.junit.rules.ExternalResource {
        public StubServer server;

        @Override
        protected void before() throws Throwable {
            freshProcess();
            server = server();
        }

        @Override
        protected void after() {
            try {
                httpDone();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            server.stop();
        }
    }

    /** Starts the stand-in server on a free port of 127.0.0.1 and points the app at it. */
    public static StubServer server() throws Exception {
        StubServer server = new StubServer();
        server.start(0);
        System.setProperty("webcricket.baseurl", server.getBaseUrl());
        return server;
    }

    /** Runs the main looper's due messages for a while (the activity waits for its layout). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
    }

    /**
     * Waits until every HTTP job the app sent has been answered, so that no answer arrives in the next
     * test's process (call it before stopping the server).
     */
    public static void httpDone() throws InterruptedException {
        until(() -> httputils2service._taskidtojob == null || httputils2service._taskidtojob.getObject() == null
                || httputils2service._taskidtojob.getSize() == 0);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the app asked for last with StartActivity, as the host does. */
    public static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null)
            throw new AssertionError("no activity was started");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Presses a button of the dialog shown last (AlertDialog.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL). */
    public static void answer(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing())
            throw new AssertionError("no dialog is showing");
        dialog.getButton(which).performClick();
        idle();
    }

    /** The message of the dialog shown last, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The view bound to the activity's field _name. */
    public static View view(Activity activity, String name) throws Exception {
        Field f = activity.getClass().getField("_" + name.toLowerCase());
        return ((ViewWrapper<?>) f.get(activity)).getObject();
    }

    public static void click(Activity activity, String name) throws Exception {
        view(activity, name).performClick();
        idle();
    }

    /** main as after a login: the User row the app stores is there, so main shows the normal buttons. */
    public static main loggedInMain() throws Exception {
        start(main.class);
        main._sql1.ExecNonQuery("INSERT INTO User(Name, Surname, Username, Email, RememberMe) VALUES ('Ann', 'Lee', 'ann', 'ann@example.org', 1)");
        return start(main.class);
    }

    /** Picks the options-menu item with this title, as the user does from the action bar. */
    public static void menu(Activity activity, String title) {
        org.robolectric.fakes.RoboMenu m = new org.robolectric.fakes.RoboMenu(activity);
        activity.onCreateOptionsMenu(m);
        org.robolectric.fakes.RoboMenuItem item = m.findMenuItem(title);
        if (item == null)
            throw new AssertionError("no menu item " + title);
        item.click();
        idle();
    }

    /** Each visible view that the activity binds: name, kind and text, a line each. */
    public static String screen(Activity activity) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(activity.getClass().getSimpleName()).append(": ").append(activity.getTitle()).append('\n');
        for (Field f : activity.getClass().getFields()) {
            if (!f.getName().startsWith("_") || !ViewWrapper.class.isAssignableFrom(f.getType()))
                continue;
            ViewWrapper<?> w = (ViewWrapper<?>) f.get(activity);
            if (w == null || !w.IsInitialized() || !w.getObject().isShown())
                continue;
            View v = w.getObject();
            sb.append(f.getName().substring(1)).append(" | ").append(v.getClass().getSimpleName());
            if (v instanceof TextView)
                sb.append(" | ").append(((TextView) v).getText());
            sb.append('\n');
        }
        return sb.toString();
    }
}
