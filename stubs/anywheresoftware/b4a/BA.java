// Stand-in for the B4A runtime's BA class: raises the subs of a module by name, on Android's own API.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

public class BA {
    public static Context applicationContext;
    public final Context context;
    public final String className;
    public BA processBA;
    public Object service;
    public HashMap<String, Method> htSubs = new HashMap<String, Method>();
    private boolean paused = true;
    private Exception lastException;

    public BA(Context context, ViewGroup parent, BA processBA, String packageName, String className) {
        this.context = context;
        this.processBA = processBA;
        this.className = className;
        applicationContext = context.getApplicationContext();
        Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** Maps each method named _x of the module under x, lower case. */
    public void loadHtSubs(Class<?> c) {
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * The sender argument is ignored in this stub, while B4A keeps it so that the Sender keyword
     * inside the raised sub returns it.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (paused && !allowDuringPause)
            return null;
        Method m = htSubs.get(event.toLowerCase());
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (offerToApplicationError(cause))
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The starter's Application_Error sees the error first; it goes on when that sub answers true. */
    private boolean offerToApplicationError(Throwable error) {
        try {
            Method handler = Class.forName(applicationContext.getPackageName() + ".starter")
                    .getMethod("_application_error", B4AException.class, String.class);
            B4AException wrapper = new B4AException();
            wrapper.setObject(error);
            return (Boolean) handler.invoke(null, wrapper, Log.getStackTraceString(error));
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean runHook(String name, Object target, Object[] args) {
        Method m = htSubs.get(name);
        if (m == null)
            return false;
        raiseEvent2(target, true, name, false, args == null ? new Object[0] : args);
        return true;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** There is no debugger shell here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    /** The index of the first value equal to test, else -1: a byte matches only a Byte. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test))
                return i;
        }
        return -1;
    }
}
