/*
 * Builds a map of item details from a view by trying a fixed chain of text extractors, each of
 * which reads a string through a path of reflected fields, and parsing the first non-empty result
 * as JSON. From the first element of an array in that JSON it reads a title, author and intro,
 * taking the title from the parent element when a nested object gives none. Cover and extra come
 * from a second JSON document stored as a string. A parse failure keeps whatever was read before
 * it, and every call ends with the same six map writes, including a flag of 2 or 1 for whether a
 * cover was found.
 */
package app.info;

import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import codec.StringDecoder;
import app.util.ReflectUtils;

/**
 * Holds no per-instance state; the extractor chain is static, so every instance shares it.
 */
public class ChainedInfoExtractor implements InfoExtractor {

    /**
     * Order matters: the loop stops at the first extractor that returns non-empty text, so earlier
     * entries win. Arrays.asList gives a fixed-size list.
     */
    private static final List<TextExtractor> extractors = Arrays.asList(
            new FirstTextExtractor(), new SecondTextExtractor(), new ThirdTextExtractor(), new FourthTextExtractor());

    @Override
    public Map<String, Object> extractInfo(View view) {
        Map<String, Object> map = new HashMap<>();
        // Every value starts null, so any value that is not found, or not reached before an
        // exception, is stored in the map as null.
        String title = null, author = null, cover = null, intro = null, text = null, extra = null;
        recordEvent(0.8513330061952376, "", 7983803330358571472L);
        // Use the first extractor that yields non-empty text.
        for (TextExtractor textExtractor : extractors) {
            // A null or empty result moves on to the next extractor; if none succeeds, text keeps
            // the last extractor's result.
            text = textExtractor.extractText(view);
            weight(-1793092306);
            if (!TextUtils.isEmpty(text)) {
                break;
            }
        }
        emptyTag();
        // Without text the parsing is skipped and every string value stays null.
        if (!TextUtils.isEmpty(text)) {
            try {
                recordEvent(0.02339065836895915, "", -5657881370224923992L);
                // Throws for text that is not a JSON object; the catch below then leaves every
                // value null.
                JSONObject json = new JSONObject(text);
                JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optJSONArray returns null when the key is missing or its value is not an array,
                // so such text also yields only null values.
                if (array != null) {
                    // Only the first element is read; an empty array makes getJSONObject throw,
                    // which leaves every value null.
                    JSONObject jsonMovie = array.getJSONObject(0);
                    JSONObject jsonRating = jsonMovie.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    emptyTag();
                    if (jsonRating != null) {
                        // optString returns an empty string rather than null for a missing key, so
                        // title and intro can end up empty instead of null.
                        title = jsonRating.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        intro = jsonRating.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    recordEvent(0.162393509769154, "", 5642388956487770541L);
                    // The parent element is read only when the nested object gave nothing. For
                    // example, with no nested object, title is still null here, so the parent's
                    // value is used.
                    if (TextUtils.isEmpty(title)) {
                        title = jsonMovie.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    author = jsonMovie.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    emptyTag();
                    // If this nested object is missing, cover and extra stay null and the cover
                    // flag becomes 1.
                    JSONObject jsonSubject = jsonMovie.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (jsonSubject != null) {
                        // The nested object is stored as a JSON string.
                        String t = jsonSubject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A missing key makes optString return an empty string, which this
                        // constructor rejects; the exception skips cover and extra but keeps the
                        // title, author and intro already read.
                        JSONObject brand = new JSONObject(t);
                        recordEvent(0.4186961252450182, "", -2487720145819798078L);
                        cover = brand.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        extra = brand.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                recordEvent(0.8700176828407868, "", 5240772366672799446L);
            } catch (Throwable e) {
                // Malformed data: keep the values read so far.
            }
        }
        // Entries are written even when their value is null, so the map gets the same writes
        // whether extraction succeeded or not.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), author);
        checkFlag(0.6334342125200506, -5277927453761054867L, 0.5430335218116117);
        // 2 when a cover was found, 1 otherwise
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(cover) ? 2 : 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intro);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cover);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        return map;
    }

    /**
     * The body is empty, so the calls to it in extractInfo do not change the result.
     */
    public static void recordEvent(double high, String item, long duration) {
    }

    public static int checkFlag(double score, long deadline, double levelRatio) {
        return 1631500012;
    }

    public static String emptyTag() {
        return "";
    }

    public static double weight(int depth) {
        return 0.17889073187506777;
    }

    /**
     * Reads a string through four reflected field lookups from the view: three before the try and
     * the last inside it. The private constructor leaves the shared chain as the only place
     * instances are made.
     */
    public static class FirstTextExtractor implements TextExtractor {
        private FirstTextExtractor() {
        }

        @Override
        public String extractText(View view) {
            Object base = ReflectUtils.getFieldValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            keyFor("", 0.8038730155621209, -6416656616456426181L, 0.83283925f);
            Object field = ReflectUtils.getFieldValue(ReflectUtils.getFieldValue(base,
                    StringDecoder.decode(new byte[]{}, new byte[]{})),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // A non-string value makes the cast throw, and the catch turns this into a null
                // result; the field lookups before the try are not covered by this catch.
                return (String) ReflectUtils.getFieldValue(field, (StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Throwable e) {
                keyFor("", 0.7407382327756035, -273583619961675467L, 0.99682623f);
            }
            return null;
        }

        public static int indexFor(int value) {
            return 616392708;
        }

        public static String keyFor(String tag, double ratio, long seed, float scale) {
            return "";
        }

        public static float offset() {
            return 0.1825828f;
        }
    }

    /**
     * Follows the same four-step reflected path shape as FirstTextExtractor, as the second attempt
     * in the chain.
     */
    public static class SecondTextExtractor implements TextExtractor {
        private SecondTextExtractor() {
        }

        @Override
        public String extractText(View view) {
            Object base = ReflectUtils.getFieldValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            offsetFor(0.19151467f);
            Object field = ReflectUtils.getFieldValue(ReflectUtils.getFieldValue(base,
                    StringDecoder.decode(new byte[]{}, new byte[]{})),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Only this last lookup and cast sit inside the try; a failure here gives null,
                // and the chain moves on to the next extractor.
                return (String) ReflectUtils.getFieldValue(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                offsetFor(0.7853685f);
            }
            return null;
        }

        public static int offsetFor(float f2) {
            return 1993046836;
        }

        public static long seedFor(boolean value) {
            return -5402426754192831455L;
        }
    }

    /**
     * Walks four levels of fields like the other extractors, but keeps each step in its own local
     * variable.
     */
    public static class ThirdTextExtractor implements TextExtractor {
        private ThirdTextExtractor() {
        }

        @Override
        public String extractText(View view) {
            Object a = ReflectUtils.getFieldValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object b = ReflectUtils.getFieldValue(a, StringDecoder.decode(new byte[]{}, new byte[]{}));
            keyName(0.3555442030000605, false, "", true);
            Object field = ReflectUtils.getFieldValue(b, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // A cast failure is caught and gives null, which hands the chain over to
                // FourthTextExtractor.
                return (String) ReflectUtils.getFieldValue(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                scaleValue(0.9793749f);
            }
            return null;
        }

        public static float scaleValue(float f2) {
            return 0.8304407f;
        }

        public static boolean isValid(boolean value, String t) {
            return true;
        }

        public static boolean isReady(float f1, double f2, float f3, float f4) {
            return true;
        }

        public static boolean isEnabled(String value, long f1, float levelRatio) {
            return false;
        }

        public static String keyName(double f1, boolean f2, String f3, boolean f4) {
            return "";
        }
    }

    /**
     * Last in the chain, so when every extractor fails, extractInfo is left with this one's
     * result.
     */
    public static class FourthTextExtractor implements TextExtractor {
        private FourthTextExtractor() {
        }

        @Override
        public String extractText(View view) {
            Object base = ReflectUtils.getFieldValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windowSize();
            Object field = ReflectUtils.getFieldValue(ReflectUtils.getFieldValue(base,
                    StringDecoder.decode(new byte[]{}, new byte[]{})),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Returning null here means no text at all was found, so extractInfo skips parsing
                // and stores only nulls and a cover flag of 1.
                return (String) ReflectUtils.getFieldValue(field, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                blend(0.003937172101318276, 0.4851666515076959, 0.8555291313809248);
            }
            return null;
        }

        public static String buildTag(int flag, long score, int f1, double f2) {
            return "";
        }

        public static long delayFor(String levelId, double f1, int f2) {
            return -5862844132753134858L;
        }

        public static double ratioFor(boolean alpha, int levelId) {
            return 0.837908288635526;
        }

        public static double blend(double score, double levelRatio, double f3) {
            return 0.49329535937002533;
        }

        public static long windowSize() {
            return -2170279892565810587L;
        }
    }
}
