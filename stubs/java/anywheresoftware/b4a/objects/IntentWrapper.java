// Stands in for the B4A runtime's IntentWrapper: builds and reads an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	/** A new intent with the action and, when uri is not empty, the data uri. */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	public String getAction() {
		return getObject().getAction();
	}

	/** Sets the MIME type and keeps the data uri. */
	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}

	/** A text, or a Parcelable (the PendingIntent pushservice passes). */
	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof String)
			i.putExtra(name, (String) value);
		else
			i.putExtra(name, (Parcelable) value);
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	/** The extra's value, or null when there is none. */
	public Object GetExtra(Object name) {
		Bundle b = getObject().getExtras();
		return b == null ? null : b.get(String.valueOf(name));
	}
}
