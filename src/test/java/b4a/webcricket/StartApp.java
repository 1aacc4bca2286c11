package b4a.webcricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The program's start (README): the stand-in server, then main under Robolectric; prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = Host.server();
        try {
            Host.freshProcess();
            main activity = Host.start(main.class);
            Host.until(() -> false);
            System.out.println(Host.screen(activity));
        } finally {
            server.stop();
        }
    }
}
