// Stands in for the B4A runtime's HorizontalScrollViewWrapper: an android HorizontalScrollView holding one
// inner panel (getPanel) whose width is set by the app.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	/** A horizontal scroll view whose inner panel is innerWidth pixels wide. */
	public void Initialize(BA ba, int innerWidth, String eventName) {
		Initialize(ba, eventName);
		getPanel().setWidth(innerWidth);
	}

	@Override
	protected HorizontalScrollView createView(BA ba) {
		HorizontalScrollView hv = new HorizontalScrollView(ba.context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		hv.addView(new PanelWrapper.Panel(ba.context), lp);
		return hv;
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
