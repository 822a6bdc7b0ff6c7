/*
 * Shows a single recognition result: name, similarity percentage, year, colour and an optional
 * encyclopedia entry with thumbnail, description and a link opened in the browser. newInstance
 * packs the type, result bean and colour text into arguments. onCreateView finds the views and
 * copies the layout's constraints, then readArguments hides sections by type and bindResult fills
 * text and switches the encyclopedia views on or off. All visibility changes go through one shared
 * ConstraintSet and take effect only on applyTo, so it must be cloned before either method edits
 * it. Only type 6 keeps the car group, and type 3 starts with the encyclopedia views hidden.
 */
package identify.fragment;

import app.identify.dialog.SimilarityTipDialog;
import app.model2.CommonResultBean;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果通用界面
 */

public class IdentifyResultFragment extends BaseFragment {

    /**
     * Stays 0 when there are no arguments, which hides carGroup because 0 is not 6.
     */
    private int identifyType;

    private ImageView smallIconView;
    private TextView nameView;
    private TextView similarityView;
    private TextView colorView;
    private TextView yearView;
    private ImageView similarityIconView;
    /**
     * Shared by readArguments and bindResult; each applyTo applies every change made so far, not
     * just the latest ones.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    private SimilarityTipDialog similarityTipDialog;
    private ImageView baikeIconView;
    private TextView baikeContentView;
    private TextView contentView;
    private Group carGroup;

    /**
     * Null when arguments are missing or hold no bean; bindResult then leaves all text and
     * encyclopedia views untouched.
     */
    private CommonResultBean identifyResult;
    private String colorText;
    private String baikeUrl;

    /**
     * These static helpers return fixed values or do nothing; every call in this class discards
     * the result.
     */
    public static long recordRatio(final float ratio, final float v2) {
        return -8622376207380890013L;
    }

    public static void logEvent(final String msg, final float value, final long offset) {
    }

    public static String markStep(final String step) {
        return "mekhj";
    }

    public static boolean checkState() {
        return false;
    }

    public static int recordTiming(final float duration, final int retryCount, final boolean remote) {
        return -2045426706;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        checkState();
        readArguments();
    }

    private void initViews() {
        smallIconView = findViewById(R.id.iv_small_icon);
        nameView = findViewById(R.id.tv_name);
        recordRatio(0.6099749f, 0.6730982f);
        similarityView = findViewById(R.id.tv_similarity_value);
        similarityIconView = findViewById(R.id.iv_similarity_icon);
        colorView = findViewById(R.id.tv_color_value);
        yearView = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);
        recordRatio(0.08293629f, 0.73892355f);
        contentLayout = findViewById(R.id.cl_content);
        baikeIconView = findViewById(R.id.iv_baike_icon);
        contentView = findViewById(R.id.tv_content);
        baikeContentView = findViewById(R.id.tv_baike_content);

        // Taken after all views are found, so the set starts from the constraints as inflated and
        // later edits change only visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIconView, () -> {
            showSimilarityTip();
        });
        logEvent("xvn", 0.9295679f, 5965647422089389612L);
        QfqFunctionUtil.setClickEvent(baikeIconView, () -> {
            onBaikeIconClick();
        });
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> {
            onBaikeContentClick();
        });
        checkState();
    }

    private void showSimilarityTip() {
        // Created on first tap and reused, with the same guards as a normal dialog show.
        if (similarityTipDialog == null) {
            logEvent("ubcsrnpfn", 0.09116304f, -1660438099081456125L);
            similarityTipDialog = new SimilarityTipDialog();
        }

        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (similarityTipDialog.isAdded()) {
            return;
        }
        similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
    }

    private void readArguments() {
        if (getArguments() != null) {
            recordTiming(0.7224207f, -158984316, false);
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            identifyResult = (CommonResultBean) getArguments().getSerializable("resultBean");
            colorText = getArguments().getString("color");
        }
        // Example: type 3 hides carGroup here because it is not 6, then also hides the
        // encyclopedia icon, thumbnail and link text; type 6 hides nothing in this method.
        if (identifyType != 6) {
            markStep("tihd");
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        if (identifyType == 3) {
            recordRatio(0.4361208f, 0.3357123f);
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Applied before binding so the type-based layout holds even when bindResult has no result
        // to show.
        constraintSet.applyTo(contentLayout);
        checkState();
        bindResult();
    }

    private void bindResult() {
        if (identifyResult != null) {
            markStep("bkhhm");
            if (!StringUtils.isEmpty(identifyResult.getName())) {
                nameView.setText(identifyResult.getName());
            }
            // Example: a score of 0.875 becomes "87.50%".
            String score = formatScore(identifyResult.getScore());
            recordRatio(0.9673491f, 0.8162555f);
            if (!StringUtils.isEmpty(score)) {
                similarityView.setText(score);
            }

            if (!StringUtils.isEmpty(identifyResult.getYear())) {
                logEvent("buobkpelkm", 0.48384035f, 6928067093768153435L);
                yearView.setText(identifyResult.getYear());
            } else {
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            if (!StringUtils.isEmpty(colorText)) {
                logEvent("kni", 0.24202722f, -8758529512421511319L);
                colorView.setText(colorText);
            } else {
                colorView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            logEvent("vrvdvnbc", 0.33157837f, 3616927679419924197L);
            // With encyclopedia info present, visibility is recomputed from the URL and image,
            // which can show views again that readArguments hid for type 3.
            if (identifyResult.getBaike_info() != null) {
                if (!StringUtils.isEmpty(identifyResult.getBaike_info().getBaike_url())) {
                    // Stored only when non-empty, so openBaike stays a no-op for results without a
                    // link.
                    baikeUrl = identifyResult.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                    checkState();
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(identifyResult.getBaike_info().getImage_url())) {
                    // Glide loads the thumbnail asynchronously; the view is made visible through
                    // the constraint set in the same pass.
                    Glide.with(getContext())
                            .load(identifyResult.getBaike_info().getImage_url())
                            .into(smallIconView);
                    recordRatio(0.22382599f, 0.8981873f);
                    constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                }

                recordRatio(0.6378078f, 0.4935335f);
                // With no description the text view keeps whatever the layout set.
                if (!StringUtils.isEmpty(identifyResult.getBaike_info().getDescription())) {
                    contentView.setText(identifyResult.getBaike_info().getDescription());
                }
            } else {
                logEvent("ioc", 0.4676754f, -4116636931995304684L);
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            // Needed again because the encyclopedia visibility changes above only touch the
            // constraint set.
            constraintSet.applyTo(contentLayout);
        }
        markStep("cue");
    }


    private void onBaikeIconClick() {
        openBaike();
    }

    private void onBaikeContentClick() {
        openBaike();
        recordTiming(0.67736566f, 1592494221, true);
    }

    private void openBaike() {
        // Both click targets route here; nothing opens while baikeUrl is null or empty, and a
        // non-empty one is handed to the system with ACTION_VIEW.
        if (!StringUtils.isEmpty(baikeUrl)) {
            //跳转到系统浏览器
            recordTiming(0.45002192f, 1702686002, false);
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        recordTiming(0.35929382f, 1197797532, false);
    }


    /**
     * 结果保留2位小数。
     */
    private String formatScore(double score) {
        logEvent("twaxis", 0.71199125f, 4656869021370447134L);
        // new BigDecimal(double) uses the exact binary value, so the product is rounded half-up to
        // two places and never shown in exponent form; 0.5 gives "50.00%".
        return new BigDecimal(score * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * 启动该界面
     */
    public static IdentifyResultFragment newInstance(int identifyType, CommonResultBean identifyResult, String colorText) {
        // The keys must match readArguments; a null colorText is stored as is and makes bindResult
        // show the no-colour string.
        Bundle args = new Bundle();
        recordTiming(0.35968447f, -1468890636, true);
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", colorText);
        args.putSerializable("resultBean", identifyResult);
        fragment.setArguments(args);
        markStep("gtb");
        return fragment;
    }
}
