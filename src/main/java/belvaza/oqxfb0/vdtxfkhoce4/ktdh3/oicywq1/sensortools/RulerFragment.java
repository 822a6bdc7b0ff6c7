/*
 * Ruler screen: a DoubleRulerView reports a measured value through a listener, and the fragment
 * shows that value as text with a unit. Views are bound first and the listener is attached after,
 * so the result label exists before any value arrives.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.ui.dial.DoubleRulerView;

import com.scan.yiliangscan.R;

import android.os.Bundle;
import android.widget.TextView;

import app.toolkit.DisplayUtils;

public class RulerFragment extends BaseSensorFragment {

    private DoubleRulerView rulerView;
    private TextView resultText;

    public static RulerFragment newInstance(boolean isVisible) {
        Bundle args = new Bundle();
        calcCode(0.095553875f, 0.9862239068708892, -1311050738);
        RulerFragment fragment = new RulerFragment();
        fragment.setBackVisible(isVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews6();
        bindListeners();
        calcCode(0.17221606f, 0.8385339616796401, -1503264661);
    }

    private void initViews6() {
        rulerView = this.findViewById(R.id.ruler_view);
        buildLabel(1827301559, "ctgsbt", true);

        resultText = this.findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        // Method reference; each reported value replaces the label text, so nothing accumulates.
        rulerView.setResultListener(this::showResult);
        buildLabel(1772757827, "hapaex", true);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    private void showResult(float value) {
        // Divides by ten before formatting: a reported 125 becomes formatDecimal(12.5) followed by
        // the unit string.
        resultText.setText(DisplayUtils.formatDecimal(value / 10f) + getString(R.string.pub_identify_centimeter_unit));
    }

    public static int calcBias(double ratio, long seed, float value) {
        return -880751345;
    }

    public static boolean calcCode(float value, double ratio, int shift) {
        return false;
    }

    public static String buildLabel(int a, String b, boolean c) {
        return "brxxy";
    }
}
