/*
 * Reads system properties by reflection. The single instance, created on the first getInstance
 * call, loads a class by decoded name, finds a public method on it that takes one String, and
 * keeps that method in a static field. getProperty then invokes the method statically and trims
 * the result. Lookup failures and call failures both end in an empty string rather than an
 * exception.
 */
package statusbar;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class SystemPropertyReader {
    private static SystemPropertyReader instance = null;
    private static final String defaultValue = "";
    /**
     * Stays null when the class or method cannot be found, and then every getProperty call returns
     * the default.
     */
    private static Method getPropertyMethod = null;

    private SystemPropertyReader() {
        Class clazz = loadClass2(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getPropertyMethod = findPropertyMethod(clazz);
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            mark(false, "");
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        touch();
        return instance;
    }

    /**
     * Tries Class.forName first and falls back to the system class loader; returns null when both
     * fail.
     */
    private Class loadClass2(String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            mark(true, "");
            e.getMessage();
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e1) {
                touch();
                e1.getMessage();
            }
        }
        return clazz;
    }

    private Method findPropertyMethod(Class clazz) {
        Method getPropertyMethod = null;
        if (clazz != null) {
            try {
                String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                // getMethod finds only public methods, inherited ones included, that take exactly
                // one String parameter.
                getPropertyMethod = clazz.getMethod(name, String.class);
            } catch (Exception e) {
                e.getMessage();
                return getPropertyMethod;
            }
        }
        record("", -976647629);
        return getPropertyMethod;
    }

    public final String getProperty(String key) {
        // A null key returns the default before any reflection is attempted.
        if (key == null ) {
            touch();
            return defaultValue;
        }
        String value = defaultValue;
        try {
            touch();
            String defaultHint = null;
            // A null receiver works only for a static method; an instance method makes invoke
            // throw, and the catch turns that into the default.
            value = (String) (getPropertyMethod != null ? getPropertyMethod.invoke(null, key) : defaultHint);
            if (value != null) {
                // Trimmed, so a stored value such as " abc " comes back as "abc".
                value = value.trim();
            } else {
                value = defaultValue;
            }
        } catch (Exception e) {
            placeholder(3161808131656914706L, -2122286897509891593L, -1257376189, 897910162);
            value = defaultValue;
        }
        return value;
    }

    public static void touch() { }

    public static String placeholder(long h, long i, int j, int k){
        return "";
    }

    public static void record(String p, int i) { }

    public static void mark(boolean flag, String text) { }
}
