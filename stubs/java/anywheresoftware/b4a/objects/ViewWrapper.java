// Stands in for the B4A runtime's ViewWrapper: the members all view wrappers share (place and size in
// pixels, visibility, colour, tag, z-order) and the click / long-click events. Written from the app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Reset by each activity before its views are made. */
	public static int lastId;
	protected BA ba;
	/** Lower-cased event prefix ("" for none). */
	protected String eventName;

	/** Creates the android view, gives it a place (0, 0, 0, 0) and wires its events. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
		T v = createView(ba);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		v.setLayoutParams(lp);
		setObject(v);
		wireEvents();
	}

	/** The android view of this wrapper; each concrete wrapper makes its own. */
	protected T createView(BA ba) {
		throw new UnsupportedOperationException(getClass().getName() + " cannot create a view");
	}

	/**
	 * Click and long click raise <event>_click / <event>_longclick with the view as sender; a disabled
	 * view raises nothing (as on a device, also when a test calls performClick).
	 */
	protected void wireEvents() {
		if (eventName.length() == 0)
			return;
		final T v = getObject();
		v.setOnClickListener(x -> {
			if (v.isEnabled())
				raise("_click");
		});
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(x -> {
				if (v.isEnabled())
					raise("_longclick");
				return true;
			});
	}

	/** Raises eventName + suffix on the module, synchronously, with the android view as sender. */
	protected Object raise(String suffix, Object... params) {
		if (ba == null || eventName == null || eventName.length() == 0)
			return null;
		return ba.raiseEvent(getObject(), eventName + suffix, params);
	}

	// ----- place and size (pixels, in the parent's coordinates) -----

	/** The view's margins layout params; views made elsewhere get one on first use. */
	protected static ViewGroup.MarginLayoutParams place(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof ViewGroup.MarginLayoutParams)
			return (ViewGroup.MarginLayoutParams) p;
		FrameLayout.LayoutParams lp = p == null ? new FrameLayout.LayoutParams(v.getWidth(), v.getHeight())
				: new FrameLayout.LayoutParams(p);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		lp.leftMargin = v.getLeft();
		lp.topMargin = v.getTop();
		v.setLayoutParams(lp);
		return lp;
	}

	/** Width in pixels: the set width, or the laid-out one when it fills its parent. */
	public static int widthOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p != null && p.width >= 0 ? p.width : v.getWidth();
	}

	public static int heightOf(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p != null && p.height >= 0 ? p.height : v.getHeight();
	}

	public void setLeft(int left) {
		ViewGroup.MarginLayoutParams lp = place(getObject());
		lp.leftMargin = left;
		getObject().setLayoutParams(lp);
	}

	public int getLeft() {
		return place(getObject()).leftMargin;
	}

	public void setTop(int top) {
		ViewGroup.MarginLayoutParams lp = place(getObject());
		lp.topMargin = top;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		return place(getObject()).topMargin;
	}

	public void setWidth(int width) {
		ViewGroup.MarginLayoutParams lp = place(getObject());
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		return widthOf(getObject());
	}

	public void setHeight(int height) {
		ViewGroup.MarginLayoutParams lp = place(getObject());
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public int getHeight() {
		return heightOf(getObject());
	}

	// ----- state -----

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	/** Fills the background with one colour. */
	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	/** The bitmap stretched over the whole view. */
	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void BringToFront() {
		View v = getObject();
		v.bringToFront();
		if (v.getParent() instanceof View)
			((View) v.getParent()).invalidate();
	}

	public void SendToBack() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) v.getParent();
			parent.removeView(v);
			parent.addView(v, 0);
		}
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	/** Text members shared by labels, buttons, edit texts and check boxes. */
	public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T>
			implements LayoutBuilder.DesignerTextSizeMethod {
		public void setText(CharSequence text) {
			getObject().setText(text);
		}

		public String getText() {
			return getObject().getText().toString();
		}

		public void setTextColor(int color) {
			getObject().setTextColor(color);
		}

		/** Size in scaled points, as the designer and the code give it. */
		public void setTextSize(float size) {
			getObject().setTextSize(size);
		}

		public void setGravity(int gravity) {
			getObject().setGravity(gravity);
		}

		public void setTypeface(Typeface typeface) {
			getObject().setTypeface(typeface);
		}
	}
}
