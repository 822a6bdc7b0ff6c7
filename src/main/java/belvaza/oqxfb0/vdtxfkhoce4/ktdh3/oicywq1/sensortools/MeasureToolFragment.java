/*
 * Hub screen for the measuring tools. Three fixed cards and a two-column grid of eight tools built
 * from parallel arrays all end in ToolContainerActivity.launchTool with a numeric id. Ids 1 to 3
 * belong to the cards and 4 to 11 to the grid. Before launching, the handlers check sensor
 * presence, which toasts when missing, and camera or microphone permission. A missing permission
 * opens a reused dialog whose callback launches the same tool once permission is granted.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.usercenter.setting.UserSettingActivity;
import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.identify.tools.ToolContainerActivity;
import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.MicrophonePermissionDialog;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.MeasureToolAdapter;
import app.model2.ToolItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.DisplayUtils;

import callback.AlbumPermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends BaseFragment {

    private ImageView settingView;

    private ConstraintLayout protractorLayout;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;

    private RecyclerView toolList;

    private List<ToolItem> tools;
    private MeasureToolAdapter toolAdapter;

    // 工具类型，与下面的图标、标题按下标一一对应
    private int[] toolIds = new int[]{4, 5, 6, 7, 8, 9, 10, 11};
    /**
     * initToolList indexes all three arrays by toolIds.length, so the icon and title arrays must
     * be at least that long.
     */
    private int[] iconResIds = new int[]{R.drawable.pub_identify_4_gradienter_icon, R.drawable.pub_identify_4_decibel_meter_icon, R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon, R.drawable.pub_identify_4_acceleration_icon, R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon, R.drawable.pub_identify_4_magnifier_icon};
    private int[] titleResIds = new int[]{R.string.pub_identify_gradienter, R.string.pub_identify_decibel_meter, R.string.pub_identify_lumeter, R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration, R.string.pub_identify_plumb_line, R.string.pub_identify_flashlight, R.string.pub_identify_magnifier};

    private CameraPermissionDialog cameraDialog;
    private MicrophonePermissionDialog microphoneDialog;

    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickEvents();
        initToolList();
    }

    // ==================== 事件绑定 ====================

    private void bindViews() {
        settingView = findViewById(R.id.iv_setting);

        toolList = findViewById(R.id.rv_more_tool);

        protractorLayout = findViewById(R.id.cl_protractor);
        rulerLayout = findViewById(R.id.cl_ruler);
        compassLayout = findViewById(R.id.cl_compass);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(settingView, () -> openSettings());
        QfqFunctionUtil.setClickEvent(protractorLayout, () -> openProtractor());
        QfqFunctionUtil.setClickEvent(rulerLayout, () -> openRuler());
        // This card launches id 3 after the same accelerometer and magnetometer check that grid id
        // 4 uses.
        QfqFunctionUtil.setClickEvent(compassLayout, () -> openLevelIfPermitted());
    }

    // ==================== 更多工具列表 ====================

    private void initToolList() {
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The spacing decoration gets 12dp and the same span count of 2 as the grid manager.
        toolList.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolAdapter = new MeasureToolAdapter();
        toolAdapter.setListener(toolId -> onToolClick(toolId));
        toolList.setAdapter(toolAdapter);
        tools = new ArrayList<>();
        // For example, index 0 builds item id 4 with the gradienter icon and title.
        for (int i = 0; i < toolIds.length; i++) {
            ToolItem toolItem = new ToolItem(toolIds[i]);
            toolItem.setIconResId(iconResIds[i]);
            toolItem.setTitle(getString(titleResIds[i]));
            tools.add(toolItem);
        }
        toolAdapter.setItems(tools);
    }

    // ==================== 点击工具 ====================

    private void onToolClick(int toolType) {
        // Ids without a case do nothing. The sensor checks return early after their toast, and ids
        // 5, 9 and 11 defer to permission dialogs when access is missing.
        switch (toolType) {
            case 10:
                ToolContainerActivity.launchTool(getContext(), toolType);
                break;
            case 7:
                if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) return;
                ToolContainerActivity.launchTool(getContext(), toolType);
                break;
            case 5:
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    ToolContainerActivity.launchTool(getContext(), toolType);
                } else {
                    showMicrophoneDialog();
                }
                break;
            case 6:
                if (!checkPermission(Sensor.TYPE_LIGHT)) return;
                ToolContainerActivity.launchTool(getContext(), toolType);
                break;
            case 4:
                // The checks run in sequence, so the first missing sensor stops the launch and
                // only one toast appears.
                if (!checkPermission(Sensor.TYPE_ACCELEROMETER)) return;
                if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) return;
                ToolContainerActivity.launchTool(getContext(), toolType);
                break;
            case 8:
                if (!checkPermission(Sensor.TYPE_ACCELEROMETER)) return;
                ToolContainerActivity.launchTool(getContext(), toolType);
                break;
            case 9:
                // Id 9 needs the rotation vector sensor first, then camera permission; a missing
                // sensor never opens the dialog.
                if (!checkPermission(Sensor.TYPE_ROTATION_VECTOR)) return;

                if (hasCameraPermission()) {
                    ToolContainerActivity.launchTool(getContext(), toolType);
                } else {
                    showCameraDialog(toolType);
                }
                break;
            case 11:
                if (!hasCameraPermission()) {
                    showCameraDialog(toolType);
                    // This break skips the launch; the dialog callback launches id 11 later if
                    // permission is granted.
                    break;
                }
                ToolContainerActivity.launchTool(getContext(), toolType);
                break;
        }
    }

    // ==================== 顶部跳转 ====================

    private void openSettings() {
        Intent intent = new Intent(getContext(), UserSettingActivity.class);
        startActivity(intent);
    }

    private void openProtractor() {
        if (hasCameraPermission()) {
            ToolContainerActivity.launchTool(getContext(), 1);
        } else {
            showCameraDialog(1);
        }

    }

    private void openRuler() {
        // The ruler is the only tool launched with no sensor or permission check.
        ToolContainerActivity.launchTool(getContext(), 2);
    }

    private void openLevelIfPermitted() {
        if (!checkPermission(Sensor.TYPE_ACCELEROMETER)) return;
        if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) return;

        ToolContainerActivity.launchTool(getContext(), 3);
    }

    // ==================== 权限判断 ====================

    private boolean hasCameraPermission() {
        // Used for ids 1, 9 and 11.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * @param sensor Sensor.TYPE_ACCELEROMETER 等
     */
    private boolean checkPermission(int sensor) {
        // Nothing is requested here; the method only reports whether the sensor exists and shows a
        // toast when it does not.
        boolean result = DisplayUtils.hasSensor(getContext(), sensor);
        if (!result) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return result;
    }

    // ==================== 权限弹窗 ====================

    private void showCameraDialog(int toolId) {
        if (cameraDialog == null) {
            cameraDialog = new CameraPermissionDialog();
        }
        // The single dialog is shared by ids 1, 9 and 11, so the callback is replaced on every
        // call to capture the current toolId.
        cameraDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    ToolContainerActivity.launchTool(getContext(), toolId);
                }
            }
        });
        // The callback is updated even when the dialog is already showing or cannot be shown, so a
        // grant launches the most recently tapped tool.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!cameraDialog.isAdded()) {
                cameraDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void showMicrophoneDialog() {
        if (microphoneDialog == null) {
            microphoneDialog = new MicrophonePermissionDialog();
        }
        // Only id 5 reaches this dialog, which is why the grant handler hard-codes that id.
        microphoneDialog.setCallback(result -> openToolIfGranted(result));

        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!microphoneDialog.isAdded()) {
                microphoneDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void openToolIfGranted(boolean granted) {
        if (granted) {
            ToolContainerActivity.launchTool(getContext(), 5);
        }
    }
}
