// Stands in for the B4A runtime's SpinnerWrapper: an android Spinner over an ArrayAdapter of strings.
// A choice made on the widget (the drop-down, or Spinner.setSelection(int)) raises
// <name>_itemclick(position, value) at once; SelectedIndex set by the app's code raises nothing
// (the app calls its itemclick sub itself where it needs to).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@Override
	protected Spinner createView(BA ba) {
		UserSpinner sp = new UserSpinner(ba.context);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item,
				new ArrayList<String>());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adapter);
		return sp;
	}

	@Override
	protected void wireEvents() {
		((UserSpinner) getObject()).owner = this;
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<String> adapter() {
		return (ArrayAdapter<String>) getObject().getAdapter();
	}

	public void Add(String item) {
		adapter().add(item);
		if (getObject().getSelectedItemPosition() < 0)
			getObject().setSelection(0, false);
	}

	public void Clear() {
		adapter().clear();
		getObject().setSelection(-1, false);
	}

	public String GetItem(int index) {
		return adapter().getItem(index);
	}

	public int getSize() {
		return adapter().getCount();
	}

	public int IndexOf(String value) {
		return adapter().getPosition(value);
	}

	/** -1 when the spinner is empty. */
	public int getSelectedIndex() {
		if (adapter().getCount() == 0)
			return -1;
		return getObject().getSelectedItemPosition();
	}

	/** Selects the item without raising itemclick; an index outside the items is ignored. */
	public void setSelectedIndex(int index) {
		if (index >= 0 && index < adapter().getCount())
			getObject().setSelection(index, false);
	}

	/** The selected text, "" when nothing is selected. */
	public String getSelectedItem() {
		int i = getSelectedIndex();
		return i < 0 ? "" : adapter().getItem(i);
	}

	/**
	 * The spinner widget. Its drop-down (and a test acting as the user) chooses through setSelection(int);
	 * the wrapper's own SelectedIndex goes through setSelection(int, boolean), which raises nothing. A
	 * disabled spinner raises nothing.
	 */
	static class UserSpinner extends Spinner {
		SpinnerWrapper owner;

		UserSpinner(Context context) {
			super(context, Spinner.MODE_DROPDOWN);
		}

		@Override
		public void setSelection(int position) {
			// laid out at once, as a device has done before it raises the choice, so a SelectedIndex
			// the itemclick sub sets is not undone by the pending choice
			super.setSelection(position, false);
			if (owner != null && isEnabled() && position >= 0 && position < getCount())
				owner.raise("_itemclick", position, getItemAtPosition(position));
		}
	}
}
