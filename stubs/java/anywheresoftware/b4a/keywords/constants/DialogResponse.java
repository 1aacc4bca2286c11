// Stands in for the B4A runtime's DialogResponse keyword: the answers of a dialog, equal to
// Android's DialogInterface button ids. Written from the app's calls.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
