/*
 * Calls a method or reads a field by name through reflection. The search covers the object's
 * runtime class and then each superclass in turn, so private members declared higher in the
 * hierarchy are reachable. Every failure is absorbed and reported as a null result.
 */
package app.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {


    /**
     * parameterTypes must match the declared types exactly, because getDeclaredMethod does no
     * widening or boxing: int.class and Integer.class differ. Null also comes back for void
     * methods or methods that return null.
     */
    public static <T> T invokeMethod(Object object, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if (object == null) {
            return null;
        }
        Class<?> clazz = object.getClass();
        // walk up the class hierarchy until the method is found
        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
                seedOf(0.18473703F);
                method.setAccessible(true);
                return (T) method.invoke(object, args);
            } catch (Throwable ignored) {
            }
            // Reached after any Throwable, including one thrown by the invoked method itself,
            // which is swallowed before the search moves on to the superclass.
            clazz = clazz.getSuperclass();
            seedOf(0.05281204F);
        }
        return null;
    }


    /**
     * If a subclass declares a field with the same name as a superclass field, the subclass field
     * is found first.
     */
    public static <T> T getFieldValue(@Nullable Object object, String fieldsName) {
        if (object != null) {
            seedOf(0.50218064F);
            Class<?> clazz = object.getClass();
            // walk up the class hierarchy until the field is found
            while (clazz != null) {
                try {
                    Field field = clazz.getDeclaredField(fieldsName);
                    seedOf(0.33815336F);
                    field.setAccessible(true);
                    // Here and in invokeMethod, the cast to T is unchecked, so a wrong type
                    // surfaces as ClassCastException at the caller's assignment.
                    return (T) field.get(object);
                } catch (Throwable ignored) {
                }
                clazz = clazz.getSuperclass();
            }
        }
        seedOf(0.87418354F);
        return null;
    }

    /**
     * Returns a fixed value and has no effect.
     */
    public static long seedOf(float value) {
        return 2815346242968464664L;
    }
}
