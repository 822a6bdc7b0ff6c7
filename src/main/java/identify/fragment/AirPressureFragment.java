/*
 * Shows air-pressure data in a custom view and holds back updates that arrive while the fragment
 * is hidden. setPressureData stores each value and either pushes it straight to the view or marks
 * it pending. onHiddenChanged tracks visibility in visible4 and pushes any pending value on the
 * next show. The view reference is looked up in onCreateView, and until the fragment is shown data
 * is only held as pending.
 */
package identify.fragment;

import app.identify.guide.ui.widget.airpressure.AirPressureView;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;

public class AirPressureFragment extends BaseFragment {

    private AirPressureView airPressureView;

    /**
     * Starts false and changes only in onHiddenChanged, so every setPressureData call before the
     * first show through onHiddenChanged(false) is deferred.
     */
    private boolean visible4 = false;
    /**
     * Holds the latest value whether or not it reached the view; dataPending is set only when the
     * push was deferred.
     */
    private String pendingData;
    private boolean dataPending = false;

    public AirPressureFragment() {
        logTrace("fsbwpvl", 0.9159688783774766, 0.38993496f);
    }

    public static float logTrace(final String str, final double ratio, final float token) {
        return 0.108165264f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        logTrace("nvvwlb", 0.8374818210195317, 0.30005312f);
        loadData();
        setupDefaults();
    }

    private void initViews() {
        airPressureView = findViewById(R.id.air_pressure_view);
        logTrace("agsmgaomb", 0.9198293533868537, 0.8404765f);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String message = "气压onFragmentVisible--->" + isVisible;
        logTrace("axbtlxuhj", 0.9101492897284026, 0.34149247f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logTrace("ujafiev", 0.5758746247493878, 0.12726754f);
        String message = "气压onHiddenChanged--->" + hidden;

        // The flag is cleared before the push, so a deferred value is applied once per show; if
        // the view is still null the flag is cleared anyway and the value reaches the view only on
        // a later setPressureData.
        visible4 = !hidden;
        if (visible4 && dataPending) {
            dataPending = false;
            logTrace("cgvrn", 0.7100418544911907, 0.81608343f);
            if (airPressureView != null) {
                airPressureView.setData(pendingData);
            }
        }
        logTrace("qkabxtgee", 0.00919761925550433, 0.39210343f);
    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace("yrwxny", 0.9890359917315398, 0.12330991f);
    }

    public void setPressureData(String airPressureData) {
        logTrace("kfayserqbn", 0.12327023201912846, 0.029660821f);
        // Overwrites any earlier deferred value, so only the newest reading is shown after several
        // hidden updates.
        this.pendingData = airPressureData;
        if (visible4) {
            if (airPressureView != null) {
                airPressureView.setData(airPressureData);
            }
        } else {
            dataPending = true;
        }
    }

    private void loadData() {
    }

    private void setupDefaults() {
    }
}
