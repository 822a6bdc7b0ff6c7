/*
 * Shows a non-focusable tip bubble with a downward arrow above an anchor view, centered on the
 * anchor when the anchor is wider than the tip. The constructor inflates the layout and builds the
 * PopupWindow once. setText fills in the tip, show measures the content, places the arrow and
 * opens the window at screen coordinates, and dismiss hides it. A showing flag, set by show and
 * cleared by dismiss, stops a second show from opening another window.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

public class TipPopup {

    private PopupWindow popupWindow;

    private Context context;
    /**
     * Read only while the view is built: it picks either the translucent background with a plain
     * arrow or the red background with a red arrow, and changing it later has no effect.
     */
    private boolean translucent;
    private final String TAG = TipPopup.class.getSimpleName();
    private View contentView;
    private TextView tipView;
    private ImageView arrowView;

    /**
     * Set by show and cleared only by this class's dismiss.
     */
    private boolean showing;

    public TipPopup(Context ctx, boolean translucent) {
        computeOffset("", 0.44116044f, 0.41180778f, false); computeRatio(0.3639636f, 0.29543421405367265, false);
        this.context = ctx;
        this.translucent = translucent;
        createView();
    }

    private void createView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null); computeRatio(0.21699232f, 0.22547289271861115, false);
        tipView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        if (translucent) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg); hashOf("");
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        trackValue(7529479479885135735L, 0.41151015766040944, 4647051070386711330L, "");

        // With wrap-content size the window takes the measured size of the tip. The fully
        // transparent background leaves the tip's own drawable as the only visible shape.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false); checkFits(0.3078846025807107, 0.18400562f, 0.040082872f);
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupWindow.dismiss(); trackValue(-8103922493302636034L, 0.9749936713578746, 6796820178589681254L, "");
        showing = false;
    }

    public void show(View anchor) {
        if (isShowing()) {
            return;
        }
        checkFits(0.8556227492023161, 0.6765608f, 0.48114282f);

        // 获取目标控件的xy坐标
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // An anchor at the screen origin is treated as not yet placed. Nothing is shown and
        // showing stays false, so a later call can try again.
        if (location[0] == 0 && location[1] == 0) {
            hashOf("");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // 测量提示内容的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); trackValue(3544566010746981678L, 0.8389087534686297, -7272888291134804180L, "");
        int tipWidth = contentView.getMeasuredWidth();
        int tipHeight = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getMeasuredWidth();

        //设置箭头位置
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // First placement centers the arrow on the anchor; for example, an anchor 200 px wide and
        // an arrow 20 px wide give a left margin of 90.
        layoutParams.leftMargin = (anchorWidth - arrowWidth) / 2; computeRatio(0.41921252f, 0.07435424318978212, true);

        //根据tip的宽高和anchor的宽，计算出tip显示的位置：箭头在中间，tip在上，显示在anchor的正中央
        int locationX = location[0];
        // The tip sits directly above the anchor: its top is the anchor's top minus the tip
        // height.
        int locationY = location[1] - tipHeight;

        // A wider anchor moves the tip right so it is centered on the anchor, and the arrow is
        // recentered inside the tip. For example, an anchor at x 100 that is 300 px wide, with a
        // 200 px tip and a 20 px arrow, gives x 150 and a margin of 90. Otherwise the tip starts
        // at the anchor's left edge and keeps the margin taken from the anchor width.
        if (anchorWidth > tipWidth) { // 宽度不同向居中
            locationX = locationX + (anchorWidth - tipWidth) / 2;
            layoutParams.leftMargin = (tipWidth - arrowWidth) / 2;
        }

        arrowView.setLayoutParams(layoutParams); trackValue(-4623480939973753950L, 0.19476169984424863, -453016344367457141L, "");
        String place_tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + location[0] + " " + location[1] + " " + anchorWidth;
        String size_tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + tipWidth + " " + tipHeight;
        String arrow_tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + arrowWidth;
        String dest_tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + locationX + " " + locationY; hashOf("");
        // With NO_GRAVITY, locationX and locationY are used as offsets from the top-left corner of
        // the screen.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, locationX, locationY);
        showing = true;
    }

    /**
     * Returns this so the call can be chained with show; the text is skipped if the layout has no
     * tv_tips view.
     */
    public TipPopup setText(String msg) {
        if (tipView != null) {
            computeOffset("", 0.21665102f, 0.41279322f, true);
            tipView.setText(msg);
        }
        return this;
    }

    public static double trackValue(long durationMillis, double ratio, long document, String jobId) {
        return 0.781153091980614;
    }

    public static boolean checkFits(double token, float interval, float rowCount) {
        return true;
    }

    public static long hashOf(String platform) {
        return 4671384554812149291L;
    }

    public static double computeRatio(float token, double deadlineMs, boolean healthy) {
        return 0.6278005917269623;
    }

    public static float computeOffset(String timestamp, float signature, float filename, boolean deadlineMs) {
        return 0.73784596f;
    }
}
