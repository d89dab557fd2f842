/* Stand-in for B4A's object wrappers' base (served by no registry): holds the wrapped object. */
package anywheresoftware.b4a.objects;

public class ObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    @SuppressWarnings("unchecked")
    public void setObject(Object object) {
        this.object = (T) object;
    }
}
