/* Stand-in for the B4A StringUtils library object: measures the height of text laid out at a TextView's width
   (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in px of the text wrapped at the label's width (its layout width when set), paddings excluded. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int w = Math.max(0, ViewWrapper.width(label) - label.getCompoundPaddingLeft() - label.getCompoundPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), w)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight();
    }
}
