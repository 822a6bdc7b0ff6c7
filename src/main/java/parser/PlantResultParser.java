package parser;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantAndFruitResultBean;

/**
 * Reads the Baidu image-classify answer for plants and animals into a PlantAndFruitResultBean; an
 * answer carrying error_code becomes an IdentifyError with the server's code and message.
 */
public class PlantResultParser implements ResultParser<PlantAndFruitResultBean> {

    @Override
    public PlantAndFruitResultBean parse(String json) throws IdentifyError {
        return parseBean(json, PlantAndFruitResultBean.class);
    }

    /** Shared by the recognition parsers: the server error, or the answer read into type. */
    public static <T> T parseBean(String json, Class<T> type) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }
        } catch (JSONException | NullPointerException e) {
            throw new IdentifyError(-1, "" + json);
        }
        return GsonUtils.fromJson(json, type);
    }
}
