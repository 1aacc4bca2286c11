// Stands in for the B4A runtime's KeyCodes keyword: Android's key codes. Written from the app's
// calls.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
