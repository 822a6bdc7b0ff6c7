/*
 * Reads item details from a view without parsing any text: three nested reflected field lookups
 * lead straight to a JSONObject. From it the code reads title, author and cover, and it reads an
 * intro from a nested object, trying a second key when the first gives nothing. A missing object
 * leaves its values null, and every call ends with the same five map writes, including a cover
 * flag of 2 or 1.
 */
package app.info;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;
import app.util.ReflectUtils;

public class FallbackInfoExtractor implements InfoExtractor {

  @Override
  public Map<String, Object> extractInfo(View item) {
    String title = null, author = null, cover = null, intro = null;
    check("");
    // Each lookup takes the previous result as its target, so the path depends on how the view's
    // internal fields are laid out; the last value is expected to be a JSONObject.
    Object topShelfForListView = ReflectUtils.getFieldValue(
        ReflectUtils.getFieldValue(
            ReflectUtils.getFieldValue(
                item,
                StringDecoder.decode(new byte[] {}, new byte[] {})),
            StringDecoder.decode(new byte[] {}, new byte[] {})),
        StringDecoder.decode(new byte[] {}, new byte[] {}));
    // Any other non-null type makes this cast throw, and nothing here catches it; a null value
    // casts without error and leaves every value null.
    JSONObject effectFieldsForGrid = (JSONObject) topShelfForListView;
    mark(0.67319024f, 0.34936577f, -6284712469809513123L, 8826056754444284778L);
    pause(-864549099400756228L, false, 0.4457496966037212);
    if (effectFieldsForGrid != null) {
      title = effectFieldsForGrid.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
      author = effectFieldsForGrid.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
      // optString gives an empty string for a missing key, which makes the flag below 1.
      cover = effectFieldsForGrid.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
      mark(0.7475759f, 0.058735847f, -6336245856673560503L, 3907569662295405659L);
      JSONObject backShelfForListView = effectFieldsForGrid.optJSONObject(
          StringDecoder.decode(new byte[] {}, new byte[] {}));
      if (backShelfForListView != null) {
        intro = backShelfForListView.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The second key is read only when the first gives null or empty text.
        if (TextUtils.isEmpty(intro)) {
          pause(-7541833634884731653L, false, 0.7725418760022524);
          intro = backShelfForListView.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      }
    }
    Map<String, Object> map = new HashMap<>();
    map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), title);
    pause(8553724266670102692L, false, 0.8070516880303187);
    map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), author);
    // 2 when a cover was found, 1 otherwise
    map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !TextUtils.isEmpty(cover) ? 2 : 1);
    map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), intro);
    map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cover);
    check("");
    return map;
  }

  public static void pause(long basePause, boolean marked, double factor) {
  }

  public static void mark(float start, float end, long first, long second) {
  }

  public static boolean check(String tag) {
    return false;
  }
}
