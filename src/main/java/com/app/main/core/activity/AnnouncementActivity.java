/*
 * Shows a web page whose URL comes from the launching intent, on a page that the back key cannot
 * close, and sends one analytics event with that URL and a push flag. While it is alive it listens
 * to activity creation across the whole application. The close button either just finishes the
 * page or, when the page was opened from a push, relaunches the app and kills the running
 * processes. The callbacks registered in onCreate are removed again in onDestroy, because the
 * application holds a reference to this activity for as long as they are registered.
 */
package com.app.main.core.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import com.scan.yiliangscan.R;
import com.sdk.reward.ad.ui.base.OrientationFixActivity;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;
import app.home2.HomeActivity;

import app.analytics.SensorsAnalytics;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read once in onCreate and used only by the close button; it stays false when there is no
     * intent.
     */
    private boolean fromPush;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);
        String urlStr = null;
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are looked up under keys decoded at run time.
            this.fromPush = intent.getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
            urlStr = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // A missing or empty URL ends the page before the close listener, the callback
            // registration or the analytics event is set up.
            if (TextUtils.isEmpty(urlStr)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            // Handles every link inside this WebView instead of passing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(urlStr);
        }
        // With a null intent the web view stays blank, but this listener, the registration and
        // tracking still run, and the null URL is simply left out of the event.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AnnouncementActivity.this.fromPush) {
                    restartApplication();
                } else {
                    AnnouncementActivity.this.finish();
                }
            }
        });
        // Registered only after the early-exit check, so a page that finished at once never
        // receives creation callbacks.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject object = new JSONObject();
        // A failed put is only logged, so the event is still sent with whatever fields were set.
        try {
            object.put(StringDecoder.decode(new byte[0], new byte[0]), urlStr);
            object.put(StringDecoder.decode(new byte[0], new byte[0]), this.fromPush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalytics.track(StringDecoder.decode(new byte[0], new byte[0]), object);
    }

    // Starts the app anew, then kills its running processes
    private void restartApplication() {
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        intent.addCategory(StringDecoder.decode(new byte[0], new byte[0]));
        // Starts the target in a new task and clears any activities above it if it is already
        // running.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
            if (processInfoList != null && !processInfoList.isEmpty()) {
                // Each listed process is killed, which can include this one, so System.exit is
                // reached only if the loop returns.
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        System.exit(0);
    }

    // Brings the announcement back over any other activity that gets created
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The check compares class names, and only this page and HomeActivity are exempt. Any
        // other activity the app creates gets a new copy of this page started on top of it.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) && !HomeActivity.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copies the original extras so that the new copy sees the same URL and push flag.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }
}
