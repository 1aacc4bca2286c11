// Stand-in for the notification builder library. The app (pushservice) only constructs it and calls
// no member, so it holds nothing.
package barxdroid.NotificationBuilder;

public class NotificationBuilder {
}
