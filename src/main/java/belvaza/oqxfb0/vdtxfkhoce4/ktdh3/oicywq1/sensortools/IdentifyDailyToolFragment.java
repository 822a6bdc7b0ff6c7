/*
 * Lists five daily tools in a single-column list and opens the one that is tapped. onCreateView
 * finds the RecyclerView, then setupAdapter wires the click listener, layout and spacing before
 * loadToolItems fills the adapter. Each item's viewType is its position plus one, and the click
 * switch uses those same values 1 to 5. Ruler, flashlight and counter open directly, while
 * protractor and mirror first pass a camera permission check and open through the tip dialog's
 * callback if access has to be requested.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.tools.MirrorActivity;
import app.identify.tools.RuleActivity;
import app.identify.tools.ProtractorActivity;
import app.identify.tools.FlashLightActivity;
import app.identify.tools.DailyCounterActivity;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.DailyToolAdapter;
import app.permission.dialog2.CameraPermissionTipDialog;
import app.model2.ToolItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.CountHistoryDetail;

import callback.AlbumPermissionCallback;

public class IdentifyDailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * One list is kept across calls, and loadToolItems clears and refills it.
     */
    private List<ToolItem> toolItems;

    // 标题资源ID数组
    private int[] titleResIds =
            {R.string.pub_identify_ruler, R.string.pub_identify_protractor,
             R.string.pub_identify_mirror, R.string.pub_identify_flashlight,
             R.string.pub_identify_counter};
    // 背景颜色资源ID数组
    private int[] bgColorResIds = {R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg};
    // 图标资源ID数组
    private int[] iconResIds = {R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter};

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupAdapter();
    }

    /**
     * This must run before setupAdapter, which uses recyclerView straight away.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupAdapter() {
        adapter = new DailyToolAdapter();
        adapter.setListener(new CountHistoryDetail() {
            @Override
            public void onToolClick(int index) {
                // Cases 1 to 5 match the viewType values i + 1 assigned in loadToolItems; any
                // other value does nothing.
                switch (index) {
                    case 1://尺子
                        Intent rule = new Intent(getContext(), RuleActivity.class);
                        startActivity(rule);
                        break;
                    case 2://量角器
                        checkPermissionAndOpen(2);
                        break;
                    case 3://镜子
                        checkPermissionAndOpen(3);
                        break;
                    case 4://闪光灯
                        Intent flashlight = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(flashlight);
                        break;
                    case 5://计数器
                        Intent counter = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(counter);
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gives a single-column linear list with 13dp spacing converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);

        // Items are loaded last, once the adapter exists, so the null check in loadToolItems
        // passes and the items reach the adapter.
        loadToolItems();
    }

    /**
     * Camera access is checked on every tap; when granted the tool opens at once, otherwise the
     * tip dialog defers opening to its callback.
     */
    private void checkPermissionAndOpen(int index) {
        boolean granted = PermissionUtils.isGranted("CAMERA");
        if (granted) {
            openTool(index);
        } else {
            showPermissionTip(index);
        }
    }

    /**
     * Only 2 and 3, the two camera tools, are handled; any other value falls through and opens
     * nothing.
     */
    private void openTool(int index) {
        Intent intent;
        switch (index) {
            case 2://量角器
                intent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent);
                break;
            case 3://镜子
                intent = new Intent(getContext(), MirrorActivity.class);
                startActivity(intent);
                break;
        }

    }

    private void showPermissionTip(int index) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on every call so the reused dialog opens the index of the
        // latest tap, and only when all requested permissions were granted.
        permissionTipDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted) {
                    openTool(index);
                }
            }
        });
        // Showing is skipped when the fragment is detached, the manager is destroyed or the dialog
        // is already on screen, which keeps repeated taps from stacking dialogs.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
    }

    /**
     * Clearing first means repeat calls do not duplicate entries. The loop is bounded by
     * titleResIds.length, so the background and icon arrays must be at least as long and in the
     * same order. For example, i = 3 gives viewType 4, which the click switch maps to
     * FlashLightActivity.
     */
    private void loadToolItems() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            int viewType = i + 1;
            ToolItem item = new ToolItem(viewType);
            String title = getString(titleResIds[i]);
            item.setTitle(title);
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            toolItems.add(item);
        }
        if (adapter != null) {
            adapter.setItems(toolItems);
        }
    }

    /**
     * The argument bundle is empty, and no arguments are read by this class.
     */
    public static IdentifyDailyToolFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyDailyToolFragment fragment = new IdentifyDailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
