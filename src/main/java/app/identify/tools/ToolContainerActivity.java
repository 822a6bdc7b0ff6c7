/*
 * Hosts one sensor-tool fragment chosen by an integer tool type passed in the launching intent.
 * launchTool writes the type under the "toolType" extra, and onInitView reads it back with -1 as
 * the missing value, finishing at once on -1. init maps codes 1 to 11 to a fragment created with
 * newInstance(true) and adds it to the fl_container frame; any other code leaves the fragment null
 * and also finishes the activity. As a BackListener the activity finishes when onBack is called.
 * The static record helpers return constants, and their results are discarded.
 */
package app.identify.tools;

import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.LightMeterFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.FlashlightFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MagnifierFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.RulerFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MetalDetectorFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.CompassFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.ProtractorFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DecibelMeterFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.PlumbLineFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.GradienterFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.AccelerationFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.BaseSensorFragment;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.i18n.NotNull;

import callback.BackListener;

public class ToolContainerActivity extends BaseActivity implements BackListener {
    /**
     * Holds -1 until onInitView reads the intent; -1 means no tool was requested.
     */
    private int toolType = -1;

    private void init() {
        BaseSensorFragment fragment = null;
        recordTick();
        // For example, toolType 5 selects DecibelMeterFragment and 11 selects MagnifierFragment;
        // 0, 12 or a negative code other than -1 hit no case.
        switch (toolType) {
            case 1: //量角器
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2: //测量尺
                recordValue(0.39326091472806624, 0.018121502599778627, 464397613);
                fragment = RulerFragment.newInstance(true);
                break;
            case 3: //指南针
                fragment = CompassFragment.newInstance(true);
                recordValue(0.5491870655746823, 0.8413439088820676, 307724130);
                break;
            case 4: //水平仪
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5: //分贝仪
                fragment = DecibelMeterFragment.newInstance(true);
                recordValue(0.6460185005562763, 0.11770538110502993, -1451409265);
                break;
            case 6: //光照计
                fragment = LightMeterFragment.newInstance(true);
                break;
            case 7: //金属检测器
                recordEvent("eperaimk", -1535775910);
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8: //加速度
                fragment = AccelerationFragment.newInstance(true);
                break;
            case 9: //铅垂
                fragment = PlumbLineFragment.newInstance(true);
                recordTick();
                break;
            case 10: //电筒
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11: //放大镜
                recordValue(0.1692031985930943, 0.7467107446759993, -1575552717);
                fragment = MagnifierFragment.newInstance(true);
                break;

        }
        // A null fragment means the code matched no case, so the activity closes instead of
        // showing an empty container.
        if (fragment != null) {
            recordTick();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }
    }


    /**
     * A null context returns silently without starting anything. The extra key must stay identical
     * to the one read in onInitView.
     */
    public static void launchTool(Context context, int toolType) {
        if (context == null) {
            return;
        }
        recordTick();
        Intent intent = new Intent(context, ToolContainerActivity.class);
        intent.putExtra("toolType", toolType);
        context.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // With no intent the field keeps -1, so the check below finishes the activity.
        if (getIntent() != null) {
            recordEvent("kpps", -395932543);
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        if (toolType == -1) {
            finish();
            recordTick();
            return;
        }
        init();
        recordEvent("iunq", 128031422);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }


    @Override
    public void onBack() {
        finish();
        recordTick();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    public static double recordValue(double ratio, double mark, int offset) {
        return 0.1149290859296691;
    }

    public static double recordEvent(String key, int count) {
        return 0.6407015836492197;
    }

    public static double recordTick() {
        return 0.7686241010971069;
    }

}
