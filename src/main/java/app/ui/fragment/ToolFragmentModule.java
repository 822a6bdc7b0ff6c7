package app.ui.fragment;

import app.ui.main.module.tool.sensortools.MeasureType6Fragment;
import app.ui.main.module.tool.sensortools.MeasureType10Fragment;
import app.ui.main.module.tool.sensortools.MeasureType11Fragment;
import app.ui.main.module.tool.sensortools.MeasureType2Fragment;
import app.ui.main.module.tool.sensortools.MeasureType7Fragment;
import app.ui.main.module.tool.sensortools.DailyTool2Fragment;
import app.ui.main.module.tool.sensortools.MeasureType3Fragment;
import app.ui.main.module.tool.sensortools.MeasureType1Fragment;
import app.ui.main.module.tool.sensortools.MeasureType5Fragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DailyToolFragment;
import app.ui.main.module.tool.sensortools.DailyTool3Fragment;
import app.ui.main.module.tool.sensortools.MeasureType9Fragment;
import app.ui.main.module.tool.sensortools.ToolIndexFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MeasureToolFragment;
import app.ui.main.module.tool.sensortools.MeasureType4Fragment;
import app.ui.main.module.tool.sensortools.MeasureType8Fragment;
import identify.fragment.ScanAuditFragment;
import identify.ui.IdentifyAiAuditFragment;
import identify.ui.IdentifyAuditFragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Maps the configured module name to a tool fragment; a missing config, an empty name or an
 * unknown name yields null.
 */
public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())) {
            checkpoint();
            String name = getConfig().getName();
            // A String switch compares with equals, so names must match exactly, including case.
            switch (name) {
                case "QFQ_SCAN_AUDIT":
                    return ScanAuditFragment.newInstance();
                case "QFQ_DAILY_TOOL_3":
                    checkpoint();
                    return DailyTool3Fragment.newInstance();
                case "QFQ_DAILY_TOOL_2":
                    return DailyTool2Fragment.newInstance();
                case "QFQ_TOOL_INDEX":
                    return ToolIndexFragment.newInstance();
                case "QFQ_DAILY_TOOL":
                    return DailyToolFragment.newInstance();
                // Builds one measure fragment chosen by the numeric typeId in ext.
                case "QFQ_MEASURE_TOOL_ITEM":
                    Map<String, Object> ext = getConfig().getExt();
                    int i = -1;
                    try {
                        checkpoint();
                        if (ext != null) {
                            // The value must be a Double and is truncated, so 3.0 gives 3; a
                            // missing key or another type throws here, leaving i at -1.
                            i = (int) ((Double) ext.get("typeId")).doubleValue();
                            String message = "typeId:" + i;
                        }
                        // Skipped when reading typeId throws, because control jumps to the catch.
                        trackEvent(106395571);
                    } catch (Exception e) {
                        String message = "errorMessage--->" + e.getMessage();
                        e.printStackTrace();
                    }
                    // -1 means ext was null or typeId could not be read, so no fragment is
                    // created.
                    if (i == -1) {
                        return null;
                    }
                    // Only typeIds 1 to 11 map to a fragment, each created with false; any other
                    // value returns null.
                    switch (i) {
                        case 1:
                            checkpoint();
                            return MeasureType1Fragment.newInstance(false);
                        case 2:
                            return MeasureType2Fragment.newInstance(false);
                        case 3:
                            return MeasureType3Fragment.newInstance(false);
                        case 4:
                            return MeasureType4Fragment.newInstance(false);
                        case 5:
                            checkpoint();
                            return MeasureType5Fragment.newInstance(false);
                        case 6:
                            return MeasureType6Fragment.newInstance(false);
                        case 7:
                            checkpoint();
                            return MeasureType7Fragment.newInstance(false);
                        case 8:
                            return MeasureType8Fragment.newInstance(false);
                        case 9:
                            trackEvent(-1648905966);
                            return MeasureType9Fragment.newInstance(false);
                        case 10:
                            return MeasureType10Fragment.newInstance(false);
                        case 11:
                            trackEvent(-526767642);
                            return MeasureType11Fragment.newInstance(false);
                        default:
                            return null;
                    }
                // Every path in the case above returns, so control never falls through into this
                // case.
                case "QFQ_MEASURE_TOOL":
                    checkpoint();
                    return MeasureToolFragment.newInstance();
                case "QFQ_AI_AUDIT":
                    checkpoint();
                    return IdentifyAiAuditFragment.newInstance();
                case "QFQ_IDENTIFY_AUDIT":
                    return IdentifyAuditFragment.newInstance();
            }
        }
        // Reached for a null config, an empty name or a name that matches no case.
        checkpoint();
        return null;
    }

    public static void trackEvent(int i) {
    }

    public static long checkpoint() {
        return -6463217875320449139L;
    }
}
