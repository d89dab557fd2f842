/*
 * Stand-in for B4A's PanelWrapper (served by no registry): an AbsoluteLayout, whose children are
 * placed by left, top, width and height. LoadLayout inflates res/layout/<name in lower case>.xml and
 * binds each view that has an id n to the target's field _n, its taps to the sub _n_click and, for a
 * RatingBar, the user's changes to _n_changed.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RatingBar;

import anywheresoftware.b4a.BA;

import java.util.Locale;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** The panel raises no events of its own here, whatever the event name. */
    public void Initialize(BA ba, String eventName) {
        setObject(new AbsoluteLayout(ba.context));
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void LoadLayout(String name, BA ba) throws Exception {
        Context context = ba.context;
        int id = context.getResources().getIdentifier(name.toLowerCase(Locale.ROOT), "layout", context.getPackageName());
        View root = LayoutInflater.from(context).inflate(id, getObject(), false);
        getObject().addView(root);
        bind(root, ba);
    }

    private static void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            try {
                java.lang.reflect.Field field = ba.eventsTarget.getClass().getField("_" + name);
                ObjectWrapper<?> wrapper = (ObjectWrapper<?>) field.getType().getDeclaredConstructor().newInstance();
                wrapper.setObject(view);
                field.set(ba.eventsTarget, wrapper);
            } catch (NoSuchFieldException e) {
                // a view that the module doesn't name
            }
            if (ba.subExists(name + "_click"))
                view.setOnClickListener(v -> ba.raiseEvent2(v, false, name + "_click", false));
            if (view instanceof RatingBar && ba.subExists(name + "_changed"))
                ((RatingBar) view).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                    if (fromUser) ba.raiseEvent2(bar, false, name + "_changed", false, rating);
                });
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba);
    }
}
