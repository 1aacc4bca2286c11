// Stands in for the B4A runtime's LayoutBuilder as the designer scripts use it: the views map's
// entries, the text-size hook, and the auto-scaling of a layout's views to the screen. Written from
// the app's calls.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** How much of the screen's difference from the designer's 320 x 480 dip screen scaling follows. */
	private static double scaleRate = 0.3;

	/** One view of a layout as its designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Wrappers whose text size a script can set. */
	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales every view's place, size and text size by 1 + rate * ((width + height) / (320 + 480)
	 * - 1), width and height being the screen's in dips.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> vw = a.vw;
			View v = vw.getObject();
			DisplayMetrics dm = v.getResources().getDisplayMetrics();
			double screenDips = (dm.widthPixels + dm.heightPixels) / (double) dm.density;
			double scale = 1 + scaleRate * (screenDips / (320 + 480) - 1);
			vw.setLeft((int) Math.round(vw.getLeft() * scale));
			vw.setTop((int) Math.round(vw.getTop() * scale));
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			// sizes that fill or wrap (negative) stay as they are
			if (lp == null || lp.width >= 0)
				vw.setWidth((int) Math.round(vw.getWidth() * scale));
			if (lp == null || lp.height >= 0)
				vw.setHeight((int) Math.round(vw.getHeight() * scale));
			if (v instanceof TextView) {
				TextView t = (TextView) v;
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
			}
		}
	}
}
