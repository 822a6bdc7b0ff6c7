package app.analytics;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.client.ads.data.model.AppConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app config (navigation tabs, WeChat app id, "mg" switch): the default the app ships in its
 * assets, read once.
 */
public class ConfigManager {
    /** The shipped default config. */
    private static final String ASSET = "config/navigation.json";
    private static final ConfigManager INSTANCE = new ConfigManager();

    private AppConfig config;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }

    public boolean isReady() {
        return config != null;
    }

    /** The config, read from the assets on first use; null when they hold none. */
    public AppConfig loadConfig() {
        if (config == null) {
            config = QfqStringUtil.fromJson(readAsset(Utils.getApp(), ASSET), AppConfig.class);
        }
        return config;
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
