/*
 * Parses the face-transform answer in two steps: an Error object inside Response turns into an
 * ApiError, and otherwise Gson maps the Response object onto ImageResult.
 */
package decoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;

import app.identify.error.ApiError;
import app.model.baidu.ImageResult;
import app.source.AdInfoSource;

/**
 * Parser of the face-transform answer {"Response":{"ResultUrl","ResultImage","RequestId"}} into an
 * ImageResult; {"Response":{"Error":{"Code","Message"}}} becomes an ApiError.
 */
public class BitmapDecoder implements AdInfoSource<ImageResult> {

    @Override
    public ImageResult parse(String json) throws ApiError {
        try {
            JSONObject response = new JSONObject(json).getJSONObject("Response");
            // optJSONObject gives null when the Error key is absent, which means success.
            JSONObject error = response.optJSONObject("Error");
            if (error != null) {
                throw new ApiError(error.optString("Code"), error.optString("Message"));
            }
            return GsonUtils.fromJson(response.toString(), ImageResult.class);
        } catch (JSONException e) {
            // Malformed JSON or a missing Response object ends up here as code "-1", and the raw
            // text becomes the message.
            throw new ApiError("-1", "" + json);
        }
    }
}
