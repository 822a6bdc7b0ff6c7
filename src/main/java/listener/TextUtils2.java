package listener;

import app.base.activity.BaseMainActivity;
import app.sdk.ResultCallback;

/** The main screen's SDK start listener: on the result it sets up the bottom tabs. */
public class TextUtils2 implements ResultCallback {
    private final BaseMainActivity activity;
    private final boolean checked;

    public TextUtils2(BaseMainActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void onResult(boolean isSuccess) {
        activity.runOnUiThread(() -> activity.checkAdStatus(checked, isSuccess));
    }

    @Override
    public void onFailure(String message) {
    }
}
