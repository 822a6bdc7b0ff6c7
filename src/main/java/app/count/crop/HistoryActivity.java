/*
 * Shows the count history grouped by date and keeps it in step with deletions made elsewhere. A
 * loading dialog covers the screen while HistoryDbManager's groups are read on an IO thread, and
 * the result is handed to the adapter. An empty result reveals the no-history text instead. The
 * activity subscribes to CountRecordEvent on the main thread, and a type 2 event removes one
 * location record from the matching date group. It then refreshes the adapter from historyItems,
 * the list shared by the loader and that handler. It registers with EventBus in onInitView and
 * unregisters in onDestroy.
 */
package app.count.crop;

import app.client.HistoryDbManager;
import app.history.dao.LocationGroup;
import app.model.DateGroup;
import event.CountRecordEvent;
import com.scan.yiliangscan.R;
import app.identify.adapter2.HistoryAdapter;
import app.identify.dialog.loading.LoadingDialog;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.i18n.NotNull;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {

    private ImageView backButton;

    private RecyclerView contentList;

    private LoadingDialog loadingDialog;

    private List<DateGroup> historyItems;

    private HistoryAdapter historyAdapter;

    private TextView noHistoryView;

    private void init( ) {
        loadHistory();
    }

    private void loadHistory( ) {
        showLoadingDialog();
        // ThreadUtils runs doInBackground on an IO thread and delivers onSuccess or onFail on the
        // main thread, so views can be touched there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<DateGroup>>() {
            @Override
            public void onSuccess(List<DateGroup> o) {
                dismissLoadingDialog();
                // A null or empty result leaves historyItems as it was (null on the first load),
                // so later delete events are ignored.
                if (o != null && o.size() > 0) {
                    noHistoryView.setVisibility(View.GONE);
                    // Keeping this reference lets deleteHistoryMessageEvent edit the same list the
                    // adapter was given.
                    historyItems = o;
                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyItems);
                    }
                } else {
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // On failure only the dialog goes away, and the no-history text is not shown.
                dismissLoadingDialog();
            }

            @Override
            public List<DateGroup> doInBackground( ) throws Throwable {
                return HistoryDbManager.getInstance().getCountObjectGroups();
            }
        });
    }

    private void onBackClicked( ) {
        finish();
    }

    private void bindBackClick( ) {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle bundle)  {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The isRegistered check keeps a second register call from making EventBus throw for an
        // already-registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        findViews();
        bindBackClick();
        init();
    }

    @Override
    public int getLayoutId( ) {
        return R.layout.pub_identify_4_activity_count_history;
    }

    private void showLoadingDialog( ) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing once the fragment manager is destroyed, and never adds the same dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void findViews( ) {
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);

        noHistoryView = findViewById(R.id.tv_no_history_record);

        contentList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(this);
        // Sets 25dp spacing for a single-column list.
        contentList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        contentList.setAdapter(historyAdapter);
    }

    @Override
    public int getStatusBarColor( ) {
        return Color.WHITE;
    }

    private void dismissLoadingDialog( ) {
        // The isAdded check skips dismiss when the dialog was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(CountRecordEvent messageEvent) {
        // The event's request id is compared with each group's date, so it identifies a date group
        // rather than a record.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.getRequestId())) {

            // Only type 2 events that carry a location id are treated as deletions.
            if (messageEvent.getLocationId() != null && messageEvent.getType() == 2) {

                if (historyItems != null) {
                    // Explicit iterators let records be removed during traversal without a
                    // ConcurrentModificationException.
                    for (Iterator<DateGroup> requestIterator = historyItems.iterator(); requestIterator.hasNext(); ) {
                        DateGroup request = requestIterator.next();
                        if (request != null && !StringUtils.isEmpty(request.getDate()) && request.getDate().equals(messageEvent.getRequestId())) {
                            List<LocationGroup> records = request.getItems();
                            if (records != null) {
                                for (Iterator<LocationGroup> iterator = records.iterator(); iterator.hasNext(); ) {
                                    LocationGroup record = iterator.next();
                                    // Compares longValue because == on two Long objects checks
                                    // identity; an id 5 matches a location id 5 even from
                                    // different instances.
                                    if (record != null && record.getId() != null && record.getId().longValue() == messageEvent.getLocationId().longValue()) {
                                        iterator.remove();
                                    }
                                }
                                // A date group whose last record was just removed, e.g. one with a
                                // single record, is dropped whole.
                                if (records.size() <= 0) {
                                    requestIterator.remove();
                                }
                            }
                        }
                    }

                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyItems);
                        // The empty text is only ever shown here, never hidden again, which is
                        // correct since deletions only shrink the list.
                        if (historyItems.size() <= 0) {
                            noHistoryView.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onDestroy( ) {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
