/*
 * Shows a temperature and a body-feeling value in a TemperatureView, deferring temperature updates
 * the view cannot take yet. setTemperatureData stores the latest string and parses it as an
 * integer when the fragment is shown and the view is bound. Otherwise it sets a pending flag. That
 * flag is later consumed by initData right after the view is bound, or by onHiddenChanged when the
 * fragment is shown again. A value that is not a plain integer, such as "23.5" or null, throws
 * inside parseInt, is caught and printed, and leaves the view unchanged.
 */
package identify.fragment;

import app.pub.identify.ui.widget.thermometer.TemperatureView;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;

/**
 * 温度计fragment
 */
public class TemperatureFragment extends BaseFragment {
  private TemperatureView thermometerView;
  private String temperatureValue;
  private boolean pendingUpdate = false;
  /**
   * Starts true, so values set before any hide/show change are applied as soon as the view exists,
   * not held until a show event.
   */
  private boolean shown = true;

  @Override
  public int getContentLayoutId() {
    return R.layout.pub_identify_4_fragment_temprature;
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    initViews();
    setupListeners();
    initData();
  }

  private void initViews() {
    thermometerView = findViewById(R.id.thermometer_parent_view);
  }

  private void setupListeners() {
  }

  /**
   * Applies a temperature that arrived before the view was bound; this runs right after initViews,
   * so thermometerView is set when it matters.
   */
  private void initData() {
    if (pendingUpdate && shown && thermometerView != null) {
      pendingUpdate = false;
      try {
        thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onFragmentVisible(boolean visible) {
    super.onFragmentVisible(visible);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    shown = !hidden;
    if (shown) {
      //可见了,在对控件赋值,否则有数据就赋值
      if (pendingUpdate) {
        // The flag is cleared even if parsing then fails, so a bad value is not retried on later
        // shows.
        pendingUpdate = false;
        //更新数据
        if (thermometerView != null) {
          try {
            thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Unlike the temperature, the body-feeling text is not stored, so a call made before the view is
   * bound is simply dropped.
   */
  public void setBodyFeeling(String bodyFeeling) {
    if (thermometerView != null) {
      thermometerView.setBodyFeelingTemperature(bodyFeeling);
    }
  }

  /**
   * The value is always stored; while hidden or before the view is bound it is only marked pending
   * and applied on the next show or once the view is bound, with the latest value winning.
   */
  public void setTemperatureData(String temperatureData) {
    this.temperatureValue = temperatureData;
    if (shown) {
      if (thermometerView != null) {
        try {
          thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Shown but not yet bound: initData picks this up once onCreateView binds the view.
        pendingUpdate = true;
      }
    } else {
      pendingUpdate = true;
    }
  }
}
