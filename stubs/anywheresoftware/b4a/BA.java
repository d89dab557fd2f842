/*
 * Stand-in for B4A's runtime class BA (served by no registry): the Android context of a module and
 * the table of its subs, through which events are raised by name. Only the members the app calls.
 */
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public final Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public Exception lastException;

    /** Root BA of an activity that is also the target of its own events. */
    public BA(Context context, Object eventsTarget) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        applicationContext = context.getApplicationContext();
        loadHtSubs(eventsTarget.getClass());
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /** Maps each sub (a method named _name) to its name in lower case, without the underscore. */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** Calls the target's sub _event with params and returns its result; null when it has none. */
    public Object raiseEvent2(Object sender, boolean fromUI, String event, boolean throwIfMissing, Object... params) {
        Method m = htSubs.get(event.toLowerCase(Locale.ROOT));
        if (m == null) {
            if (throwIfMissing) throw new RuntimeException("Sub not found: " + event);
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public void setLastException(Exception e) {
        lastException = e;
    }
}
