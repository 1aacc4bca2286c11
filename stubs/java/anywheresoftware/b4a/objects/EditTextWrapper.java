// Stands in for the B4A runtime's EditTextWrapper: an android EditText placed by pixels; raises
// <name>_textchanged(old, new) on every change of its text.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
	@Override
	protected EditText createView(BA ba) {
		EditText e = new EditText(ba.context);
		e.setSingleLine(true);
		return e;
	}

	@Override
	protected void wireEvents() {
		super.wireEvents();
		if (eventName.length() == 0)
			return;
		final EditText e = getObject();
		e.addTextChangedListener(new TextWatcher() {
			private String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				raise("_textchanged", old, s.toString());
			}
		});
	}

	/** Hides the characters typed. */
	public void setPasswordMode(boolean password) {
		EditText e = getObject();
		if (password) {
			e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			e.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else {
			e.setInputType(InputType.TYPE_CLASS_TEXT);
			e.setTransformationMethod(null);
		}
	}
}
