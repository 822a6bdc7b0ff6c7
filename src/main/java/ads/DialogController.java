/*
 * Declares showing a dialog from a layout resource with a title and dismissing it, with a listener
 * for close and string results.
 */
package ads;

import android.app.Activity;

public interface DialogController {

    void show(Activity activity, int layoutRes, String title, DialogListener listener);

    void dismiss();

    interface DialogListener {
        void onDialogClose();

        void onDialogResult(String result);
    }

}
