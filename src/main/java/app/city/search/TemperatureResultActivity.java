/*
 * Displays weather for one location as three tabbed fragments (temperature, air pressure,
 * humidity) and a banner of weather index items. On start it shows a loading dialog. It then
 * either registers for a single location fix, reverse-geocodes it on an IO thread and requests
 * weather for the resulting coordinates, or requests weather straight away for the stored
 * coordinates. Each response is kept in weatherBean and pushed into the fragments and banner by
 * updateWeatherViews. The city picker returns a location by coordinates or by id. onActivityResult
 * uses the shared cityName, locationId and cityChanged fields to decide whether that pick needs a
 * new request.
 */
package app.city.search;

import app.identify.dialog.loading.LoadingDialog;
import dialogs.WeatherIndexDialog;
import app.module.identify.ui.identify.city.search.SearchCityActivity;
import app.main.identify.ui.identify.temperature.measure.TemperatureMeasureActivity;
import app.identify.adapter2.WeatherBannerAdapter;
import identify.fragment.TemperatureFragment;
import identify.fragment.HumidityFragment;
import identify.fragment.AirPressureFragment;
import app.model2.WeatherBean;
import app.model2.BannerItem;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.i18n.Nullable2;

import app.ads3.CallbackService;

import app.client.WeatherApi;

import app.util2.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

// Shows the weather result after a temperature measurement.
public class TemperatureResultActivity extends BaseActivity {

    private static final String TAG = "TemperatureResult";

    private ImageView backImage;
    private TextView changeCityText;
    private TextView areaText;
    private TextView remeasureText;
    private RadioButton thermometerRadio, airPressureRadio, humidityRadio;
    private RadioGroup tabGroup;
    private FrameLayout container;
    private Banner banner;

    private LoadingDialog loadingDialog;
    private List<Fragment> fragments;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;

    private WeatherBean weatherBean;
    private WeatherBannerAdapter bannerAdapter;
    /**
     * Holds at most the first three index items, which the banner shows; fullIndexList holds at
     * most seven for the dialog, and both are refilled on every weather response.
     */
    private List<BannerItem> indexList;
    private List<BannerItem> fullIndexList;
    private WeatherIndexDialog indexDialog;

    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Starting coordinates, used when no location fix is taken. They are overwritten by a geocoded
     * address or a coordinate pick, and are also sent to the city picker as extras.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Set from each weather response and from id picks, and compared as a string so that picking
     * the same id again sends no request.
     */
    private String locationId;
    /**
     * Locality from geocoding or the name of the last requested coordinate pick; sent to the
     * picker as the current location name.
     */
    private String cityName;
    private boolean pendingLocation = false;
    /**
     * Set after a request by id so the next coordinate pick is requested even when its name equals
     * cityName; cleared when that request is made.
     */
    private boolean cityChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Views must be bound before listeners are attached and before init touches the banner and
     * container.
     */
    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        backImage = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        changeCityText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        container = findViewById(R.id.fl_container);
        banner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // indexList is still null here; the adapter receives real items later through setDatas in
        // updateWeatherViews.
        banner.setAdapter(bannerAdapter = new WeatherBannerAdapter(indexList));
        bannerAdapter.setOnBannerClickListener(new WeatherBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                showIndexDialog();
            }
        });
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge")
                .send();

        // Fragments are created only once, and the list is cleared and refilled so positions 0, 1
        // and 2 match the tab positions used in the checked-change listener.
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows index 0, so the temperature tab is
        // visible first.
        com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), fragments, container.getId(), 0);

        // The dialog stays up until the requestWeather callback dismisses it, on success or on
        // error.
        showLoadingDialog();
        // Use the device location when permitted and GPS is on, otherwise
        // fall back to the default coordinates.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The statistic is sent only on the path that registers for a location fix.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestGpsLocation();
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "location_permission_granted")
                        .send();
            } else {
                requestWeather(null, null, null, latitude, longitude);
            }
        } else {
            requestWeather(null, null, null, latitude, longitude);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeCityText, this::onChangeCityClick);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked tab text grows to 18 and all other radio buttons go back to 16.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View view = group.getChildAt(i);
                        if (view instanceof RadioButton) {
                            RadioButton rb = (RadioButton) view;
                            if (rb.getId() == checkedId) {
                                rb.setTextSize(18f);
                            } else {
                                rb.setTextSize(16f);
                            }
                        }
                    }
                }
                // Maps the checked id to a fragment index; an unknown id leaves -1 and the visible
                // fragment unchanged. Example: checking rb_air_pressure gives 1, so
                // airPressureFragment is shown and the other two are hidden.
                int position = -1;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                }
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab").send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClick);
    }

    /**
     * Chooses among enabled providers, where network wins over GPS because it is checked second.
     * It registers with zero minimum time and distance and relies on the listener removing itself
     * after the first callback.
     */
    @SuppressLint("MissingPermission")
    private void requestGpsLocation() {
        String locationProvider = "";
        try {
            // Prefer the network provider, else GPS.
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    handleLocation(location);
                }
                // Removing the listener after the first callback means only one fix leads to
                // geocoding and a weather request.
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

        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    /**
     * Reverse geocoding runs through ThreadUtils off the main thread. Both outcomes end in a
     * weather request, so the loading dialog opened in init is closed either way.
     */
    private void handleLocation(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    // Decompose the approximate address information according to
                    // the latitude and longitude of the current position
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this,
                            Locale.getDefault());
                    // Asks for at most one address; the first entry is used below.
                    return geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                cityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            // The stored coordinates become the address coordinates rather than
                            // the raw fix, and they are used even when the locality is empty.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());

                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    // With no usable address this requests weather for whatever latitude and
                    // longitude already hold: the starting values or an earlier pick.
                    requestWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    requestWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    /**
     * Callers pass either an id and name with null coordinates, or null id and name with
     * coordinates. temp_min is null in every call here.
     */
    private void requestWeather(String locationId, String locationName, String temp_min, String lat, String lng){
        WeatherApi.getInstance().queryWeather(locationId, locationName, temp_min, lat, lng, new CallbackService.RequestCallback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean bean) {
                // A null bean still closes the dialog, but the previous weatherBean and views are
                // kept.
                if (bean != null) {
                    weatherBean = bean;
                    updateWeatherViews();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String errMessage) {
                dismissLoadingDialog();
                // The toast appears only for a non-empty error message; an empty one fails
                // silently after closing the dialog.
                if (!StringUtils.isEmpty(errMessage)) {
                    ToastHelper.showToast(errMessage);
                }
            }

            @Override
            public Class<WeatherBean> getClazz() {
                return WeatherBean.class;
            }
        });
    }

    /**
     * Area text prefers the result city, then the location name, and otherwise is cleared.
     * Fragment setters run only once the fragment is added. Afterwards the index map is turned
     * into the banner and dialog lists.
     */
    private void updateWeatherViews() {
        if (weatherBean != null) {
            // Taking the id from each response lets a later id pick matching this location return
            // early in onActivityResult.
            locationId = weatherBean.getLocationId();
            if (weatherBean.getResult() != null) {
                if (!StringUtils.isEmpty(weatherBean.getResult().getCity())) {
                    areaText.setText(weatherBean.getResult().getCity());
                } else {
                    if (!StringUtils.isEmpty(weatherBean.getLocationName())) {
                        areaText.setText(weatherBean.getLocationName());
                    } else {
                        areaText.setText("");
                    }
                }
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperatureData(weatherBean.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setPressureData(weatherBean.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityValue(weatherBean.getResult().getHumidity());
                }
            }
            if (weatherBean.getWeatherFacts() != null
                    && weatherBean.getWeatherFacts().getData() != null
                    && weatherBean.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherBean.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }
        // Without an index map the banner keeps whatever items it had before.
        if (weatherBean == null || weatherBean.getResult() == null || weatherBean.getResult().getIndex() == null) {
            return;
        }
        List<BannerItem> list = new ArrayList<>();
        // Each item gets its map key as its own key. Null items are still added, and item order
        // follows the map's iteration order.
        for (Map.Entry<String, BannerItem> entry : weatherBean.getResult().getIndex().entrySet()) {
            BannerItem item = entry.getValue();
            if (item != null) {
                item.setKey(entry.getKey());
            }
            list.add(item);
        }
        if (indexList == null) {
            indexList = new ArrayList<>();
        }
        indexList.clear();
        if (fullIndexList == null) {
            fullIndexList = new ArrayList<>();
        }
        fullIndexList.clear();
        // Example: with ten index entries, indexList gets entries 0 to 2 and fullIndexList gets 0
        // to 6, and the loop breaks at i = 7. With two entries, both lists hold the same two
        // items.
        for (int i = 0; i < list.size(); i++) {
            if (i < 3) {
                indexList.add(list.get(i));
            }
            if (i < 7) {
                fullIndexList.add(list.get(i));
            } else {
                break;
            }
        }
        if (bannerAdapter != null) {
            bannerAdapter.setDatas(indexList);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog is created once. Showing is skipped when the fragment manager is destroyed or the
     * dialog is already added, so a fast double click cannot add it twice.
     */
    private void showIndexDialog(){
        if (indexDialog == null) {
            indexDialog = new WeatherIndexDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || indexDialog.isAdded()) {
            return;
        }
        indexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", fullIndexList);
    }

    /**
     * Open area selection page
     */
    private void onAreaClick() {
        openCityPicker();
    }

    /**
     * Count stats and go back
     */
    private void onBackClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback")
                .send();
        returnToMain();
    }

    /**
     * 重新测量
     */
    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc",
                "remeasureTemper").send();
        returnToMain();
    }

    /**
     * Request code 5000 is matched in onActivityResult together with result code 5001; the current
     * name and coordinates let the picker show the present location.
     */
    private void openCityPicker(){
        QfqStatistics.create("measureTemper_function").params(
                "measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(TemperatureResultActivity.this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    /**
     * Open area selection page
     */
    private void onChangeCityClick() {
        openCityPicker();
    }

    /**
     * Starts the measure screen and finishes this one, so back and remeasure both leave this
     * screen instead of returning to it later.
     */
    private void returnToMain(){
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with result code 5001 and extras are handled; anything else is
        // ignored.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            // Location chosen on the city page.
            int type = data.getIntExtra("type", -1);
            int weatherLocationId = data.getIntExtra("locationId", -1);
            String weatherLocationName = data.getStringExtra("locationName");
            // These locals shadow the fields, so the fields are written through this below.
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            // For type 1 the stored coordinates are updated even when no request follows.
            if (type == 1) {
                // Location given as coordinates
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    this.latitude = latitude;
                    this.longitude = longitude;
                    // The first pick is always requested. Later picks are requested only when the
                    // name differs from cityName or the previous pick was by id. A requested
                    // pick stores its name in cityName.
                    if (StringUtils.isEmpty(cityName)) {
                        cityName = weatherLocationName;
                        // Request weather for the chosen coordinates
                        requestWeather(null, null, null, this.latitude, this.longitude);
                    } else if (!StringUtils.isEmpty(weatherLocationName)) {
                        // Example: cityName is X and a coordinate pick named X arrives, so nothing
                        // is requested. If an id pick came in between and set cityChanged, the
                        // same pick named X is requested and the flag is cleared.
                        if (!cityName.equals(weatherLocationName) || cityChanged) {
                            cityChanged = false;
                            cityName = weatherLocationName;
                            // Request weather for the chosen coordinates
                            requestWeather(null, null, null, this.latitude, this.longitude);
                        }
                    }
                }
            } else if (type == 2 || type == 3) {
                // Location given by id
                if (weatherLocationId != -1) {
                    // Ids are compared as strings. Example: picking id 101 while locationId is
                    // "101" returns without a request and without setting cityChanged.
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = weatherLocationId + "";
                    } else {
                        String pickedId = weatherLocationId + "";
                        if (locationId.equals(pickedId)) {
                            return;
                        }
                        locationId = pickedId;
                    }

                    // Lets the next coordinate pick be requested even if its name matches
                    // cityName.
                    cityChanged = true;
                    // Request weather for the chosen location id
                    requestWeather(locationId, weatherLocationName, null, null, null);
                }
            }
        }
    }

    /**
     * Removes the one-shot listener if no fix arrived before the screen closed, so no later
     * callback reaches this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * The isAdded check skips dismissal when showing was skipped or the dialog is already gone.
     */
    private void dismissLoadingDialog(){
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Created lazily and reused. Showing is skipped when the manager is destroyed or the dialog is
     * already added, so repeated calls never add a second instance.
     */
    private void showLoadingDialog(){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }
}
