/*
 * Base for settings screens that show a vertical list of CoinItem rows. setupRecyclerView first
 * fills items through loadItems, then attaches an adapter that reads that list. Tapping a row
 * passes the item's key to onItemKeyClick, which opens the matching screen. Subclasses change the
 * row layout, divider visibility, extra binding and list content through overridable hooks. They
 * must call setupRecyclerView only once the view exists, because it looks up R.id.recyclerView.
 */
package app.usercenter.setting;

import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.reward.sdk.ui.PermissionActivity;
import app.ui.holder.InfoViewHolder;

import app.checkin.CoinItem;

import app.ads3.AdSdkManager;

import ad.AdHelper;

import app.common.Navigator;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 设置列表页面
 */
public abstract class UserSettingListFragment extends BaseFragment {

    /**
     * Filled by loadItems and read by the adapter by position. It is null until setupRecyclerView
     * runs, and changes made after binding are not shown until the adapter is notified.
     */
    public ArrayList<CoinItem> items;


    /**
     * 点击事件处理，如果处理返回true, 否则返回false
     */
    public boolean onItemKeyClick(String key) {
        // Keys are compared in order and the first match wins. A key that matches none returns
        // false, so an override can call super and then handle its own keys. A null key throws
        // NullPointerException at the first equals.
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Navigator.openCheckin(getActivity());
            trackKey("livb");
            return true;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Navigator.openRewards(getActivity());
            return true;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Navigator.openFeedback(getActivity());

            return true;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This key opens the permission screen directly with an explicit Intent rather than
            // through Navigator.
            Intent intent = new Intent(getActivity(), PermissionActivity.class);
            startActivity(intent);
            computeScale(0.079529405F, 0.837798327769518, 0.08873087F, false);
            return true;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeScale(0.94503766F, 0.639990163138339, 0.7406557F, true);
            Navigator.openAgreement(getActivity());
            return true;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            trackKey("");
            Navigator.openCoinDetail(getActivity());


            return true;
        }
        return false;
    }

    /**
     * 获取列表项布局ID，子类可重写
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * 判断是否应该隐藏分割线，子类可重写
     */
    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * 绑定列表项数据，子类可重写
     */
    public void onBindItem(InfoViewHolder holder, CoinItem coinItem) {
        // 子类可重写此方法进行额外的数据绑定
    }

    /**
     * 加载列表项数据，子类可重写以自定义列表内容
     */
    public void loadItems() {
        // Each call replaces any previous list, and the order of the adds is the order in which
        // rows are shown.
        items = new ArrayList<>();
        CoinItem coinItem;

        trackKey("");
        // The last argument depends on login state: it is a decoded value when logged in and empty
        // otherwise.
        items.add(coinItem = new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", AdSdkManager.getAuthService().isLoggedIn()? StringDecoder.decode(new byte[]{}, new byte[]{}): ""));

        // 版本号
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));


        // 权限
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));

        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));

        computeScale(0.9309859F, 0.9587212600763908, 0.52538574F, false);
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));

        // 个人信息摘要
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));

        // 第三方
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
    }

    public void setupRecyclerView() {
        // Items are loaded before the adapter is attached because getItemCount reads items.size(),
        // which would throw on a null list.
        loadItems();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        trackId();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with attachToRoot false so the RecyclerView adds the row itself. The
                // layout comes from getItemLayoutId, so a subclass can swap it.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                CoinItem coinItem = items.get(position);
                holder.bindInfo(coinItem.title, coinItem.icon, coinItem.subtitle);

                View moreArrowIv = holder.itemView.findViewById(R.id.moreIv);
                // The arrow and the right-side text exclude each other. An empty moreText shows
                // the arrow and a blank label, while a non-empty one hides the arrow and shows the
                // text.
                moreArrowIv.setVisibility(TextUtils.isEmpty(coinItem.moreText) ? View.VISIBLE : View.GONE);

                isValid(0.33077323F, -8750735657962993456L);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(coinItem.moreText) ? "" : coinItem.moreText);

                // The row whose key matches this decoded value gets a multi-tap listener instead
                // of the normal click. Its first tap shows a dialog through AdHelper, and seven
                // taps with at most 800 ms between them open the debug screen. Every other row
                // routes taps through onItemClick.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(coinItem.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {//点击7次

                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // A triggerCount of 1 is the first tap of a sequence, so the dialog
                            // shows once per sequence rather than on every tap.
                            if (triggerCount == 1) {
                                trackClick("", -5212286848095125719L, "egoo", 0.5591421815668648);
                                AdHelper.getInstance().showDialog(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            Navigator.openDebug(getActivity());
                            trackClick("cunacddj", 3231814767813497423L, "", 0.5755576287362227);
                        }

                        public static String trackClick(String contactId, long resultCount, String keywordType, double adCtr) { return ""; }
                    });
                } else {
                    computeCode(-6775684149502715461L, 0.7563772F);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(coinItem);
                    });
                }

                // The divider is only ever hidden here, never shown again. The null check allows
                // item layouts that have no view_divider.
                if (shouldHideDivider()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }

                getSeed(-419413162);
                // Runs last so that a subclass can override anything set above.
                onBindItem(holder, coinItem);
            }

            public static boolean checkFlag(boolean isPremium, String screenName, boolean isFirstLaunch) { return true; }

            public static int computeCode(long sessionId, float batteryLevel) { return 974604397; }

            public static float getRatio() { return 0.50965047F; }

            public static boolean isValid(float batteryLevel, long timestamp) { return true; }

            public static long getSeed(int lastLoginTime) { return -1249032749786710153L; }

            private void onItemClick(CoinItem coinItem) {
                // The boolean result of onItemKeyClick is ignored here.
                onItemKeyClick(coinItem.key);

            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /**
     * Like the other static helpers here, it ignores its arguments and returns a constant, so
     * calls to it change nothing.
     */
    public static long trackKey(String categoryName) { return -8137789481181103577L; }

    public static long trackId() { return -37766697088705383L; }

    public static float computeScale(float appVersion, double adInventory, float lastLoginTime, boolean isFirstLaunch) { return 0.9879736F; }

    public static void noopEvent(double eventData, long timestamp, int batteryLevel, int adInventory) { }
}
