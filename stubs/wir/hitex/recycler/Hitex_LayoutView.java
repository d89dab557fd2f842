/*
 * Stand-in for the Hitex recycler list library (served by no registry; no registry here serves
 * RecyclerView): a scrolling row or column of holder panels. It asks the target's sub
 * <prefix>_GetItemCount, then for each position makes a holder panel and raises
 * <prefix>_OnCreateViewHolder(holder, 0) and <prefix>_OnBindViewHolder(holder, position); a holder
 * keeps the size that the bind gives it. With RTL the list is laid out right to left.
 */
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<ViewGroup> {
    private BA ba;
    private String prefix;
    private boolean horizontal, rtl;
    private LinearLayout items;

    /** Starts the builder: the calls that follow it choose the list's form, Build makes it. */
    public Hitex_LayoutView Initializer(BA ba, String prefix) {
        this.ba = ba;
        this.prefix = prefix;
        return this;
    }

    public Hitex_LayoutView ListView() {
        return this;
    }

    public Hitex_LayoutView Horizontal() {
        horizontal = true;
        return this;
    }

    public Hitex_LayoutView RTL() {
        rtl = true;
        return this;
    }

    public void Build() {
        items = new LinearLayout(ba.context);
        items.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ViewGroup scroll = horizontal ? new HorizontalScrollView(ba.context) : new ScrollView(ba.context);
        if (rtl) scroll.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        scroll.addView(items);
        setObject(scroll);
    }

    public void Show() {
        notifyDataSetChanged();
    }

    /** Makes and binds the holders anew from the item count. */
    public void notifyDataSetChanged() {
        items.removeAllViews();
        int count = (Integer) ba.raiseEvent2(this, false, prefix + "_GetItemCount", true);
        for (int position = 0; position < count; position++) {
            PanelWrapper holder = new PanelWrapper();
            holder.Initialize(ba, "");
            items.addView(holder.getObject(), new LinearLayout.LayoutParams(0, 0));
            ba.raiseEvent2(this, false, prefix + "_OnCreateViewHolder", true, holder, 0);
            ba.raiseEvent2(this, false, prefix + "_OnBindViewHolder", true, holder, position);
        }
    }
}
