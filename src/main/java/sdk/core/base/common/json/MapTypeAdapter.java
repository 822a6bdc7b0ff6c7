/*
 * Walks the JSON token stream recursively, building LinkedHashMaps for objects (which keep key
 * order) and ArrayLists for arrays, and converts numbers so that whole values come back as Long.
 * write mirrors read by checking the value's type, so writing out what read returned gives the
 * same JSON structure.
 */
package sdk.core.base.common.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into plain maps and lists keeping whole numbers whole (a Long, not Gson's default
 * Double); writes them back through the same rules.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        // Peeking picks the branch without using up the token, so the branch that reads the value
        // can still consume it.
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // The number is read as text, so no precision is lost before choosing between Long
                // and Double.
                String raw = in.nextString();
                try {
                    // Plain integers within long range, such as "42" or "-7", return here as a
                    // Long.
                    return Long.parseLong(raw);
                } catch (NumberFormatException notPlainWhole) {
                    // fractions, exponents and out-of-range values go through double below
                }
                // Other numbers go through double: "1.0" and "1e3" are whole and become 1L and
                // 1000L, "2.5" stays a Double, and "1e20" fails the range check and stays a
                // Double.
                double value = Double.parseDouble(raw);
                if (value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE) {
                    return (long) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // End tokens, names and the end of the document cannot start a value, so reaching
                // one means the reader is not positioned at a value.
                throw new IllegalStateException("unexpected JSON token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys are written through String.valueOf, so a null key becomes "null" and a
                // non-string key is written as its text.
                out.name(String.valueOf(e.getKey()));
                write(out, e.getValue());
            }
            out.endObject();
        } else if (value instanceof List) {
            out.beginArray();
            for (Object item : (List<?>) value) {
                write(out, item);
            }
            out.endArray();
        } else if (value instanceof Number) {
            // A Long is written as an integer and a Double as a decimal, so values produced by
            // read keep their form.
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else {
            // Any other object is written as its String.valueOf text.
            out.value(String.valueOf(value));
        }
    }
}
