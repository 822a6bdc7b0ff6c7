/*
 * Displays the outcome of a measurement: a headline height value and a two-column grid of four
 * further readings, each with a label and an icon, all taken from string extras of the launching
 * Intent. onInitView reads the extras, binds views and clicks, then init builds MeasureResult
 * items by index from measureValues, labelIds and resultIconIds, which must stay aligned. The back
 * and measure-again buttons both send a usage statistic and finish the page, while the error link
 * opens MeasureErrorActivity.
 */
package app.pub.identify.ui.identify.result.measure;

import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.pub.identify.measure.identify.ui.dialog.MeasureErrorDialog;
import app.identify.adapter2.MeasureResultAdapter;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.i18n.NotNull;

import entity.MeasureResult;

import app.client.IdentifyManager;

import adrequest.AdRequestBuilder;

import app.ads3.AdSdkManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity {

    /**
     * Must have at least as many entries as measureValues (four) and follow the same order,
     * because init reads labelIds[i] with the same index.
     */
    private int[] labelIds = {R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height,
            R.string.pub_identify_look_up, R.string.pub_identify_look_down};

    private int[] backgroundIds = {
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] iconIds = {R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon, R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon, R.drawable.pub_identify_4_look_down_icon};

    /**
     * Same four-entry order as labelIds; a shorter array would throw
     * ArrayIndexOutOfBoundsException inside the init loop.
     */
    private int[] resultIconIds = {R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon};

    private ImageView ivBack;
    private RecyclerView rvResult;
    private TextView tvValue, tvAgain;
    private LinearLayout llError;

    // 结果页面
    private String measureHeight, measureDistance, bodyHeight, lookUpAngle, lookDownAngle;
    /**
     * Fixed length of four: slot 0 is distance, 1 body height, 2 look-up angle and 3 look-down
     * angle, matching labelIds and resultIconIds.
     */
    private String[] measureValues;
    private List<MeasureResult> resultItems;

    private MeasureErrorDialog resultDialog;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // On API 23 and above the layout extends under the status bar, and the status bar icons
        // are drawn dark to suit the light colour returned by getStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Any missing extra stays null; only measureHeight gets a fallback in init, and the other
        // four reach the grid as null.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        bindViews();
        bindClicks();
        init();
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        llError = findViewById(R.id.ll_error);
        rvResult = findViewById(R.id.rv_result);
        tvAgain = findViewById(R.id.tv_again);
        tvValue = findViewById(R.id.tv_value);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                closePage();
                return null;
            }
        });
        QfqFunctionUtil.setClickEvent(llError, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openErrorActivity();
                return null;
            }
        });
        QfqFunctionUtil.setClickEvent(tvAgain, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                remeasure();
                return null;
            }
        });
    }

    private void closePage() {
        // The statistic is sent only when identify type 7 resolves to a non-empty name, and finish
        // runs either way; the measure_desc value clickback4 is what tells this event apart from
        // the measure-again one.
        String identifyName = IdentifyManager.getInstance().getIdentifyTypeName(this, 7);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", "clickback4").send();
        }
        finish();
    }

    private void init() {
        QfqStatistics.create("measure_function").params("measure_function", "result").send();

        // An empty or missing height is shown as 0 instead of being left blank.
        if (StringUtils.isEmpty(measureHeight)) {
            tvValue.setText("0");
        } else {
            tvValue.setText(measureHeight);
        }

        // The array and list are reused, overwritten or cleared, so calling init again rebuilds
        // four items instead of appending more.
        if (measureValues == null) measureValues = new String[4];
        measureValues[0] = measureDistance;
        measureValues[1] = bodyHeight;
        measureValues[2] = lookUpAngle;
        measureValues[3] = lookDownAngle;

        if (resultItems == null) resultItems = new ArrayList<>();
        resultItems.clear();

        for (int i = 0; i < measureValues.length; i++) {
            MeasureResult measureResult = new MeasureResult();
            measureResult.setValue(measureValues[i]);
            measureResult.setName(getResources().getString(labelIds[i]));
            measureResult.setIconResId(resultIconIds[i]);
            resultItems.add(measureResult);
        }

        // Two spans lay the four readings out as a 2x2 grid; the spacing decoration is given the
        // same value 2 along with a 12dp gap.
        rvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rvResult.setAdapter(new MeasureResultAdapter(resultItems, this));
        //设置间隔
        rvResult.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void openErrorActivity() {
        // The error activity is pushed on top of this page, so going back from it returns here
        // with the results intact.
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    /**
     * Measuring again just finishes this page and returns to the previous activity on the back
     * stack; only the measure_desc value measAgain separates it from the back action.
     */
    private void remeasure() {
        String identifyName = IdentifyManager.getInstance().getIdentifyTypeName(this, 7);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyName).params("measure_desc", "measAgain").send();
        }
        finish();
    }

    private void reportInteraction() {
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(MeasureResultActivity.this);
            builder.setAdPosition("ranging_result_interaction");
            AdSdkManager.getAdService().loadAd(builder, null);
        }

    }
}
