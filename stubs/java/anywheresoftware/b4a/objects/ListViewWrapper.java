// Stands in for the B4A runtime's ListViewWrapper: an android ListView of one-line and two-line items,
// each with a return value; raises <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	@Override
	protected ListView createView(BA ba) {
		ListView lv = new ListView(ba.context);
		lv.setAdapter(new Items());
		return lv;
	}

	@Override
	protected void wireEvents() {
		if (eventName.length() == 0)
			return;
		getObject().setOnItemClickListener((parent, view, position, id) -> raise("_itemclick", position, items().get(position).value));
	}

	private Items adapter() {
		return (Items) getObject().getAdapter();
	}

	private ArrayList<Item> items() {
		return adapter().items;
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text.toString());
	}

	public void AddSingleLine2(CharSequence text, Object returnValue) {
		items().add(new Item(text, null, returnValue));
		adapter().notifyDataSetChanged();
	}

	public void AddTwoLines2(CharSequence text1, CharSequence text2, Object returnValue) {
		items().add(new Item(text1, text2, returnValue));
		adapter().notifyDataSetChanged();
	}

	public void Clear() {
		items().clear();
		adapter().notifyDataSetChanged();
	}

	public int getSize() {
		return items().size();
	}

	/** The return value of the item. */
	public Object GetItem(int index) {
		return items().get(index).value;
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	static class Item {
		final CharSequence text1, text2;
		final Object value;

		Item(CharSequence text1, CharSequence text2, Object value) {
			this.text1 = text1;
			this.text2 = text2;
			this.value = value;
		}
	}

	/** One TextView for a single-line item, two stacked ones for a two-line item. */
	static class Items extends BaseAdapter {
		final ArrayList<Item> items = new ArrayList<Item>();

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position).value;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return items.get(position).text2 == null ? 0 : 1;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Item it = items.get(position);
			int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
			if (it.text2 == null) {
				TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
				tv.setPadding(pad, pad, pad, pad);
				// Text sizes and padding are fixed here (18 for one line, 18 and 14 for two),
				// unlike B4A's ListView, whose SingleLineLayout and TwoLinesLayout labels the app
				// can restyle.
				tv.setTextSize(18);
				tv.setText(it.text1);
				return tv;
			}
			LinearLayout row;
			if (convertView instanceof LinearLayout) {
				row = (LinearLayout) convertView;
			} else {
				row = new LinearLayout(parent.getContext());
				row.setOrientation(LinearLayout.VERTICAL);
				row.setPadding(pad, pad, pad, pad);
				TextView t1 = new TextView(parent.getContext());
				t1.setTextSize(18);
				TextView t2 = new TextView(parent.getContext());
				t2.setTextSize(14);
				row.addView(t1);
				row.addView(t2);
			}
			((TextView) row.getChildAt(0)).setText(it.text1);
			((TextView) row.getChildAt(1)).setText(it.text2);
			return row;
		}
	}
}
