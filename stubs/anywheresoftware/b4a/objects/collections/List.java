/* Stand-in for B4A's collections List (served by no registry): an ArrayList. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.objects.ObjectWrapper;

import java.util.ArrayList;

public class List extends ObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    /**
     * Before Initialize this throws a NullPointerException in this stub, unlike B4A, which reports
     * that the object is not initialized.
     */
    public void Clear() {
        getObject().clear();
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }
}
