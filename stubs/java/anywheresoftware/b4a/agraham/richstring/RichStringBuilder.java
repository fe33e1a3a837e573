/* Stand-in for the RichString library: RichStringBuilder appends styled text; RichString styles the text between
   pairs of a marker (colour, relative size) and removes the markers (written for this project from the app's
   calls). */
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.function.Supplier;

public class RichStringBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    public void Initialize() {
        setObject(new SpannableStringBuilder());
    }

    public RichStringBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        public void Color2(int color, String marker) {
            between(marker, () -> new ForegroundColorSpan(color));
        }

        public void RelativeSize2(float proportion, String marker) {
            between(marker, () -> new RelativeSizeSpan(proportion));
        }

        private void between(String marker, Supplier<Object> span) {
            SpannableStringBuilder s = getObject();
            int n = marker.length();
            for (int i = s.toString().indexOf(marker); i >= 0; i = s.toString().indexOf(marker)) {
                int j = s.toString().indexOf(marker, i + n);
                if (j < 0)
                    break;
                s.delete(j, j + n);
                s.delete(i, i + n);
                s.setSpan(span.get(), i, j - n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
