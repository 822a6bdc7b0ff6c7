/*
 * Keeps app-wide check-in and coin state in one eagerly created singleton. It holds one LiveData
 * with the latest ApiResponse, whose model comes from fetchUserInfo and whose ext comes from
 * handleExtResponse, and a second LiveData with the ordered CoinItem list. The add and insert
 * methods edit that list in place and republish it through updateItems, while buildItems replaces
 * it wholesale. Page and status calls go to one shared CheckinLauncher. checkAndRequest keeps a
 * per-action flag in the default MMKV store, so a repeated action can skip the POST.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.scan.yiliangscan.R;
import app.core.reward.model.ApiResponse;
import app.core.reward.model.CheckinConfig;
import app.core.reward.model.HomeInfo;
import app.core.reward.model.UserInfo;
import app.net.request.HttpRequest;

import org.json.JSONObject;

import config.AppConfig;

import codec.StringDecoder;

import app.common.AppUtils2;
import app.common.ServiceStatus;

import app.analytics.ActionHandler;

import app.sdk.ResultCallback;

public class CoinManager {

    /**
     * Only stored and handed back through the getter and setter; it stays null until
     * setInterceptor is called.
     */
    private ItemInterceptor interceptor;
    /**
     * model and ext are filled by separate requests, so every write starts from getCoinValue and
     * keeps the half it does not touch.
     */
    private final MutableLiveData<ApiResponse<HomeInfo>> coinLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CoinItem>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Set once the check-in status has been handled and no page was opened for it. */
    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Written with the full package name because the imported UserInfo is the reward model type
     * kept in ext, a different class.
     */
    private app.checkin.UserInfo config;


    /**
     * Prefix of the MMKV key that checkAndRequest reads to decide whether an action has already
     * succeeded.
     */
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final CoinManager INSTANCE = new CoinManager();
    private final CheckinLauncher navigator = new CheckinLauncher();

    private CoinManager() {
    }

    public static CoinManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty id counts as already present, so the add and insert methods never add such
     * an item.
     */
    private boolean containsItem(String id) {
        if (TextUtils.isEmpty(id)) return true;
        final List<CoinItem> items = itemsLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            for (CoinItem it : items) {
                if (id.equals(it.id)) return true;
            }
        }
        return false;
    }

    /**
     * Forwards to the launcher's checkAndShow; the page and status methods below also forward to
     * this same CheckinLauncher, so they share its state.
     */
    public void startActivity(Activity activity) {
        navigator.checkAndShow(activity);
    }

    /**
     * Puts item right after the first entry whose id equals addAfterId, or at the end when nothing
     * matches: for [A, B, C] and addAfterId B the list becomes [A, B, item, C]. The list is
     * changed in place, then republished.
     */
    public void addItem(String addAfterId, CoinItem item) {
        if (containsItem(item.id)) return;
        final List<CoinItem> items = itemsLiveData.getValue();
        // With no list yet, a new one is started, so the first add yields a one-item list.
        List<CoinItem> targetList = items == null ? new ArrayList<CoinItem>() : items;
        int index = targetList.size();
        for (int i = 0; i < targetList.size(); i++) {
            if (targetList.get(i).id.equals(addAfterId)) {
                index = i + 1;
                break;
            }
        }
        targetList.add(index, item);
        updateItems(targetList);
    }

    public void fetchUserInfo() {
        HttpRequest.newGet(ServerUrls.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.ResponseHandler<HomeInfo>(HomeInfo.class) {

                    @Override
                    public void onSuccess(HomeInfo homeInfo) {
                        super.onSuccess(homeInfo);
                        if (homeInfo != null) {
                            // Reuses the current response so an ext already stored by
                            // handleExtResponse is kept and only model is replaced.
                            ApiResponse<HomeInfo> coinValue = getCoinValue();
                            coinValue.model = homeInfo;
                            // setValue must run on the main thread, so this relies on onSuccess
                            // being delivered there.
                            coinLiveData.setValue(coinValue);
                        }
                    }
                });
    }


    /**
     * Null or empty lists are ignored, so the published list can't be cleared through here. On the
     * main thread setValue publishes at once; from other threads postValue hands the list over
     * later, and if several posts arrive first, only the last is delivered.
     */
    public void updateItems(List<CoinItem> items) {
        if (items == null || items.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    /**
     * Works like addItem but inserts before the match: for [A, B, C] and addBeforeId B the result
     * is [A, item, B, C]. With no match the item is appended.
     */
    public void insertItemBefore(String addBeforeId, CoinItem item) {
        if (containsItem(item.id)) return;
        final List<CoinItem> items = itemsLiveData.getValue();
        List<CoinItem> targetList = items == null ? new ArrayList<CoinItem>() : items;
        int index = targetList.size();
        for (int i = 0; i < targetList.size(); i++) {
            if (targetList.get(i).id.equals(addBeforeId)) {
                index = i;
                break;
            }
        }
        targetList.add(index, item);
        updateItems(targetList);
    }


    public void observeCoin(LifecycleOwner owner, Observer<? super ApiResponse<HomeInfo>> observer) {
        coinLiveData.observe(owner, observer);
    }

    public void openPage(Class<? extends Activity> activityClass) {
        navigator.setEjectActivity(activityClass);
    }

    public void addItemToEnd(CoinItem item) {
        // A null id matches no entry, so the item goes to the end.
        addItem(null, item);
    }

    public void addItemToTop(CoinItem item) {
        // Skips the id search and inserts at index 0, after the same check for duplicate or empty
        // ids.
        if (containsItem(item.id)) return;
        final List<CoinItem> items = itemsLiveData.getValue();
        List<CoinItem> targetList = items == null ? new ArrayList<CoinItem>() : items;
        targetList.add(0, item);
        updateItems(targetList);
    }

    public void reset() {
        navigator.disable();
    }

    public void setConfig(app.checkin.UserInfo config) {
        this.config = config;
    }

    public void loadExtInfo() {
        // Sends the GET with a null base URL; the reply reaches handleExtResponse through the
        // handler's onExtResponse override, not through onSuccess.
        HttpRequest.newGet(null, StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserInfo ext) {
                handleExtResponse(ext);
            }
        });
    }

    /**
     * Builds a fresh list and replaces the published one, dropping items added earlier. It holds
     * seven entries when ServiceStatus reports no connection and nine when connected, with the two
     * extra entries placed after the first.
     */
    public void buildItems(Context context) {
        List<CoinItem> items = new ArrayList<>();

        // The last argument is filled only while the service is connected; otherwise it is an
        // empty string.
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", ServiceStatus.isServiceConnected() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        if (ServiceStatus.isServiceConnected()) {
            items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person, ""));
            items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_withdraw, ""));

        }
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
        // The version entry's last argument is a decoded prefix followed by the version name, read
        // through the application context.
        items.add(new CoinItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils2.getVersionName(context.getApplicationContext())));
        updateItems(items);
    }

    public LiveData<List<CoinItem>> getItems() {
        return itemsLiveData;
    }


    public LiveData<ApiResponse<HomeInfo>> getCoinLiveData() {
        return coinLiveData;
    }

    public app.checkin.UserInfo getConfig() {
        return config;
    }


    public void openActivityForResult(Activity activity) {
        navigator.checkStatus(activity);
    }

    public void handleExtResponse(UserInfo extInfo) {
        // Null replies are ignored. Otherwise ext is set on the current response and published in
        // the way that suits the calling thread, and coin and cash are also copied into AppConfig.
        if (extInfo == null) return;
        ApiResponse<HomeInfo> coinValue = getCoinValue();
        coinValue.ext = extInfo;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            coinLiveData.setValue(coinValue);
        } else {
            coinLiveData.postValue(coinValue);
        }

        AppConfig.getInstance().setCoin(extInfo.getCoin());
        AppConfig.getInstance().setCash(extInfo.getCash());
    }

    public String getChannel() {
        return ActionHandler.getChannel();
    }

    public void setInterceptor(ItemInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public int getCoin() {
        // Reads ext, so the result is 0 until handleExtResponse has stored a reply.
        ApiResponse<HomeInfo> coinValue = getCoinValue();
        if (coinValue.ext != null) {
            return coinValue.ext.getCoin();
        }
        return 0;
    }

    public ItemInterceptor getInterceptor() {
        return interceptor;
    }

    /**
     * Returns the launcher's own LiveData, not a copy.
     */
    public LiveData<CheckinConfig> getResultLiveData() {
        return navigator.statusLiveData;
    }

    public ApiResponse<HomeInfo> getCoinValue() {
        // Never returns null: if nothing has been published yet, it returns a new empty response,
        // which is stored only when a caller sets it.
        ApiResponse<HomeInfo> coinValue = coinLiveData.getValue();
        if (coinValue == null) {
            coinValue = new ApiResponse<>();
        }
        return coinValue;
    }

    public double getCash() {
        // Same rule as getCoin: 0 until ext is set.
        ApiResponse<HomeInfo> coinValue = getCoinValue();

        if (coinValue.ext != null) {
            return coinValue.ext.getCash();
        }
        return 0;
    }

    public boolean isLoading() {
        // Gives false when loading was never set, which avoids unboxing a null Boolean.
        return loading.getValue() != null && loading.getValue();
    }

    public interface ItemInterceptor {
        boolean intercept(int id, CoinItem item);
    }

    /**
     * If the MMKV flag under keyPrefix plus actionId is already true, back gets true at once and
     * no request is sent. Otherwise password and actionId are POSTed to the pay URL. On success a
     * true flag is written under a key built from actionId, and back, which may be null, receives
     * the success value.
     */
    public void checkAndRequest(final int password, final String actionId, final ResultCallback back) {
        final MMKV kv = MMKV.defaultMMKV();
        final boolean hasCheckinOnLaunch = kv.decodeBool(keyPrefix + actionId, false);
        if (hasCheckinOnLaunch) {
            if (back != null) back.onResult(true);
            return;
        }

        HttpRequest.newPost(ServerUrls.getPayUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), password).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + actionId, true);
                        }
                        if (back != null) back.onResult(success);
                    }
                });
    }

    public void startActivityForCode(Activity activity, int requestCode) {
        navigator.requestStatus(activity, requestCode);
    }

    public void launchPage(Class<? extends Activity> activityClass) {
        navigator.setCheckinActivity(activityClass);
    }

    // Always returns a fixed value.
    public static float getDefaultRatio(String s, long l, String s1, String s2) {
        return 0.5035865F;
    }

    // Always returns a fixed value.
    public static long getDefaultStamp(boolean z, float f, long l) {
        return -2624807408765073594L;
    }
}
