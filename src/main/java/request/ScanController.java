/*
 * Turns an OCR JSON answer into an IdCardInfo tagged with the side given at construction. Both a
 * server error code and text that is not valid JSON become an IdentifyError; otherwise parse reads
 * the result count, then each field through word.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdCardInfo;
import parser.ResultParser;

/**
 * Parser of the Baidu idcard OCR answer for one side of the card: words_result maps field names
 * (姓名, 性别, 民族, 出生, 住址, 公民身份号码) to {"words": text}; a server error_code becomes an IdentifyError.
 */
public class ScanController implements ResultParser<IdCardInfo> {
    private final String idCardSide;

    public ScanController(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardInfo parse(String json) throws IdentifyError {
        try {
            JSONObject answer = new JSONObject(json);
            // Checked before anything else, so an error answer never yields a partial IdCardInfo.
            if (answer.has("error_code")) {
                throw new IdentifyError(answer.optInt("error_code"), answer.optString("error_msg"));
            }
            JSONObject words = answer.optJSONObject("words_result");
            IdCardInfo info = new IdCardInfo(idCardSide);
            info.setWordsResultNumber(answer.optInt("words_result_num"));
            // Without words_result, only side and count are set, and the count defaults to 0 when
            // absent.
            if (words != null) {
                info.setName(word(words, "姓名"));
                info.setGender(word(words, "性别"));
                info.setEthnic(word(words, "民族"));
                info.setBirthday(word(words, "出生"));
                info.setAddress(word(words, "住址"));
                info.setIdNumber(word(words, "公民身份号码"));
            }
            return info;
        } catch (JSONException e) {
            // Code -1 marks unparseable input, with the raw text as message.
            throw new IdentifyError(-1, json);
        }
    }

    private static String word(JSONObject words, String key) {
        JSONObject field = words.optJSONObject(key);
        // A missing field or missing words key both give null, not an empty string.
        return field == null ? null : field.optString("words", null);
    }
}
