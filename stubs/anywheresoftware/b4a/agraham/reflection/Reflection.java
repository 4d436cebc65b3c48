/* Stand-in for the Reflection library: calls methods by name on Target or on a class. */
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Calls the static method of className whose parameter types are named by types ("[B" for byte[]). */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            t[i] = Class.forName(types[i]);
        return Class.forName(className).getMethod(method, t).invoke(null, args);
    }

    /** Calls Target's method that takes no arguments. */
    public Object RunMethod(String method) throws Exception {
        Method m = Target.getClass().getMethod(method);
        return m.invoke(Target);
    }
}
