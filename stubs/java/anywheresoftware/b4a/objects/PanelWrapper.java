// Stands in for the B4A runtime's PanelWrapper: a container whose children sit at absolute pixel
// places (left, top, width, height); raises <name>_click and <name>_touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(BA ba) {
		return new Panel(ba.context);
	}

	@Override
	protected void wireEvents() {
		super.wireEvents();
		if (eventName.length() == 0)
			return;
		getObject().setOnTouchListener((v, ev) -> {
			if (!ba.subExists(eventName + "_touch"))
				return false;
			raise("_touch", ev.getActionMasked(), ev.getX(), ev.getY());
			return true;
		});
	}

	/** Adds a view at the given place. */
	public void AddView(View view, int left, int top, int width, int height) {
		addViewAt(getObject(), view, left, top, width, height);
	}

	static void addViewAt(ViewGroup parent, View view, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		lp.leftMargin = left;
		lp.topMargin = top;
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		parent.addView(view, lp);
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public ConcreteViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}

	/**
	 * The panel view: a FrameLayout whose children are placed by their margins and whose own size is the
	 * size set on it even where its parent (a scroll view) leaves the size open.
	 */
	public static class Panel extends FrameLayout {
		public Panel(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			if (lp != null && lp.width >= 0)
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
			if (lp != null && lp.height >= 0)
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
