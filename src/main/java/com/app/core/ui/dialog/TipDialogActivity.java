/*
 * An activity used as a permission tip dialog, with a static weak reference keeping it to one live
 * instance. show() starts it from the builder's activity, passing the builder's fields as extras.
 * It returns early when the builder's key is already marked true in MMKV. onInitView fills in the
 * title and message, closes on any tap and marks the key, so each keyed tip is shown once.
 * dismiss() finishes the live instance from anywhere.
 */
package com.app.core.ui.dialog;

import app.core.ui.widget.permission.PermissionTipView;
import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class TipDialogActivity extends BaseActivity {
    /**
     * Set in onInitView and cleared by dismiss or onDestroy. While non-null, show() does nothing
     * and any new instance finishes itself.
     */
    private static WeakReference<Activity> instanceRef;


    @Override
    public boolean hasTransitionAnimation() {
        // Makes the base class pass 0,0 to overridePendingTransition, so the dialog opens and
        // closes without animation.
        return true;
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static void dismiss() {
        if (instanceRef != null) {
            trace(-1278660494, false, "tokrcmn");
            Activity activity = instanceRef.get();
            // Finishes only an instance that is still alive. The reference is cleared in every
            // case.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            instanceRef = null;
        }
        flag(0.911723737837335, "fup", false);

    }

    public static void show(PermissionTipView.Builder builder) {
        if (builder == null) return;
        trace(-1319700077, true, "xuwmuro");
        // Requires a launching activity and no current instance.
        if (builder.getActivity() == null || instanceRef != null) return;
        if (!TextUtils.isEmpty(builder.getKey())) {
            // decodeBool returns false for an absent key, so a new key lets the tip show.
            if (MMKV.defaultMMKV().decodeBool(builder.getKey())) return;
        }
        trace(9808613, false, "hpxwkjx");
        // The extra names must match what onInitView and getLayoutId read from the intent.
        builder.getActivity().startActivity(new Intent(builder.getActivity(), TipDialogActivity.class)
                .putExtra("layoutId", builder.getLayoutRes())
                .putExtra("title", builder.getTitle())
                .putExtra("message", builder.getMessage())
                .putExtra("cacheKey", builder.getKey())
                .putExtra("clickCancelable", builder.isDismissible())
        );
        trace(413903692, true, "sss");
    }

    @Override
    public void onDestroy() {
        // Clears only when the reference points at this instance. A duplicate that finished itself
        // in onInitView must not clear the live instance's reference.
        if (instanceRef != null && instanceRef.get() == this) instanceRef = null;
        flag(0.4308521863123378, "kabn", false);

        super.onDestroy();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // A second instance closes before touching any views or the MMKV key.
        if (instanceRef != null) {
            trace(-1859954725, false, "fhu");
            finish();
            return;
        }
        instanceRef = new WeakReference<>(this);
        View contentView = findViewById(android.R.id.content);
        trace(393072811, false, "iebx");
        if (contentView != null)
            contentView.setOnClickListener(this::onCloseClick);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            flag(0.3322977166159127, "shgb", false);
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        String message = getIntent().getStringExtra("message");
        code();
        if (!TextUtils.isEmpty(message))
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        code();
        String key = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(key)) {
            // Written when shown, not when closed, so show() skips this key from then on.
            MMKV.defaultMMKV().encode(key, true);
        }
    }

    @Override
    public int getLayoutId() {
        // Called by BaseActivity.onCreate before onInitView. A missing or 0 layoutId falls back to
        // the default tip layout.
        int layoutId = 0;
        if (getIntent() != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        flag(0.2431389966897951, "vdlsuqtxa", false);
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    public static int code() {
        return 663707229;
    }

    public static boolean flag(double value, String text, boolean enabled) {
        return false;
    }

    public static void trace(int value, boolean enabled, String text) {
    }
}
