/*
 * Shows a humidity reading as text plus an animated water-drop fill. The layout is inflated into
 * this view when it is constructed. After that, setHumidityData formats the raw string into the
 * text view. When the string carries a percent sign, it also hands the numeric part to the drop's
 * setPercent, which animates the fill up from zero.
 */
package app.identify.guide.ui.widget.humidity;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

/**
 * 湿度控件,包含水滴和百分图
 *
 */
public class HumidityView extends RelativeLayout {
    private WaveView dropView;
    private TextView humidityValue;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(R.id.drop_view);
        humidityValue = findViewById(R.id.tv_humidity_value);
    }

    /**
     * The text is updated for any non-empty input, but the drop moves only when the string
     * contains '%'. For example, "62%" updates the text and animates to 62, while "62" changes
     * only the text. A prefix that is not a number, such as "abc%", makes parseDouble throw.
     */
    public void setHumidityData(String data) {
        if (humidityValue != null) {
            if (!StringUtils.isEmpty(data)) {
                humidityValue.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), data));
            }
        }
        if (!StringUtils.isEmpty(data) && data.contains("%")) {
            if (getContext() != null) {
                int index = data.indexOf("%");
                if (index != -1) {
                    String value = data.substring(0, index);
                    if (!StringUtils.isEmpty(value)) {
                        // A decimal prefix such as "45.5" is rounded to the nearest whole
                        // percent; surrounding spaces are ignored.
                        int percent = (int) Math.round(Double.parseDouble(value.trim()));
                        dropView.setPercent(percent);
                    }
                }
            }
        }
    }

}
