/*
 * Shows short toasts centered on the screen through ToastUtils, with either the given text or its
 * Base64-decoded form; null or empty text shows nothing.
 */
package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

/**
 * 使用 ToastUtils 在屏幕中央显示 Toast
 */
public class ToastHelper {

    /**
     * Toast显示
     *
     * @param text 待显示的文本
     */
    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Gravity is set on ToastUtils' default maker just before showing, so that this toast
        // appears in the center.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    /**
     * 将 Base64 编码的文本解码后以 Toast 显示
     *
     * @param text Base64 编码的文本
     */
    public static void showEncodedToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(Base64Utils.decodeStr(text.toString()));
    }

    public static String getTag() {
        return "qikhp";
    }

    public static double probe() {
        return 0.7663514329628768;
    }
}
