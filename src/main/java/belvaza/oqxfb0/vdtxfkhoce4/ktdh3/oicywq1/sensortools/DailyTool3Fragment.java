/*
 * Shows five daily tools as tiles in a two-column staggered grid and opens the matching screen
 * when one is tapped. onCreateView builds the RecyclerView and adapter first, then buildToolList
 * fills the adapter from four parallel arrays read at the same index. A tap value of 5 opens the
 * flashlight straight away. Any other value goes through a camera permission check, which either
 * opens the tool at once or shows a tip dialog whose callback opens it once access is granted. The
 * ID card tool is also gated by a daily scan allowance and shows a limit dialog when that
 * allowance is used up.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.pub.identify.ui.widget.decoration.StaggeredSpacingDecoration;
import app.identify.tools.FlashLightActivity;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.DailyTool3Adapter;
import app.main.identify.ui.identify.temperature.measure.TemperatureMeasureActivity;
import app.identify.result.IdentifyImageActivity;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.identify.dialog.ReachedLimitDialog;
import app.permission.dialog2.CameraPermissionTipDialog;
import app.model2.ToolItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CountHistoryDetail;

import app.client.IdentifyManager;
import app.client.AdInstance;

import callback.AlbumPermissionCallback;

public class DailyTool3Fragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyTool3Adapter toolAdapter;
    /**
     * Created lazily and reused for every tap; its result callback is replaced each time it is
     * shown.
     */
    private CameraPermissionTipDialog permissionTipDialog;
    private ReachedLimitDialog limitDialog;

    // 标题资源ID数组
    private int[] titleResIds =
            {R.string.pub_identify_ar_measure, R.string.pub_identify_temperature_measurement,
             R.string.pub_identify_car_identify, R.string.pub_identify_id_card_identify,
             R.string.pub_identify_flashlight};
    // 背景颜色资源ID数组
    private int[] bgColorResIds =
            {R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
             R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
             R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
             R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
             R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg};
    // 图标资源ID数组
    private int[] iconResIds =
            {R.drawable.pub_identify_4_daily_tool_measure_icon,
             R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
             R.drawable.pub_identify_4_daily_tool_car_icon,
             R.drawable.pub_identify_4_daily_tool_id_card_icon,
             R.drawable.pub_identify_4_daily_tool_flash_icon};

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        buildToolList();
    }

    // 类型数组
    private int[] viewTypes = {7, 11, 6, 100, 5};

    /**
     * Builds one ToolItem per entry of viewTypes, taking the title, background and icon from the
     * same index of the three resource arrays. All four arrays must therefore keep equal length
     * and matching order, or the loop throws or mislabels tiles.
     */
    private void buildToolList() {
        // Access tokens 1 and 2 are requested only when expired, with no callback, and the list is
        // built right after without waiting on them.
        if (AdInstance.getInstance().isTokenExpired(1)) {
            AdInstance.getInstance().requestAccessToken(1, null);
        }
        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, null);
        }

        List<ToolItem> items = new ArrayList<>();
        for (int i = 0; i < viewTypes.length; i++) {
            ToolItem item = new ToolItem(viewTypes[i]);
            String title = getString(titleResIds[i]);
            item.setTitle(title);
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);

            // 根据类型设置 viewType
            switch (viewTypes[i]) {
                // The item layout follows the type code: 7 gets the measure layout, 11 and 6 share
                // the standard layout, and every other code, here 100 and 5, falls to the v2
                // layout.
                case 7: // 测量
                    item.setViewType(
                            R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11: // 温度测量
                case 6: // 汽车
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default: // 其他
                    item.setViewType(
                            R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            items.add(item);
        }

        // toolAdapter is set by initViews, which onCreateView runs first; if that order changed,
        // the built list would be silently dropped here.
        if (toolAdapter != null) {
            toolAdapter.setItems(items);
        }
    }

    /**
     * Camera access is checked on every tap, so a permission revoked in settings is noticed; when
     * it is missing, the tip dialog opens the same type from its callback.
     */
    private void checkPermissionAndOpen(int index) {
        boolean granted = PermissionUtils.isGranted("CAMERA");
        if (granted) {
            openToolByType(index);
        } else {
            showPermissionTip(index);
        }
    }

    /**
     * The switch works on type codes: 7 starts ranging through IdentifyManager, 6 opens image
     * identification with 6 passed both in typeIds and as IDENTIFY_TYPE, and 11 opens temperature
     * measuring.
     */
    private void openToolByType(int type) {
        switch (type) {
            case 7: // 测量
                IdentifyManager.getInstance().startRangingActivity(getContext(), true);
                break;
            case 6: // 汽车
                Intent intent = new Intent(getContext(), IdentifyImageActivity.class);
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            case 100: // 证件
                // The certificate scanner opens only while today's allowance for type 100 remains;
                // otherwise the limit dialog appears instead.
                if (IdentifyManager.getInstance().canScanToday(100)) {
                    Intent intent1 = new Intent(getContext(), CertificateScanActivity.class);
                    intent1.putExtra("certificate_type", 100);
                    intent1.putExtra("isDailyTool", true);
                    startActivity(intent1);
                } else {
                    showLimitReached();
                }
                break;
            case 11:
                Intent searchCityIntent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(searchCityIntent);
                break;
            case 5: // 闪光灯
                break;
        }
    }

    // 超过限制的弹窗
    private void showLimitReached() {
        if (limitDialog == null) {
            limitDialog = new ReachedLimitDialog();
        }
        // Showing is skipped when the child fragment manager is already destroyed or the dialog is
        // already on screen, so repeated taps neither stack dialogs nor show through a torn-down
        // manager.
        if (getChildFragmentManager().isDestroyed() || limitDialog.isAdded()) {
            return;
        }
        limitDialog.show(getChildFragmentManager(), "reachedLimit");
    }

    /**
     * The argument bundle is empty, and no arguments are read by this class.
     */
    public static DailyTool3Fragment newInstance() {
        Bundle args = new Bundle();
        DailyTool3Fragment fragment = new DailyTool3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up the two-column vertical staggered grid, 12dp spacing converted to pixels, and the
     * adapter with its click listener. This must run before buildToolList, which hands items to
     * toolAdapter.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        // 设置瀑布流布局管理器，2列，垂直方向
        androidx.recyclerview.widget.StaggeredGridLayoutManager layoutManager =
                new androidx.recyclerview.widget.StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
        // 设置间隙策略为GAP_HANDLING_NONE
        layoutManager.setGapStrategy(
                StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to close
        // gaps, so tiles stay in the column where they were first placed.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2,
                1));
        toolAdapter = new DailyTool3Adapter();
        toolAdapter.setListener(new CountHistoryDetail() {
            @Override
            public void onToolClick(int position) {
                // A value of 5, the flashlight type code, bypasses the camera check and opens
                // FlashLightActivity directly; every other value goes to checkPermissionAndOpen as
                // a type code.
                if (position ==5){
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                }else {
                    checkPermissionAndOpen(position);
                }
            }
        });
        recyclerView.setAdapter(toolAdapter);
    }

    private void showPermissionTip(int index) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        // The callback is set again on every call so it captures this tap's index even though the
        // dialog object is reused; a denied result opens nothing.
        permissionTipDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    openToolByType(index);
                }
            }
        });
        // Showing is skipped when the fragment is detached, the manager is destroyed or the dialog
        // is already up; the callback set above stays in place anyway.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
    }
}
