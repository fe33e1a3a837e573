/* Stand-in for the B4A runtime's Colors keyword: ARGB colour values and builders (written for this project from the
   app's calls). */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000, Blue = 0xFF0000FF, DarkGray = 0xFF444444, Gray = 0xFF888888,
            Green = 0xFF00FF00, Magenta = 0xFFFF00FF, Red = 0xFFFF0000, Transparent = 0, White = 0xFFFFFFFF,
            Yellow = 0xFFFFFF00;

    public static int ARGB(int alpha, int r, int g, int b) {
        return (alpha & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }

    public static int RGB(int r, int g, int b) {
        return ARGB(255, r, g, b);
    }
}
