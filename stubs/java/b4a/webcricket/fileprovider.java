// Stands in for the B4A library class module FileProvider, which B4A compiles into the app's package: a
// shared folder to copy files into and a Uri for a file there (the email attachment). Only the members
// settings calls. The Uri is the file's own file:// Uri; no content provider is declared.
package b4a.webcricket;

import android.net.Uri;

import java.io.File;

import anywheresoftware.b4a.BA;

public class fileprovider {
	/** The shared folder: "shared" in the app's external files folder. */
	public String _sharedfolder = "";

	public String _initialize(BA ba) {
		File dir = ba.context.getExternalFilesDir(null);
		if (dir == null)
			dir = ba.context.getFilesDir();
		dir = new File(dir, "shared");
		dir.mkdirs();
		_sharedfolder = dir.getAbsolutePath();
		return "";
	}

	/** The Uri of the file in the shared folder. */
	public Object _getfileuri(String fileName) {
		return Uri.fromFile(new File(_sharedfolder, fileName));
	}
}
