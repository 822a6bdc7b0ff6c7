/*
 * Runs a camera screen that lets the user capture a photo or pick one from the gallery, crop it,
 * and send it to a remote service to identify fruit, plants, animals or cars, picked through a
 * radio group. onInitView reads the intent, closes the screen for type -1 or 2, binds views and
 * selects the starting type. A captured or picked bitmap goes into the crop view and the UI
 * switches to crop state. Confirming crops to the overlay frame and shows the result in
 * displayImageView. From there saveAndIdentify saves it as a JPEG on an IO thread, compresses it,
 * refreshes the access token if needed and runs the parser for the type. A found result is stored
 * in MemoryCache and IdentifyResultActivity2 is opened, while the recognizing flag keeps two runs
 * from overlapping.
 */
package app.identify.result;

import app.identify.error.IdentifyError;
import app.identify.dialog.loading.LoadingDialog;
import app.permission.dialog2.StoragePermissionDialog;
import app.crop.overlay.CropView;
import app.crop.overlay.CropOverlayView;
import app.idcard.scan.CameraPreviewView;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CarResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantAndFruitResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.BaseResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.FruitResultBean;
import app.model2.LanguageItem;
import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.toolkit.MemoryCache;
import app.toolkit.FileHelper;
import app.toolkit.ImageCompressor;

import app.i18n.NotNull;

import app.ads2.AdCallbacks;
import app.ads2.AdLoadHelper;

import app.ads3.AdSdkManager;

import app.client.IdentifyManager;
import app.client.ImagePicker;
import app.client.AdInstance;

import app.camera.CameraController;

import app.popup.ActionType;

import adrequest.AdRequestBuilder;
import callback.AlbumPermissionCallback;
import compress.RenameListener;
import callback.FileCallback;
import callback.OcrCallback;

import parser.CarResultParser;
import parser.FruitResultParser;
import parser.PlantResultParser;
import parser.ResultParser;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    // -1: 默认, 2 文字, 3 果蔬, 4 植物, 5 动物, 6 车型
    private int identifyType = -1;
    private ImageView takePhotoButton;
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView typeScrollView;
    private ImageView backButton;
    private TextView guideStepOneText;
    private boolean fromWidget;
    /**
     * Set from the isFromDailyTool extra and passed inverted as isShowSaveFunction when the result
     * screen is started.
     */
    private boolean fromDailyTool;
    private ConstraintLayout takePictureContainer;
    private CameraPreviewView cameraView;
    private ImageView lightButton;
    private ImageView displayImageView;
    private CropView cropView;
    private ConstraintLayout cropContainer;
    private CropOverlayView overlayView;
    private TextView languageTypeText;
    private ImageView arrowView;
    private LinearLayout languageTypeLayout;
    /**
     * Popup that lists typeItems for the language row; created lazily on the first open and reused
     * after that.
     */
    private ActionType imageCompressor;
    /**
     * One LanguageItem per languageNames entry, whose type equals its list index; exactly one item
     * is marked selected at a time.
     */
    private List<LanguageItem> typeItems;
    /**
     * Index into typeItems of the selected item; the popup callback sets it from item.getType(),
     * which only works because initTypeItems makes type equal to index.
     */
    private int selectedIndex = 0;
    /**
     * Path from FileHelper.getPicFile, set in init; the cropped bitmap is saved here as JPEG
     * before compression.
     */
    private File imageFile;
    private LoadingDialog loadingDialog;
    /**
     * Tracks whether the language popup is open, so a tap on the row either opens or closes it;
     * the popup's dismiss callback sets it back to false.
     */
    private boolean languageListOpen;
    /**
     * Category ids whose radio buttons are made visible; null from the intent falls back to
     * IdentifyManager.defaultTypeIds.
     */
    private int[] typeIds;
    private StoragePermissionDialog albumPermissionDialog;
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bounds are strict, so only API 26 and 27 skip the lock; for example API 25 and API
        // 28 both take the else branch and are forced to portrait.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Orientation is left unlocked on API 26 and 27
        } else {
            ScreenUtils.setPortrait(this);
        }
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // Must run first, because identifyType from the intent decides whether the screen closes
        // before any view is bound.
        readIntentExtras();
        // A missing IDENTIFY_TYPE extra gives -1; for -1 and 2 the activity finishes and returns,
        // so none of the view setup below runs.
        if(identifyType == -1 || identifyType == 2){
            finish();
            return;
        }
        // Order matters: the views must be bound before visibility and check state are applied.
        // restoreTypeCheck runs before setListeners, so its initial check does not trigger the
        // change listener. init comes last because it needs identifyType and the guide view.
        bindViews();
        applyTypeVisibility();
        restoreTypeCheck();
        setListeners();
        init();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is absent; an appWidget source below can replace this
            // value.
            identifyType = intent.getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = intent.getBooleanExtra("isFromDailyTool", false);
            // May be null; applyTypeVisibility substitutes the default list in that case.
            typeIds = intent.getIntArrayExtra("typeIds");
            // 如果是小部件过来
            String source = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // A shortcut only marks fromWidget. An appWidget also takes its type from the
                // nested dataBundle, and a missing key there gives -1, which makes onInitView
                // finish.
                switch (source) {
                    case "shortcut":
                        fromWidget = true;
                        break;
                    case "appWidget":
                        fromWidget = true;
                        Bundle dataBundle = intent.getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            this.identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String typeName = null;
                            // Only plant (4) and animal (5) get a name here, so a widget launch
                            // with any other type sends no touchWidgets_function event.
                            switch (this.identifyType) {
                                case 4:
                                    typeName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    typeName = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(typeName)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", typeName)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }

    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        typeScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        // Registered right after cameraView is bound so a capture is never delivered before the
        // crop views exist.
        setupCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowView = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        // The bottom bar's constraints are cloned once at bind time; updateBottomBar changes the
        // tip's visibility through this set and applies it back, keeping the rest of the cloned
        // constraints.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
        updateBottomBar();
    }

    private TextView watchAdTip;
    private ConstraintLayout bottomLayout;
    private ConstraintSet bottomConstraints;

    private void updateBottomBar(){
        // The watch-ad tip shows only when the ad SDK has a config and it is enabled; a null
        // config hides it.
        if(AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().isEnabled()){
            bottomConstraints.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }else{
            bottomConstraints.setVisibility(watchAdTip.getId(), View.GONE);
        }
        bottomConstraints.applyTo(bottomLayout);
    }

    private void applyTypeVisibility() {
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }
        // Each listed id only turns its button visible; ids outside 3 to 6 are ignored and
        // unlisted buttons keep the layout's own visibility. For example {4, 5} shows the plant
        // and animal buttons.
        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    private void restoreTypeCheck() {
        // Types outside 3 to 6 leave the group's checked state unchanged.
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        scrollToCheckedType();
    }

    private void init() {
        initTypeItems();
        imageFile = FileHelper.getPicFile(this);
        refreshGuideVisibility();
    }

    private void setListeners() {
        // Maps the checked button back to identifyType; an id other than the four category buttons
        // leaves the type as it was, but the scroll, guide and bottom bar are still refreshed.
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_fruit) {
                identifyType = 3;
            } else if (checkedId == R.id.rb_plant) {
                identifyType = 4;
            } else if (checkedId == R.id.rb_animal) {
                identifyType = 5;
            } else if (checkedId == R.id.rb_car) {
                identifyType = 6;
            }
            scrollToCheckedType();
            refreshGuideVisibility();
            // 更新底部显示
            updateBottomBar();
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    private void scrollToCheckedType() {
        // Posted so the scroll runs after layout, when the checked button's position and width are
        // measured.
        typeRadioGroup.post(() -> scrollToCheckedRadio());
    }

    private void scrollToCheckedRadio() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById then gives null
        // and nothing scrolls.
        View checkedRadioButton = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        if (checkedRadioButton == null) {
            return;
        }
        int left = (int) checkedRadioButton.getX();
        int width = checkedRadioButton.getWidth();
        int endPos = left + width;
        int screenWidth = ScreenUtils.getScreenWidth();
        // When the button's right edge reaches the screen width, the scroll moves to its left
        // edge, otherwise back to 0. Example: screen 1080, button x 900 width 240 gives end 1140,
        // so the scroll goes to 900; x 300 width 240 gives 540, so it goes to 0.
        int targetX = endPos >= screenWidth ? left : 0;
        if (typeScrollView != null) {
            typeScrollView.smoothScrollTo(targetX, (int) typeScrollView.getY());
        }
    }

    private void refreshGuideVisibility() {
        // A type without a guide key gets an empty key and the guide stays hidden. With a key, the
        // guide shows until MMKV holds false under it, because the read defaults to true.
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean showGuide = !StringUtils.isEmpty(guideKey)
                ? MMKV.defaultMMKV().decodeBool(guideKey, true) : false;
        if (showGuide) {
            guideStepOneText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            // INVISIBLE rather than GONE keeps the guide's space so the layout around it does not
            // shift.
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateGuideText() {
        String text = null;
        // Types with no case leave text null, and the guide keeps whatever text it had before.
        switch (identifyType) {
            case 3:
                text = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                text = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 2:
                text = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 5:
                text = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                text = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(text)) {
            guideStepOneText.setText(text);
        }
    }

    private void onBackClicked() {
        // The click-back event is sent only when the type resolves to a non-empty name; the screen
        // closes either way.
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            // A captured frame goes straight into the crop view and the UI switches to crop state;
            // the rotation value passed in is not applied here.
            cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {
                @Override
                public void onPreviewFrame(Bitmap photoBitmap, int rotation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(photoBitmap);
                    showCropState();
                }
            });
        }
    }

    private final View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // From API 33 the single READ_MEDIA_IMAGES permission is checked, below that the
            // STORAGE group. If granted, the picker opens at once; otherwise the explanation
            // dialog is shown first.
            String[] permissions = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    private final View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flash mode toggles between 0 and 1; any mode other than 0 goes back to 0, and
            // updateLightButton shows the on icon only for mode 1.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateLightButton();
        }
    };

    private final View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The event is sent before the capture starts; the photo comes back later through the
            // onPreviewFrame callback.
            reportPhotograph();
            cameraView.takePicture();
        }
    };

    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IdentifyManager instance = IdentifyManager.getInstance();
            String identifyTypeName = instance.getIdentifyTypeName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTypeName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTypeName)
                        .params("use_function_desc", "chongPai")
                        .send();
            }
            // The bitmap is cleared before returning to the camera screen, which also resets the
            // language selection.
            cropView.setBitmap(null);
            showCropView();
        }
    };

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IdentifyManager instance = IdentifyManager.getInstance();
            String identifyTypeName = instance.getIdentifyTypeName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(identifyTypeName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", identifyTypeName)
                        .params("use_function_desc", "complete")
                        .send();
            }
            // The bitmap cropped to the overlay frame must be put on displayImageView, because
            // saveAndIdentify reads the image to save from that view's drawable.
            Rect frameRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.cropBitmap(frameRect);
            displayImageView.setImageBitmap(croppedBitmap);
            clearAndIdentify();
        }
    };

    private final View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag flips before the popup is handled, so the first tap opens it and the next
            // closes it.
            languageListOpen = !languageListOpen;
            if (languageListOpen) {
                if (imageCompressor == null) {
                    imageCompressor = new ActionType(getApplicationContext());
                    imageCompressor.setListener(new ActionType.PopupCallback() {
                        @Override
                        public void onSelected(LanguageItem item) {
                            if (item != null) {
                                // Deselects the old item, then selects by the chosen item's type
                                // used as a list index; a type outside typeItems would throw
                                // IndexOutOfBoundsException.
                                typeItems.get(selectedIndex).setSelect(false);
                                selectedIndex = item.getType();
                                typeItems.get(selectedIndex).setSelect(true);
                                languageTypeText.setText(item.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languageListOpen = false;
                        }
                    });
                }
                // The popup is given the anchor row's measured width, presumably so the two line
                // up.
                imageCompressor.showPopup(languageTypeLayout, typeItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (imageCompressor != null) {
                    imageCompressor.dismissPopup();
                }
            }
        }
    };

    private final View.OnClickListener clearImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            showCropView();
        }
    };

    private final View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap turns the crop image another 90 degrees.
            cropView.rotate(90);
        }
    };

    /**
     * Rebuilds the list from languageNames: cleared first, then one item per name with type set to
     * its index and only index 0 selected. With the ten names below that gives types 0 to 9.
     */
    private void initTypeItems() {
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        typeItems.clear();
        for (int i = 0; i < languageNames.length; i++) {
            LanguageItem item = new LanguageItem();
            if (i == 0) {
                item.setSelect(true);
            }
            item.setValue(languageNames[i]);
            item.setType(i);
            typeItems.add(item);
        }
    }

    private String[] languageNames = new String[]{"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};


    private void updateLightButton() {
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void reportPhotograph() {
        IdentifyManager instance = IdentifyManager.getInstance();
        String identifyTypeName = instance.getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    private void clearAndIdentify() {
        // The flash is turned off and its icon updated before the image is saved.
        cameraView.setFlashMode(0);
        updateLightButton();
        saveAndIdentify();
    }

    private void saveAndIdentify(){
        // The dialog is shown before the flag check, so a repeated tap during a run keeps the
        // dialog up but does not start a second identification.
        showLoadingDialog();
        if(recognizing){
            return;
        }
        recognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread. The cast holds because confirmClickListener sets the
                // drawable with setImageBitmap.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // ImageUtils.save reports success as a Boolean; a false or null result shows a
                // toast instead of going on to compression.
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if(result != null && result.booleanValue()){
                    compressImage();
                }else{
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, which avoids a state exception or a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private boolean recognizing = false;

    private void compressImage() {
        // Compresses imageFile into the app's files directory, and the rename listener fixes the
        // output name to pic.jpg. On success only the null check uses the returned file; recognize
        // reads its path from FileHelper.getPicFile.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void error(Throwable error) {
                // Clears the flag so a later confirm can run again, then closes the dialog after
                // the failure toast.
                recognizing = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    checkAndRecognize();
                }
            }
        }, new RenameListener() {
            @Override
            public String getFileName(String name) {
                return "pic.jpg";
            }
        });
    }

    private void dismissLoadingDialog() {
        // Only dismisses a dialog that is attached, so calling this when nothing is shown does
        // nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void checkAndRecognize(){
        // Token slot 2 is refreshed first when expired, and recognition continues only from the
        // success callback. A refresh error closes the dialog and clears the flag without a
        // message.
        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, new FileCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                    recognizing = false;
                }
            });
        } else {
            recognize();
        }
    }

    private <T extends BaseResultBean> void recognize() {
        ResultParser resultParser = null;
        // Fruit (3) and car (6) have their own parsers, while plant (4) and animal (5) share the
        // plant parser. Type 2 and any other value leave the parser null and end with a toast.
        switch (identifyType) {
            case 3:
                resultParser = new FruitResultParser();
                break;
            case 5:
            case 4:
                resultParser = new PlantResultParser();
                break;
            case 2:
                break;
            case 6:
                resultParser = new CarResultParser();
                break;
        }
        if (resultParser == null) {
            ToastUtils.showShort("未知识别类型");
            recognizing = false;
            return;
        }
        // T is inferred per call; the success branch below checks the concrete bean class with
        // instanceof before casting.
        IdentifyManager.getInstance().identifyImage(identifyType, FileHelper.getPicFile(this).getAbsolutePath(), resultParser, new OcrCallback<T>() {
            @Override
            public void onSuccess(T data) {
                boolean showResult = false;
                // Each type needs its matching bean class and a non-empty result. A bean of
                // another class sets no result and shows no toast, and an empty result shows a
                // type-specific toast.
                if (identifyType == 3) {
                    if (data instanceof FruitResultBean) {
                        FruitResultBean fruitResultBean = (FruitResultBean) data;
                        // Fruit results are counted through getResult_num, while the plant, animal
                        // and car beans use the size of their result list.
                        if (fruitResultBean.getResult_num() > 0) {
                            MemoryCache.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResultBean);
                            showResult = true;
                        } else {
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 5 || identifyType == 4) {
                    if (data instanceof PlantAndFruitResultBean) {
                        PlantAndFruitResultBean plantResultBean = (PlantAndFruitResultBean) data;
                        if (plantResultBean.getResult() != null && plantResultBean.getResult().size() > 0) {
                            // Plant and animal share the bean type but are stored under separate
                            // keys, chosen again from identifyType.
                            if (identifyType == 4) {
                                MemoryCache.getInstance().put("IDENTIFY_PLANT_DATA", plantResultBean);
                            } else if (identifyType == 5) {
                                MemoryCache.getInstance().put("IDENTIFY_ANIMAL_DATA", plantResultBean);
                            }
                            showResult = true;
                        } else {
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                        }
                    }
                } else if (identifyType == 6) {
                    if (data instanceof CarResultBean) {
                        CarResultBean carResultBean = (CarResultBean) data;
                        if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                            MemoryCache.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);
                            showResult = true;
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }
                // The result screen starts only when data was stored. It gets the type, plus
                // isShowSaveFunction, which is true unless the screen was opened from the daily
                // tool.
                if (showResult) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent);
                }
                // After any successful response, found or not, the dialog closes, the camera
                // screen returns, the language selection resets and the flag clears.
                dismissLoadingDialog();
                showCropView();
                recognizing = false;
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // A known error shows its code and message; a null error falls back to the
                    // generic request-failed string.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoadingDialog();
                recognizing = false;
            }
        });
    }

    private void reportShowResult() {
        IdentifyManager instance = IdentifyManager.getInstance();
        String identifyTypeName = instance.getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    // Shows an interaction ad before identifying, or identifies directly when no ad is available
    private void showResultAd() {
        // With no ad service the image is identified at once. With one, the loading dialog covers
        // the ad load and closes when the ad appears.
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder requestBuilder = new AdRequestBuilder(this);
            requestBuilder.setScene("view_results_interaction");
            showLoadingDialog();
            AdSdkManager.getAdService().showInteractionAd(requestBuilder, new AdCallbacks.InteractionListener() {
                @Override
                public void onAdShow() {
                    dismissLoadingDialog();
                }

                @Override
                public void onAdClose(boolean rewarded) {
                    // Closing the ad continues to identification whether or not it was rewarded.
                    saveAndIdentify();
                }

                @Override
                public void onAdClicked() {
                    // Here this is the listener itself, not the activity, so the helper gets the
                    // ad callback object.
                    AdLoadHelper.dispatchAdClick(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdLoadHelper.dispatchError(this, code, message);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    AdLoadHelper.dispatchResponse(this, success, message);
                }

                @Override
                public void onSkip() {
                    AdLoadHelper.dispatchSkip(this);
                }
            });
        } else {
            saveAndIdentify();
        }
    }


    /**
     * Switches to crop state. The flash goes off and the camera controls and category strip hide.
     * The crop container shows, and the overlay frame is recomputed from the overlay's measured
     * size and redrawn.
     */
    private void showCropState() {
        cameraView.setFlashMode(0);
        updateLightButton();
        backButton.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        overlayView.initFrameRect(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // The language row appears only for type 2; every other type hides it.
        if (identifyType == 2 && languageTypeLayout != null) {
            languageTypeLayout.setVisibility(View.VISIBLE);
        } else if (languageTypeLayout != null) {
            languageTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Goes back to the camera screen: it undoes showCropState's visibility changes, closes the
     * language popup and resets the selection to index 0 with the default label. It needs
     * typeItems from init to exist.
     */
    private void showCropView() {
        updateLightButton();
        backButton.setVisibility(View.VISIBLE);
        typeScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);

        if (imageCompressor != null) {
            imageCompressor.dismissPopup();
        }
        // Deselects the current item before resetting the index, so exactly one item stays
        // selected.
        typeItems.get(selectedIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        selectedIndex = 0;
        typeItems.get(selectedIndex).setSelect(true);
    }

    private void showAlbumPermissionTips() {
        // The dialog and its callback are created once and reused; a granted result opens the
        // picker directly.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Same guard as the loading dialog: it is not shown after the fragment manager is
        // destroyed, or while it is already added.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 is the image picker; on RESULT_OK the content Uri is turned into a file
        // path, decoded and loaded into crop state, the same path a camera capture takes.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                String path = getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                showCropState();
            }
        } else if (requestCode == 3000) {
            // Request 3000 re-checks the album permission after returning, using the same API 33
            // split as the album button, and opens the picker if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                //保存并且识别
                saveAndIdentify();
            }
        } else if (requestCode == 30001) {
            // Request 30001 only acts when the camera permission is now granted and the camera
            // view exists.
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null) {
                    cameraView.releaseCamera();
                }
            }
        }
    }

    /**
     * Resolves a picked Uri to a file path. If the query throws or returns no cursor, it falls
     * back to uri.getPath(). Otherwise it reads the DATA column of the first row. A missing column
     * gives index -1, the read then throws, the exception is caught and null is returned.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int arIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(arIndex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so the cursor is released even when moving to the first row or
                // reading the column fails.
                cursor.close();
            }
        }
        return path;
    }

    @Override
    public void onDestroy() {
        // Sets the shared enabledLiveData to true before the activity is torn down; onDestroy runs
        // on the main thread, which setValue requires.
        IdentifyManager.getInstance().enabledLiveData.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Handles a relaunch into the existing instance. The new intent's extras are read, and
        // then the camera screen, type check, bottom bar and guide are refreshed. Unlike
        // onInitView, no type value closes the screen here and the button visibility is not
        // reapplied.
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        showCropView();
        restoreTypeCheck();
        updateBottomBar();
        refreshGuideVisibility();
        // Clearing the intent afterwards means a later readIntentExtras sees null and leaves the
        // current fields unchanged.
        setIntent(null);
    }

    private void resetToCamera() {
        cameraView.setFlashMode(0);
        updateLightButton();
        backButton.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 800 is the camera permission. A first grant result of PERMISSION_GRANTED acts on
        // the camera view, while a denial or an empty result array shows a toast saying the camera
        // permission is required.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.releaseCamera();
                }
            }else{
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }
}
