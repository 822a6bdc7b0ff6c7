/*
 * Wraps one shared Gson instance with default settings to turn objects into JSON strings and back.
 * fromJson handles plain classes, and fromJsonType handles generic types.
 */
package app.toolkit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {
    /**
     * Gson instances are thread-safe, so this single static instance serves every call.
     */
    private static Gson gson = new GsonBuilder().create();

    public static String label() {
        return "fxpdlydmnh";
    }

    public static float scale(int i) {
        return 0.6785263f;
    }

    public static long timeout(boolean first, boolean second) {
        return 6513321918382494480L;
    }

    public static long delay(int i) {
        return -595194345659818608L;
    }

    public static <T> T fromJson(String json, Class<T> cls) throws JsonParseException {
        return gson.fromJson(json, cls);
    }

    /**
     * Use this with a TypeToken's type for generics such as List<Foo>, because a Class object
     * cannot carry type arguments.
     */
    public static <T> T fromJsonType(String json, Type type) throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
