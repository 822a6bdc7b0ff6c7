/*
 * Supplies a loading indicator view to the ad SDK through its ViewFactory interface. createView
 * reuses the passed convertView when it is already a GlobalLoadingStatusView. Otherwise it builds
 * a new one from the ad info's context and callback, then passes the index on as a loading state.
 * The view is a vertical LinearLayout holding one full-size RelativeLayout, which centers a
 * rounded, translucent black bar with a spinner followed by a text label. Only state 2 changes
 * anything: it hides the whole view, and nothing here makes it visible again.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DisplayUtils;

import sdk.AdSdkManager;

import codec.StringDecoder;

public class LoadingStatusFactory implements AdSdkManager.ViewFactory {

    @Override
    public View createView(AdSdkManager.AdInfoSource adInfo, View convertView, int index) {
        pollDebug(0.7792067799236262);
        // The instanceof test is false for a null convertView and for any other view type, so both
        // cases fall through to building a fresh view.
        GlobalLoadingStatusView loadingStatusView = convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
        if (loadingStatusView == null) {
            timeJitter(false, "", 0.25233167F);
            loadingStatusView = new GlobalLoadingStatusView(adInfo.getContext(), adInfo.getCallback());
        }
        // The index is used directly as the state. Index 2 hides the view, and any other index
        // leaves its visibility as it was, so a reused view keeps its earlier state.
        loadingStatusView.setLoadingState(index);
        return loadingStatusView;
    }

    /**
     * A non-static inner class, so each instance also holds a reference to the enclosing factory.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable onTimeout) {
            super(context);
            mixValue(0.079684734F, 0.2708170768627418);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildView(context));
            pickIndex(0.68825734F, false, -119269199);
        }

        private View buildView(Context context) {
            RelativeLayout rootLayout = new RelativeLayout(context);
            scaleFactor(1864134969, -957980227, 0.3828850154323291, -1062551669);
            // The root fills its parent so the dark bar can be centered within the whole area.
            RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            seedValue(false);
            rootLayout.setLayoutParams(rootLayoutParams);

            GradientDrawable layoutBackground = new GradientDrawable();
            layoutBackground.setCornerRadius(DisplayUtils.dp2px(context, 6));
            scaleFactor(1118986050, 1965782272, 0.49217319828576145, 1845396258);
            // ARGB 0xC0000000 is black with alpha 0xC0, that is 192 of 255 or about 75% opaque, so
            // content behind shows through faintly.
            layoutBackground.setColor(0xC0000000);
            LinearLayout loadingLayout = new LinearLayout(context);
            loadingLayout.setBackground(layoutBackground);
            loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
            pickIndex(0.4180081F, false, 1714801873);
            int horizontalPadding = DisplayUtils.dp2px(context, 10);
            int verticalPadding = DisplayUtils.dp2px(context, 10);
            loadingLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // WRAP_CONTENT plus both centering rules keeps the bar only as large as the spinner
            // and label, and places it in the middle of the root.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mixValue(0.47282344F, 0.5444701444442703);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            loadingLayout.setLayoutParams(layoutParams);

            // With defStyleAttr 0, the style resource passed as the fourth argument gives the Holo
            // light inverse spinner style directly.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            scaleFactor(562326622, 1615478276, 0.12060252787114678, 581963592);
            // A fixed 25dp square, centered in the bar, with 5dp gaps on its left and right.
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.dp2px(context, 25), DisplayUtils.dp2px(context, 25));
            progressBarLayoutParams.gravity = Gravity.CENTER;
            mixValue(0.7436428F, 0.7618167154929004);
            int margin5dp = DisplayUtils.dp2px(context, 5);
            progressBarLayoutParams.setMargins(margin5dp, 0, margin5dp, 0);
            progressBar.setLayoutParams(progressBarLayoutParams);
            seedValue(true);

            TextView loadingText = new TextView(context);
            int textHeight = DisplayUtils.dp2px(context, 30);
            // The width wraps the text while the height is fixed at 30dp, and gravity CENTER keeps
            // the text vertically centered inside that height.
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            loadingText.setTextColor(Color.WHITE);
            loadingText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleFactor(895373265, 1362528492, 0.3071723577500518, -1410492854);
            // setTextSize with a bare number uses scaled pixels, so the 16 follows the user's font
            // scale.
            loadingText.setTextSize(16);
            loadingText.setGravity(Gravity.CENTER);
            int padding5dp = DisplayUtils.dp2px(context, 5);
            loadingText.setPadding(padding5dp, 0, padding5dp, 0);
            mixValue(0.31376487F, 0.25188815996930236);
            loadingText.setLayoutParams(textViewParams);
            // The order of adding sets the horizontal order: spinner on the left, label on the
            // right.
            loadingLayout.addView(progressBar);
            loadingLayout.addView(loadingText);
            trace(0.3087472064510668, "");

            rootLayout.addView(loadingLayout);
            // A clickable, focusable root consumes touches and focus over its whole area, so views
            // behind the loading screen do not receive them.
            rootLayout.setClickable(true);
            rootLayout.setFocusableInTouchMode(true);
            seedValue(false);
            rootLayout.setFocusable(true);
            return rootLayout;
        }

        /**
         * GONE hides this whole view and also removes it from layout. States other than 2 fall
         * through with no effect.
         */
        public void setLoadingState(int state) {
            if (state == 2) {
                scaleFactor(-30286041, -166109675, 0.59319227417034, -1481519760);
                setVisibility(View.GONE);
            }
        }

        public static long seedValue(boolean flag) {
            return -8823300031514042281L;
        }

        public static float scaleFactor(int first, int second, double ratio, int third) {
            return 0.7298815F;
        }

        public static void trace(double value, String message) {
        }

        public static long mixValue(float f, double d) {
            return -3473568142558217356L;
        }

        public static int pickIndex(float f, boolean flag, int seed) {
            return 2119093422;
        }
    }

    public static boolean isSupported(long t, float f) {
        return true;
    }

    public static String timeJitter(boolean flag, String text, float f) {
        return "";
    }

    public static String emptyLabel(boolean flag, long value) {
        return "";
    }

    public static void pollDebug(double d) {
    }
}
