// Stands in for the B4A runtime's CompoundButtonWrapper with its CheckBoxWrapper and RadioButtonWrapper:
// android CheckBox / RadioButton placed by pixels; raise <name>_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper.TextViewWrapper<T> {
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	/** A check box raises checkedchange on every change of its state, by the user or by code. */
	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox createView(BA ba) {
			return new CheckBox(ba.context);
		}

		@Override
		protected void wireEvents() {
			if (eventName.length() == 0)
				return;
			getObject().setOnCheckedChangeListener((b, checked) -> raise("_checkedchange", checked));
		}
	}

	/**
	 * Radio buttons with the same parent are one group: checking one unchecks the others. Only the button
	 * that becomes checked raises checkedchange(true).
	 */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton createView(BA ba) {
			return new RadioButton(ba.context);
		}

		@Override
		protected void wireEvents() {
			getObject().setOnCheckedChangeListener((b, checked) -> {
				if (!checked)
					return;
				if (b.getParent() instanceof ViewGroup) {
					ViewGroup parent = (ViewGroup) b.getParent();
					for (int i = 0; i < parent.getChildCount(); i++) {
						View other = parent.getChildAt(i);
						if (other != b && other instanceof RadioButton)
							((RadioButton) other).setChecked(false);
					}
				}
				raise("_checkedchange", true);
			});
		}
	}
}
