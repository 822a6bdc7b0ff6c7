/*
 * Contract for one floating view: create and show it, set its click handler, and move it between
 * activities' content layouts as they come and go.
 */
package app.floatview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatController {
    void setClickListener(View.OnClickListener clickListener);
    void show(Context context);
    void remove();
    void track(Activity activity);
    void attach(Activity activity);
    void detach(Activity activity);
    void reset(Activity activity);
}
