// Stands in for the B4A runtime's ScrollViewWrapper: an android ScrollView holding one inner panel
// (getPanel) whose height is set by the app.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/** A scroll view whose inner panel is innerHeight pixels high; it raises no events. */
	public void Initialize(BA ba, int innerHeight) {
		Initialize(ba, "");
		getPanel().setHeight(innerHeight);
	}

	@Override
	protected ScrollView createView(BA ba) {
		ScrollView sv = new ScrollView(ba.context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		sv.addView(new PanelWrapper.Panel(ba.context), lp);
		return sv;
	}

	/** A scroll view raises no click. */
	@Override
	protected void wireEvents() {
	}

	/** The inner panel that holds the scrolled views. */
	public PanelWrapper getPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
}
