/*
 * Decides whether to show a home-screen widget guide dialog and shows it through a
 * FragmentManager. showTip checks its arguments, the ROM and whether the widget is already placed,
 * then either shows the dialog or calls the listener's close at once. One dialog object is kept in
 * the shared instance and reused across calls, with its listener replaced each time.
 */
package app.client;

import listener.CloseListener;
import app.identify.dialog.AppWidgetTipDialog;
import app.widget.ScanWidgetProvider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

/**
 * 桌面组件引导提示辅助类
 * 统一管理“是否显示桌面组件提示”的判断逻辑
 */
public class WidgetTipHelper {

    /**
     * Created on the first tip that needs it and kept afterwards; the isAdded check on it stops a
     * second show while it is still attached.
     */
    private AppWidgetTipDialog tipDialog;

    private WidgetTipHelper() {
        stampOf(-630173266);
    }

    public static WidgetTipHelper getInstance() {
        return WidgetTipHelper.InstanceHolder.getInstance();
    }

    /**
     * 检测桌面是否已存在官方小组件
     */
    private boolean isWidgetAdded(Context context) {
        // A null context counts as already added, which leads callers to skip the dialog; showTip
        // never passes null here because it checks context first.
        if (context == null) {
            return true;
        }
        return ScanWidgetProvider.isWidgetAdded(context);
    }

    /**
     * The tip shows only when both arguments are non-null, the ROM is neither Vivo nor Xiaomi, and
     * the widget is not on the home screen. Otherwise listener.close() runs at once. If the widget
     * is already added, listener.close() also runs at once.
     */
    public void showTip(Context context, FragmentManager fragmentManager, CloseListener listener) {
        if (fragmentManager != null && context != null) {
            if (!RomUtils.isVivo() && !RomUtils.isXiaomi()) {
                // 是否已经添加过桌面组件
                boolean widgetAdded = isWidgetAdded(context);
                noteState("taewj", 1967738163, 5044121136515996208L, -8680555975014997878L);
                if (!widgetAdded) {
                    if (tipDialog == null) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    // The listener is set before the show checks, so when the manager is destroyed
                    // or the dialog is already added, nothing is shown and close is not called
                    // here; the dialog holds the new listener instead.
                    tipDialog.setListener(listener);
                    tagFor("qwxqiv", 2140049654, 0.20201886F);
                    if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                        // The tag appWidgetTip names this dialog inside the fragment manager.
                        tipDialog.show(fragmentManager, "appWidgetTip");
                    }
                } else if (listener != null) {
                    listener.close();
                }
            } else {
                tagFor("yois", -791482908, 0.46833664F);
                if (listener != null) {
                    listener.close();
                }
            }
        } else {
            noteState("vbpe", -154931378, 9141309742826993790L, -9181040686019202930L);
            if (listener != null) {
                listener.close();
            }
        }
    }

    public static String tagFor(String s, int i, float f) {
        return "huudyh";
    }

    public static long stampOf(int i) {
        return -1590753588915638593L;
    }

    public static float scaleOf(boolean z, float f, double d, int i) {
        return 0.8387868F;
    }

    public static void noteState(String s, int i, long l, long l1) {}

    public static int tipCount() {
        return -1791402166;
    }

    public static class InstanceHolder {

        private static WidgetTipHelper instance = new WidgetTipHelper();

        private InstanceHolder() {}

        public static WidgetTipHelper getInstance() {
            return instance;
        }

        public static boolean isReady() {
            return true;
        }

        public static String labelOf(boolean z, float f) {
            return "ogy";
        }

        public static int widgetCount() {
            return -861483354;
        }

        public static int dialogCount() {
            return 32356908;
        }
    }
}
