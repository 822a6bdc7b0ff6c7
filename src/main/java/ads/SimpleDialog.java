package ads;

import android.app.Activity;

/**
 * A reward/info dialog shown by AdManager2 from the JSON the server or a web page sends.
 */
public interface SimpleDialog {

    void show(Activity activity, int type, String json, DialogCloseListener listener);

    void dismiss();

    interface DialogCloseListener {
        void onDialogClose();

        void onDialogResult(String normalMsg, String finalMsg);
    }
}
