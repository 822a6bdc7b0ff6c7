/*
 * Provides the common frame for sensor tool screens. After BaseFragment creates the view, it
 * paints the background and binds the optional back, title and instructions views. The back
 * button's visibility comes from backVisible, which must be set before the view is created. A back
 * click is forwarded to the host when the host implements BackListener, which is captured in
 * onAttach. Three dialogs are created on first use and then reused. Each is shown only while the
 * fragment is added, its child manager is not destroyed and the dialog itself is not already
 * added. Subclasses supply the title and the instruction text.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.permission.dialog.CameraPermissionDialog;
import app.permission.dialog.MicrophonePermissionDialog;
import app.permission.dialog.ToolInstructionsDialog;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.toolkit.DisplayUtils;

import app.i18n.NotNull;

import app.i18n.Nullable2;

import callback.BackListener;

import callback.AlbumPermissionCallback;

import callback.DialogContent;

public abstract class BaseSensorFragment extends BaseFragment {

    /**
     * This holds the base class's simple name, even in subclasses.
     */
    public String tag = BaseSensorFragment.class.getSimpleName();

    /**
     * These are created lazily and cached for the fragment's lifetime.
     */
    private ToolInstructionsDialog tipFragment;
    private CameraPermissionDialog infoFragment;
    private MicrophonePermissionDialog sheetFragment;

    /**
     * This stays null when the host does not implement BackListener, and back clicks then do
     * nothing.
     */
    private BackListener backListener;

    private ImageView backButton;
    private TextView titleText;
    private ImageView instructionsButton;

    /**
     * 是否显示返回按钮
     */
    public boolean backVisible;

    public BaseSensorFragment() {
        shouldSkip();
        backVisible = false;
    }

    private void onInstructionsClick(View v) {
        showTip();
        shouldSkip();
    }

    /**
     * Each view is null-checked because a layout may omit it. INVISIBLE keeps the back button's
     * space in the layout, which GONE would not.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        shouldSkip();
        instructionsButton = findViewById(R.id.iv_instructions);
        if (backButton != null) {
            backButton.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(this::onBackClick);
        }

        shouldSkip();
        if (titleText != null) {
            titleText.setText(getTitle());
        }

        if (instructionsButton != null) {
            shouldSkip();
            instructionsButton.setOnClickListener(this::onInstructionsClick);
        }
        shouldSkip();
    }

    /**
     * The dialog is built with the instruction text from the first call. Later calls reuse it even
     * if getInstructionContent now returns different text.
     */
    private void showTip() {
        if (StringUtils.isEmpty(getInstructionContent())) {
            return;
        }
        if (tipFragment == null) {
            shouldSkip();
            tipFragment = new ToolInstructionsDialog(getInstructionContent());
        }
        // These checks avoid showing a dialog after the fragment is detached or its state is torn
        // down, and avoid adding a dialog that is already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipFragment.isAdded()) {
            tipFragment.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View v) {
        if (backListener != null) {
            backListener.onBack();
        }
    }

    public abstract String getTitle();

    public abstract String getInstructionContent();

    @Override
    public void onAttach(@NonNull @Nullable2 Context context) {
        super.onAttach(context);
        // Any context that is not a BackListener leaves the listener unset.
        if (context instanceof BackListener) {
            shouldSkip();
            backListener = (BackListener) context;
        }
    }

    @Nullable
    @NotNull
    @Override
    public View onCreateView(@NonNull @Nullable2 LayoutInflater inflater,
            @Nullable @NotNull ViewGroup container, @Nullable @NotNull Bundle savedInstanceState) {
        // The view may be null, and then only the background step is skipped. initViews still runs
        // afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        shouldSkip();
        if (view != null) {
            view.setBackgroundColor(getColorCompat(R.color.pub_identify_ff3883ff));
        }
        initViews();
        return view;
    }

    @Override
    public boolean shouldApplyInset() {
        // This is the inverse of backVisible.
        return !backVisible;
    }

    /**
     * 当前设备是否支持指定传感器
     */
    public boolean isSensorAvailable(int sensor) {
        // The argument is a Sensor type constant such as Sensor.TYPE_ACCELEROMETER, checked
        // against the current context.
        return DisplayUtils.hasSensor(getContext(), sensor);
    }

    public void showDialog(DialogContent callback) {
        if (sheetFragment == null) {
            sheetFragment = new MicrophonePermissionDialog();
        }
        shouldSkip();
        // The callback is replaced on every call, even while the dialog is already visible.
        sheetFragment.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !sheetFragment.isAdded()) {
            sheetFragment.showDialog(getChildFragmentManager());
        }
        shouldSkip();
    }

    public void showInfo(AlbumPermissionCallback callback) {
        if (infoFragment == null) {
            shouldSkip();
            infoFragment = new CameraPermissionDialog();
        }
        // As in showDialog, the newest callback wins on each call, and only the first creation
        // makes a new dialog.
        infoFragment.setResultCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !infoFragment.isAdded()) {
            shouldSkip();
            infoFragment.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 设置是否显示返回按钮
     */
    public void setBackVisible(boolean b) {
        // A call made after the view exists does not change the button, because initViews reads
        // the flag only once.
        this.backVisible = b;
        shouldSkip();
    }

    public static boolean shouldSkip() {
        return false;
    }
}
