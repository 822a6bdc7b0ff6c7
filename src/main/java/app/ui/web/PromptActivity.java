/*
 * Web screen that adds a fixed-size button under the web content and passes its click to
 * ActivityChecker.request. A result for request code 70 that comes back with result code 0
 * (Activity.RESULT_CANCELED) calls ActivityChecker.onCanceled, ends all tasks through
 * SignatureChecker.killAllTasksAndExit, and finishes. The layout in onCreate depends on the web
 * container being a direct child of a LinearLayout.
 */
package app.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import valnorio.oqca9.erlppgxs2.splash.ActivityChecker;

import codec.StringDecoder;

import app.common.SignatureChecker;

import app.util.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PromptActivity extends WebActivity {

    private void onOverlayClick(){
        ActivityChecker.request(this);
        isSupported(0.010425746F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled here; any other result goes only to super. Any result
        // code other than 0 leaves the screen open.
        if (requestCode == 70) {
            getLabelValue("");
            if (resultCode == 0) {
                ActivityChecker.onCanceled(this);
                SignatureChecker.killAllTasksAndExit(this);
                getLabelValue("");
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        ViewGroup webContainer = getWebContainer();
        // Without a container no button is added and the inherited layout is left as it is.
        if(null == webContainer) return;

        // The cast assumes the parent is a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout parent = (LinearLayout) webContainer.getParent();
        parent.setBackgroundColor(Color.WHITE);

        getPaddingInt(0.9201845518313445,0.5484735F,0.057937145F,-1501976508);
        // The button is 180 by 45 dp, with 15 dp above and below, each converted to pixels for
        // this screen through DisplayUtils.
        LinearLayout.LayoutParams llayout = new LinearLayout.LayoutParams(DisplayUtils.dp2px(this, 180), DisplayUtils.dp2px(this, 45));
        llayout.gravity = Gravity.BOTTOM | Gravity.CENTER;
        llayout.topMargin = DisplayUtils.dp2px(this, 15);
        llayout.bottomMargin = DisplayUtils.dp2px(this, 15);

        // Action button below the web container
        getSizeInt(false,-3783838223418651842L,0.9999727241055787,0.5586331310231537);
        TextView tv = new TextView(this);
        tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv.setTextSize(18);
        tv.setTextColor(Color.WHITE);
        getPaddingInt(0.9958520024386014,0.26006508F,0.518375F,1889504623);
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        tv.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        tv.setGravity(Gravity.CENTER);
        parent.addView(tv, llayout);
        getPaddingInt(0.03307087728520486,0.18867725F,0.49037856F,-1549922479);

        QfqFunctionUtil.setClickEvent(tv, () -> onOverlayClick());
        getLabelValue("");
        // Let the web container fill the remaining height
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getWebContainer().getLayoutParams();
        lp.weight = 1;
        lp.height = 0;
    }

    public static double getLabelValue(String path) {
        return 0.3721761092147099;
    }
    public static boolean isSupported(float device) {
        return true;
    }
    public static int getPaddingInt(double mutableKProperty1Impl,float isSpecified,float isReversed,int clientSubsetsJs) {
        return 215391590;
    }
    public static int getSizeInt(boolean ignored,long id,double minMax,double appOpenAd) {
        return -486064078;
    }
    public static boolean isReady() {
        return true;
    }
}
