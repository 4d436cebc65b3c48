/* Stand-in for the B4A runtime's LayoutValues: the size of the screen a layout is drawn for. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
