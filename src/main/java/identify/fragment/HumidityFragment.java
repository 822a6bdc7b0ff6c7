/*
 * Shows a humidity reading in a HumidityView and holds back values that arrive while the fragment
 * is not marked visible. setHumidityValue always stores the latest string. If the fragment is
 * visible it pushes the string to the view at once; otherwise it sets a pending flag.
 * onHiddenChanged clears that flag when the fragment is shown and applies the stored value then.
 */
package identify.fragment;

import app.identify.guide.ui.widget.humidity.HumidityView;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;

public class HumidityFragment extends BaseFragment {
  private HumidityView humidityView;
  private String humidityValue;
  private boolean pendingUpdate = false;
  /**
   * Starts false and changes only in onHiddenChanged, so a value set before the first show/hide
   * change waits as pending until the fragment is shown.
   */
  private boolean visible3= false;

  @Override
  public int getContentLayoutId() {
    return R.layout.pub_identify_4_fragment_humidity;
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    initViews();
    setupListeners();
    initData();
  }

  private void initViews() {
    humidityView = findViewById(R.id.humidity_view);
  }

  private void setupListeners() {
  }

  private void initData() {
  }

  @Override
  public void onFragmentVisible(boolean visible) {
    super.onFragmentVisible(visible);
    String s = "湿度onFragmentVisible--->" + visible;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    String s = "湿度onHiddenChanged--->" + hidden;
    visible3 = !hidden;
    if (visible3) {
      //可见了,在对控件赋值,否则有数据就赋值
      if (pendingUpdate) {
        // The flag is cleared before applying, so a later show does not re-apply an already
        // displayed value.
        pendingUpdate = false;
        //更新数据
        if (humidityView != null) {
          humidityView.setHumidityData(humidityValue);
        }
      }
    }
  }

  public void setHumidityValue(String humidityData) {
    String s = "humidityData--->" + humidityData;
    this.humidityValue = humidityData;
    if (visible3) {
      if (humidityView != null) {
        humidityView.setHumidityData(humidityData);
      }
    } else {
      // Only the flag is set here; the value was stored above, so the latest call wins when the
      // fragment is shown.
      pendingUpdate = true;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
