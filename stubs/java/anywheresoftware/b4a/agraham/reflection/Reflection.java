/* Stand-in for the Reflection library: calls a method of Target by name, parameter types given by name
   ("java.lang.int" and the like for primitives) (written for this project from the app's calls). */
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

public class Reflection {
    private static final Class<?>[] PRIMITIVES = {int.class, long.class, float.class, double.class, boolean.class,
            byte.class, short.class, char.class};
    public Object Target;

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] cs = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            cs[i] = type(types[i]);
        try {
            return Target.getClass().getMethod(method, cs).invoke(Target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception x ? x : e;
        }
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        for (Class<?> p : PRIMITIVES)
            if (name.equals("java.lang." + p.getName()) || name.equals(p.getName()))
                return p;
        return Class.forName(name);
    }
}
