/*
 * Tab module that shows a web page by creating a CommonWebFragment for the configured url, with
 * the url and a JSON copy of the config's extra map as arguments. On init it turns preloading on
 * when the config leaves it at -1. When selected with action 1 from an Activity, it also opens the
 * url as its own page. It uses a dedicated activity when getActivityClass returns one, and
 * Navigator otherwise.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.ui.web.CommonWebFragment;

import codec.StringDecoder;

import app.common.Navigator;
import app.common.ActivityLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String pageUrl = config.getUrl();
        // With no url there is no fragment, and null is returned.
        if (TextUtils.isEmpty(pageUrl)) {
            trackEvent(-474540369, -9037654477431613949L, 2063669532);
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArgs(pageUrl));
        trackEvent(-352264380, 2251102743449362688L, -938211687);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        trackEvent(663397618, 530255897264525656L, -910342177);
        // -1 is treated as unset; any other value from the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isCurrent, boolean makeChoice) {
        super.onModuleSelected(context, isCurrent, makeChoice);
        defaultTag();
        // Action 1 opens the url as a separate page; other actions get only the superclass
        // handling.
        if (config.getAction() == 1) {
            if (context instanceof Activity) {
                String ext = QfqStringUtil.toJson(config.getExt());

                // This class returns null here, so the Navigator branch runs unless a subclass
                // overrides getActivityClass.
                if (getActivityClass() != null) {
                    defaultTag();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), config.getUrl());
                    bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), ext);
                    Intent intent = new Intent(context, getActivityClass());
                    defaultTag();
                    intent.putExtras(bundle);
                    ActivityLauncher.startActivity(context, intent);
                } else {
                    Navigator.open((Activity) context, 0, config.getUrl(), ext);
                }
            }
        }
        defaultTag();
    }

    /**
     * Puts the url under a decoded key. When ext is non-empty and lacks the theme key, isDarkTheme
     * is written into it. This changes the config's own ext map, so the added value remains for
     * later calls.
     */
    public Bundle buildArgs(String pageUrl) {
        Bundle bundle = new Bundle();
        defaultTag();
        bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), pageUrl);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                trackEvent(-1271709149, 6751036675516453345L, 263342363);
                ext.put(StringDecoder.decode(new byte[] {}, new byte[] {}), config.isDarkTheme());
            }
        }
        String extData = QfqStringUtil.toJson(config.getExt());
        trackEvent(1119464662, 3432302257798430726L, 678078580);
        // The ext entry is added only when serialization yields non-empty text.
        if (!TextUtils.isEmpty(extData)) {
            bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), extData);
        }
        return bundle;
    }

    public Class getActivityClass() {
        return null;
    }

    /**
     * Ignores its arguments and returns a constant; callers discard it.
     */
    public static long trackEvent(int i, long j, int i2) {
        return 5143772225494358159L;
    }

    /**
     * Always returns an empty string; call sites ignore it.
     */
    public static String defaultTag() {
        return "";
    }
}
