/*
 * Stand-in for B4A's ViewWrapper (served by no registry). B4A places views by absolute left, top,
 * width and height before any layout pass, so these read and write the view's layout params.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class ViewWrapper<T extends View> extends ObjectWrapper<T> {
    private ViewGroup.LayoutParams params() {
        return getObject().getLayoutParams();
    }

    private void apply(ViewGroup.LayoutParams params) {
        getObject().setLayoutParams(params);
    }

    public int getTop() {
        return ((AbsoluteLayout.LayoutParams) params()).y;
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) params();
        params.y = top;
        apply(params);
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = params();
        params.width = width;
        apply(params);
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = params();
        params.height = height;
        apply(params);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    /** Sets the background colour. */
    public void setColor(int colour) {
        getObject().setBackgroundColor(colour);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** Takes the view off its parent. */
    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) parent.removeView(getObject());
    }
}
