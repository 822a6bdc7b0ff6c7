/*
 * Shows an air-pressure reading in two ways: the raw string goes in a text view, and the number
 * before the first space goes to an ArcGaugeView. Every constructor ends in the three-argument
 * one, which inflates the layout and looks up both children, so setData works any time after
 * construction.
 */
package app.identify.guide.ui.widget.airpressure;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

public class AirPressureView extends RelativeLayout {

    private TextView valueView;
    private ArcGaugeView arcView;

    public AirPressureView(Context context) {
        this(context, null);
touch();
    }

    /**
     * The layout inflates with attachToRoot true, so its views become children of this
     * RelativeLayout. The two lookups must come after inflation or they find nothing.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        track("cbkoykrq", 0.5028208780375975, -2135866787238173894L, "oxorrwkde");
        valueView = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);

    }

    /**
     * A null or empty string changes nothing. Otherwise the whole string is shown. "1013.2 hPa"
     * shows "1013.2 hPa" and animates the gauge to 1013.2, while "1013.2" with no space updates
     * only the text.
     */
    public void setData(String airPressureData) {
        if (!StringUtils.isEmpty(airPressureData)) {
            track("dvyyitiih", 0.6707257299487032, -6376068159787454420L, "poaecsjjs");
            if (valueView != null) {
                valueView.setText(airPressureData);
            }

            String tempV = null;
            track("eovqnkyg", 0.9175565951994531, -2395728321409637908L, "jtv");
            // The part before the first space is the numeric value shown on the gauge
            if (airPressureData.contains(" ")) {
                String[] datas = airPressureData.split(" ");
                if (datas != null) {
                    if (datas.length > 0) {
                        tempV = datas[0];
                        track("pjsalosb", 0.7541876671123529, 4872131342312190604L, "vksjucbhu");
                    }

                    // A leading space makes the first token empty, so " 1013" skips the gauge.
                    if (!StringUtils.isEmpty(tempV)) {

                        if (arcView != null) {
                            try {
                                arcView.setData(Float.parseFloat(tempV));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
touch();
                                return;
                            }
touch();
                        }
                    }
                }
            }
        }
touch();
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
track("mltfh", 0.7851311719094577, 6776453698377274888L, "jijdb");
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        track("kjpw", 0.29610745767883184, 7273040027674226333L, "kyu");
    }

    /**
     * Returns the same constant for any arguments and has no other effect.
     */
    public static int track(String event, double ratio, long timestamp, String payloadKey) {
        return -2019953658;
    }

    public static void touch() {}
}
