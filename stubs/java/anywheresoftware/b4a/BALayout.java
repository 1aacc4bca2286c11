// Stands in for the B4A runtime's BALayout: the activity's root view group. Each child sits at the
// place its own layout params give (left/top margins with TOP|LEFT gravity, width, height), as the
// view wrappers set them. Written from the app's calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends FrameLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** The display density (pixels per dip). */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
