/*
 * Shows the outcome of an image identification: the top match's name, picture and description,
 * plus a three-column grid of the remaining matches. onInitView reads the identify type from the
 * intent, then binds views and click handlers and runs init. init takes a car or plant result list
 * from MemoryCache, splits it into its first entry and the rest, and fills the views. The
 * description is laid out once the text view has been measured, trimmed, and followed by a
 * tappable link that opens a description dialog. Back and re-identify both relaunch identification
 * for the same type and close this screen.
 */
package app.identify.result;

import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.identify.dialog.ImageDescDialog;
import app.identify.dialog.IdentifyImageResultDialog;
import app.identify.adapter2.SimilarItemAdapter;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CarResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantResultBean;
import app.model2.CommonResultBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.MemoryCache;

import com.bumptech.glide.request.RequestOptions;

import app.i18n.NotNull;

import listener.ConsoleListener;

import app.client.IdentifyManager;

import adrequest.AdRequestBuilder;

import com.bumptech.glide.Glide;

import app.ads3.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity
        extends BaseActivity {

    private static final String tag = IdentifyResultActivity.class.getSimpleName();

    /**
     * Stays -1 unless the intent carries IDENTIFY_TYPE; -1 makes the screen close at once. The
     * value 6 selects the car data path, and any other value selects the plant/image path.
     */
    private int identifyType = -1;
    /**
     * Only one of imgResult and carResult is filled, depending on identifyType.
     */
    private PlantResultBean imgResult;
    private CarResultBean carResult;
    /**
     * resultName, description and imageUrl all come from the first result entry and stay null when
     * there is none; the dialogs and click handlers read them later.
     */
    private String resultName;
    private String description;
    private String imageUrl;

    private ConstraintLayout rootLayout;
    private ConstraintLayout contentLayout;
    private TextView similarityText;
    /**
     * Copies of the two layouts' constraints, taken in bindViews, so init can change a margin or a
     * visibility and then reapply them.
     */
    private ConstraintSet contentSet;
    private ConstraintSet rootSet;
    private ImageView backButton;
    private TextView nameText;
    private TextView descText;
    private TextView reIdentifyButton;
    private ImageView resultImage;
    private RecyclerView similarList;
    private SimilarItemAdapter similarAdapter;
    /**
     * Each dialog is created lazily and reused for every later show.
     */
    private IdentifyImageResultDialog imgResultDialog;
    private ImageDescDialog descDialog;

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // The early return means views are never bound, so nothing else in the activity runs for
        // an intent without a type.
        if (identifyType == -1){
            finish();
            return;
        }
        // The flags are applied only on API 23 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        // Order matters: init reads the views and ConstraintSets that bindViews creates.
        bindViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        nameText = findViewById(R.id.tv_result_name);
        descText = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        reIdentifyButton = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityText = findViewById(R.id.tv_similarity_pic);
        contentSet = new ConstraintSet();
        contentSet.clone(contentLayout);
        rootSet = new ConstraintSet();
        rootSet.clone(rootLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        // 识别结果图片
        QfqFunctionUtil.setClickEvent(resultImage, () -> onResultImageClicked());
        // 重新识别
        QfqFunctionUtil.setClickEvent(reIdentifyButton, () -> onReIdentifyClicked());

    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    private void init() {
        // Pushes the back button below the status bar. For example, a 24 px status bar on a
        // density where 12dp is 36 px gives a 60 px top margin.
        rootSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootSet.applyTo(rootLayout);
        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        // Ten dp of spacing between the cells of the three-column grid.
        similarList.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new SimilarItemAdapter(this);
        similarAdapter.setListener(new SimilarItemAdapter.SimilarItemListener() {
            @Override
            public void onImageClicked(String url) {
                // Grid taps with an empty URL or empty description are ignored rather than opening
                // an empty dialog.
                if (!StringUtils.isEmpty(url)) {
                    showImgDialogFor(IdentifyResultActivity.this, url);
                }
            }

            @Override
            public void onInfoClicked(String title, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    showDescDialogFor(IdentifyResultActivity.this, title, desc);
                }
            }
        });
        similarList.setAdapter(similarAdapter);
        // Type 6 expects a CarResultBean under IDENTIFY_CAR_DATA. Every other type expects a
        // PlantResultBean under IDENTIFY_IMG_DATA. A missing or wrongly typed cache entry leaves
        // the field null.
        if (identifyType == 6) {
            Object car = MemoryCache.getInstance().get("IDENTIFY_CAR_DATA");
            if (car instanceof CarResultBean) {
                carResult = (CarResultBean) car;
            }
        } else {
            Object img = MemoryCache.getInstance().get("IDENTIFY_IMG_DATA");
            if (img instanceof PlantResultBean) {
                imgResult = (PlantResultBean) img;
            }
        }
        // 第一条为识别结果，其余为相似结果
        CommonResultBean first = null;
        // Cleared first so that a missing result shows the no-detail text and the default cover
        // instead of older values.
        resultName = null;
        description = null;
        imageUrl = null;
        List<CommonResultBean> similars = new ArrayList<>();
        if (identifyType == 6) {
            if (carResult != null) {
                // With one entry, subList(1, 1) is empty, so the grid is not filled and the
                // similarity label gets hidden. With four entries, indexes 1 to 3 go to the grid.
                if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                    first = (CommonResultBean) carResult.getResult().get(0);
                    similars = carResult.getResult().subList(1, carResult.getResult().size());
                }
            }
        } else {
            if (imgResult != null) {
                if (imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                    first = (CommonResultBean) imgResult.getResult().get(0);
                    similars = imgResult.getResult().subList(1, imgResult.getResult().size());
                }
            }
        }
        if (first != null) {
            resultName = first.getName();
            if (first.getBaike_info() != null) {
                imageUrl = first.getBaike_info().getImage_url();
                description = first.getBaike_info().getDescription();
            }
        }
        nameText.setText(resultName);
        // Posted so it runs after layout, when descText has a measured width that
        // setEllipsizedDesc can use.
        descText.post(() -> showDescription());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        // Without a URL, the placeholder drawable itself is loaded as the image.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(IdentifyResultActivity.this)
                    .setDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            Glide.with(IdentifyResultActivity.this)
                    .setDefaultRequestOptions(options)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(resultImage);
        }

        //如果没有相似的图片
        if (similars.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similars);
            }
        } else {
            // INVISIBLE keeps the label's space in the layout while hiding it.
            contentSet.setVisibility(similarityText.getId(), View.INVISIBLE);
            contentSet.applyTo(contentLayout);
        }
    }

    /**
     * 返回时调用
     */
    private void closeWithResult() {
        // Starts the default identify flow for the same type before this screen finishes.
        IdentifyManager.getInstance().launchIdentifyDefault(this, identifyType);
        finish();
    }


    private void onBackClicked() {
        closeWithResult();
    }


    private void onResultImageClicked() {
        // 识别结果图片
        if (!StringUtils.isEmpty(imageUrl)) {
            showImgDialog(imageUrl);
        }
    }

    private void showImgDialog(String url) {
        if (imgResultDialog == null) {
            imgResultDialog = new IdentifyImageResultDialog();
        }
        // Skips showing if the fragment manager is already destroyed or this dialog is already on
        // screen, so a quick double tap opens only one dialog.
        if (!getSupportFragmentManager().isDestroyed() && !imgResultDialog.isAdded()) {
            imgResultDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", url);
        }
    }

    private void showDescDialog(String title, String desc) {
        if (descDialog == null) {
            descDialog = new ImageDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.showWithContent(getSupportFragmentManager(), "identifyDesc", title, desc);
        }
    }

    /**
     * 重新识别
     */
    private void onReIdentifyClicked() {
        closeWithResult();
    }


    private void showDescription() {
        // Any exception while setting the text is only printed, which can leave the description
        // blank.
        try {
            if (StringUtils.isEmpty(description)) {
                descText.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setEllipsizedDesc(descText, description, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void setEllipsizedDesc(TextView tvDesc, String text, @Nullable String extra) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The measured width of descText is used even though the TextView comes in as a parameter;
        // the only caller passes descText, so the two match.
        int width = descText.getMeasuredWidth();
        TextPaint paint = tvDesc.getPaint();
        // The text is cut to about 3.55 view widths of pixels with a trailing ellipsis. For a 1000
        // px wide view, that is about 3550 px of text, roughly three and a half lines.
        String ellipsizedText = (String) TextUtils.ellipsize(text, paint, (int) (width * 3.55), TextUtils.TruncateAt.END);
        // Three spaces separate the trimmed text from the link text that follows.
        ellipsizedText += "   ";
        String displayText;
        boolean isExtraEmpty = TextUtils.isEmpty(extra);
        if (isExtraEmpty) {
            displayText = ellipsizedText;
        } else {
            displayText = ellipsizedText + extra;
        }
        SpannableString builder = new SpannableString(displayText);
        if (!isExtraEmpty) {
            final ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    // 更多图鉴详情
                    showDescDialogFor(IdentifyResultActivity.this, getResultName(IdentifyResultActivity.this), getDescription2(IdentifyResultActivity.this));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint drawAble) {
                    super.updateDrawState(drawAble);
                    drawAble.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    drawAble.setAntiAlias(true);
                    drawAble.setUnderlineText(false);
                }
            };
            // The span starts after the trimmed text and its spaces, so only the appended extra
            // text can be clicked.
            builder.setSpan(clickableSpan, ellipsizedText.length(), displayText.length(), 0);
            // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
            tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // A transparent highlight stops the link from flashing a background color when tapped.
        tvDesc.setHighlightColor(Color.TRANSPARENT);
        tvDesc.setText(builder);
    }

    private void launchFunctionPage() {
        String adId = null;
        // Types 3, 4, 5 and 6 each map to an ad id; any other type leaves adId null and returns
        // before an ad request is built.
        switch (identifyType) {
            case 3:
                // 果蔬识别
                adId = "fruits_function_interaction";
                break;

            case 5:
                // 动物识别
                adId = "animal_function_interaction";
                break;

            case 4:
                // 植物识别
                adId = "plant_function_interaction";
                break;

            case 6:
                // 车辆识别
                adId = "car_function_interaction";
                break;
        }
        if (StringUtils.isEmpty(adId)) {
            return;
        }
        AdRequestBuilder builder = new AdRequestBuilder(this);
        builder.setAdId(adId);
        AdSdkManager.getAdService().loadAd(builder, ConsoleListener.INSTANCE);
    }


    @Override
    public void onDestroy() {
        // Sets IdentifyManager's enabledLiveData to TRUE whenever this screen is destroyed,
        // including the early finish for a missing type.
        IdentifyManager.getInstance().enabledLiveData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * These static helpers give the anonymous listener and span classes access to the activity's
     * private dialogs and fields through an explicit instance.
     */
    public static void showImgDialogFor(IdentifyResultActivity self, String url) {
        self.showImgDialog(url);
    }

    public static void showDescDialogFor(IdentifyResultActivity self, String title, String desc) {
        self.showDescDialog(title, desc);
    }

    public static String getResultName(IdentifyResultActivity self) {
        return self.resultName;
    }

    public static String getDescription2(IdentifyResultActivity self) {
        return self.description;
    }

}
