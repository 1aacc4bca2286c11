// Stands in for the B4A runtime's LayoutValues: a screen's size in pixels and its density. Written
// from the app's calls.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
