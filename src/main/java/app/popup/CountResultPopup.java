/*
 * Builds a tip popup through AdCallbacks whose width is the screen width minus 34 dp on each side.
 * show displays it as a drop-down under the anchor, shifted 18 dp left and 20 dp down.
 */
package app.popup;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class CountResultPopup {

    private AdCallbacks popup;

    public CountResultPopup(Context context) {
        int marginHorizontal = 34;

        int screenWidth = ScreenUtils.getScreenWidth();
        // For example, a 1080-pixel screen at density 3 turns 68 dp into 204 px, giving a width of
        // 876.
        int width = screenWidth - SizeUtils.dp2px(marginHorizontal * 2);

        popup = new AdCallbacks(context, width, R.layout.pub_identify_4_popup_count_result_tip);
    }

    public void show(View anchor) {
        if (popup != null) {
            int yOffset = 20;
            int xOffsetLeft = 18;

            popup.showAsDropDownAt(anchor, -SizeUtils.dp2px(xOffsetLeft), SizeUtils.dp2px(yOffset));
        }
    }
}
