// Stands in for the B4A runtime's B4AActivity: what the runtime calls on an activity module.
// Written from the app's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	/** Receives a menu item added with Activity.AddMenuItem*; the activity shows it in its menu. */
	void addMenuItem(B4AMenuItem item);
}
