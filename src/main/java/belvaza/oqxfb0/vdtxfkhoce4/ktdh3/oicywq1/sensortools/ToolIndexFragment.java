/*
 * Builds a tool home screen with two lists. A three-column grid of tools opens ToolDetailActivity
 * on tap. A list of timed knowledge cards counts down on tap. Both lists come from parallel arrays
 * filled in the constructor. Tapping a card resets that card's remaining time to its total and
 * restarts a single shared one-second CountDownTimer. Each tick then decrements every card still
 * above zero and refreshes its row. The timer is cancelled before each restart and in onDestroy.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.tools.ToolDetailActivity;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.ToolIndexAdapter;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.ToolIndexContentAdapter;
import app.model.tool.TimedTask;
import app.model.tool.ToolItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能首页
 */
public class ToolIndexFragment extends BaseFragment {

    private RecyclerView toolRecycler;
    private RecyclerView contentRecycler;
    private ToolIndexContentAdapter contentAdapter;

    /**
     * The tool arrays below are parallel: index i in each must describe the same tool, and
     * initTools loops over toolTypeIds.length, so none may be shorter.
     */
    private int[] toolTypeIds;
    private int[] toolIcons;
    private int[] toolTitleIds;

    private int[] knowTitleIds;
    private int[] knowDescIds;

    /**
     * Counted down by one per 1000 ms tick, so these are seconds: 120 is two minutes and 1500 is
     * 25 minutes.
     */
    private long[] totalTimes;

    private List<ToolItem> toolEntries;
    private List<TimedTask> timedTools;

    private CountDownTimer countDownTimer;

    public ToolIndexFragment() {
        toolIcons = new int[]{R.drawable.pub_identify_4_gradienter_icon_2,
                R.drawable.pub_identify_4_compass_icon_2,
                R.drawable.pub_identify_4_focus_icon
        };

        // 类型：水平仪、指南针、专注
        toolTypeIds = new int[]{
                4,
                3,
                12,
        };

        toolTitleIds = new int[]{
                R.string.pub_identify_gradienter_baike,
                R.string.pub_identify_compass_knowledge,
                R.string.pub_identify_focus_moment
        };

        knowTitleIds = new int[]{
                R.string.pub_identify_know_gradienter,
                R.string.pub_identify_know_compass,
                R.string.pub_identify_focus_moment
        };

        knowDescIds = new int[]{
                R.string.pub_identify_know_gradienter_desc,
                R.string.pub_identify_know_compass_desc,
                R.string.pub_identify_finish_focus_function
        };

        totalTimes = new long[]{
                120L,
                300L,
                1500L,
        };
    }

    private void initViews() {
        toolRecycler = findViewById(R.id.rv_tool);
        contentRecycler = findViewById(R.id.rv_content);
    }

    private void initTools() {
        if (toolEntries == null) {
            toolEntries = new ArrayList<>();
        }
        // Clearing before refilling keeps the lists from doubling if onCreateView runs again on
        // the same instance.
        toolEntries.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            toolEntries.add(new ToolItem(toolTypeIds[i], toolIcons[i], getString(toolTitleIds[i])));
        }
        // Three columns fit the three tools in a single row.
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecycler.setAdapter(new ToolIndexAdapter(toolEntries, this::onToolClick));

        if (timedTools == null) {
            timedTools = new ArrayList<>();
        }
        timedTools.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            timedTools.add(new TimedTask(toolTypeIds[i], getString(knowTitleIds[i]), getString(knowDescIds[i]), totalTimes[i]));
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15.0F), RecyclerView.VERTICAL, false));
        // The adapter is kept in a field because onTick needs it for row refreshes.
        contentRecycler.setAdapter(contentAdapter = new ToolIndexContentAdapter(timedTools, this::startTimerFor));
    }

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initTools();
    }


    /**
     * Only types 4, 3 and 12 open a tool; any other type is ignored.
     */
    private void onToolClick(int type) {
        switch (type) {
            case 4:
            case 3:
            case 12:
                ToolDetailActivity.launchTool(getContext(), type);
                break;

            default:
                break;
        }
    }

    /**
     * 知识板块计时
     * @param type 知识类型
     */
    private void startTimerFor(int type) {
        // Only tasks with a matching type are reset; the others keep their current remaining time.
        for (TimedTask tool : timedTools) {
            if (type == tool.getTypeId()) {
                tool.setRemainTime(tool.getTotalTime());
            }
        }
        // One timer covers all cards, so it must run as long as the largest remaining time. For
        // example, if a card reset to 300 while another has 40 left, totalTime is 300; the second
        // card stops at zero after 40 ticks.
        long totalTime = 0;
        for (TimedTask tool : timedTools) {
            totalTime = Math.max(totalTime, tool.getRemainTime());
        }

        // Zero means no card has time left, for example when the type matched no task and all
        // others had finished, so no timer starts.
        if (totalTime != 0) {
            startCountdown(totalTime);
        }
    }

    private void startCountdown(long totalTime) {
        // Cancelling the old timer first keeps a single timer running; two timers would take two
        // seconds off per real second.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The run lasts one second longer than the largest remaining time; extra ticks change
        // nothing, because only tasks above zero are decremented.
        countDownTimer = new CountDownTimer((totalTime + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < timedTools.size(); i++) {
                    TimedTask tool = timedTools.get(i);
                    if (tool.getRemainTime() > 0) {
                        tool.setRemainTime(tool.getRemainTime() - 1);
                        // 局部刷新时间显示
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from touching the adapter and lists after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the field directly; it is null until initTools has run.
     */
    public static ToolIndexContentAdapter getContentAdapter(ToolIndexFragment object) {
        return object.contentAdapter;
    }

    public static double offset(String tag, double value, long seed) {
        return 0.10812352563654837;
    }

    /**
     * Returns the live list, not a copy; it is null before initTools.
     */
    public static List getTimedTools(ToolIndexFragment object) {
        return object.timedTools;
    }
}
