/*
 * Captures a photo from the camera preview or picks one from the album, then sends it for plant
 * (type 4) or animal (type 5) identification. The launching intent supplies the type, and any
 * other value closes the screen. The radio group can switch the type later. A camera shot is saved
 * as pic.jpeg in a folder under the app's files directory, while an album pick arrives through
 * onActivityResult. Both paths then run compressImage, then checkAccessToken, then uploadImage,
 * which puts the result in MemoryCache and opens AuditResultActivity. One loading dialog stays up
 * across that whole chain, and a daily-count check gates both capture buttons.
 */
package app.audit.identify.camera;

import app.identify.error.IdentifyError;
import app.identify.dialog.permission.IdentifyLoadingDialog;
import app.permission.dialog2.StoragePermissionDialog;
import app.idcard.scan.CameraPreviewView;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.BaseResultBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.toolkit.ImageCompressor;
import app.toolkit.MemoryCache;

import app.camera.CameraController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.client.AdInstance;
import app.client.ImagePicker;
import app.client.HistoryDbManager;
import app.client.IdentifyManager;

import callback.FileCallback;
import callback.OcrCallback;

import parser.AdCallbacks;

import event.AppEvent;

import app.i18n.Nullable2;

import callback.AlbumPermissionCallback;

import compress.RenameListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核识别界面
 */
public class AuditIdentifyActivity extends BaseActivity {

    private static final String TAG = AuditIdentifyActivity.class.getSimpleName();
    private ImageView closeButton;
    private ImageView tipView;
    private ImageView takePicButton;
    private ImageView albumButton;
    /**
     * Pending hide of the tip image, kept so showTip can cancel it and a quick second toggle still
     * gets its full two seconds of visibility.
     */
    private TimerTask hideTask;
    /**
     * Created lazily by showTip and reused for every later tip, so all hide tasks run on one timer
     * thread.
     */
    private Timer timer;
    private IdentifyLoadingDialog loadingDialog;

    private StoragePermissionDialog permissionDialog;
    private CameraPreviewView cameraView;
    /**
     * Set in onInitView to <files dir>/audit/identify; it holds the saved camera shot and the
     * compressed outputs, and it is null until onInitView passes the type check.
     */
    private String cacheDir;
    /**
     * Stays -1 until read from the intent; after onInitView it is 4 or 5, and it keys both the
     * daily-limit check and the identify request.
     */
    private int identifyType = -1;
    /**
     * Written by the compress success callback and read by uploadImage and the result page launch,
     * so it always refers to the most recently compressed photo.
     */
    private File photoFile;

    private RadioGroup radioGroup;

    private void init() {
        // Runs after setupListeners, so when check() changes the selected button the listener
        // fires, which stores the type and shows the tip.
        switch (identifyType) {
            case 4:
                radioGroup.check(R.id.rb_plant);
                break;
            case 5:
                radioGroup.check(R.id.rb_animal);
                break;
        }
    }

    /**
     * 启动识别审核页面
     *
     * @param context 上下文
     */
    public static void start(Context context, int identifyType) {
        // A null context returns silently and starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuditIdentifyActivity.class);
        // Read back in onInitView with a default of -1, which finishes the screen.
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * 监听事件
     */
    private void setupListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::closePage);
        // 打开相册按钮点击事件
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
        // 拍照按钮点击事件
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicClicked);

        // Maps the checked button to the type; any other id leaves identifyType unchanged but
        // still shows the tip for the current type.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_animal) {
                    identifyType = 5;
                    // showTip picks the same animal image again from identifyType, so this line
                    // and showTip agree.
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (i == R.id.rb_plant) {
                    identifyType = 4;
                }
                showTip();
            }
        });
    }

    private void closePage() {
        finish();
    }

    /**
     * 从相册中选择
     */
    private void onAlbumClicked() {
        // 检查每日识别次数，是否超出
        if (isDailyLimitReached()) return;
        // The count check comes first, so no permission prompt appears once today's limit is used
        // up.
        requestStoragePermission();
    }

    /**
     * 拍照按钮:点击识别
     */
    private void onTakePicClicked() {
        // 检查每日识别次数，是否超出
        if (isDailyLimitReached()) return;
        // 处理拍照逻辑
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 检查每日识别次数，是否超出
     *
     * @return true：超出；false：未超出
     */
    private boolean isDailyLimitReached() {
        // A true result means the per-type count for today is used up, and both capture paths stop
        // here with a centered toast.
        if (HistoryDbManager.getInstance().hasEnoughScansToday(identifyType)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    private void requestStoragePermission() {
        String[] permissions;
        // From API 33 (Android 13) onward, reading photos needs READ_MEDIA_IMAGES instead of the
        // legacy storage permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // With no permission to check, the album is not opened.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        if (PermissionUtils.isGranted(permissions)) {
            // 已经有读写权限，打开相册
            ImagePicker.getInstance().pickImage(this);
        } else {
            // 没有权限，需要请求权限
            showPermissionDialog();
        }
    }


    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        // The dialog is reused across taps, so the callback is set again each time before the
        // dialog is shown.
        permissionDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    ImagePicker.getInstance().pickImage(AuditIdentifyActivity.this);
                }
            }
        });
        // Showing a fragment through a destroyed manager would throw, so the method returns
        // quietly here.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // The isAdded check keeps a double tap from adding the same dialog fragment twice.
        if (!permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK is handled; cancelled or other results are
        // ignored.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // If this resolves to null or a path with no file behind it, compressImage returns
                // before showing loading.
                String path = getRealPathFromUri(uri);
                // 分辨率预处理
                compressImage(path);
            }
        }
    }

    /**
     * Turns a picked content Uri into a file path. A failed or null query falls back to
     * uri.getPath(). Otherwise it reads the DATA column of the first row, and any exception while
     * reading yields null.
     */
    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both the return and the exception path, so the cursor is closed either way.
            cursor.close();
        }
        return null;
    }

    /**
     * 进入上传流程
     */
    private void checkAccessToken() {
        // 判断是否过期（如果过期，则需要更新token，再重试识别图片）
        if (AdInstance.getInstance().isTokenExpired(2)) {
            // When the token is expired, a new one is requested first, and the upload runs only
            // from the success callback.
            AdInstance.getInstance().requestAccessToken(2, new FileCallback() {
                @Override
                public void success() {
                    // 正常上传
                    uploadImage();
                }

                @Override
                public void error() {
                    // The upload never runs on this path, so loading must be dismissed here to end
                    // the chain.
                    FileCallback.handleError(this);
                    dismissLoading();
                }
            });
        } else {
            // 正常上传
            uploadImage();
        }
    }

    /**
     * 上传图片进行识别
     */
    private <T extends BaseResultBean> void uploadImage() {
        if (photoFile == null) {
            return;
        }

        AdCallbacks callback = new AdCallbacks();
        IdentifyManager.getInstance().identifyImage(identifyType, photoFile.getAbsolutePath(), callback, new OcrCallback<T>() {

            @Override
            public void onSuccess(T result) {
                // The result is stored under this key before the result page starts, and that page
                // receives only the photo path and type.
                MemoryCache.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
                AuditResultActivity.start(AuditIdentifyActivity.this, photoFile.getAbsolutePath(), identifyType);
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // A non-null error shows its code and message; a null error shows the generic
                    // failure string.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    /**
     * 压缩图片尺寸
     *
     * @param imagePath 图片路径
     */
    private void compressImage(String imagePath) {
        // A missing file returns before showLoading, so no dialog is left open.
        if (!FileUtils.isFileExists(imagePath)) {
            return;
        }

        final File sourceFile = FileUtils.getFileByPath(imagePath);

        // Loading stays visible across compression, token refresh and upload. It is dismissed on
        // compress error, token refresh error, or on upload success or error.
        showLoading();
        ImageCompressor.compress(AuditIdentifyActivity.this, sourceFile, cacheDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {

                // 保存
                photoFile = file;
                // When the compressor hands back the source file unchanged, the source is copied
                // into cacheDir. For example, an album file a.jpg becomes <cacheDir>/a.jpg. If the
                // copy fails, photoFile stays the original path.
                if (file.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    String filePath = cacheDir + "/" + sourceFile.getName();
                    File outFile = new File(filePath);
                    if (FileUtils.copy(sourceFile, outFile)) {
                        photoFile = outFile;
                    }
                }
                checkAccessToken();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();
            }
        }, new RenameListener() {
            @Override
            public String getFileName(String imgPath) {
                // Names the compressed output. A camera shot at <cacheDir>/pic.jpeg gets a name
                // like pic_yyyy_MM_dd_HH_mm_ss.jpeg, an album file keeps its own name, and a
                // vanished source gets <current millis>.jpeg.
                if (FileUtils.isFileExists(sourceFile)) {
                    // Every camera shot reuses the fixed name pic.jpeg, so the timestamp keeps
                    // successive compressed outputs from overwriting each other.
                    if (sourceFile.getAbsolutePath().equals(cacheDir + "/" + "pic.jpeg")) {
                        SimpleDateFormat s = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        return "pic_" + TimeUtils.getNowString(s) + ".jpeg";
                    }
                    return sourceFile.getName();
                }
                return TimeUtils.getNowMills() + ".jpeg";
            }
        });
    }

    //显示提示图片，2秒后隐藏
    private void showTip() {
        if (hideTask != null) {
            hideTask.cancel();
        }
        // Types other than 4 or 5 leave the current image in place but still show it.
        switch (identifyType) {
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
        }
        tipView.setVisibility(View.VISIBLE);
        if (timer == null) {
            timer = new Timer();
        }
        hideTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer thread, so the visibility change is posted to the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> tipView.setVisibility(View.INVISIBLE));
            }
        };
        timer.schedule(hideTask, 2000);
    }

    //加载loading
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new IdentifyLoadingDialog();
        }

        // The isAdded check avoids adding the dialog twice; a destroyed fragment manager skips
        // showing the dialog entirely.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    //销毁loading
    private void dismissLoading() {
        // Can be called from any end of the chain without first checking whether the dialog is
        // showing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onInitView, so the subscriber goes away with the
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Events with a null or empty type are ignored.
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        // A request from elsewhere in the app to return to the index closes this screen.
        if (event.type.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    /**
     * 获取状态栏颜色
     *
     * @return int
     */
    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }


    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Any type other than plant (4) or animal (5) finishes the screen before views are bound.
        if (identifyType != 5 && identifyType != 4) {
            // 参数非法
            finish();
            return;
        }
        cacheDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        // createOrExistsDir also makes any missing parent folders.
        if (!FileUtils.isFileExists(cacheDir)) {
            FileUtils.createOrExistsDir(cacheDir);
        }

        // Views must be bound first, because setupListeners and init both dereference them.
        bindViews();
        setupListeners();
        init();
    }

    /**
     * 绑定界面中的组件
     */
    private void bindViews() {
        // 获取界面中的组件
        closeButton = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        radioGroup = findViewById(R.id.rg_group);
        takePicButton = findViewById(R.id.iv_take_pic);
        // 相册
        albumButton = findViewById(R.id.iv_album);
        // Routes each captured frame to previewCallback, which starts the compress and upload
        // chain.
        cameraView.setTakePictureCallBack(previewCallback);
    }

    /**
     * Receives the captured bitmap (the frames argument is not used), saves it as JPEG at the
     * fixed capture path and compresses that file; if saving fails, nothing further happens and no
     * loading is shown.
     */
    private CameraController.PreviewCallback previewCallback = new CameraController.PreviewCallback() {
        @Override
        public void onPreviewFrame(Bitmap data, int frames) {
            // The folder is ensured again because it may have been removed since onInitView
            // created it.
            FileUtils.createOrExistsDir(cacheDir);
            final File file = new File(cacheDir + "/" + "pic.jpeg");
            if (ImageUtils.save(data, file, Bitmap.CompressFormat.JPEG)) {
                compressImage(file.getAbsolutePath());
            }
        }
    };
}
