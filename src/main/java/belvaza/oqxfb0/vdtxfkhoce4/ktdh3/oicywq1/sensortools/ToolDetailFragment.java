/*
 * Shows a scrolling list of info items for one tool, loaded from a JSON asset picked by the tool
 * type. onCreateView reads the type from the arguments and finds the recycler. loadContent then
 * maps the type to an asset path and parses it into InfoItem objects with Gson. It binds them
 * through ToolDetailInfoAdapter, with 15dp spacing between rows.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.ToolDetailInfoAdapter;
import app.model.tool.InfoItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.toolkit.FileHelper;
import app.toolkit.JsonUtils;

import com.google.gson.reflect.TypeToken;

/**
 * 功能详情
 */
public class ToolDetailFragment extends BaseFragment {
    private RecyclerView contentRecycler;

    /**
     * Stays 0 when there are no arguments and becomes -1 when "type" is absent; in both cases
     * loadContent finds no asset.
     */
    private int toolType;

    /**
     * The type travels in the arguments bundle under "type", which the framework keeps when it
     * recreates the fragment.
     */
    public static ToolDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            toolType = getArguments().getInt("type", -1);
        }
        initViews();
        loadContent();
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    private void initViews() {
        contentRecycler = findViewById(R.id.rv_content);
    }

    private void loadContent() {
        List<InfoItem> knowledgeList = null;
        String raw = null;

        // 4：水平仪，3：指南针
        if (toolType == 4) {
            raw = "data/gradienterData.json";
        } else if (toolType == 3) {
            raw = "data/compassData.json";
        }

        // Any type other than 4 or 3 leaves raw null; StringUtils.isEmpty treats null as empty, so
        // knowledgeList stays null and is passed to the adapter as is.
        if (!StringUtils.isEmpty(raw)) {
            // The anonymous TypeToken subclass keeps the generic type List<InfoItem>, so Gson
            // builds InfoItem objects rather than untyped maps.
            knowledgeList = JsonUtils.fromJsonType(FileHelper.readAsset(raw), new TypeToken<List<InfoItem>>() {
            }.getType());
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // 15dp is converted to pixels for the current screen density before it is used as row
        // spacing.
        contentRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15.0F), RecyclerView.VERTICAL, false));
        contentRecycler.setAdapter(new ToolDetailInfoAdapter(knowledgeList));
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static long timeScale(float value, float factor) {
        return -430133858153176849L;
    }

    public static float weight(float value, float factor, double ratio) {
        return 0.6673252F;
    }

    public static void prepare() {
    }

    public static boolean hasDetail() {
        return false;
    }
}
