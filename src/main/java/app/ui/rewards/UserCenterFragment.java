/*
 * Shows a user-center screen with four parts: a list of entries that open other screens when
 * tapped, a panel of at most two tasks sent by the server, a banner ad and an interaction ad.
 * onCreateView inflates the subclass layout and reads timings and ad ids from saved state or
 * arguments. It then builds the list, lets the subclass set up its views, tries the ads and
 * requests the task list. List rows come from the subclass cache, or else from CoinManager's
 * observable items. Two flags limit how often each ad kind shows, and a shared Handler turns them
 * back on after intervalMs and delayMs.
 */
package app.ui.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.scan.yiliangscan.R;
import app.reward.sdk.ui.PermissionActivity;
import app.reward.sdk.ui.SettingsActivity;
import app.ad.manager.AdManager2;
import app.core.reward.model.ActionItem;
import app.ui.holder.InfoViewHolder;
import app.net.request.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.CoinItem;
import app.checkin.CoinManager;
import app.checkin.ServerUrls;

import com.google.gson.reflect.TypeToken;

import ads.AdListener2;

import codec.StringDecoder;

import app.common.Navigator;
import app.common.ServiceStatus;

import app.analytics.ActionHandler;

import ad.AdHelper;

import app.ui.base.BaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends BaseFragment {
    /**
     * These keys are read from the fragment arguments on first creation and reused for the saved
     * instance state, so both use the same names.
     */
    public static final String KEY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DELAY = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String KEY_AD_UNIT_ID = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String KEY_PAGE_ID = StringDecoder.decode(new byte[]{},new byte[]{});
    private View contentView;
    private long lastClickTime, clickCount; //点击次数
    /**
     * The whole list is replaced by reference in setItems or from the cache, never edited in
     * place, so the adapter must be notified after each swap.
     */
    private List<CoinItem> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Both hold milliseconds once onCreateView has run; a negative delayMs means the interaction
     * ad is never re-armed after it closes.
     */
    private int intervalMs, delayMs;
    private String adUnitId;
    private String pageId;
    /**
     * adReady gates the banner and adAllowed gates the interaction ad; each is cleared when its ad
     * is requested and set again later by a delayed callback.
     */
    private boolean adReady = true, adAllowed = true;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * delayed flag resets run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * The layout returned here must contain a recyclerView and a taskPnl, because setupRecycler
     * and loadTaskList cast and use them without null checks.
     */
    public abstract int getContentLayoutId();

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Return a non-empty list to skip CoinManager; null or empty makes setupRecycler build and
     * observe the manager's items.
     */
    public abstract ArrayList<CoinItem> getCachedItems();

    /**
     * Runs after the list adapter is attached and before any ad or task request.
     */
    public abstract void initViews();

    /**
     * Called at the end of every bind, after the default text and click listener are set, so a
     * subclass can override either.
     */
    public void onBindTask(InfoViewHolder holder, CoinItem item) {
    }

    /**
     * Receives any item type that none of the fixed type checks in the click handler matched.
     */
    public void onUnknownAction(final String type) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because the local findViewById returns null until contentView is set.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Configuration must be loaded before showAd, which needs adUnitId, pageId and the
        // intervals.
        onCreateView(savedInstanceState);
        setupRecycler();
        initViews();
        showAd();
        loadTaskList();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing pending callbacks stops flag resets from firing after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The removed callbacks would have enabled the ads again: a new view starts with them on.
        enableAd();
        // A negative delay means the arguments disabled the interaction ad, so only then does
        // adAllowed keep its current value.
        if (delayMs >= 0) {
            allowAdShow();
        }
    }

    @Override
    public void onFragmentVisible(boolean visibleToUser) {
        super.onFragmentVisible(visibleToUser);
        // Each time the fragment becomes visible it tries the ads again; the flags decide whether
        // anything is actually shown.
        if (visibleToUser) {
            showAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The values saved here are already in milliseconds, which is why the restore branch reads
        // them without scaling.
        outState.putInt(KEY_INTERVAL, intervalMs);
        outState.putInt(KEY_DELAY, delayMs);
        outState.putString(KEY_AD_UNIT_ID, adUnitId);
        outState.putString(KEY_PAGE_ID, pageId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns null before the content view exists, so callers that run early get null instead of
     * an exception.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public void onCreateView(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            // Saved values are restored as they are, with no minimum and no
            // seconds-to-milliseconds conversion.
            intervalMs = savedInstanceState.getInt(KEY_INTERVAL);
            delayMs = savedInstanceState.getInt(KEY_DELAY);
            adUnitId = savedInstanceState.getString(KEY_AD_UNIT_ID);
            pageId = savedInstanceState.getString(KEY_PAGE_ID);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {

                // Arguments are in seconds with a floor of 60: an argument of 30 gives 60000 ms,
                // 120 gives 120000 ms, and a missing key reads as 0 and gives 60000 ms.
                intervalMs = Math.max(arguments.getInt(KEY_INTERVAL), 60) * 1000;
                delayMs = arguments.getInt(KEY_DELAY, -1);
                adUnitId = arguments.getString(KEY_AD_UNIT_ID);
                pageId = arguments.getString(KEY_PAGE_ID);

                // A missing delay key yields -1, which turns the interaction ad off; any other
                // value is floored like the interval, so 0 becomes 60000 ms.
                if (delayMs != -1) {
                    delayMs = Math.max(delayMs, 60) * 1000;
                } else {
                    adAllowed = false;
                }
            } else {

                // With no arguments at all, both timers default to one minute.
                intervalMs = 60 * 1000;
                delayMs = 60 * 1000;
                adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
                pageId = StringDecoder.decode(new byte[]{},new byte[]{});
            }
        }
    }

    private void setupRecycler() {
        CoinManager coinManager = CoinManager.getInstance();

        // The cast assumes the content layout has a RecyclerView with this id.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup p, int vt) {
                return new InfoViewHolder(LayoutInflater.from(p.getContext()).inflate(getItemLayoutId(), p, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder h, int position) {
                // position is the one captured when the row was bound and is later passed to the
                // interceptor.
                final CoinItem item = items.get(position);
                InfoViewHolder holder = (InfoViewHolder) h;
                holder.bindInfo(item.title, item.count, item.desc);
                // The arrow icon shows only when there is no moreText; otherwise the text appears
                // in its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An interceptor that returns true consumes the tap, and none of the
                        // type-based handling below runs.
                        CoinManager.ItemInterceptor interceptor = coinManager.getInterceptor();
                        if (interceptor != null && interceptor.intercept(position, item)) {
                            return;
                        }
                        String type = item.type;
                        if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                                || type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openFirst(getActivity());
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openSecond(getActivity());
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openThird(getActivity());
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openFourth(getActivity());
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openFifth(getActivity());
                        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // A tap more than 800 ms after the previous one starts a new burst at
                            // count 1 and shows the dialog. Quicker taps count up, so taps two to
                            // seven within 800 ms of each other open the sixth screen on the
                            // seventh tap.
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                AdHelper.getInstance().showDialog(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {//要连续点七次
                                    // Reset to 0 rather than 1, so the next quick tap counts as 1
                                    // and a full seven more quick taps are needed to open the
                                    // screen again.
                                    clickCount = 0;
                                    Navigator.openSixth(getActivity());
                                }
                            }
                            // Updated on every tap of this type, so the 800 ms window is measured
                            // from the last tap, not from the first.
                            lastClickTime = System.currentTimeMillis();
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openNinth(getActivity());
                        } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            Navigator.openTenth(getActivity());
                        } else {
                            onUnknownAction(item.type);
                        }
                    }
                });
                onBindTask(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);
        ArrayList<CoinItem> cachedItems = getCachedItems();
        // A cached list is shown at once and the manager is never observed, so later manager
        // updates do not reach this screen.
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            coinManager.buildItems(getActivity());
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // and is re-added when a new view is created.
            coinManager.getItems().observe(getViewLifecycleOwner(), this::setItems);
        }
    }

    private void setItems(List<CoinItem> items) {
        // Null emissions are ignored, so the rows on screen stay as they were.
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void showAd() {
        try {
            // Returns quietly when the fragment is detached, has no view, or its layout lacks the
            // ad container.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!ServiceStatus.isServiceConnected()) {
                return;
            }
            // After a banner is shown, scheduleAd clears adReady for intervalMs, so calls during
            // that time skip the banner. The banner only comes back on the next call made after
            // the flag is reset.
            if (adReady) {
                FrameLayout adLayout = (FrameLayout) findViewById(R.id.advertIv);
                adLayout.setVisibility(View.VISIBLE);
                AdManager2.showBannerInGroup(getActivity(), adLayout, adUnitId, null);
                scheduleAd();
            }
            // The interaction ad needs the inherited visible flag and adAllowed. adAllowed is
            // cleared before the request, so a second call cannot start another one while it is
            // pending.
            if (!visible || !adAllowed) {
                return;
            }
            adAllowed = false;
            AdManager2.dispatchInteraction(getActivity(), 2, pageId, true, new AdListener2.Callback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onDismiss() {
                    // Only dismissal or an error re-arms the ad after delayMs; a shown ad that
                    // never reports either keeps it off.
                    scheduleAdRetry();
                }

                @Override
                public void onError(int code, String msg) {
                    scheduleAdRetry();
                }

                @Override
                public void onAdClicked() {
                }
            });
        } catch (Exception e) {
            // Any exception from the ad calls is printed and swallowed, so the screen still loads
            // without ads.
            e.printStackTrace();
        }
    }

    private void enableAd() {
        adReady = true;
    }

    private void allowAdShow() {
        adAllowed = true;
    }

    private void scheduleAd() {
        adReady = false;
        handler.postDelayed(() -> enableAd(), intervalMs);
    }

    private void scheduleAdRetry() {
        // With a negative delay, adAllowed stays false and the interaction ad is not shown again
        // for this view.
        if (delayMs < 0)
            return;
        adAllowed = false;
        handler.postDelayed(() -> allowAdShow(), delayMs);
    }


    private void reportAction(final String actionId, final String action) {
        // An empty id sends nothing; otherwise one GET goes out with both values as parameters and
        // the response is ignored.
        if (TextUtils.isEmpty(actionId)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), actionId);
            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(ServerUrls.getBaseUrl(), StringDecoder.decode(new byte[]{},new byte[]{}))
                .setParams(params)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                });
    }

    private void loadTaskList() {
        // Without a service connection the task panel keeps whatever it showed before.
        if (!ServiceStatus.isServiceConnected()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(ServerUrls.getBaseUrl(), StringDecoder.decode(new byte[]{},new byte[]{}))
                .setParams(jsonObject)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        if (json == null) {
                            return;
                        }
                        JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
                        // The response must have a data object with the expected key; otherwise
                        // the panel is left unchanged.
                        if (data == null || !data.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            return;
                        }
                        List<ActionItem> actionItems = QfqStringUtil.fromJson(
                                data.opt(StringDecoder.decode(new byte[]{},new byte[]{})).toString(),
                                new TypeToken<ArrayList<ActionItem>>() {
                                }.getType());
                        // An empty or unparsable list also returns before the panel is cleared, so
                        // old tasks stay on screen.
                        if (actionItems == null || actionItems.isEmpty()) {
                            return;
                        }
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // Cleared before filling so that repeated loads do not stack duplicate
                        // rows.
                        taskPnl.removeAllViews();
                        for (final ActionItem actionItem : actionItems) {
                            // The limit counts added rows, not list entries. With tasks A (action
                            // 4, app installed), B, C and D, A is skipped and B and C fill the
                            // panel.
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }

                            int action = actionItem.action;
                            // An action-4 task is hidden when the package named in its setting is
                            // already installed.
                            if (action == 4 && actionItem.actionSetting != null && ActionHandler.isInstalled(getActivity(), actionItem.actionSetting.packageName, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                continue;
                            }
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) view.findViewById(R.id.titleTv)).setText(actionItem.title);
                            ((TextView) view.findViewById(R.id.descTv)).setText(actionItem.desc);
                            TextView more = view.findViewById(R.id.moreTv);
                            // Action 4 rows get one fixed label and every other action gets the
                            // second.
                            more.setText(action == 4
                                    ? StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103, 105, -122, 6, -63, 15, -78}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112, 70, -68, 5, -60, 60, -88}, new byte[]{}));
                            QfqImageUtil.load((ImageView) view.findViewById(R.id.imageIv), actionItem.icon);
                            view.setOnClickListener(v -> {
                                // A task with no setting does nothing on tap and is not reported.
                                if (actionItem.actionSetting == null) {
                                    return;
                                }
                                switch (action) {
                                    case 4:
                                        ActionHandler.openAction(getActivity(), actionItem.actionSetting.url, actionItem.actionSetting.name, "", StringDecoder.decode(new byte[]{},new byte[]{}));
                                        break;
                                    case 6:
                                        Navigator.openUrl(getActivity(), actionItem.actionSetting.url, actionItem.title);
                                        break;
                                    case 7:
                                        ActionHandler.dispatch(1, actionItem.actionSetting.url, null, getActivity());
                                        break;
                                }
                                // Every tap on a task with a setting is reported, including
                                // actions other than 4, 6 and 7, which open nothing.
                                reportAction(StringDecoder.decode(new byte[]{},new byte[]{}) + actionItem.id, "");
                            });
                            taskPnl.addView(view);
                        }
                    }
                });
    }
}
