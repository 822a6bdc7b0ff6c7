/*
 * Scans an ID card or bank card, from a camera frame or a gallery image, and sends the picture to
 * a remote OCR service. Images from either source go through compressImage, which writes a JPEG
 * into the app's files directory. recognizeWithPermission then refreshes the access token when
 * needed, and recognizeImage picks the ID card or bank card request. certificateType is the shared
 * state: it is read from the intent, changed by the radio group, and read again when the request
 * is chosen and when the result screen is opened. On a usable result the parsed object is put in
 * MemoryCache under a fixed key and CertificateScanResultActivity is started with the type. The
 * loading dialog opens when compression starts and closes when compression fails, the token
 * request fails, or a recognition callback arrives.
 */
package app.core.identify.ui.identify.scan.certificate;

import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;
import app.idcard.scan.CameraPreviewView;
import app.idcard.scan.IdCardMaskView;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.BankCardInfo;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdCardInfo;
import app.identify.error.IdentifyError;
import app.identify.dialog.CertificateResultPreviewDialog;
import app.identify.dialog.loading.DetectLoadingDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import app.i18n.Nullable2;

import callback.FileCallback;
import callback.OcrCallback;

import app.camera.CameraController;

import app.client.AdInstance;
import app.client.IdentifyManager;
import app.client.ImagePicker;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import compress.RenameListener;

import request.ActionType;
import request.ScanController;

import app.toolkit.Base64Util;
import app.toolkit.FileHelper;
import app.toolkit.ImageCompressor;
import app.toolkit.MemoryCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

    private static final String logTag = CertificateScanActivity.class.getSimpleName();

    private CameraPreviewView cameraView;
    private ImageView backButton;
    private RadioGroup modeRadioGroup;
    private boolean hasPermissionInitialized;
    private CertificateResultPreviewDialog previewFragment;
    private RadioButton bankCardRadio;
    private ImageView lightButton;
    private IdCardMaskView maskView;
    private ImageView takePhotoButton;
    private RadioButton idCardRadio;
    private DetectLoadingDialog loadingFragment;
    private ImageView albumButton;
    private int defaultCertificateType = 100;
    private Handler handler = new Handler();

    // 100: ID card, 101: bank card
    private int certificateType = 100;
    /**
     * Set from the "isDailyTool" intent extra; when true, initViews hides the bank card option.
     */
    private boolean isDailyTool = false;

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Both extras are read before initViews and init run, because initViews reads isDailyTool
        // and init reads certificateType; without an intent both keep their defaults of 100 and
        // false.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // initViews must run first so the views exist when setListeners attaches to them, and
        // setListeners runs before init so that the radio check made in init can reach the
        // checked-change listener.
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 3000 the permission is checked again and the picker opens only if it is
        // granted: READ_MEDIA_IMAGES on API 33 and above, otherwise the "STORAGE" group as
        // PermissionUtils names it. When the permission is denied nothing happens.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            uri.getPath();

            File fromUri = UriUtils.uri2File(uri);
            if (fromUri != null) {
                compressImage(fromUri);
            }
        }
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        initCamera();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        modeRadioGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);

        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Any type other than 100 or 101 leaves both radio buttons unchecked.
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(lightButton, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePicture);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        // Each selection first maps the checked button to a type, then applies the daily limit for
        // that type before it changes the mask or shows the first-use preview.
        modeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == idCardRadio.getId()) {
                certificateType = 100;
            } else if (checkedId == bankCardRadio.getId()) {
                certificateType = 101;
            }

            // For an allowed type the mask is switched, with ID card giving mask type 1 and bank
            // card giving 11.
            if (IdentifyManager.getInstance().canScanToday(certificateType)) {
                // 允许扫描
                if (certificateType == 100) {
                    maskView.setMaskType(1);
                } else if (certificateType == 101) {
                    maskView.setMaskType(11);
                }
                showFirstPreview(certificateType);
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                // Checking the other radio button re-enters this listener with the other type.
                // That re-entry runs its own limit check, mask update and first-preview logic.
                // When the other type has reached its limit too, the selection stays as it is.
                if (certificateType == 101 && IdentifyManager.getInstance().canScanToday(100)) {
                    idCardRadio.setChecked(true);
                } else if (certificateType == 100 && IdentifyManager.getInstance().canScanToday(101)) {
                    bankCardRadio.setChecked(true);
                }
            }
        });

    }

    private void onBackClicked() {
        finish();
    }

    private void initCamera() {
        // Frames from the camera view are cropped and sent for recognition only while the mask
        // overlay is visible; other frames are dropped.
        cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {
            @Override
            public void onPreviewFrame(Bitmap previewBitmap, int orientation) {
                // Handle the preview frame
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropBitmapToMask(previewBitmap);
                }
            }
        });
    }

    private void compressImage(File file) {
        showLoading();
        // The files directory is created if it is missing, so the compressor has a target folder.
        String directory = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(directory))
            FileUtils.createOrExistsDir(directory);
        ImageCompressor.compress(this, file,
                directory,
                new ImageCompressor.CompressCallback() {

                    @Override
                    public void onSuccess(File compressFile) {
                        if (compressFile != null) {
                            recognizeWithPermission(compressFile);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                    }
                }, new RenameListener() {

                    // Every compression is named "pic.jpg", so each new scan replaces the previous
                    // compressed file in the files directory.
                    @Override
                    public String getFileName(String path) {
                        return "pic.jpg";
                    }
                });
    }

    private void showLoading() {
        // The dialog is created once and reused; the two checks keep it from being shown after the
        // fragment manager is destroyed or shown a second time while already added.
        if (loadingFragment == null) {
            loadingFragment = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    /**
     * 检查是否已获取token
     */
    private void recognizeWithPermission(File compressFile) {
        // 检查，如果过期则重新请求access_token
        if (AdInstance.getInstance().isTokenExpired(1)) {
            // Token slot 1 is refreshed only when it has expired; recognition continues only after
            // a successful refresh, and a failed refresh just closes the loading dialog without a
            // message.
            AdInstance.getInstance().requestAccessToken(1, new FileCallback() {
                @Override
                public void success() {
                    // 请求access_token成功，回调--->识别
                    recognizeImage(compressFile);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeImage(compressFile);
        }
    }

    private void recognizeImage(File compressFile) {
        // 检查图片是否存在
        if (compressFile == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }
        // The type at the moment of recognition decides the request, so changing the radio during
        // compression changes which service is called.
        if (certificateType == 100) {
            recognizeIdCard(compressFile);
        } else if (certificateType == 101) {
            recognizeBankCard(compressFile);
        }

    }

    private void dismissLoading() {
        // Safe to call repeatedly, because it only dismisses a dialog that is currently added.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    private void recognizeIdCard(File compressFile) {
        try {
            ScanController scanController = new ScanController("front");
            // The first-use timestamp is written only when the stored value is still the -1
            // default, so later scans keep the original time.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L);
            if (firstTime == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // The use counter goes up before the request is sent, so failed recognitions count as
            // well; a missing key reads as 0, so the first scan stores 1.
            int anInt = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
            anInt += 1;
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", anInt);
            // 本地文件路径
            String filePath = compressFile.getAbsolutePath();

            // The request body is a form field: the file bytes are Base64 encoded, then URL
            // encoded so that characters such as '+' and '/' survive, and the ID card request adds
            // id_card_side=front.
            byte[] bytes = FileHelper.readBytes(filePath);
            String s = URLEncoder.encode(Base64Util.encode(bytes), "UTF-8");
            String image = "image=" + s;

            IdentifyManager.getInstance().sendRequest(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard",
                    image + "&id_card_side=front",
                    scanController,
                    new OcrCallback<IdCardInfo>() {
                        @Override
                        public void onSuccess(IdCardInfo idCardInfo) {
                            dismissLoading();
                            // A result counts as a success only when it is not null and reports at
                            // least one recognised word; otherwise a toast is shown and the screen
                            // closes.
                            if (idCardInfo != null && idCardInfo.getWordsResultNumber() > 0) {
                                // 识别成功--->跳转结果界面
                                MemoryCache.getInstance().put("IDENTIFY_ID_CARD_DATA", idCardInfo);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showShort("无识别结果");
                                finish();
                            }


                        }

                        @Override
                        public void onError(IdentifyError error) {
                            dismissLoading();
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    });
        } catch (IOException e) {
            // A read or encoding failure is only logged here; no callback runs, so the dialog and
            // the screen stay as they were.
            e.printStackTrace();
        }
    }

    private void recognizeBankCard(File compressFile) {
        try {
            ActionType actionType = new ActionType();
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L);
            if (firstTime == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            int anInt = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
            anInt += 1;
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", anInt);
            // 本地文件路径
            String filePath = compressFile.getAbsolutePath();

            byte[] bytes = FileHelper.readBytes(filePath);
            String s = URLEncoder.encode(Base64Util.encode(bytes), "UTF-8");
            String image = "image=" + s;

            IdentifyManager.getInstance().sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard",
                    image,
                    actionType,
                    new OcrCallback<BankCardInfo>() {
                        @Override
                        public void onSuccess(BankCardInfo bankCardInfo) {
                            dismissLoading();
                            // Any non-null bank card result is treated as a success; a null result
                            // only closes the loading dialog and keeps this screen open.
                            if (bankCardInfo != null) {
                                // 识别成功--->跳转结果界面
                                MemoryCache.getInstance().put("IDENTIFY_BANK_CARD_DATA", bankCardInfo);
                                Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                intent.putExtra("certificateType", certificateType);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            dismissLoading();
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                            finish();
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        cameraView.takePicture();
    }

    private void openAlbum() {
        ImagePicker.getInstance().checkStoragePermissionAndPick(this, null);
    }

    private void toggleFlash() {
        // Mode 0 switches to 1 and any other value switches to 0, so a mode set elsewhere to
        // something other than 0 or 1 is reset to 0 on the next tap.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the "on" icon; every other mode shows "off".
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void showFirstPreview(int certificateType) {
        boolean firstPreview = false;
        if (certificateType == 100) {
            // The flag is read with a default of true and then cleared straight away, so the
            // preview dialog appears at most once per certificate type while the stored value
            // lasts.
            firstPreview = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            firstPreview = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (firstPreview) {

            // The preview dialog is created once and reused, and it is shown only while the
            // fragment manager is alive and the dialog is not already added.
            if (previewFragment == null) {
                previewFragment = new CertificateResultPreviewDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !previewFragment.isAdded()) {
                previewFragment.showWithType(getSupportFragmentManager(), "preview", certificateType);
            }
        }

    }

    /**
     * 裁剪bitmap到mask部分
     */
    private void cropBitmapToMask(Bitmap inMemoryBitmap) {
        // A null frame is ignored, so nothing is saved or compressed.
        if (inMemoryBitmap == null) {
            return;
        }
        // Get the mask view's rect coordinates
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        if (maskRect != null) {
            // 将需要裁剪的坐标转换为实际在bitmap上的位置,考虑到surfaceView的大小和bitmap的大小不一样
            float leftPercent = maskRect.left * 1.0f / newMaskViewWidth;
            float topPercent = maskRect.top * 1.0f / newMaskViewHeight;
            float rightPercent = maskRect.right * 1.0f / newMaskViewWidth;
            float bottomPercent = maskRect.bottom * 1.0f / newMaskViewHeight;
            int left = (int) (inMemoryBitmap.getWidth() * leftPercent);
            int top = (int) (inMemoryBitmap.getHeight() * topPercent);
            int right = (int) (inMemoryBitmap.getWidth() * rightPercent);
            int bottom = (int) (inMemoryBitmap.getHeight() * bottomPercent);
            Rect cropRect = new Rect(left, top, right, bottom);
            // The crop starts at the scaled left and top corner and takes the scaled width and
            // height, so a mask of 100 to 900 in that 1000 px view becomes 200 to 1800 on the 2000
            // px bitmap.
            Bitmap bitmap = Bitmap.createBitmap(inMemoryBitmap, left, top, cropRect.width(), cropRect.height());
            // The crop is saved to the shared picture file, and that same file is passed into the
            // compress, token and recognize chain used for gallery images.
            ImageUtils.save(bitmap, FileHelper.getPicFile(this), Bitmap.CompressFormat.JPEG);
            compressImage(FileHelper.getPicFile(this));
        }
    }
}
