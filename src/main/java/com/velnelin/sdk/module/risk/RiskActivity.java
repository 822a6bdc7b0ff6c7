/*
 * Shows a full-screen risk notice and, by default, ends the app when the notice is closed. The
 * static launchers choose a mode number, an optional tip text and whether to exit, and all of them
 * pass through startWithExtras, which adds a persisted session id and packs everything into the
 * Intent. onCreate reads the extras back, tracks an analytics event, fills the tip and info views
 * and, when asked, loads a native ad. It also registers for app-wide lifecycle callbacks so that
 * any other screen opened meanwhile relaunches this page. finish() closes the page and, when
 * exiting is requested, kills the reported processes and calls System.exit.
 */
package com.velnelin.sdk.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import com.sdk.reward.ad.ui.base.OrientationFixActivity;
import app.home2.HomeActivity;
import app.client.ads.data.model.AdRequestConfig;
import com.scan.yiliangscan.R;

import org.json.JSONObject;

import codec.StringDecoder;

import ads.NativeAd2;

import ad.config.AdSdkManager;

import app.util.SessionInfo;
import app.util.DisplayUtils;

import ads.AdFactory;

import app.analytics.ActionHandler;
import app.analytics.SensorsAnalytics;

/**
 * 风控弹窗
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    // 风控类型
    private static final int MODE_ONE = 1;
    /**
     * Mode numbers travel as the int extra. Six is not defined, and eleven has no describeLevel
     * case, so eleven and any unlisted value get a null description.
     */
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_FIVE = 5;

    private static final int MODE_SEVEN = 7;
    private static final int MODE_EIGHT = 8;
    private static final int MODE_NINE = 9;

    private static final int MODE_TEN = 10;
    private static final int MODE_ELEVEN = 11;
    private static final int MODE_TWELVE = 12;


    /**
     * These defaults apply when onCreate gets no Intent; the boolean extras also default to true
     * when they are absent.
     */
    private boolean showAd = true;
    private String tipText;
    private String riskType;
    /**
     * Zero is the default when the int extra is missing, and it makes onCreate finish at once.
     */
    private int riskLevel;

    // 是否退出应用
    private boolean exitAppOnFinish = true;



    /**
     * onActivityCreated also calls this to relaunch the page when another screen appears. It shows
     * no ad and exits the app on close.
     */
    public static void startPageSeven(Context mContext) {
        start(mContext, false, null, MODE_SEVEN);
    }
    public static void startPageEight(Context mContext) {
        start(mContext, false, null, MODE_EIGHT);
    }
    public static void startPageNineWithText(Context mContext) {
        start(mContext, false, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), MODE_NINE);
    }

    /**
     * Page ten is the only launcher that passes exitAppOnFinish as false, so closing it keeps the
     * app running and the feedback entry is hidden.
     */
    public static void startPageTen(Context mContext) {
        startWithExtras(mContext, false, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), MODE_TEN, false);
    }
    public static void startPageElevenWithText(Context mContext) {
        start(mContext, false, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), MODE_ELEVEN);
    }
    public static void startPageEleven(Context mContext) {
        start(mContext, false, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), MODE_ELEVEN);
    }

    public static void startPageTwelve(Context mContext) {
        start(mContext, false, null, MODE_TWELVE);
    }




    /**
     * Mode one is the only launcher that requests the native ad.
     */
    public static void startPageOne(Context mContext) {
        start(mContext, true, null, MODE_ONE);
    }


    public static void startPageTwo(Context mContext) {
        start(mContext, false, null, MODE_TWO);
    }


    public static void startPageThree(Context mContext) {
        start(mContext, false, null, MODE_THREE);
    }

    public static void startPageFour(Context mContext) {
        start(mContext, false, null, MODE_FOUR);
    }

    public static void startPageFive(Context mContext) {
        start(mContext, false, null, MODE_FIVE);
    }




    /**
     * Every launcher except page ten uses this path, which fixes exitAppOnFinish to true.
     */
    private static void start(Context mContext, boolean showAd, String text, int type) {
        startWithExtras(mContext, showAd, text, type, true);
    }

    private static void startWithExtras(Context mContext, boolean showAd, String text, int type, boolean exitAppOnFinish) {
        // With a null context nothing is launched and no error is raised.
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, RiskActivity.class);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), showAd);
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), text);
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), type);

        // The session id is read from the default MMKV instance. A random UUID is created and
        // saved only when the stored id is missing or empty, so later launches send the same id.
        String sessionId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    sessionId);
        }
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), sessionId);
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), exitAppOnFinish);
        mContext.startActivity(intent);
    }

    /**
     * This is the click handler for the feedback view; the method reference in onCreate supplies
     * the View argument, which is not used. It appends a decoded suffix to SessionInfo's session
     * id and hands that, a 0 code, a second decoded string and this activity to
     * ActionHandler.dispatch.
     */
    private void openFeedback(View view) {
        String sessionId = app.util.SessionInfo.getSessionId() + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        app.analytics.ActionHandler.dispatch(0,sessionId, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Without an Intent the field defaults stand: the ad is shown, exit is on and the level
        // stays 0, so the page finishes right away.
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), true);
            tipText = intent.getStringExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            riskType = intent.getStringExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            riskLevel = intent.getIntExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), 0);
            exitAppOnFinish = intent.getBooleanExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), true);
        }

        // A built-in tip is used when the extra is missing or empty, so the tips view is never
        // left blank.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }

        // The event properties are a value read from MMKV, the risk type, the level and its
        // description. Under org.json, putting a null value drops that key, so a null description
        // or type is simply left out. Any exception from put is swallowed, and the event is still
        // tracked with the keys added before the failure.
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), MMKV.defaultMMKV().decodeString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )));
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), riskType);
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), riskLevel);
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), describeLevel(riskLevel));
        } catch (Exception e) {
        }

        SensorsAnalytics.track(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), properties);

        // The action button only calls finish, which also ends the app when exitAppOnFinish is
        // true.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);

        if (showAd) {
            // The ad width is the screen width minus 76 dp in pixels. For example, a 1080 px wide
            // screen where dp2px turns 76 dp into 228 px gives the ad 852 px; the height is passed
            // as 0.
            int width = DisplayUtils.getScreenWidth(RiskActivity.this) - DisplayUtils.dp2px(RiskActivity.this, 76.0F);
            AdRequestConfig config = new AdRequestConfig.Builder()
                    .adCode(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))
                    .adViewAcceptedSize(width, 0)
                    .userId(ActionHandler.getUserId())
                    .build();
            NativeAd2 ad = AdFactory.getInstance().createNativeAd(config, this);
            // createNativeAd can return null, and then no ad is shown. The listener callbacks are
            // empty, so showing, clicking or failing to load the ad changes nothing on this page.
            if (ad != null) {
                ad.showInto((ViewGroup) findViewById(R.id.ad_container), new NativeAd2.NativeAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, false);
            }
        }

        // The info line joins two decoded labels with the numeric level and the risk type; a null
        // risk type is shown as the text null.
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + riskLevel+StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + riskType);

        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Only page ten hides the feedback entry. The click listener is still attached to the
        // hidden view.
        if (!exitAppOnFinish) {
            // 不退出应用时不展示反馈入口
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(this::openFeedback);
        // This registration is removed in onDestroy. While it is active, every activity created in
        // the process is reported to onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A level of 0 closes the page immediately. Because finish is overridden, this still runs
        // the exit path when exitAppOnFinish is true.
        if (riskLevel == 0){
            finish();
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, so the activity is already marked as finishing before any exit
        // work starts.
        super.finish();
        // Only when exiting: it starts an intent built from a decoded action and category with
        // CLEAR_TOP and NEW_TASK, then kills the processes and exits.
        if (exitAppOnFinish) {
            // 需要时退出宿主应用
            Intent intent = new Intent(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            intent.addCategory(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);


            // When the service is null or the process list is null or empty, no process is killed,
            // but System.exit(0) still runs.
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                if (appProcesses != null && !appProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo proc : appProcesses) {
                        android.os.Process.killProcess(proc.pid);
                    }
                }
            }
            System.exit(0);
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed instance from relaunching the
        // page when later activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // This compares class names, not instances. A RiskActivity, including the one this
        // callback itself launches, and HomeActivity are ignored. Any other new activity triggers
        // mode seven through the SDK manager's context, so each new screen opened while this page
        // is registered brings the risk page back, with app exit on close.
        if (RiskActivity.class.getName().equals(activity.getClass().getName())) {
            //如果当前是弹窗，则不关闭弹窗
        } else if (HomeActivity.class.getName().equals(activity.getClass().getName())) {
            //宿主
        } else {
            startPageSeven(AdSdkManager.getInstance().getContext());
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override public void onActivityStarted(@NonNull Activity activity) {}

    @Override public void onActivityResumed(@NonNull Activity activity) {}

    @Override public void onActivityPaused(@NonNull Activity activity) {}

    @Override public void onActivityStopped(@NonNull Activity activity) {}

    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override public void onActivityDestroyed(@NonNull Activity activity) {}


    /**
     * This maps a level to its decoded description for the analytics event. Levels 0, 6, 11 and
     * any value outside 1 to 12 return null, so the event then has no description key.
     */
    private String describeLevel(int level) {
        switch (level) {
            case MODE_ONE:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_TWO:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_THREE:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_FOUR:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_FIVE:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_SEVEN:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_EIGHT:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_NINE:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_TEN:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case MODE_TWELVE:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return null;
        }
    }

}
