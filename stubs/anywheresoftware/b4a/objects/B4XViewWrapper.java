/* Stand-in for B4A's B4XViewWrapper (served by no registry): a view; the text members need a TextView. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public void setTextColor(int colour) {
        ((TextView) getObject()).setTextColor(colour);
    }
}
