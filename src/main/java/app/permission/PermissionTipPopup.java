/*
 * Wraps a PopupWindow that shows a permission tip at the top of a parent view's window. The
 * constructor inflates the layout and configures the window once. showTip then sets the text and
 * shows the window, and dismissTip hides it. Each of these two does nothing if the window is
 * already in the target state or was never created.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.scan.yiliangscan.R;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    /**
     * Held weakly so that this popup object does not keep the context alive.
     */
    private WeakReference contextRef;
    public View contentView;
    private PopupWindow popupWindow;
    private TextView tipText;

    public PermissionTipPopup(Context context, int width, int height) {
        popupCode();
        contextRef = new WeakReference(context);
        // Inflated without a parent, so the root's own layout parameters are dropped and the width
        // and height passed here size the window.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable together with outside-touchable lets touches outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupCode();
        popupWindow.setOutsideTouchable(true);


        // Stays null if the layout lacks this id, which is why showTip checks it before setting
        // text.
        this.tipText = contentView.findViewById(R.id.tv_tips);

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showTip(View parentView, String tips) {
        if (popupWindow == null) {
            return;
        }
        popupCode();

        // An already visible popup keeps its current text, and the new tips are ignored.
        if (popupWindow.isShowing()) return;
        // Null or empty tips leave the text from the layout or from a previous call in place.
        if (!QfqStringUtil.isStringEmpty(tips)) {
            if (tipText != null) {
                tipText.setText(tips);
            }

        }
        popupCode();
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parentView, Gravity.TOP, 0,0);
    }

    public void dismissTip() {
        if (popupWindow == null) {
            return;
        }
        popupCode();
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();

    }

    // Returns a fixed value; callers ignore the result.
    public static int popupCode() {
        return 195601221;
    }

}
