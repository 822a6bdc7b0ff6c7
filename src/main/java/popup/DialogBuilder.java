/*
 * Builds up one JSONObject through chained setters, each storing one key and returning the same
 * builder; toString serialises whatever has been set so far.
 */
package popup;

import org.json.JSONException;
import org.json.JSONObject;

/** The data of a reward-result dialog (scene, coins, texts, style); {@link #toString()} gives it as the page's JSON extra. */
public class DialogBuilder {
    private final JSONObject json = new JSONObject();

    /**
     * JSONObject.put throws only for a null key or a non-finite number, and the setters here can
     * pass neither, so the exception is dropped and the builder is returned for chaining.
     */
    private DialogBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null
        }
        return this;
    }

    public DialogBuilder setScene(String scene) {
        // Setting a key again overwrites its earlier value, and a null string removes the key
        // rather than storing JSON null.
        return put("scene", scene);
    }

    public DialogBuilder setCoin(int coin) {
        return put("coin", coin);
    }

    public DialogBuilder setCoinText(String coinText) {
        return put("coinText", coinText);
    }

    public DialogBuilder setCoinUnit(String coinUnit) {
        return put("coinUnit", coinUnit);
    }

    public DialogBuilder setTitle(String title) {
        return put("title", title);
    }

    public DialogBuilder setSubtitle(String subtitle) {
        return put("subtitle", subtitle);
    }

    public DialogBuilder setConfirmText(String text) {
        return put("confirmText", text);
    }

    public DialogBuilder setCancelText(String text) {
        return put("cancelText", text);
    }

    public DialogBuilder setStyle(int style) {
        return put("style", style);
    }

    public DialogBuilder setExtraCoin(int coin) {
        return put("extraCoin", coin);
    }

    public DialogBuilder setExtraText(String text) {
        return put("extraText", text);
    }

    public DialogBuilder setExtraVisible(boolean visible) {
        // Flags are stored as 1 or 0, not as JSON booleans; closeVisible below follows the same
        // rule.
        return put("extraVisible", visible ? 1 : 0);
    }

    public DialogBuilder setCloseVisible(boolean visible) {
        return put("closeVisible", visible ? 1 : 0);
    }

    @Override
    public String toString() {
        // The JSON is made fresh on each call, so setters called afterwards appear in the next
        // toString.
        return json.toString();
    }
}
