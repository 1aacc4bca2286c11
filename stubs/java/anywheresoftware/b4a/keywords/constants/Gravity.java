// Stands in for the B4A runtime's Gravity keyword: Android's gravity values. Written from the app's
// calls.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	public static final int LEFT = android.view.Gravity.LEFT;
}
