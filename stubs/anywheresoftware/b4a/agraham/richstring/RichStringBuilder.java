/* Stand-in for the RichString library (served by no registry): styled text on a SpannableStringBuilder. */
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import anywheresoftware.b4a.objects.ObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends ObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        public void Strikethrough(int start, int end) {
            getObject().setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public void Color(int colour, int start, int end) {
            getObject().setSpan(new ForegroundColorSpan(colour), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public int getLength() {
            return getObject().length();
        }
    }
}
