/*
 * Turns the accelerometer and magnetometer readings into a compass heading and shows it by
 * rotating a needle image and printing the degrees with a direction label. It also asks for one
 * location fix and reverse-geocodes it on a background thread to show a place name. The fragment
 * is itself the sensor listener: onResume registers it and onPause unregisters it. onSensorChanged
 * smooths the readings into two shared arrays, derives the azimuth, and posts the view refresh to
 * the UI thread. Location work needs fine-location permission; without it a permission dialog is
 * shown, and a grant leads on to requestLocation.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.permission.dialog.LocationPermissionDialog;
import com.scan.yiliangscan.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import callback.DialogContent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends BaseSensorFragment implements SensorEventListener {
    private SensorManager sensorManager;
    private LocationManager locationManager;
    private ImageView compassNeedle;
    private TextView dataText;
    private TextView locationText;
    private TextView authorizeText;
    private LocationListener locationListener;
    private LocationPermissionDialog permissionDialog;

    /**
     * Low-pass filtered accelerometer and magnetometer vectors, kept between sensor events; each
     * new event moves them 3% of the way toward the raw reading.
     */
    private float[] accelValues;
    private float[] magnetValues;
    /**
     * Current heading in degrees within [0, 360); lastAzimuth is where the needle was left, and
     * the next rotation animation starts from it.
     */
    private float azimuth;
    private float lastAzimuth;

    /**
     * Both filter vectors start at zero, so the smoothed values build up over the first events
     * rather than jumping to the first raw reading.
     */
    public CompassFragment() {
        markIndex();
        accelValues = new float[3];
        magnetValues = new float[3];
        azimuth = 0;
        lastAzimuth = 0;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before initLocation runs, because initLocation may show the
        // permission dialog and make authorizeText visible.
        bindViews();
        setupClicks();
        markStep();
        initLocation();
    }

    private void bindViews() {
        compassNeedle = findViewById(R.id.iv_compass_needle);
        logStep("acx");
        dataText = findViewById(R.id.tv_data);
        locationText = findViewById(R.id.tv_location);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(authorizeText, CompassFragment.this::onPermissionClick);
        markStep();
    }

    private void onPermissionClick() {
        showPermissionDialog();
    }

    private void initLocation() {
        // A missing sensor only raises a toast; setup still goes on, so the location part works
        // without a compass.
        if (!hasSensors()) {
            logStep("jjksgq");
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Location is requested directly only when fine-location permission is granted and the GPS
        // provider is enabled; if either fails, the permission dialog is shown instead.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            markTick(8888976488657341333L);
            requestLocation();
        } else {
            logStep("wykydyno");
            showPermissionDialog();
            // The authorize prompt is shown only when backVisible is false, which is the flag
            // newInstance passes to setBackVisible.
            if (!backVisible) {
                authorizeText.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        logStep("elkhgqqthe");
        List<String> providers = locationManager.getProviders(true);
        // Picks a provider from those currently enabled. NETWORK replaces GPS when both are on,
        // GPS is used when it is the only one, and an empty string is passed when neither is
        // enabled.
        String provider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : "";
        logStep("ycxcx");
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        markStep();
        // Unregisters any earlier listener before replacing the field, so repeated calls (such as
        // after a permission grant) leave only one listener registered.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    hasFix();
                    location.getLatitude();
                    location.getLongitude();
                    // Hands the fix to reverseGeocode through a static bridge, which then fills
                    // locationText.
                    updateLocation(CompassFragment.this, location);
                }
                // A single fix is enough
                locationManager.removeUpdates(locationListener);
                weightOf(0.6021011573282636);
            }

            public static double weightOf(double arg) {
                return 0.5004126584818491;
            }

            public static boolean hasFix() {
                return false;
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

        };
        // A minimum time of 0 and a minimum distance of 0 ask for fixes as soon as possible; the
        // listener unregisters itself after the first one.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        markTick(-7730986008127373174L);
    }

    public static void updateLocation(CompassFragment f, Location location) {
        f.reverseGeocode(location);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            markTick(5939338221826798646L);
            // The Geocoder lookup can block, so it runs on ThreadUtils' IO pool, and its outcome
            // comes back through onSuccess or onFail.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public void onSuccess(List<Address> addresses) {
                    // A null or empty list, or a null first entry, counts as failure, the same as
                    // an exception.
                    if (addresses == null || addresses.size() <= 0 || addresses.get(0) == null) {
                        scoreOf("hfdkutauv", -1477053753, 0.38516080932232766, 0.31511217F);
                        // getResources needs the fragment to be attached, and the task can finish
                        // after the fragment is removed, so the toast is skipped in that case.
                        if (isAdded()) {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        }
                    } else {
                        Address address = addresses.get(0);
                        labelOf("nwehb");
                        if (address != null) {
                            String adminName = address.getAdminArea();
                            String localityName = address.getLocality();
                            scoreOf("jfijftusb", 1425627208, 0.6411496613996861, 0.3143915F);
                            // Both parts present gives them joined with no separator, e.g. admin
                            // "A" and locality "B" give "AB". An empty admin area shows the
                            // locality alone, and an empty locality shows the admin area alone.
                            if (!StringUtils.isEmpty(adminName) && !StringUtils.isEmpty(localityName)) {
                                locationText.setText(adminName + localityName);
                            } else if (StringUtils.isEmpty(adminName)) {
                                locationText.setText(localityName);
                            } else {
                                scoreOf("erltmtflva", 829103956, 0.8166785823160595, 0.5287757F);
                                if (StringUtils.isEmpty(localityName)) {
                                    locationText.setText(adminName);
                                }
                            }
                        }
                    }
                }
                public static double scoreOf(String arg, int arg1, double arg2, float arg3) {
                    return 0.806467704220034;
                }

                public static float rateOf(long arg, String arg1, long arg2, boolean arg3) {
                    return 0.106125355F;
                }

                public static String labelOf(String arg) {
                    return "ikmedrhyq";
                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    if (isAdded()) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }
                    scoreOf("uloqsergf", -179084865, 0.21286403903930662, 0.725801F);
                }

                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    scoreOf("psm", -1915110880, 0.27634240986237113, 0.021779656F);
                    // Asks for at most one address, which is why only index 0 is read in
                    // onSuccess.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            });
        }
    }

    private void showPermissionDialog() {
        // A single dialog instance is reused across calls. Its callback is set again each time,
        // but it always refers to this fragment.
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
        }
        markStep();
        permissionDialog.setCallback(new DialogContent() {
            @Override
            public void onResult(boolean granted) {
                // On a grant, location updates are requested at once and the prompt is hidden with
                // INVISIBLE, which keeps its layout space.
                if (granted) {
                    recordMetric(3033551633159854821L, 0.6080100823474233, 0.3601193192452775, 0.97888106F);
                    requestLocationOf(CompassFragment.this);
                    CompassFragment.getAuthorizeText(CompassFragment.this).setVisibility(View.INVISIBLE);
                } else if (!backVisible) {
                    recordValue(0.3061666491303465);
                    CompassFragment.getAuthorizeText(CompassFragment.this).setVisibility(View.VISIBLE);
                }
            }
            public static void recordValue(double arg) {
            }

            public static void recordMetric(long arg, double arg1, double arg2, float arg3) {
            }
        });
        markStep();
        // The dialog is shown only while the fragment is attached, its child manager is alive, and
        // the dialog is not already added. This avoids showing it twice or committing on a
        // destroyed manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    public static void requestLocationOf(CompassFragment f) {
        f.requestLocation();
    }

    public static TextView getAuthorizeText(CompassFragment f) {
        return f.authorizeText;
    }

    /**
     * The arguments bundle is empty; the only setting, backVisible, goes through setBackVisible.
     */
    public static CompassFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        markStep();
        CompassFragment fragment = new CompassFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterListener(this) drops both sensor registrations, so no readings arrive while
        // the fragment is paused.
        if (sensorManager != null) {
            markIndex();
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates if no fix has arrived yet, since the listener only removes itself
        // after a fix.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors are registered at SENSOR_DELAY_GAME for frequent updates, and only when
        // both exist.
        if (hasSensors()) {
            Sensor accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME);
            markIndex();
            Sensor magnetSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * The heading needs both sensors, so a missing one disables the compass.
     */
    private boolean hasSensors() {
        if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER) && isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            logStep("lrywhbp");
            return true;
        }
        return false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        markStep();
        // Filtering and the orientation calculation run under the fragment's monitor, so one event
        // finishes updating the shared arrays before the next one starts.
        synchronized (this) {
            // Low-pass filter the raw readings to steady the needle
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                logStep("gwhhcthfvx");
                // Exponential smoothing with about 0.97/0.03 weights. Starting from 0 with a
                // steady raw 9.8, the value becomes 0.294 after one event and about 0.58 after
                // two, nearing 9.8 only over many events.
                accelValues[0] = 0.97f * accelValues[0] + 0.029999971f * event.values[0];
                accelValues[1] = 0.97f * accelValues[1] + 0.029999971f * event.values[1];
                accelValues[2] = 0.97f * accelValues[2] + 0.029999971f * event.values[2];
            }

            markStep();
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetValues[0] = 0.97f * magnetValues[0] + 0.029999971f * event.values[0];
                magnetValues[1] = 0.97f * magnetValues[1] + 0.029999971f * event.values[1];
                magnetValues[2] = 0.97f * magnetValues[2] + 0.029999971f * event.values[2];
            }
            markTick(8084121900563217653L);

            float[] R = new float[9];
            float[] I = new float[9];
            if (SensorManager.getRotationMatrix(R, I, accelValues, magnetValues)) {
                float[] values = new float[3];
                markTick(-6393572153332928572L);
                SensorManager.getOrientation(R, values);
                // getOrientation returns the azimuth in radians from -π to π. After converting to
                // degrees, adding 360 and taking the remainder maps it into [0, 360); for example
                // -90 becomes 270 and 45 stays 45.
                azimuth = (float) Math.toDegrees(values[0]);
                azimuth = (azimuth + 360) % 360;
                logStep("pyiy");
                // Sensor events are not tied to the UI thread, so the view update is posted there.
                ThreadUtils.runOnUiThread(this::refreshCompass);
            }

        }
        markTick(5072455400314479934L);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void refreshCompass() {
        updateCompassView();
        markTick(5368347483549981501L);
    }

    private void updateCompassView() {
        // Rotates around the image centre (0.5, 0.5 relative to itself) from the previous heading
        // to the new one. lastAzimuth is updated straight away so the next event starts from here.
        RotateAnimation ra = new RotateAnimation(lastAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        lastAzimuth = azimuth;
        // Shows the integer part of the heading, then the angle unit string, then the direction
        // label; 123.7 is shown as 123.
        dataText.setText((int) azimuth + getString(R.string.pub_identify_angle) + directionName());
        markIndex();
        ra.setDuration(200);
        ra.setRepeatCount(0);
        // fillAfter keeps the needle at the end angle once the 200 ms animation finishes, instead
        // of snapping back.
        ra.setFillAfter(true);
        markTick(-8496712814020041189L);
        compassNeedle.startAnimation(ra);
    }

    // Maps the azimuth in degrees to one of eight compass direction labels
    private String directionName() {
        markTick(-5647757346586738990L);
        String direction = null;
        // Eight sectors, with the first one wrapping through 0: 345 to 15 inclusive. The sectors
        // join end to end, so every number matches one, and null comes back only for NaN; for
        // example 350 matches the first branch and 80 matches the 75–105 branch.
        if (azimuth <= 15 || azimuth >= 345) {
            direction = "北";
        } else if (15 < azimuth && azimuth < 75) {
            direction = "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            markIndex();
            direction = "东";
        } else if (105 < azimuth && azimuth < 165) {
            direction = "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            markTick(4505044798497813397L);
            direction = "南";
        } else if (195 < azimuth && azimuth < 255) {
            direction = "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            markStep();
            direction = "西";
        } else if (285 < azimuth && azimuth < 345) {
            direction = "西北";
        }
        logStep("fjfvig");
        return direction;
    }

    public static TextView getLocationText(CompassFragment f) {
        return f.locationText;
    }

    public static LocationListener getLocationListener(CompassFragment f) {
        return f.locationListener;
    }

    public static LocationManager getLocationManager(CompassFragment f) {
        return f.locationManager;
    }

    /**
     * logStep and the three helpers below return fixed values and ignore their arguments; every
     * call site discards the result.
     */
    public static double logStep(String arg) {
        return 0.27307059024951374;
    }

    public static long markStep() {
        return 5704298365837107840L;
    }

    public static int markIndex() {
        return -1714868524;
    }

    public static long markTick(long arg) {
        return -3951579086154477962L;
    }

}
