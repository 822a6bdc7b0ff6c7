/*
 * Manages launcher shortcuts that open LaunchRedirectActivity with a "shortcutId" extra and the
 * source "shortcut". pinShortcut asks the launcher to pin one of three known pinned-shortcut IDs,
 * isPinnedShortcut checks whether an ID is already pinned, and createDynamicShortcuts walks the
 * three dynamic IDs held in shortcutIds. Pinned and dynamic IDs are different strings, so each
 * method recognises only its own set. All work needs a non-null context, and the ShortcutManager
 * paths run only on API 26 and above.
 */
package app.client;

import com.scan.yiliangscan.R;
import app.identify.result.LaunchRedirectActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class ShortcutHelper {
    /**
     * Only createDynamicShortcuts reads these, and pinShortcut's switch does not match them.
     */
    private String[] shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};

    public static ShortcutHelper getInstance() {
        return ShortcutHelperHolder.getInstance();
    }

    public static class ShortcutHelperHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private ShortcutHelperHolder() {

        }

        public static ShortcutHelper getInstance() {
            return instance;
        }
    }

    private ShortcutHelper() {

    }

    private void clearDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        // 删除所有的动态快捷方式
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);

    }

    /**
     * Does nothing below API 26 and shows a toast when the launcher cannot pin. The label and icon
     * come from shortcutId. For example, "MEASURE_DYNAMIC_SHORTCUT_ID" matches no case, so resId
     * stays 0 and the method returns without a request.
     */
    public void pinShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(context, LaunchRedirectActivity.class);
                intent.putExtra("shortcutId", shortcutId);
                intent.putExtra("source", "shortcut");
                intent.setAction("android.intent.action.VIEW");
                String shortcutName = context.getString(R.string.pub_identify_shortcut);
                // 0 marks an unmatched ID and is checked below before the shortcut is built.
                int resId = 0;
                switch (shortcutId) {
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        shortcutName = context.getString(R.string.pub_identify_temperature_measurement);
                        resId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        shortcutName = context.getString(R.string.pub_identify_measure);
                        resId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        shortcutName = context.getString(R.string.pub_identify_one_key_to_count);
                        resId = R.drawable.pub_identify_4_count_shortcut_icon;
                        break;
                }
                if (StringUtils.isEmpty(shortcutId) || resId == 0) {
                    return;
                }
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortcutId).setIcon(Icon.createWithResource(context, resId)).setShortLabel(shortcutName).setIntent(intent).build();
                // The launcher broadcasts this result intent back through the PendingIntent once
                // the user confirms pinning.
                Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
                // API 31 and later require a mutability flag on every PendingIntent, so
                // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT reuses request code 400 and
                // refreshes its extras.
                PendingIntent successCallback = PendingIntent.getBroadcast(context, 400, pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                shortcutManager.requestPinShortcut(shortcutInfo, successCallback.getIntentSender());

            } else {
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }

    }

    /**
     * Returns true only on API 26 and above when a pinned shortcut has exactly this ID; a null
     * context, an empty ID or an older API gives false.
     */
    public boolean isPinnedShortcut(Context context, String shortcutId) {
        boolean onDesk = false;
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return onDesk;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = context.getSystemService(ShortcutManager.class);
            // 获取固定在桌面的快捷方式
            List<ShortcutInfo> pinShortcutInfoList = mShortcutManager.getPinnedShortcuts();

            if (pinShortcutInfoList != null) {
                for (ShortcutInfo info : pinShortcutInfoList) {
                    String msg = "桌面固定快捷方式信息--->" + info.getId();
                    if (!StringUtils.isEmpty(info.getId()) && info.getId().equals(shortcutId)) {
                        onDesk = true;
                        break;
                    }
                }
            }

        }
        return onDesk;
    }

    /**
     * For each dynamic ID, prepares a launch intent carrying that ID and a label picked by ID,
     * keeping the generic shortcut label if no case matches.
     */
    public void createDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        for (int i = 0; i < shortcutIds.length; i++) {
            String shortcutName = context.getString(R.string.pub_identify_shortcut);
            Intent intent = new Intent(context, LaunchRedirectActivity.class);
            intent.putExtra("shortcutId", shortcutIds[i]);
            intent.putExtra("source", "shortcut");
            intent.setAction("android.intent.action.VIEW");

            switch (shortcutIds[i]) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutName = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutName = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortcutName = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
            }
        }
    }

    public static String buildLabel(long v, double k, float k2, long k3) {
        return "nfyhfe";
    }
}
