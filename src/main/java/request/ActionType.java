/*
 * Parses the OCR answer with org.json: a server error is rethrown as IdentifyError, and otherwise
 * the fields of the result object are copied one by one into a new BankCardInfo.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.error.IdentifyError;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.BankCardInfo;
import parser.ResultParser;

/**
 * Parser of the Baidu bankcard OCR answer: result holds bank_card_number, valid_date, bank_name,
 * bank_card_type (0 unknown, 1 debit, 2 credit) and holder_name; a server error_code becomes an IdentifyError.
 */
public class ActionType implements ResultParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String json) throws IdentifyError {
        try {
            JSONObject answer = new JSONObject(json);
            if (answer.has("error_code")) {
                throw new IdentifyError(answer.optInt("error_code"), answer.optString("error_msg"));
            }
            // An answer with no error and no result object gives null rather than an empty
            // BankCardInfo, so callers must check for it.
            JSONObject result = answer.optJSONObject("result");
            if (result == null) {
                return null;
            }
            BankCardInfo info = new BankCardInfo();
            // The null fallback leaves absent text fields null instead of turning them into empty
            // strings.
            info.setBankCardNumber(result.optString("bank_card_number", null));
            info.setValidDate(result.optString("valid_date", null));
            info.setBankName(result.optString("bank_name", null));
            // A missing type reads as 0 and goes to fromCode(0).
            info.setBankCardType(BankCardInfo.BankCardType.fromCode(result.optInt("bank_card_type")));
            info.setHolderName(result.optString("holder_name", null));
            return info;
        } catch (JSONException e) {
            // Text that does not parse as a JSON object becomes error code -1, with the raw answer
            // as the message.
            throw new IdentifyError(-1, json);
        }
    }
}
