// Stands in for the B4A library class module SearchView, which B4A compiles into the app's package: an
// EditText over a ListView of the items given to SetItems; the list shows the items that contain the
// typed text, and choosing one raises <event>_itemclick(String item) on the module given to Initialize.
// Only the members players and teams call.
package b4a.webcricket;

import android.text.Editable;
import android.text.TextWatcher;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class searchview {
	private BA ba;
	private Object module;
	private String eventName;
	private EditTextWrapper et;
	private ListViewWrapper lv;
	private final ArrayList<String> items = new ArrayList<String>();

	/** module: the module class (or class-module object) that gets eventName_itemclick. */
	public String _initialize(BA ba, Object module, String eventName) {
		this.ba = ba;
		this.module = module;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (et != null) {
			// initialized again: the views made before leave their panel
			et.RemoveView();
			lv.RemoveView();
		}
		et = new EditTextWrapper();
		et.Initialize(ba, "");
		et.getObject().setHint("Search");
		et.getObject().addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				filter(s.toString());
			}
		});
		lv = new ListViewWrapper();
		lv.Initialize(ba, "");
		lv.getObject().setOnItemClickListener((parent, view, position, id) -> itemClicked(position));
		return "";
	}

	/** Places the search box and, under it, the list in the panel (moving them there if they were elsewhere). */
	public String _addtoparent(PanelWrapper parent, int left, int top, int width, int height) {
		int boxHeight = (int) (60 * ba.context.getResources().getDisplayMetrics().density);
		et.RemoveView();
		lv.RemoveView();
		parent.AddView(et.getObject(), left, top, width, boxHeight);
		parent.AddView(lv.getObject(), left, top + boxHeight, width, Math.max(0, height - boxHeight));
		return "";
	}

	/** Sets the items to search, clears the search text and shows them all. Returns the items. */
	public Object _setitems(List list) {
		items.clear();
		for (int i = 0; i < list.getSize(); i++)
			items.add(String.valueOf(list.Get(i)));
		et.setText("");
		filter("");
		return new ArrayList<String>(items);
	}

	/** Empties the shown list and the search text. */
	public String _clearlist() {
		et.setText("");
		lv.Clear();
		return "";
	}

	/** Shows the items that contain the text, ignoring case (all of them for ""). */
	private void filter(String text) {
		String t = text.trim().toLowerCase(BA.cul);
		lv.Clear();
		for (String item : items)
			if (item.toLowerCase(BA.cul).contains(t))
				lv.AddSingleLine(item);
	}

	private void itemClicked(int position) {
		String value = String.valueOf(lv.GetItem(position));
		boolean isClass = module instanceof Class;
		String sub = "_" + eventName + "_itemclick";
		for (Method m : (isClass ? (Class<?>) module : module.getClass()).getDeclaredMethods()) {
			if (m.getName().toLowerCase(BA.cul).equals(sub) && Modifier.isStatic(m.getModifiers()) == isClass) {
				BA.invokeSub(m, isClass ? null : module, value);
				return;
			}
		}
	}
}
