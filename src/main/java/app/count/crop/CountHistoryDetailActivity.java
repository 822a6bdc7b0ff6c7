/*
 * Shows one saved count record that another screen puts in the in-memory cache. The view draws the
 * record's image with copies of its located boxes, and the screen shows the total count and a unit
 * label chosen by the record's rank. onInitView must find the views before init fills them. Delete
 * sets the record's index to 1, writes it on an IO thread, and on success shows a toast and posts
 * a CountRecordEvent. The screen closes whether or not the write worked.
 */
package app.count.crop;

import app.identify.sample.SampleCountView;
import app.history.dao.LocationBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.MemoryCache;

import app.i18n.NotNull;

import event.CountRecordEvent;

import org.greenrobot.eventbus.EventBus;

import app.client.HistoryDbManager;

import app.history.dao.LocationGroup;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {
    private ImageView backView;
    private LinearLayout deleteLayout;
    private TextView unitView;
    private TextView totalCountView;
    /**
     * historyData is set only from the cache entry in init; it stays null when the entry is
     * missing or is another type.
     */
    private SampleCountView resultView; private LocationGroup historyData;
    /**
     * Holds new beans carrying only left, top, height and width; it stays null when the record has
     * no locations.
     */
    private List<LocationBean> locationBeans;

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // The light status bar flag needs API 23; layout fullscreen lets content draw under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindEvents();
        init();
    }

    private void init() {
        Object mObject = MemoryCache.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (mObject instanceof LocationGroup) {
            historyData = (LocationGroup) mObject;
        }
        // Finishing and returning early keeps the views from being filled without a record.
        if (historyData == null) {
            finish();
            return;
        }
        if (resultView != null)
            resultView.setCountTypeAndSample(historyData.getRank(), historyData.getFlag()== 1);
        if (!StringUtils.isEmpty(historyData.getName())) {
            // The record's name is used as the image file path; a blank name or a failed decode
            // leaves the view without image or boxes.
            Bitmap mBitmap = ImageUtils.getBitmap(historyData.getName());
            if (mBitmap != null && resultView != null) {
                resultView.setImageBitmap(mBitmap);
                if (historyData != null && historyData.getLocations() != null) {
                    locationBeans = new ArrayList<>();
                    for (LocationBean locationItem : historyData.getLocations()) {
                        LocationBean mLocationBean = new LocationBean();
                        mLocationBean.setLeft(locationItem.getLeft());
                        mLocationBean.setTop(locationItem.getTop());
                        mLocationBean.setHeight(locationItem.getHeight());
                        mLocationBean.setWidth(locationItem.getWidth());
                        locationBeans.add(mLocationBean);
                    }
                }
                // A null list is passed here when the record has no locations.
                resultView.setLocationBeanList(locationBeans);
            }
        }
        int count = 0;
        if (historyData != null) {
            // The count is the number of stored locations even if the image failed to load, e.g.
            // 12 boxes show "12" and none show 0.
            count = historyData.getLocations() != null ? historyData.getLocations().size() : 0;
            String unit = null;
            // Ranks 1201 and 1202 share one unit string, and 1203 and 1204 share another; any
            // other rank leaves the unit text from the layout unchanged.
            switch (historyData.getRank()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                unitView.setText(unit);
            }
        }
        totalCountView.setText(count + "");
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        deleteLayout = findViewById(R.id.ll_delete);
        resultView = findViewById(R.id.iv_result);
        totalCountView = findViewById(R.id.tv_total_count);
        unitView = findViewById(R.id.tv_unit);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(deleteLayout, () -> onDeleteClick());
    }

    private void onBackClick() {
        finish();
    }

    private void onDeleteClick() {
        if (historyData != null) {
            // Flag the record as deleted before persisting it
            historyData.setIndex(1);
            // The database write runs off the main thread; onSuccess then runs back on the main
            // thread, where toasts and finish are allowed.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // A missing DAO or a failed update returns false, so no toast or event
                    // follows.
                    if (HistoryDbManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryDbManager.getInstance().getCountObjectDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (aBoolean != null && aBoolean) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // Type 2 with the record's description as request id and its id as
                        // location id lets listeners find the changed record.
                        CountRecordEvent mCountRecordEvent = new CountRecordEvent();
                        mCountRecordEvent.setRequestId(historyData.getDescription());
                        mCountRecordEvent.setLocationId(historyData.getId());
                        mCountRecordEvent.setType(2);
                        EventBus.getDefault().post(mCountRecordEvent);
                    }
                    // The screen closes after both success and failure.
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
