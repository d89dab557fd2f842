/* Stand-in for B4A's StringUtils (served by no registry): text measuring with StaticLayout. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height of text laid out at the width of the view, less its padding. */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(width, 0)).build().getHeight();
    }
}
