/*
 * Acts as a pass-through screen: it looks up the app's own launcher activity, forwards selected
 * extras based on the caller's "source" extra, starts that activity and finishes itself at once.
 * Extras are copied only for the "shortcut" and "appWidget" sources; any other or missing source
 * starts the launcher activity with no extras. If the launcher activity cannot be resolved,
 * nothing is started and the screen just closes.
 */
package app.identify.result;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.i18n.Nullable2;

public class LaunchRedirectActivity extends BaseActivity {
    private static final String TAG = LaunchRedirectActivity.class.getSimpleName();
    public Intent intent = null;
    public Bundle extras = null;

    public String className;

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {

        // A null launch intent from getLaunchIntentForPackage, or a class that cannot be loaded,
        // lands in the catch block and leaves intent null.
        try {
            PackageManager packageManager = getPackageManager();
            ComponentName componentName = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent();
            className = componentName.getClassName();
            if (!StringUtils.isEmpty(className)) {
                intent = new Intent(LaunchRedirectActivity.this, Class.forName(className));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            // Extras are copied only when an explicit target exists and a source was given.
            if (intent != null && !StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            intent.putExtra("shortcutId", shortcutId);
                        }
                        intent.putExtra("source", source);
                        break;
                    case "appWidget":
                        // The widget's data travels as a single Bundle under "dataBundle" and is
                        // passed on unchanged.
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            intent.putExtra("dataBundle", bundle);
                        }
                        intent.putExtra("source", source);
                        break;
                }
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
        // This is called on every path, so this screen never stays open.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }


}
