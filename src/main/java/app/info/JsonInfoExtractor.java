/*
 * Gets item details by reading a field of the view, invoking a method on that field's value, and
 * treating the returned object as JSON. Title, author and intro come from an inner object, with a
 * second key tried for the title when the first is empty, and the cover comes from an object
 * nested one level deeper. The method writes six map entries, the last always holding null.
 */
package app.info;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;
import app.util.ReflectUtils;

public class JsonInfoExtractor implements InfoExtractor {

    @Override
    public Map<String, Object> extractInfo(View view) {
        Map<String, Object> map = new HashMap<>();
        String title = null, author = null, cover = null, intro = null;
        hashFloat(0.43443924F);
        Object owner = ReflectUtils.getFieldValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj = ReflectUtils.invokeMethod(owner, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        hashFloat(0.8182373F);
        // A null result skips all parsing and leaves every value null, with a cover flag of 1.
        if (obj != null) {
            hashFloat(0.95671386F);
            // A result that is not a JSONObject makes this cast throw, and the exception leaves
            // the method because nothing catches it.
            JSONObject json = (JSONObject) obj;
            JSONObject item = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item != null) {
                title = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(title)) {
                    hashFloat(0.85157603F);
                    title = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                author = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intro = item.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                hashFloat(0.017880261F);
                // The cover comes only from this nested object; without it the flag below becomes
                // 1.
                JSONObject pic = item.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (pic != null) {
                    cover = pic.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        hashFloat(0.09959078F);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), author);
        // 2 when a cover was found, 1 otherwise
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(cover) ? 2 : 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intro);
        hashFloat(0.50041646F);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cover);
        // The sixth entry is always written with a null value.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return map;
    }

    public static long hashFloat(float value) {
        return 4386058871262437883L;
    }
}
