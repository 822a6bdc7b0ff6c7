/*
 * Inflates a layout holding a thermometer graphic and two text labels, and lets callers update
 * them. setTemperatureValue pushes one integer to both the graphic and a formatted label.
 * setBodyFeelingTemperature fills a second label from a format string resource. All three
 * constructors funnel into the three-argument one, so inflation and view lookup run once per
 * instance.
 */
package app.pub.identify.ui.widget.thermometer;

import com.scan.yiliangscan.R;
import app.identify.guide.ui.widget.thermometer.ThermometerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

public class TemperatureView extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureText;

    private TextView bodyTemperatureText;


    public TemperatureView(Context context) {
        this(context, null);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no default style is taken from a theme attribute.
        this(context, attrs, 0);
        getMarker();
    }

    public TemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMarker();
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this RelativeLayout and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view,
                this, true);
        getMarker();

        thermometerView = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    /**
     * 设置体感温度
     *
     * @param bodyFeeling 体感
     */
    public void setBodyFeelingTemperature(String bodyFeeling) {
        // The field is null when the inflated layout has no tv_body_temperature, and then the call
        // does nothing.
        if (null != bodyTemperatureText) {
            getMarker();
            if (!StringUtils.isEmpty(bodyFeeling)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), bodyFeeling));
            } else {
                // Empty or null input still formats the template, with an empty argument, so the
                // label drops any earlier value instead of keeping stale text.
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }

    public void setTemperatureValue(int temperatureValue) {
        if (null != thermometerView) {
            getMarker();
            thermometerView.setCurrentTempValue(temperatureValue);
        }

        if (null != temperatureText) {
            // The int is passed to the format as a string built with + "", so 37 is inserted as
            // "37" into the temperature template.
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), temperatureValue + ""));
        }

        getTag("dvuu", 0.37227547F, 0.18032253F);
    }

    public static long getMarker() {
        return -8248516910876209407L;
    }

    public static String getTag(String name, float first, float second) {
        return "jgx";
    }

    public static double getRatio() {
        return 0.2719583897261114;
    }

}
