/*
 * Lets a map of request parameters call a @JavascriptInterface method on any target object by
 * reflection. invokeMethod reads a method name and an optional argument list from the map, then
 * maps each argument's runtime class to a lookup type. findMethod searches the target's class and
 * its superclasses, falling back to acceptsNulls when some arguments have no type. The result goes
 * to the callback together with the method name, and every failure returns false instead of
 * throwing.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import app.util.GsonUtils2;

public class ReflectiveInvoker {
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Calls a @JavascriptInterface method of target, named and fed with arguments from params
    public static boolean invokeMethod(Object target, Map<String, Object> params, JsCallback callback) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + GsonUtils2.toJson(params);
        // Returns false without calling the callback when the target is missing, the name is
        // absent or empty, or any later step fails.
        if (target == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        String methodName;
        Object methodNameObj = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        methodName = methodNameObj != null ? methodNameObj.toString() : null;
        if (methodName == null || methodName.length() == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Arguments come from another key. Anything other than a List leaves an empty list, so the
        // lookup is for a no-argument method.
        Object rawArgs = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> args = new ArrayList<>();
        try {
            if (rawArgs instanceof List) {
                args = (List<Object>) rawArgs;
            }
        } catch (Exception e) {
            // ignore
        }
        int size = args.size();
        Class<?>[] argTypes = new Class<?>[size];
        // Only Boolean, Integer, String, Double and Long get a type. Any other value, including
        // null or a nested map, leaves a null slot that findMethod resolves through acceptsNulls.
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (arg instanceof Boolean) {
                argTypes[i] = Boolean.class;
            } else if (arg instanceof Integer) {
                argTypes[i] = Integer.class;
            } else if (arg instanceof String) {
                argTypes[i] = String.class;
            } else if (arg instanceof Double) {
                argTypes[i] = Double.class;
            } else if (arg instanceof Long) {
                argTypes[i] = Long.class;
            }
        }
        try {
            // If no method matches, findMethod returns null, and the call below throws, which the
            // catch turns into false.
            Method method = findMethod(target.getClass(), methodName, argTypes);
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            // The annotation check limits calls to methods marked for the page, even though
            // findMethod also sees private and inherited methods.
            if (annotation == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            Object[] invokeArgs = new Object[size];
            for (int i = 0; i < size; i++) {
                invokeArgs[i] = args.get(i);
            }
            // invoke throws on a mismatch between arguments and parameter types, and that also
            // ends in false. A void method yields a null result.
            Object result = method.invoke(target, invokeArgs);
            if (callback != null) {
                Map<String, Object> response = new HashMap<>();
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                response.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), result);
                callback.call(response);
            }
            return true;
        } catch (Exception e) {
            String error = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e;
            return false;
        }
    }

    /**
     * Tries an exact match on each class from the target's upward, then a name-and-null match on
     * that same class, before moving to the superclass. It returns null once the top of the
     * hierarchy is passed with no match. For example, argTypes {String, null} for name set finds
     * set(String, Map) but not set(String, int).
     */
    private static Method findMethod(Class<?> clazz, String name, Class<?>[] argTypes) {
        while (clazz != null) {
            try {
                return clazz.getDeclaredMethod(name, argTypes);
            } catch (NoSuchMethodException e) {
                // A null argument has no type of its own: it fits any parameter that is not primitive.
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.getName().equals(name) && acceptsNulls(method.getParameterTypes(), argTypes)) {
                        return method;
                    }
                }
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    private static boolean acceptsNulls(Class<?>[] parameterTypes, Class<?>[] argTypes) {
        if (parameterTypes.length != argTypes.length) {
            return false;
        }
        for (int i = 0; i < argTypes.length; i++) {
            // Types must be exactly equal, so a boxed argument type never matches a primitive
            // parameter: Integer.class differs from int.class. A null slot matches any parameter
            // that is not primitive.
            if (argTypes[i] == null ? parameterTypes[i].isPrimitive() : parameterTypes[i] != argTypes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a fixed value and reads none of its arguments; fillerCode below does the same.
     */
    public static double fillerRatio(double value, int count, String text, int seed) {
        return 0.02926398617060333;
    }

    public static int fillerCode(long first, long second, double value) {
        return 157416969;
    }
}
