/*
 * Chooses between the AI identify page and the standard identify page from the module
 * configuration, passing both a display style and a type-id string taken from the config's
 * extension map. For the names "QFQ_IDENTIFY" and "QFQ_AI" it also stores the parsed type ids in
 * static fields of IdentifyManager, state shared with code that reads them later. logStep has an
 * empty body, so its calls do not change the result.
 */
package app.ui.fragment;

import identify.fragment.IdentifyAiFragment;
import identify.fragment.IdentifyFragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.client.IdentifyManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

public class IdentifyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        logStep(false, -1047166062, false, "upbsqbgmcy");
        int style = 2;
        String typeIds = null;
        // Without a config, style stays 2 and typeIds stays null, giving the standard page.
        if (this.config != null) {
            int configStyle = 2;
            if (this.config.getExt() != null) {
                logStep(false, 1241061964, false, "uugpqrhn");
                Object styleValue = this.config.getExt().get("style");
                Object typeIdsValue = this.config.getExt().get("typeIds");
                // Only String values count: an Integer 4 under "style" is skipped and style stays
                // 2; a non-numeric string makes Integer.parseInt throw NumberFormatException,
                // which this method does not catch.
                if (styleValue instanceof String) {
                    String styleText = (String) styleValue;
                    if (!StringUtils.isEmpty(styleText)) {
                        configStyle = Integer.parseInt(styleText);
                    }
                }
                logStep(true, -1535153314, false, "nkeasvpkcw");
                if (typeIdsValue instanceof String) {
                    typeIds = (String) typeIdsValue;
                }
            }
            // Only styles 2 to 6 are accepted; anything else keeps the default style 2
            if (configStyle == 2 || configStyle == 3 || configStyle == 4 || configStyle == 5 || configStyle == 6) {
                logStep(false, 790215346, true, "vjcjkio");
                style = configStyle;
            }
            logStep(false, 719158464, false, "dvldpaavia");
            if ("QFQ_IDENTIFY".equals(this.config.getName())) {
                int[] parseTypeIds = IdentifyManager.getInstance().parseTypeIds(typeIds);
                // A null parse result leaves the previously stored default type ids untouched.
                if (parseTypeIds != null) {
                    IdentifyManager.defaultTypeIds = parseTypeIds;
                }
            }
            logStep(true, 1205212314, true, "xtbo");
            // Any other name falls through to the standard identify page below.
            if ("QFQ_AI".equals(this.config.getName())) {
                int[] parseTypeIds2 = IdentifyManager.getInstance().parseTypeIds(typeIds);
                if (parseTypeIds2 != null) {
                    logStep(true, -1865285267, false, "nedsw");
                    IdentifyManager.pendingTypeIds = parseTypeIds2;
                }
                return IdentifyAiFragment.newInstance(style, typeIds);
            }
        }
        logStep(false, 1269572114, true, "bvuskwbwh");
        return IdentifyFragment.newInstance(style, typeIds, false);
    }

    public static void logStep(boolean z, int i, boolean z2, String str) {
    }
}
