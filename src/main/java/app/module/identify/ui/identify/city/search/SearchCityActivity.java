/*
 * A city picker screen that returns the user's chosen city to the calling screen in an Intent with
 * result code 5001. onInitView reads the caller's extras, then initViews caches the views,
 * initListeners wires the search and cancel actions, and init sets up the hot-city grid and the
 * search list before loading the hot cities. Row 0 of the grid is a "current location" tile: it
 * either returns the known city at once or runs the permission checks, requestLocation and
 * resolveAddress, which rewrite that tile in place. currentLocationCityName, latitude, longitude
 * and the hotCities list are shared by these steps, and constraintSet records which of the two
 * panels is showing.
 */
package app.module.identify.ui.identify.city.search;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.dialog.loading.LoadingDialog;
import dialogs.LocationPermissionTipDialog;
import app.identify.adapter2.HotCityAdapter;
import app.identify.adapter2.SearchCityAdapter;
import app.model2.LocationBean;
import app.model2.CityList;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stub.constants.ResultCallback;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.client.WeatherApi;

import adrequest.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 搜索城市页面
 */
public class SearchCityActivity extends BaseActivity {

    /**
     * Root layout that constraintSet is cloned from and applied back to whenever the hot-city and
     * search-result panels are switched.
     */
    private ConstraintLayout rootLayout;

    private ImageView searchIcon;
    private EditText searchInput;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultText;

    private LoadingDialog loadingDialog;
    private LocationPermissionTipDialog locationPermissionTipDialog;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchCityAdapter;

    /**
     * Null or empty means no city is known yet, so tapping the location tile starts a location
     * request instead of returning; it is filled from the launch extra or from the geocoded
     * locality.
     */
    private String currentLocationCityName;
    /**
     * Kept as strings and sent back only with a type 1 (location) result; they come from the
     * extras or from the geocoded Address.
     */
    private String latitude;
    private String longitude;
    /**
     * Index 0 is always the location tile (type 1) and the rest are hot cities (type 2);
     * resolveAddress relies on that position.
     */
    private List<LocationBean> hotCities;
    /**
     * Holds the visibility that was last applied to both panels; onCancelClick reads visibility
     * from here rather than from the views, so every panel switch must go through this set.
     */
    private ConstraintSet constraintSet;

    private LocationManager locationManager;
    private LocationListener locationListener;
    private boolean loadInterAd;

    @Override
    public void onInitView(@Nullable @app.i18n.Nullable2 Bundle savedInstanceState) {
        // 获取传递的参数
        if (getIntent() != null) {
            currentLocationCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        initViews();
        initListeners();
        init();
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchInput = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);
        // 使用ConstraintSet辅助切换显示隐藏
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchIconClick);
        // 搜索框键盘搜索事件监听
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); any other action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchInput != null) {
                        String keyword = searchInput.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            // 隐藏键盘
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            // 搜索
                            searchCity(keyword);
                        } else {
                            // 提示关键词
                            Resources resources = getResources();
                            String hintKeyword = resources.getString(R.string.pub_identify_search_city_hint);
                            ToastUtils.showShort(hintKeyword);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // Fetched here so the location tile handler and requestLocation have a manager; init must
        // run before the grid can be tapped.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 热门城市Recycler布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        hotCityRecycler.setLayoutManager(gridLayoutManager);
        // 热门城市adapter
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new ResultCallback() {
            @Override
            public void onResult(LocationBean result) {
                if (result != null) {
                    // Type 1 is the location tile and type 2 a hot city, as assigned in
                    // updateHotCities.
                    if (result.getType() == 1) {
                        // 如果未定位
                        if (StringUtils.isEmpty(currentLocationCityName)) {
                            // 如果有定位权限并且定位服务已打开，发起定位请求
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoadingDialog();
                                requestLocation();
                            } else {
                                // 弹窗提示开启定位服务和定位权限
                                showLocationPermissionTip();
                            }
                        } else {
                            // 定位成功，返回定位的城市
                            finishWithResult(1, -1, currentLocationCityName, latitude, longitude);
                        }
                    } else if (result.getType() == 2) {
                        // 热传城市，选完了直接返回
                        finishWithResult(2, result.getLocationId(), result.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        // 搜索结果Recycler布局
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchCityAdapter = new SearchCityAdapter();
        searchCityAdapter.setOnCityClickListener(new ResultCallback() {
            @Override
            public void onResult(LocationBean result) {
                if (result != null) {
                    // 选择搜索的城市结果，直接返回
                    finishWithResult(3, result.getLocationId(), result.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchCityAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 加载热门城市
        loadHotCities();
    }

    /**
     * 结束页面返回结果
     */
    private void finishWithResult(int type, int locationId, String locationName, String latitude, String longitude) {
        // The "type" extra tells the caller where the city came from: 1 location tile, 2 hot city,
        // 3 search result.
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("locationId", locationId);
        data.putExtra("locationName", locationName);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        setResult(5001, data);
        finish();
    }

    /**
     * 加载热门城市
     */
    private void loadHotCities() {
        // The dialog is closed in updateHotCities, which both callbacks reach.
        showLoadingDialog();
        WeatherApi.getInstance().queryHotTopicCities(new CallbackService.RequestCallbackAdapter<CityList>() {
            @Override
            public void onSuccess(CityList topicCities) {
                updateHotCities(topicCities);
            }

            @Override
            public void onError(String message) {
                // 报错提示
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // Even on error the grid is still built with the location tile, so the user can
                // still locate or search.
                updateHotCities(null);
            }

            @Override
            public Class<CityList> getClazz() {
                return CityList.class;
            }
        });
    }

    /**
     * 更新热门城市
     *
     * @param topicCities 服务接口返回的数据
     */
    private void updateHotCities(CityList topicCities) {
        // The list is created once and cleared on each call, so a repeated load does not duplicate
        // cities.
        if (hotCities == null) {
            hotCities = new ArrayList<>();
        }
        hotCities.clear();
        if (topicCities != null && topicCities.getResult() != null && topicCities.getResult().size() > 0) {
            for (LocationBean city : topicCities.getResult()) {
                city.setType(2);
                // The view type is a layout id, so the adapter can pick the item layout for each
                // row.
                city.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                hotCities.add(city);
            }
        }
        // The location tile is inserted at index 0 even when the city name is null or empty;
        // tapping it then starts a location request.
        LocationBean locationCity = new LocationBean();
        locationCity.setType(1);
        locationCity.setCityName(currentLocationCityName);
        locationCity.setViewType(R.layout.pub_identify_4_item_layout_location);
        hotCities.add(0, locationCity);
        hotCityAdapter.setCities(hotCities);
        dismissLoadingDialog();
    }

    /**
     * 弹窗提示开启定位服务和定位权限
     */
    private void showLocationPermissionTip() {
        // The dialog and its callback are created once and reused on later taps.
        if (locationPermissionTipDialog == null) {
            locationPermissionTipDialog = new LocationPermissionTipDialog();
            locationPermissionTipDialog.setCallback(new LocationPermissionTipDialog.Callback2() {
                @Override
                public void onResult(boolean gotoEnable) {
                    if (gotoEnable) {
                        showLoadingDialog();
                        requestLocation();
                    }
                }
            });
        }
        // Showing on a destroyed fragment manager would fail, and the isAdded check prevents
        // showing the dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionTipDialog.isAdded()) {
            locationPermissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * 定位
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // getProviders(true) lists only enabled providers. Network is checked second, so when both
        // GPS and network are enabled, network wins.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        // The fine permission covers either provider; the coarse permission is accepted only when
        // the network provider was chosen.
        boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || (LocationManager.NETWORK_PROVIDER.equals(locationProvider) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION));
        // With no usable provider or permission, the dialog is closed and a failure toast is
        // shown, and no listener is registered.
        if (StringUtils.isEmpty(locationProvider) || !granted) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }
        // Kept in a field so that both the listener itself and onDestroy can unregister it.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    // 地址逆解析查询详细地址
                    resolveAddress(location);
                }
                // Updates are removed after the first callback, so each request gets one fix.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }
        };
        // Zero minimum time and distance ask for a fix as soon as one is available; the listener
        // unregisters itself after the first one.
        locationManager.requestLocationUpdates(locationProvider, 0L, 0.0F, locationListener);

    }

    /**
     * 地址逆解析
     *
     * @param location 位置信息
     */
    private void resolveAddress(Location location) {
        if (location != null) {
            // The Geocoder lookup runs on an IO thread because it can block; the result is handled
            // in onSuccess or onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // At most one address is requested, and only the first one is used.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1 /* 返回的地址数 */);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // 查询成功
                    dismissLoadingDialog();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // 将定位的城市更新为详细的地址
                            if (hotCities != null && hotCities.size() > 0) {
                                LocationBean locationCity = hotCities.get(0);
                                if (locationCity != null && locationCity.getType() == 1) {
                                    // An empty locality leaves the name unchanged, so
                                    // currentLocationCityName may stay empty and the next tap
                                    // requests location again, even though the coordinates below
                                    // are still updated.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        locationCity.setCityName(address.getLocality());
                                        currentLocationCityName = address.getLocality();
                                    }
                                    try {
                                        // The coordinates come from the geocoded Address, not from
                                        // the raw Location fix.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        locationCity.setmLatitude(latitude);
                                        locationCity.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // 通知定位城市更新
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * 搜索图标点击事件监听
     */
    private void onSearchIconClick() {
        // Same empty-keyword check as the keyboard search action, so both entry points behave the
        // same.
        final String keyword = searchInput.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            // 提示关键词
            Resources resources = getResources();
            String hintKeyword = resources.getString(R.string.pub_identify_search_city_hint);
            ToastUtils.showShort(hintKeyword);
            return;
        }
        searchCity(keyword);
    }

    /**
     * 取消点击逻辑
     */
    private void onCancelClick() {
        // If the results panel is showing, cancel goes back to the hot-city grid; otherwise it
        // closes the screen.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            // 展示搜索结果界面，如果在返回热门城市界面
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchCityAdapter != null) {
                // 清空数据
                searchCityAdapter.clearCities();
            }
            // 清空输入框
            searchInput.setText("");
        } else {
            // 展示热门城市界面，则直接返回
            finish();
        }
    }

    /**
     * 搜索查询keyword
     *
     * @param searchKeyword 搜索关键词
     */
    private void searchCity(final String searchKeyword) {
        // 显示loading
        showLoadingDialog();
        if (searchCityAdapter != null) {
            // Old results are cleared before the request so that a stale list never shows under
            // the new keyword.
            searchCityAdapter.clearCities();
        }
        WeatherApi.getInstance().fuzzyQueryLocation(searchKeyword, new CallbackService.RequestCallbackAdapter<CityList>() {
            @Override
            public void onSuccess(CityList searchCityResult) {
                // 切换显示热门城市和搜索结果
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (searchCityResult != null && searchCityResult.getResult() != null && searchCityResult.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchCityAdapter.setCities(searchCityResult.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String message) {
                // 报错提示
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // On error the panels are left as they were, and the old results have already been
                // cleared above.
                dismissLoadingDialog();
            }

            @Override
            public Class<CityList> getClazz() {
                return CityList.class;
            }
        });
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Same guard as the tip dialog: skip when the fragment manager is destroyed or the dialog
        // is already added.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Dismissing is skipped once the fragment manager is destroyed.
            if (!getSupportFragmentManager().isDestroyed()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        // Fully opaque black as an ARGB value.
        return 0xFF000000;
    }

    @Override
    public void onDestroy() {
        // Unregisters a location request that is still pending, so no fix arrives after the screen
        // is gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void showInterstitialAd() {
        // The ad is shown only when the service flag is on and an ad service exists; it uses the
        // code id below, and the completion callback ignores the reward outcome.
        if (AdSdkManager.getAuthService().getMixVideoService()) {
            if (AdSdkManager.getAdService() != null) {
                // 构建广告请求
                AdRequestBuilder builder = new AdRequestBuilder(this);
                builder.setCodeId("clickTab_interaction");
                // 请求广告
                AdSdkManager.getAdService().showAd(builder, new AdCallbacks.RewardAdListener() {
                    @Override
                    public void onComplete(boolean isRewardSuccess) {

                    }
                });

            }
        }
    }
}
