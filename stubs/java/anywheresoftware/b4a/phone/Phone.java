// Stand-in for the B4A Phone library's Phone object and its Email builder: system settings, screen
// orientation, and an e-mail Intent (ACTION_SEND / ACTION_SEND_MULTIPLE) on android.*.
// Written from the app's calls.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {

    /** The named value of the system's secure settings (e.g. "android_id"), or null. */
    public String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    /**
     * Sets the orientation (an ActivityInfo.SCREEN_ORIENTATION_* value) of ba's activity, or of its
     * module's activity when ba is the module's process BA.
     */
    public void SetScreenOrientation(BA ba, int orientation) {
        BA.getCurrentActivity(ba).setRequestedOrientation(orientation);
    }

    /** An e-mail to hand to the user's mail app: recipients, subject and attachments. */
    public static class Email {
        public List To = new List();
        public String Subject = "";
        /** Attachments: Uris, Uri strings, or paths of files. */
        public List Attachments = new List();

        public Email() {
            To.Initialize();
            Attachments.Initialize();
        }

        private static Uri toUri(Object a) {
            if (a instanceof Uri) {
                return (Uri) a;
            }
            String s = String.valueOf(a);
            return s.contains("://") ? Uri.parse(s) : Uri.fromFile(new java.io.File(s));
        }

        public Intent GetIntent() {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (Object a : Attachments.getObject()) {
                uris.add(toUri(a));
            }
            Intent intent;
            if (uris.size() > 1) {
                intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            } else {
                intent = new Intent(Intent.ACTION_SEND);
                if (uris.size() == 1) {
                    intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                }
            }
            intent.setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int i = 0; i < to.length; i++) {
                to[i] = String.valueOf(To.Get(i));
            }
            intent.putExtra(Intent.EXTRA_EMAIL, to);
            intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
            return intent;
        }
    }
}
