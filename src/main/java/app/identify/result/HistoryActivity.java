/*
 * Shows the scan history as a vertical list of groups loaded from HistoryDbManager, with a text
 * view shown instead when there is nothing to display. onInitView sets up the views, then the back
 * button, then the load, in that order, because the load callback writes to emptyView and adapter.
 * The loaded list is kept in records and handed to the adapter. An EventBus CountRecordEvent later
 * removes a single item from that same list and refreshes the adapter. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, where it also sets IdentifyManager's
 * enabledLiveData to true.
 */
package app.identify.result;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.adapter2.HistoryAdapter2;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.i18n.Nullable2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.HistoryGroup;
import event.CountRecordEvent;

import app.client.HistoryDbManager;
import app.client.IdentifyManager;

import app.history.dao.ItemGroup;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter2 adapter;
    private TextView emptyView;
    /**
     * This is the same list instance the adapter received; the delete handler edits it in place
     * and passes it back to the adapter, and it stays null until the first non-empty load.
     */
    private List<HistoryGroup> records;

    private void init() {
        loadRecords();
    }

    /**
     * Reads the groups on a ThreadUtils IO thread and handles the result in onSuccess, which
     * ThreadUtils delivers on the main thread, so views may be touched there.
     */
    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryGroup>>() {
            @Override
            public List<HistoryGroup> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getHistoryGroups();
            }

            @Override
            public void onSuccess(List<HistoryGroup> result) {
                // A null or empty result only shows the empty view; records and the adapter keep
                // whatever they held before.
                if (result != null && result.size() > 0){
                    emptyView.setVisibility(View.GONE);
                    records = result;
                    if (adapter != null){
                        adapter.setItems(records);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter2(this);
        // Gives one column with 25dp of spacing, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on the main thread, so it can change records and the views in step with the load
     * callback. It acts only when the group id is non-empty, the item id is non-null and the type
     * is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(CountRecordEvent event) {
        if (event != null) {
            if (StringUtils.isEmpty(event.getGroupId())){
                return;
            }
            if (event.getItemId() != null){
                if (event.getType() == 1){
                    if (records != null){
                        // Explicit iterators are used so that items and groups can be removed
                        // during the walk without a ConcurrentModificationException.
                        Iterator<HistoryGroup> it1 = records.iterator();
                        while (it1.hasNext()){
                            HistoryGroup messages = it1.next();
                            if (messages != null && !StringUtils.isEmpty(messages.getTitle())){
                                // 相同的ID
                                if (messages.getTitle().equals(event.getGroupId())){

                                    if (messages.getItems() != null){
                                        Iterator<ItemGroup> it2 = messages.getItems().iterator();
                                        while (it2.hasNext()){
                                            ItemGroup giftsEntity = it2.next();
                                            if (giftsEntity != null && giftsEntity.getId() != null){
                                                // Compares the long values, because == on the two
                                                // Long objects would test identity instead.
                                                if (giftsEntity.getId().longValue() == event.getItemId().longValue()){
                                                    it2.remove();
                                                }
                                            }
                                        }
                                        if (messages.getItems().size() <= 0){
                                            it1.remove();
                                        }
                                    }
                                }
                            }
                        }
                        if (adapter != null){
                            adapter.setItems(records);
                            // The empty view is only ever shown here, never hidden, because a
                            // deletion can only shrink the list.
                            if (records.size() <= 0){
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops EventBus from throwing when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().enabledLiveData.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Requests dark status-bar icons, which need API 23, and lets the layout extend under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        bindListeners();
        init();
    }
}
