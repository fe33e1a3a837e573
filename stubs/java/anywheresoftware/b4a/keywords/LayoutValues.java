/* Stand-in for the B4A runtime's LayoutValues: a screen's size in px and its scale (written for this project from
   the app's calls). */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    /** Diagonal in inches, taking 160 dpi per unit of scale. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
    }
}
