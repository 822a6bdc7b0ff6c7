/*
 * Runs a capture, crop and identify screen: a camera frame or a gallery pick is loaded into
 * cropView, the user crops it, and the crop is sent for recognition before a result screen opens.
 * Confirming a crop starts a chain of callbacks, each step calling the next: saveCroppedImage,
 * compressPhoto, ensureAccessToken, identifyPhoto. photoFile is the shared path that the save
 * writes and identification reads. loadingDialog is shown when the save starts and is closed by a
 * failure branch or by the recognition reply.
 */
package app.audit.identify.camera;

import app.identify.error.IdentifyError;
import app.identify.dialog.loading.LoadingDialog;
import app.permission.dialog2.StoragePermissionDialog;
import app.crop.overlay.CropView;
import app.crop.overlay.CropOverlayView;
import app.idcard.scan.CameraPreviewView;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralDataBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdentifyResponse;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.toolkit.ImageCompressor;
import app.toolkit.FileHelper;

import app.i18n.NotNull;

import app.client.HistoryDbManager;
import app.client.ImagePicker;
import app.client.IdentifyManager;
import app.client.AdInstance;

import compress.RenameListener;

import callback.FileCallback;
import callback.OcrCallback;
import app.callback.ResultCallback;

import app.camera.CameraController;

import app.history.dao.IdentifyRecord;

import app.location.LocationItem;

import callback.AlbumPermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Swaps two view states by visibility: takePictureContainer for shooting and cropContainer for
 * cropping. showCropView and showCameraMode switch between them, and the preview callback also
 * hides the camera container.
 */
public class IdentifyCameraActivity extends BaseActivity {

    //拍照
    private CameraPreviewView cameraView;
    private ImageView lightButton;

    private ConstraintLayout takePictureContainer;
    //裁剪
    private CropView cropView;
    private ImageView displayImageView;
    private CropOverlayView cropOverlay;

    /**
     * Destination of the cropped JPEG. It is set once in init, rewritten on every confirm, and its
     * absolute path is what identifyImage and the result bean receive.
     */
    private File photoFile;
    private ConstraintSet constraintSet;

    private ConstraintLayout cropContainer;
    private TextView confirmText;
    private ImageView backButton;
    private Handler handler = new Handler();
    private ImageView takePhotoButton;

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    @Override
    public void onInitView(@Nullable @NotNull Bundle bundle) {
        // The order matters: bindEvents attaches listeners to the views that initViews looks up,
        // so calling it first would leave those fields null.
        initViews();
        bindEvents();
        init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }


    private void init() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        // FileHelper supplies the path, and the file is reused for every capture during this
        // activity's life.
        photoFile = FileHelper.getPicFile(this);
    }

    private void initViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);


        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        cropOverlay = findViewById(R.id.overlay_view);

        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // Looked up inside cropContainer, so tv_confirm resolves to the crop panel's button rather
        // than any other view with that id.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);

        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);

    }


    private void compressPhoto() {
        //压缩文件
        ImageCompressor.compress(this, photoFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    String picPath = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    ensureAccessToken();
                }
            }

            @Override
            public void error(Throwable e) {
                // A compression error ends the chain here, so the loading dialog must be closed in
                // this branch.
                String errorMsg = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(errorMsg);
                dismissLoading();
            }
        }, new RenameListener() {
            @Override
            public String getFileName(String fileName) {
                return "pic" + ".jpg";
            }
        });
    }


    private void closePage() {
        finish();
    }


    private void confirmCrop() {
        // 关闭闪光灯
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCroppedImage();
    }

    private LoadingDialog loadingDialog;

    /**
     * The dialog is created once and reused. The isAdded check stops a second show while it is
     * already up, and the destroyed check avoids showing on a torn-down fragment manager.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void saveCroppedImage() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread. The cast works because the confirm listener has just put a
                // Bitmap into displayImageView with setImageBitmap.
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.JPEG);

            }

            @Override
            public void onSuccess(Boolean isSave) {
                // A null result is treated the same as false: it counts as a failed save.
                if (isSave != null && isSave) {
                    compressPhoto();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // A save that throws ends as a failed one: the toast shows and the loading closes.
                onSuccess(false);
            }

        });
    }

    /**
     * Inserts one history row, of type 2 and stamped with the current time, on an IO thread. The
     * callback fires with null after both success and failure, so a failed insert never blocks
     * identification.
     */
    private void saveRecord(ResultCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryDbManager.getInstance().getRecordDao().insert(record);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    private void identifyPhoto() {
        //开始识别
        saveRecord(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Runs only after the history insert has finished or failed. It sends code 13, the
                // saved crop's path and an empty LocationItem, and the reply comes back through
                // OcrCallback.
                IdentifyManager.getInstance().identifyImage(13, photoFile.getAbsolutePath(), new LocationItem(), new OcrCallback<IdentifyResponse>() {

                    @Override
                    public void onSuccess(IdentifyResponse dataResult) {
                        // Both reply branches close the loading dialog first, because this is the
                        // last step of the chain.
                        dismissLoading();
                        // Only the max-data bean is used. A null response, or one without max
                        // data, shows the no-result toast.
                        if (dataResult != null && dataResult.getMaxData() != null) {
                            String message = "dataResult--->" + dataResult.toString();
                            GeneralDataBean bean = dataResult.getMaxData();
                            // The bean carries the local image path so the result screen gets the
                            // cropped picture with the data.
                            bean.setOriginFilePath(photoFile.getAbsolutePath());
                            openResult(bean);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onError(IdentifyError error) {
                        dismissLoading();
                        if (error != null) {
                            // For example, code 5 with message "x" shows "errorCode:5,errorMsg:x".
                            String errorMessage = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                            ToastUtils.showShort(errorMessage);
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    private void setupTakePictureCallback() {
        if (cameraView != null) {
            // The captured frame arrives here rather than from takePicture's return. A null bitmap
            // is ignored, which leaves the screen in camera mode, and the rotation degrees are not
            // used.
            cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {
                @Override
                public void onPreviewFrame(Bitmap cropBitmap, int mDegrees) {
                    if (cropBitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(cropBitmap);
                        showCropView();
                    }
                }
            });
        }
    }



    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // Android 13 and later ask for READ_MEDIA_IMAGES, while older versions use the storage
            // permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // If the permission list is null or empty, the tap does nothing.
            if (permissions != null && permissions.length > 0) {
                boolean isGranted = PermissionUtils.isGranted(permissions);
                if (isGranted) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    //开通相册权限
                    showAlbumPermission();
                }
            }
        }
    };

    private StoragePermissionDialog albumPermissionDialog;

    private void showAlbumPermission() {
        // Built once and kept. Its callback opens the picker only when toSetting is true;
        // otherwise the dialog closes with no further action.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean toSetting) {
                    if (toSetting) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }


    private boolean isBusy = false;
    /**
     * Toggles the flash: mode 0 becomes 1, and any other value, 1 or otherwise, becomes 0. The
     * icon is then synced.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //闪光灯
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                // Nothing is returned here; the bitmap is delivered later through the callback set
                // in setupTakePictureCallback.
                cameraView.takePicture();
            }
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the crop source before going back, so the next crop starts from a new capture
            // or pick.
            cropView.setFilePath(null);
            showCameraMode();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay's frame rectangle chooses the region. The cropped bitmap is put into
            // displayImageView because saveCroppedImage reads its source from there.
            Rect rect = cropOverlay.getFrameRect();
            Bitmap cropBmp = cropView.crop(rect);
            displayImageView.setImageBitmap(cropBmp);
            confirmCrop();

        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap asks cropView for a 90-degree rotation.
                cropView.rotate(90);
            }
        }
    };


    private void bindEvents() {
        setupTakePictureCallback();
        //闪光灯监听
        lightButton.setOnClickListener(flashClickListener);

        //打开相册
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);

        //拍了一张照片
        takePhotoButton.setOnClickListener(takePhotoClickListener);


        if (cropContainer != null) {
            // This screen hides the language choice row of the shared crop panel.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);

            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);

            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);

            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);

        }

        //退出
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void ensureAccessToken() {
        // Token kind 2 is checked first. If it has expired, identification waits until a new token
        // has been requested successfully; if not, it starts at once.
        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, new FileCallback() {
                @Override
                public void error() {
                    // A failed token request ends the chain, so the loading dialog is closed here.
                    FileCallback.handleError(this);
                    dismissLoading();
                }

                @Override
                public void success() {
                    identifyPhoto();
                }
            });
        } else {
            identifyPhoto();
        }
    }


    private void updateFlashIcon() {
        // Mode 1 shows the on icon, and every other mode shows the off icon.
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 4000 carries a gallery pick. Its URI is turned into a file path for cropView, and
        // then crop mode opens.
        if (requestCode == 4000) { // 选择相册
            if (resultCode == RESULT_OK) {
                // 获取选择的图片路径
                // 处理图片
                Uri selectedImageUri = data.getData();
                String imagePath = getRealPathFromUri(selectedImageUri);
                cropView.setFilePath(imagePath);
                showCropView();
            }
        } else if (requestCode == 3000) {
            //权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean storagePermission = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (storagePermission) {
                    //选择图片
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                boolean storagePermission = PermissionUtils.isGranted(PermissionConstants.STORAGE);
                if (storagePermission) {
                    //选择图片
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * Queries the content resolver for the URI. If the query throws or gives no cursor, the URI's
     * own path is used instead. Otherwise the first row's DATA column is read, and any error there
     * leaves the result null. The cursor is closed in every case once it exists.
     */
    private String getRealPathFromUri(Uri uri) {
        String result = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            result = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Every entry into crop mode turns the flash off, hides the back button and the camera
     * container, and shows the crop panel.
     */
    private void showCropView() {
        //关闭闪光灯
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        //需要让crop设置圈范围
        cropOverlay.initFrameRect(cropOverlay.getMeasuredWidth(), cropOverlay.getMeasuredHeight());
        cropOverlay.invalidate();
    }

    private void openResult(GeneralDataBean bean) {
        // The bean travels under the "resultData" extra. Calling finish afterwards means pressing
        // back on the result screen does not return to this camera.
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        intent.putExtra("resultData", bean);
        startActivity(intent);
        finish();
    }

    private void showCameraMode() {
        // Flash mode is left unchanged here; only the icon is synced to it.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void dismissLoading() {
        // Dismisses only if the dialog is added, so calling it when nothing is showing, or twice
        // in a row, does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
