// Stands in for the B4A runtime's ActivityWrapper: the activity's root view (the BALayout), its menu,
// title and finish, and LoadLayout, which builds a layout from its .bal file in the assets and runs the
// layout's designer script. Written from the app's calls.
//
// A layout file assets/<name lower case>.bal is UTF-8 text, one view a line; blank lines and lines
// starting with '#' are skipped:
//     name|kind|parent|text
// kind: Button, Label, EditText, Spinner, ListView, Panel, ImageView, ScrollView, HorizontalScrollView,
// CheckBox, RadioButton. parent: "activity" or the name of an earlier Panel / ScrollView /
// HorizontalScrollView line (a scroll view's children go into its inner panel). text: the text shown by a
// Button, Label, EditText, CheckBox or RadioButton (ignored for the other kinds). An optional fifth
// field "hidden" (name|kind|parent|text|hidden) starts the view invisible, as the designer's Visible box.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	/** Binds the wrapper to the activity's root view (BA.vg); the activity's events go to its module. */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(ba.vg);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	/** The menu item raises eventName_click when chosen. */
	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public void AddMenuItem3(CharSequence title, String eventName, Bitmap bitmap, boolean addToBar) {
		BitmapDrawable icon = bitmap == null ? null : new BitmapDrawable(ba.activity.getResources(), bitmap);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName, addToBar));
	}

	public void CloseMenu() {
		ba.activity.closeOptionsMenu();
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		PanelWrapper.addViewAt(getObject(), view, left, top, width, height);
	}

	/**
	 * Builds the layout assets/<layout lower case>.bal in the activity's root view: each view is
	 * initialized with its name as event name, added to its parent, given a default place (stacked under
	 * the previous one in its parent, the parent's full width) and put in the activity's field
	 * _<name> when there is one. Then the layout's designer script LS_<layout> runs (LS_general, then
	 * LS_480x320_1 when present) and places the views it names.
	 */
	public void LoadLayout(String layout, BA ba) throws Exception {
		String name = layout.toLowerCase(BA.cul);
		if (name.endsWith(".bal"))
			name = name.substring(0, name.length() - 4);
		ViewGroup root = getObject();
		int width = widthOf(root), height = heightOf(root);
		float density = ba.context.getResources().getDisplayMetrics().density;
		int row = (int) (48 * density);

		LinkedHashMap<String, ViewWrapper<?>> made = new LinkedHashMap<String, ViewWrapper<?>>();
		HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		InputStream in = ba.context.getAssets().open(name + ".bal");
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try {
			String line;
			int lineNo = 0;
			while ((line = r.readLine()) != null) {
				lineNo++;
				if (line.trim().length() == 0 || line.trim().startsWith("#"))
					continue;
				String[] f = line.split("\\|", 5);
				if (f.length < 3)
					throw new RuntimeException(name + ".bal line " + lineNo + ": expected name|kind|parent|text");
				String viewName = f[0].trim().toLowerCase(BA.cul);
				String kind = f[1].trim();
				String parentName = f[2].trim().toLowerCase(BA.cul);
				String text = f.length > 3 ? f[3] : "";

				ViewWrapper<?> vw = create(kind, name, lineNo);
				vw.Initialize(ba, viewName);
				if (text.length() > 0 && vw instanceof TextViewWrapper)
					((TextViewWrapper<?>) vw).setText(text);
				if (f.length > 4 && f[4].trim().equals("hidden"))
					vw.setVisible(false);

				ViewGroup parent;
				if (parentName.equals("activity") || parentName.length() == 0) {
					parent = root;
				} else {
					ViewWrapper<?> p = made.get(parentName);
					if (p instanceof PanelWrapper)
						parent = ((PanelWrapper) p).getObject();
					else if (p instanceof ScrollViewWrapper)
						parent = ((ScrollViewWrapper) p).getPanel().getObject();
					else if (p instanceof HorizontalScrollViewWrapper)
						parent = ((HorizontalScrollViewWrapper) p).getPanel().getObject();
					else
						throw new RuntimeException(name + ".bal line " + lineNo + ": parent " + parentName
								+ " is not an earlier Panel, ScrollView or HorizontalScrollView");
				}
				int h = vw instanceof ListViewWrapper || vw instanceof ScrollViewWrapper ? 4 * row : row;
				int w = parent == root ? width : Math.max(widthOf(parent), row);
				PanelWrapper.addViewAt(parent, vw.getObject(), 0, bottomOfChildren(parent, vw.getObject()), w, h);
				growToFit(parent);
				if (vw instanceof ScrollViewWrapper)
					((ScrollViewWrapper) vw).getPanel().setWidth(w);
				else if (vw instanceof HorizontalScrollViewWrapper)
					((HorizontalScrollViewWrapper) vw).getPanel().setWidth(w);

				made.put(viewName, vw);
				views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(vw));
				bind(ba, viewName, vw, name);
			}
		} finally {
			r.close();
		}
		runScript(ba, name, root, views, width, height, density);
	}

	private static ViewWrapper<?> create(String kind, String layout, int lineNo) {
		switch (kind) {
		case "Button":
			return new ButtonWrapper();
		case "Label":
			return new LabelWrapper();
		case "EditText":
			return new EditTextWrapper();
		case "Spinner":
			return new SpinnerWrapper();
		case "ListView":
			return new ListViewWrapper();
		case "Panel":
			return new PanelWrapper();
		case "ImageView":
			return new ImageViewWrapper();
		case "ScrollView":
			return new ScrollViewWrapper();
		case "HorizontalScrollView":
			return new HorizontalScrollViewWrapper();
		case "CheckBox":
			return new CompoundButtonWrapper.CheckBoxWrapper();
		case "RadioButton":
			return new CompoundButtonWrapper.RadioButtonWrapper();
		default:
			throw new RuntimeException(layout + ".bal line " + lineNo + ": unknown kind " + kind);
		}
	}

	/** The lowest bottom edge among the parent's children other than v (0 when there are none). */
	private static int bottomOfChildren(ViewGroup parent, View v) {
		int bottom = 0;
		for (int i = 0; i < parent.getChildCount(); i++) {
			View c = parent.getChildAt(i);
			if (c != v && c.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
				bottom = Math.max(bottom, ((ViewGroup.MarginLayoutParams) c.getLayoutParams()).topMargin + heightOf(c));
		}
		return bottom;
	}

	/** A panel (or a scroll view's inner panel) grows to hold its default-placed views, and so on upwards. */
	private static void growToFit(ViewGroup parent) {
		while (parent instanceof PanelWrapper.Panel) {
			ViewGroup.LayoutParams lp = parent.getLayoutParams();
			int bottom = bottomOfChildren(parent, null);
			if (lp == null || lp.height < 0 || lp.height >= bottom)
				return;
			lp.height = bottom;
			parent.setLayoutParams(lp);
			if (!(parent.getParent() instanceof ViewGroup))
				return;
			parent = (ViewGroup) parent.getParent();
		}
	}

	/** Puts the wrapper in the activity's field _<name>, when the activity has one. */
	private static void bind(BA ba, String viewName, ViewWrapper<?> vw, String layout) throws IllegalAccessException {
		if (ba.activity == null)
			return;
		Field field;
		try {
			field = ba.activity.getClass().getDeclaredField("_" + viewName);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (!field.getType().isInstance(vw))
			throw new RuntimeException(layout + ".bal: view " + viewName + " is a " + vw.getClass().getSimpleName()
					+ " but the activity's field _" + viewName + " is a " + field.getType().getSimpleName());
		field.setAccessible(true);
		field.set(ba.activity, vw);
	}

	/** Runs designerscripts.LS_<layout>: LS_general, then LS_480x320_1, each when present. */
	private static void runScript(BA ba, String layout, View root, HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
		Class<?> script;
		try {
			script = Class.forName(ba.packageName + ".designerscripts.LS_" + layout);
		} catch (ClassNotFoundException e) {
			return;
		}
		LayoutValues lv = new LayoutValues();
		lv.Width = width;
		lv.Height = height;
		lv.Scale = scale;
		for (String variant : new String[] { "LS_general", "LS_480x320_1" }) {
			Method m;
			try {
				m = script.getMethod(variant, BA.class, View.class, LayoutValues.class, java.util.Map.class,
						java.util.Map.class, int.class, int.class, float.class);
			} catch (NoSuchMethodException e) {
				continue;
			}
			try {
				m.invoke(null, ba, root, lv, new HashMap<String, Object>(), views, width, height, scale);
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				if (t instanceof Exception)
					throw (Exception) t;
				throw (Error) t;
			}
		}
	}
}
