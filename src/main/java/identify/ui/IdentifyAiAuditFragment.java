/*
 * Shows a two-image banner that the user cannot swipe, plus three tappable views that each open
 * TransformCameraActivity with a fixed integer type. Each tap goes through
 * checkPermissionThenIdentify. If the camera check passes, the activity starts at once. Otherwise
 * a lazily created CameraPermissionTipDialog is shown, and its callback starts the activity only
 * on a true result. initViews must run before bindClickListeners and initBanner, since both read
 * the view fields it fills.
 */
package identify.ui;

import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform.TransformCameraActivity;
import app.permission.dialog2.CameraPermissionTipDialog;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAiAuditFragment extends BaseFragment {
    private Banner banner;
    private List<Integer> bannerImages;
    private ImageView changeAgeImage, cartoonImage;
    private TextView useButton;

    // 懒加载Dialog
    private CameraPermissionTipDialog choiceDialog; // 相机权限弹窗
    private CameraPermissionTipDialog unusedDialog;


    /**
     * 显示相机权限弹窗
     */
    private void showChoiceDialog(int type) {
        // 懒加载Dialog
        if (choiceDialog == null) {
            choiceDialog = new CameraPermissionTipDialog();
        }

        // The callback is replaced on every call, even when the dialog is reused, so it always
        // carries the type from the latest tap; this happens before the checks below, so it
        // changes even when the dialog is not shown.
        choiceDialog.setResultCallback(result -> {
            onChoiceConfirmed(type, result);
        });

        // 防重复添加 + 防Fragment销毁
        if (!isAdded() || getChildFragmentManager().isDestroyed() || choiceDialog.isAdded()) {
            return;
        }

        // 显示弹窗
        choiceDialog.showDialog(getChildFragmentManager());
    }


    private void onChoiceConfirmed(int type, boolean state) {
        // A false result does nothing and leaves the user on this screen.
        if (state) {
            // 进入拍摄
            TransformCameraActivity.start(getContext(), type);
        }
    }

    private void checkPermissionThenIdentify(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // 已有权限，直接进入
            TransformCameraActivity.start(getContext(), type);
        } else {
            // 没有权限，先弹出权限弹窗
            showChoiceDialog(type);
        }
    }


    private void onCartoonClick() {
        int type = 10;
        checkPermissionThenIdentify(type);
    }

    private void onChangeAgeClick() {
        int type = 9;
        checkPermissionThenIdentify(type);
    }

    /**
     * Uses the same type value as onCartoonClick, so this button and the cartoon image open the
     * camera with the same type.
     */
    private void onUseClick() {
        int type = 10;
        checkPermissionThenIdentify(type);
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cartoonImage, this::onCartoonClick);
        QfqFunctionUtil.setClickEvent(changeAgeImage, this::onChangeAgeClick);
        QfqFunctionUtil.setClickEvent(useButton, this::onUseClick);
    }


    /**
     * 初始化Banner
     */
    private void initBanner() {
        //设置禁止用户手势滑动
        banner.setUserInputEnabled(false);


        // The list is created once and cleared on each call, so running initBanner again still
        // leaves exactly two entries.
        if (bannerImages == null) {
            bannerImages = new ArrayList<>();
        }

        bannerImages.clear();
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);

        banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Null items are skipped without setting any image.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        initBanner();

    }


    private void initViews() {
        banner = findViewById(R.id.banner);
        cartoonImage = findViewById(R.id.iv_cartoon);
        changeAgeImage = findViewById(R.id.iv_change_age);
        useButton = findViewById(R.id.tv_use);
    }

    /**
     * The Bundle is empty; attaching it means getArguments returns a non-null Bundle.
     */
    public static IdentifyAiAuditFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyAiAuditFragment fragment = new IdentifyAiAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
