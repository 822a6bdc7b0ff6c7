/*
 * Runs a home-screen widget whose five tap areas each open LaunchRedirectActivity with a bundle
 * that picks a feature, using jumpType and IDENTIFY_TYPE. The widget can be added in-app through
 * requestPinWidget, which asks the launcher to pin it and passes a broadcast PendingIntent aimed
 * back at this provider. onReceive recognises that broadcast by its action and reports success.
 * Whether a widget exists is remembered under the SharedPreferences key IS_ADDED_WIDGET. onEnabled
 * and onDisabled set and clear it, and isWidgetAdded can also set it from the widget ids the
 * system reports.
 */
package app.widget;

import com.scan.yiliangscan.R;
import app.identify.result.LaunchRedirectActivity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.QfqStatistics;

public class ScanWidgetProvider extends AppWidgetProvider {

    private final String tag = "ScanAppWidget";
    private RemoteViews remoteViews;//Widget资源
    private ComponentName widgetComponent;//Widget组件
    /**
     * Filled lazily in onReceive with the same package-prefixed action that createPinIntent
     * builds, because the provider is created without a Context.
     */
    private String pinAction;//Widget添加广播

    public ScanWidgetProvider() {
        computeRatio(2144148380, 1471550666, false, 0.43705784700257966);
    }

    /**
     * The launcher sends this broadcast after a pin request succeeds. Its explicit component
     * brings it to this provider's onReceive, and its action is "<package>.PIN_WIDGET".
     */
    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        computeRatio(-1966641572, 320999866, false, 0.4761070098079213);
        Intent pinIntent = new Intent(packName + ".PIN_WIDGET");
        pinIntent.setComponent(new ComponentName(context, ScanWidgetProvider.class));
        computeRatio(-167289432, -7911981, true, 0.15972033859262313);
        if (context == null) {
            return null;
        }
        // From API 31 on, a PendingIntent must declare whether it is mutable, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT replaces the extras of any matching pending intent.
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        isReady();
        return PendingIntent.getBroadcast(context, 300, pinIntent, flags);
    }

    /**
     * 按钮设置跳转
     *
     * @param jumpType    功能类型
     * @param indentify   识别类型
     */
    private PendingIntent createJumpIntent(Context context, int requestCode, int jumpType, int indentify) {
        // jumpType and IDENTIFY_TYPE travel inside a nested Bundle under "dataBundle", next to a
        // "source" extra of "appWidget". The receiving activity therefore has to unpack the bundle
        // to read them.
        Intent intent = new Intent(context, LaunchRedirectActivity.class);
        computeRatio(-977724825, -1235740935, true, 0.455816545024447);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", indentify);
        checkCode();
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", bundle);
        checkCode();
        // PendingIntent matching ignores extras, so each button needs its own requestCode.
        // Otherwise FLAG_UPDATE_CURRENT would let the last button's bundle overwrite the others.
        return context == null ? null : PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * Widget是否已添加
     *
     * @param context
     * @return true为已添加
     */
    public static boolean isWidgetAdded(Context context) {
        // The stored flag is only ever raised here: when at least one widget id exists, it is set
        // to true. An empty id list leaves whatever was stored before.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        isReady();
        if (appWidgetManager != null) {
            int ids[] = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanWidgetProvider.class));
            if (ids != null && ids.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        isReady();
        // Returns false only if no widget was ever seen or onDisabled has since cleared the flag.
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    //=====================================Widget添加 start=====================================================

    /**
     * Widget添加（兼容方式）
     *
     * @param context
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            isReady();
            // In-app pinning needs API 26 and a launcher that supports it. Otherwise the user gets
            // a short toast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager != null && widgetManager.isRequestPinAppWidgetSupported()) {
                ComponentName myProvider = new ComponentName(context, ScanWidgetProvider.class);
                checkCode();
                // A null extras bundle uses the provider's default configuration, and
                // createPinIntent supplies the success callback that onReceive handles.
                widgetManager.requestPinAppWidget(myProvider, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("\u8bf7\u524d\u5f80\u7a97\u53e3\u5c0f\u5de5\u5177\u6dfb\u52a0");
            }
        } catch (Exception e) {
            // Any failure while requesting the pin is printed and swallowed, so callers get no
            // error and no toast.
            e.printStackTrace();
            return;
        }
        checkCode();
    }
    //=====================================Widget添加 end=====================================================


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        computeRatio(-1206100895, -950576499, true, 0.46854306075151286);
        // Called when the last instance of this widget is removed, so the stored flag goes back to
        // false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        checkCode();
        // Called when the first instance is placed on the home screen.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled first. The code below then handles only the custom pin action.
        super.onReceive(context, intent);
        isReady();
        if (intent == null || StringUtils.isEmpty(intent.getAction())) {
            return;
        }
        String action = intent.getAction();
        if (StringUtils.isEmpty(pinAction)) {
            isReady();
            pinAction = context.getPackageName() + ".PIN_WIDGET";
        }
        // Only the pin-success broadcast shows a toast and sends the addWidgets_function event
        // with addSuccess.
        if (action.equals(pinAction)) {
            isReady();
            ToastUtils.showShort("\u6dfb\u52a0\u6210\u529f");
            QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
        }
        computeRatio(551101508, -255948797, true, 0.9515701511787404);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        computeRatio(100016340, 825129490, false, 0.8472745537537458);

        // The layout is rebuilt on every update, and one RemoteViews is applied to all of the
        // given widget ids.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        widgetComponent = new ComponentName(context, ScanWidgetProvider.class);
        computeRatio(1162480380, 1862640032, true, 0.3970281527064241);

        // The measure area sends jumpType 1. The word, plant and animal areas share jumpType 2
        // with IDENTIFY_TYPE 2, 4 and 5. Request codes 100 and 200-202 keep them apart.
        PendingIntent pendingIntent0 = createJumpIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pendingIntent0);
        PendingIntent pendingIntent1 = createJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pendingIntent1);
        PendingIntent pendingIntent2 = createJumpIntent(context, 201, 2, 4);
        computeRatio(911223300, 97557656, true, 0.7165847473378268);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pendingIntent2);
        PendingIntent pendingIntent3 = createJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pendingIntent3);
        computeRatio(745647151, 1457053426, false, 0.6019219427675989);
        // The whole-widget area uses jumpType and IDENTIFY_TYPE of -1, with request code 300.
        PendingIntent pendingIntent4 = createJumpIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent4);
        isReady();
        // Pushes the click bindings to every widget id passed into this update.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    /**
     * Returns a fixed constant, and callers ignore it.
     */
    public static int checkCode() {
        return -1376267931;
    }

    /**
     * Always returns true, and callers discard the value.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a fixed value for any arguments, and the result is never read.
     */
    public static float computeRatio(int first, int second, boolean flag, double weight) {
        return 0.36219555F;
    }

}
