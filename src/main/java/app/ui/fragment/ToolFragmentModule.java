/*
 * Maps the configured module name to one of the audit, daily-tool, tool-index, measure-tool or
 * file-scan pages, returning null when there is no config, the name is empty or it matches no
 * case. For "QFQ_MEASURE_TOOL_ITEM" a numeric typeId in the extension map picks one of eleven
 * sensor tool pages. checkpoint and trackEvent have no effect on which fragment is returned, so
 * the result depends only on the name and the typeId.
 */
package app.ui.fragment;

import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.LightMeterFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.FlashlightFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MagnifierFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.RulerFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MetalDetectorFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.IdentifyDailyToolFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.CompassFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.ProtractorFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DecibelMeterFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DailyToolFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DailyTool3Fragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.PlumbLineFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.ToolIndexFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MeasureToolFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.GradienterFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.AccelerationFragment;
import identify.fragment.ScanAuditFragment;
import identify.ui.IdentifyAiAuditFragment;
import identify.ui.IdentifyAuditFragment;
import app.filescan.FileScanManagerFragment;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // StringUtils.isEmpty is true for null as well as empty text, so the switch below never
        // receives a null name, which would throw a NullPointerException in a string switch.
        if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())) {
            checkpoint();
            String name = getConfig().getName();
            switch (name) {
                case "QFQ_SCAN_AUDIT":
                    return ScanAuditFragment.newInstance();
                case "QFQ_DAILY_TOOL_3":
                    checkpoint();
                    return DailyTool3Fragment.newInstance();
                case "QFQ_DAILY_TOOL_2":
                    return IdentifyDailyToolFragment.newInstance();
                case "QFQ_TOOL_INDEX":
                    return ToolIndexFragment.newInstance();
                case "QFQ_DAILY_TOOL":
                    return DailyToolFragment.newInstance();
                case "QFQ_MEASURE_TOOL_ITEM":
                    // The typeId must be stored as a Double; an Integer value or a missing key
                    // makes the cast or unboxing throw, the catch below swallows it, and i stays
                    // -1 so null is returned.
                    Map<String, Object> ext = getConfig().getExt();
                    int i = -1;
                    try {
                        checkpoint();
                        if (ext != null) {
                            // The double is truncated toward zero: 3.0 and 3.9 both give 3, the
                            // compass page.
                            i = (int) ((Double) ext.get("typeId")).doubleValue();
                            String message = "typeId:" + i;
                        }
                        // Runs only when the read above did not throw.
                        trackEvent(106395571);
                    } catch (Exception e) {
                        String message = "errorMessage--->" + e.getMessage();
                        // On failure the stack trace is printed and i keeps its value from before
                        // the throw, which is -1.
                        e.printStackTrace();
                    }
                    // -1 marks that no typeId could be read, including when ext itself is null.
                    if (i == -1) {
                        return null;
                    }
                    // Each case returns, so control never falls through into the
                    // "QFQ_MEASURE_TOOL" case below; values outside 1 to 11 give null.
                    switch (i) {
                        case 1:
                            checkpoint();
                            return ProtractorFragment.newInstance(false);
                        case 2:
                            return RulerFragment.newInstance(false);
                        case 3:
                            return CompassFragment.newInstance(false);
                        case 4:
                            return GradienterFragment.newInstance(false);
                        case 5:
                            checkpoint();
                            return DecibelMeterFragment.newInstance(false);
                        case 6:
                            return LightMeterFragment.newInstance(false);
                        case 7:
                            checkpoint();
                            return MetalDetectorFragment.newInstance(false);
                        case 8:
                            return AccelerationFragment.newInstance(false);
                        case 9:
                            trackEvent(-1648905966);
                            return PlumbLineFragment.newInstance(false);
                        case 10:
                            return FlashlightFragment.newInstance(false);
                        case 11:
                            trackEvent(-526767642);
                            return MagnifierFragment.newInstance(false);
                        default:
                            return null;
                    }
                case "QFQ_MEASURE_TOOL":
                    checkpoint();
                    return MeasureToolFragment.newInstance();
                case "QFQ_AI_AUDIT":
                    checkpoint();
                    return IdentifyAiAuditFragment.newInstance();
                case "QFQ_FILE_SCAN_AUDIT":
                    return FileScanManagerFragment.newInstance();
                case "QFQ_IDENTIFY_AUDIT":
                    return IdentifyAuditFragment.newInstance();
            }
        }
        // Reached when the config is missing, the name is empty, or the name matches none of the
        // cases above.
        checkpoint();
        return null;
    }

    public static void trackEvent(int i) {
    }

    /**
     * Returns the same constant on every call; callers here discard it.
     */
    public static long checkpoint() {
        return -6463217875320449139L;
    }
}
