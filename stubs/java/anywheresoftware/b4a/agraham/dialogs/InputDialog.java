// Stands in for the add-on dialogs library's InputDialog and DateDialog: modal dialogs on the
// current activity (an AlertDialog with an EditText, or with a DatePicker). Show blocks, as on a
// device, by running the main looper's messages until a button is pressed, and returns the
// DialogResponse value. Written from the app's calls.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

	private int inputType = INPUT_TYPE_TEXT;
	private String input = "";
	private int response = DialogResponse.CANCEL;

	public void setInputType(int type) {
		inputType = type;
	}

	public String getInput() {
		return input;
	}

	public int getResponse() {
		return response;
	}

	/** Shows the dialog with an input line and waits for the answer; empty button texts leave a button out. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		Activity a = activity(ba);
		final EditText edit = new EditText(a);
		edit.setInputType(inputType);
		edit.setText(input);
		response = showModal(a, message, title, positive, cancel, negative, icon, edit);
		input = edit.getText().toString();
		return response;
	}

	static Activity activity(BA ba) {
		Activity a = BA.getCurrentActivity(ba);
		if (a == null)
			throw new IllegalStateException("No activity is visible to show the dialog on.");
		return a;
	}

	/** Shows an AlertDialog holding view and runs the main looper until it is answered. */
	static int showModal(Activity a, String message, String title, String positive, String cancel, String negative,
			Bitmap icon, View view) {
		final int[] answer = { 0 };
		final boolean[] answered = { false };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (!answered[0]) {
					answer[0] = which;
					answered[0] = true;
				}
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setView(view);
		if (message != null && message.length() > 0)
			b.setMessage(message);
		if (positive != null && positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel != null && cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative != null && negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(a.getResources(), icon));
		final AlertDialog d = b.create();
		// Back or a close by the runtime (activity pausing) answers CANCEL.
		d.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface di) {
				click.onClick(di, DialogResponse.CANCEL);
			}
		});
		Msgbox.show(d, new Runnable() {
			public void run() {
				click.onClick(d, DialogResponse.CANCEL);
			}
		});
		Msgbox.runModal(() -> answered[0]);
		if (d.isShowing())
			d.dismiss();
		return answer[0];
	}

	/** A modal date picker; the month is 1 to 12. */
	public static class DateDialog {
		private int year, month, dayOfMonth;

		public DateDialog() {
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH) + 1;
			dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
		}

		public void setYear(int year) {
			this.year = year;
		}

		public int getYear() {
			return year;
		}

		public void setMonth(int month) {
			this.month = month;
		}

		public int getMonth() {
			return month;
		}

		public void setDayOfMonth(int dayOfMonth) {
			this.dayOfMonth = dayOfMonth;
		}

		public int getDayOfMonth() {
			return dayOfMonth;
		}

		/** The chosen date at midnight, in ticks. */
		public long getDateTicks() {
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set(year, month - 1, dayOfMonth);
			return c.getTimeInMillis();
		}

		/** Shows the date picker and waits for the answer; a positive answer keeps the picked date. */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
				Bitmap icon) {
			Activity a = activity(ba);
			DatePicker picker = new DatePicker(a);
			picker.updateDate(year, month - 1, dayOfMonth);
			int response = showModal(a, message, title, positive, cancel, negative, icon, picker);
			if (response == DialogResponse.POSITIVE) {
				year = picker.getYear();
				month = picker.getMonth() + 1;
				dayOfMonth = picker.getDayOfMonth();
			}
			return response;
		}
	}
}
