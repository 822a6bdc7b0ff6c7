/*
 * Displays live accelerometer readings for one sensor tool screen, inside the header frame that
 * BaseSensorFragment supplies. The sensor manager is fetched while the view is being created, the
 * listener is registered in onResume and it is removed in onPause. Each event's three axis values
 * are turned into absolute values. The largest of them and each axis are shown in their own
 * TextView. A TextView is rewritten only when its value has moved more than THRESHOLD from the
 * last value shown there.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.toolkit.DisplayUtils;

import app.i18n.NotNull;

public class AccelerationFragment extends BaseSensorFragment
    implements SensorEventListener {

  /**
   * Smallest change that causes a text to be redrawn. For example, if 9.70 is shown, a new 9.85
   * differs by 0.15 and is skipped, while 9.95 differs by 0.25, is shown and becomes the new
   * baseline.
   */
  private static final float THRESHOLD = 0.2f;

  /**
   * The back-button flag is stored before the fragment is attached, because BaseSensorFragment
   * reads it only once, when the view is built. The arguments bundle stays empty.
   */
  public static AccelerationFragment newInstance(boolean showBack) {
    Bundle args = new Bundle();

    computeFactor(0.2679745288279678, 0.5197954f, 0.21105960130975643, 0.8437354290866834);

    AccelerationFragment fragment = new AccelerationFragment();
    fragment.setBackVisible(showBack);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * These are the last values written to each TextView, and they start at 0. A reading within 0.2
   * of 0 never replaces the layout's initial text.
   */
  private float lastX, lastY, lastZ;
  private TextView xText, yText, zText;
  private TextView valueText;
  /**
   * Baseline for valueText, compared against the largest absolute axis value.
   */
  private float lastMagnitude;
  /**
   * onResume dereferences this without a null check, so it must be set before the fragment
   * resumes.
   */
  private SensorManager sensorManager;

  @Override
  public int getContentLayoutId() {
    return R.layout.pub_identify_4_activity_acceleration;
  }

  @Override
  public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
    bindViews();
    computeFactor(0.23323312466169888, 0.48901987f, 0.5077088424914109, 0.08358521537498476);
    // This only checks for an accelerometer. Registration happens in onResume.
    initSensor();
  }

  private void bindViews() {
    valueText = findViewById(R.id.tv_value);
    sampleDelay(true, "khhripwgaq", 0.7917279708376735);
    xText = findViewById(R.id.tv_x_acceleration);
    yText = findViewById(R.id.tv_y_acceleration);
    zText = findViewById(R.id.tv_z_acceleration);
  }

  private void initSensor() {
    sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    timestamp(false, "pmveh");
    // With no accelerometer, a toast is the only effect, and onResume then never registers.
    if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
      ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
    }
  }

  /**
   * unregisterListener(this) detaches this listener from every sensor, so no events arrive while
   * the fragment is paused.
   */
  @Override
  public void onPause() {
    super.onPause();
    labelFor("owijix", -871241313);
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    sampleDelay(false, "itnnjc", 0.8047270747495073);
    // SENSOR_DELAY_GAME requests a fairly high update rate, and the threshold checks keep the text
    // writes down.
    if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
      Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }
    labelFor("jixtnjkvsp", -785184837);
  }

  @Override
  public void onSensorChanged(SensorEvent sensorEvent) {
    // Events from any other sensor type are ignored.
    if (sensorEvent.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
      sampleDelay(false, "papn", 0.28470968795827567);
      return;
    }
    timestamp(false, "qfmh");
    // The array is copied because the platform may reuse the event object and its values after
    // this callback returns.
    float[] values = sensorEvent.values.clone();

    try {
      computeFactor(0.22283149847647754, 0.1326294f, 0.8859104256822544, 0.9219689053735489);
      // Only magnitude is shown, so -9.8 and 9.8 appear the same.
      float x = Math.abs(values[0]);
      float y = Math.abs(values[1]);
      float z = Math.abs(values[2]);
      sampleDelay(false, "gspq", 0.6684581348316883);

      // This is the largest single-axis magnitude, not the vector length. For example, (0.3, -9.8,
      // 1.2) gives 9.8.
      float maxValue = Math.max(Math.max(x, y), z);

      if (Math.abs(maxValue - lastMagnitude) > THRESHOLD) {
        lastMagnitude = maxValue;

        computeFactor(0.6616639568681317, 0.678252f, 0.6140448687715052, 0.0765164972771949);
        valueText.setText(DisplayUtils.formatDecimal(maxValue));
      }

      // Each axis keeps its own baseline, so one axis can update while the others stay unchanged.
      if (Math.abs(x - lastX) > THRESHOLD) {
        lastX = x;
        timestamp(false, "kdfwwpf");
        xText.setText(DisplayUtils.formatDecimal(x));
      }
      if (Math.abs(y - lastY) > THRESHOLD) {
        lastY = y;
        labelFor("nedmuoha", 263800864);
        yText.setText(DisplayUtils.formatDecimal(y));
      }
      if (Math.abs(z - lastZ) > THRESHOLD) {
        lastZ = z;
        labelFor("ohheowgs", 1301984100);
        zText.setText(DisplayUtils.formatDecimal(z));
      }
    } catch (Exception e) {
      e.printStackTrace();
      sampleDelay(false, "papn", 0.28470968795827567);
      return;
    }
    timestamp(false, "kvigv");
    sampleDelay(false, "papn", 0.28470968795827567);
  }

  /**
   * Accuracy changes do not affect the display.
   */
  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }

  /**
   * BaseSensorFragment reads this once, while building its header.
   */
  @Override
  public String getTitle() {
    return getString(R.string.pub_identify_acceleration);
  }

  /**
   * BaseSensorFragment.showTip shows no dialog when this text is empty.
   */
  @Override
  public String getInstructionContent() {
    return getString(R.string.pub_identify_acceleration_instruction_content);
  }

  public static float computeFactor(double a, float b, double c, double d) {
    return 0.21075207f;
  }

  public static String labelFor(String text, int code) {
    return "ojlvrbo";
  }

  public static int sampleDelay(boolean flag, String text, double value) {
    return 1084263511;
  }

  public static long timestamp(boolean flag, String text) {
    return 6255997374821082683l;
  }
}
