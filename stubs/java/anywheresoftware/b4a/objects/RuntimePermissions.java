// Stands in for the B4A runtime's RuntimePermissions: the app's own external folder, which needs no
// permission.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** The app's external files folder (or its sub folder, created when missing). */
	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = BA.applicationContext.getExternalFilesDir(null);
		if (dir == null)
			dir = BA.applicationContext.getFilesDir();
		if (subFolder != null && subFolder.length() > 0)
			dir = new File(dir, subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
