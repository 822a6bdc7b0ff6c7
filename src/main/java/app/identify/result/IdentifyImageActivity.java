/*
 * Runs a capture-then-crop flow that sends one image to a remote recognizer for one of four
 * categories (ids 5, 3, 4, 6) and opens IdentifyResultActivity with the parsed result. A picture
 * enters either from the camera callback set in setupCameraCallback or from the gallery result in
 * onActivityResult. In both cases it is loaded into cropView and crop mode is shown. Confirming
 * chains confirmCrop, returnToCamera, saveCroppedImage (IO thread), compressImage,
 * startRecognition and sendRecognitionRequest, with a loading dialog open throughout. identifyType
 * and selectedIndex are shared state: they are set from the launching Intent, kept in step by the
 * horizontal type list, and read by the tip, parser choice and statistics code. All visibility
 * switching goes through the single parentConstraints snapshot.
 */
package app.identify.result;

import com.scan.yiliangscan.R;
import app.identify.error.IdentifyError;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.pub.identify.ui.widget.layoutmanager.CenterSmoothLayoutManager;
import app.identify.dialog.loading.LoadingDialog;
import app.permission.dialog2.StoragePermissionDialog;
import app.identify.adapter2.IdentifyTypeAdapter2;
import app.crop.overlay.CropView;
import app.crop.overlay.CropOverlayView;
import app.idcard.scan.CameraPreviewView;
import app.model2.IdentifyTypeItem;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CarResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.BaseResultBean;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.toolkit.MemoryCache;
import app.toolkit.FileHelper;
import app.toolkit.ImageCompressor;

import app.camera.CameraController;

import callback.AlbumPermissionCallback;

import app.ads3.AdSdkManager;

import app.client.IdentifyManager;
import app.client.ImagePicker;
import app.client.PromptCounter;
import app.client.AdInstance;

import parser.ResultParser;
import parser.AdCallbacks;
import parser.CarResultParser;

import callback.FileCallback;
import callback.OcrCallback;

import compress.RenameListener;

import adrequest.AdRequestBuilder;

import app.i18n.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义图片识别Activity
 */
public class IdentifyImageActivity extends BaseActivity {
    private static final String TAG = IdentifyImageActivity.class.getSimpleName();
    /**
     * Besides the tip and list selection, it picks the result parser: 6 uses the car parser and
     * every other value uses the general one. selectType, parseIntent and the widget branch of
     * parseIntent overwrite it.
     */
    private int identifyType = -1;  // 当前识别类型，默认为-1表示未指定
    private ConstraintLayout parentLayout;  // 主布局容器
    /**
     * Cloned once in findViews. showTipForType, hideTipView, showCamera and showCropView all edit
     * this one set and call applyTo, so each apply also re-pushes the visibility last stored for
     * the other view.
     */
    private ConstraintSet parentConstraints;  // 主布局约束集
    private ImageView backButton;   // 返回按钮
    private CameraPreviewView cameraView;  // 相机预览视图
    private ImageView flashButton;   // 闪光灯开关按钮
    private ImageView albumButton;  // 相册按钮
    private ImageView takePicButton;  // 拍照按钮
    private RecyclerView typeRecyclerView;  // 识别类型选择列表
    private ConstraintLayout tipLayout;  // 提示信息布局
    private ImageView typeTipIcon;  // 类型提示图标
    private TextView typeTipText;  // 类型提示文本
    private ConstraintLayout bottomLayout;  // 底部布局（控制按钮区域）
    private ConstraintSet bottomConstraints;  // 底部布局约束集

    // 图片裁剪相关视图
    private ConstraintLayout cropContainer;  // 裁剪容器
    private LinearLayout languageTypeLayout;  // 语言类型布局（当前已隐藏）
    private CropView cropView;  // 裁剪视图
    private CropOverlayView overlayView;   // 裁剪覆盖视图（显示裁剪框）
    private LinearLayout cancelButton;   // 取消按钮（重新拍照）
    private LinearLayout rotateButton;  // 旋转按钮
    private TextView confirmText;  // 确认裁剪文本
    private ImageView displayImageView;  // 显示裁剪后图片的视图
    /**
     * parseIntent only ever sets this to true, for the "shortcut" and "appWidget" sources; a later
     * Intent without a source leaves it unchanged.
     */
    private boolean fromExternal;  // 标记是否从外部启动（如快捷方式、小部件）
    /**
     * Obtained from FileHelper.getPicFile in init. saveCroppedImage writes the cropped JPEG here,
     * and compressImage reads it as input.
     */
    private File imageFile;  // 临时图片文件
    private StoragePermissionDialog albumTipsDialog;  // 相册权限提示对话框

    // 数据相关
    private List<IdentifyTypeItem> typeList;  // 识别类型数据列表
    private IdentifyTypeAdapter2 typeAdapter;  // 识别类型适配器
    /**
     * An index into typeList, not a type id. It stays -1 until restoreTypeSelection finds the item
     * whose id equals identifyType. selectType calls typeList.get(selectedIndex), so it must be a
     * valid index before any tap.
     */
    private int selectedIndex = -1;  // 当前选中的索引

    // 图标资源数组（与typeNameIds对应）
    private int[] typeIconIds = new int[]{  // 类型图标资源ID数组
            R.drawable.pub_identify_4_animal_icon,  // 动物图标
            R.drawable.pub_identify_4_fruit_icon,   // 水果图标
            R.drawable.pub_identify_4_plant_icon,   // 植物图标
            R.drawable.pub_identify_4_car_icon      // 车辆图标
    };

    // 名称资源数组（与typeIconIds对应）
    private int[] typeNameIds = new int[]{  // 类型名称资源ID数组
            R.string.pub_identify_animal,  // 动物名称
            R.string.pub_identify_fruit,   // 水果名称
            R.string.pub_identify_plant,   // 植物名称
            R.string.pub_identify_car      // 车辆名称
    };

    // 布局管理器
    private CenterSmoothLayoutManager typeLayoutManager;  // 类型选择列表的居中布局管理器
    /**
     * Read from the "typeIds" extra. It only filters which of the default types appear; its order
     * is ignored. When null, initTypeList falls back to IdentifyManager.defaultTypeIds.
     */
    private int[] requestedTypeIds;                       // 请求支持的类型 ID 列表

    // 类型ID：动物 5，水果 3，植物 4，车辆 6
    private int[] defaultTypeIds = {5, 3, 4, 6};  // 默认支持的类型 ID 列表

    private LoadingDialog loadingDialog;  // Loading 加载对话框

    /**
     * Replaced on every showTipForType call after the previous one is cancelled, so only the
     * newest tip's countdown hides the tip.
     */
    private TimerTask hideTipTask;  // 隐藏提示任务（定时器任务）
    /**
     * Created lazily and reused for every tip. Its tasks run on the Timer's own background thread,
     * not the UI thread.
     */
    private Timer hideTipTimer;  // 隐藏提示定时器

    @Override
    public int getLayoutId() {  // 获取布局资源ID
        return R.layout.pub_identify_4_activity_identify_img;  // 返回当前Activity的布局资源
    }

    @Override
    public int getStatusBarColor() {  // 获取状态栏颜色
        return getResources().getColor(R.color.pub_identify_ffffffff);  // 返回白色状态栏
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    /**
     * Order matters: parseIntent must set identifyType before the -1 check. findViews must fill
     * the view fields before bindClickListeners and init dereference them. init builds the type
     * list, which needs typeRecyclerView.
     */
    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {  // 初始化视图
        // 设置系统UI标志，使状态栏适配界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // 仅在Android 6.0及以上版本生效
            // LAYOUT_FULLSCREEN lets content draw beneath the status bar. LIGHT_STATUS_BAR
            // switches to dark icons to suit the white bar colour from getStatusBarColor.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);  // 设置浅色状态栏和全屏布局
        }

        parseIntent();  // 解析Intent参数，获取识别类型等参数
        // Leaving here means no views are looked up and no listeners are bound, so nothing else in
        // the class runs for this instance.
        if (identifyType == -1) {  // 如果没有指定识别类型
            finish();  // 结束Activity
            return;  // 直接返回，不继续执行
        }
        findViews();  // 查找并初始化所有UI组件
        bindClickListeners();  // 绑定点击事件监听器
        init();  // 初始化数据
    }

    /**
     * 初始化方法
     */
    private void init() {
        // 初始化图片文件
        imageFile = FileHelper.getPicFile(this);  // 获取图片文件

        // 初始化类型列表数据
        initTypeList();  // 初始化识别类型列表

        // The counter decides from the two keys whether to fire the ad action for place
        // "plant_function_interaction". It passes a null callback, so nothing in this class waits
        // on the ad.
        if (PromptCounter.getInstance().shouldShowPrompt("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder builder = new AdRequestBuilder(this);  // 创建广告请求构建器
            builder.setPlaceId("plant_function_interaction");  // 设置广告位ID
            AdSdkManager.getAdService().launchAction(builder, null);  // 发起广告请求
        }
    }

    /**
     * 绑定点击事件监听器
     */
    private void bindClickListeners() {
        // 设置拍照回调
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(backButton, () -> {  // 绑定返回按钮点击事件
            exitPage();  // 返回上一页面
        });

        QfqFunctionUtil.setClickEvent(flashButton, () -> {  // 绑定闪光灯按钮点击事件
            toggleFlash();  // 切换闪光灯状态
        });

        QfqFunctionUtil.setClickEvent(albumButton, () -> {  // 绑定相册按钮点击事件
            openAlbum();  // 打开相册
        });

        QfqFunctionUtil.setClickEvent(takePicButton, () -> {  // 绑定拍照按钮点击事件
            takePhoto();  // 执行拍照操作
        });

        QfqFunctionUtil.setClickEvent(cancelButton, () -> {  // 绑定取消按钮点击事件（重新拍照）
            retakePhoto();  // 重新拍照
        });

        QfqFunctionUtil.setClickEvent(confirmText, () -> {  // 绑定确认按钮点击事件（确认裁剪）
            confirmCrop();  // 确认裁剪操作
        });

        QfqFunctionUtil.setClickEvent(rotateButton, () -> {  // 绑定旋转按钮点击事件
            rotateCropView();  // 执行裁剪图像旋转操作
        });
    }

    /**
     * 设置拍照回调
     */
    private void setupCameraCallback() {
        // The result of takePhoto's cameraView.takePicture arrives here asynchronously rather than
        // as a return value. The bitmap is handed straight to cropView, and the page switches to
        // crop mode.
        cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {
            @Override
            public void onPreviewFrame(Bitmap bitmap, int rotation) {
                cropView.setBitmap(bitmap);

                // View.post queues the matrix read on the UI thread after this callback returns,
                // giving cropView a chance to process the new bitmap first. The overlay then
                // receives that matrix through setData.
                cropView.post(() -> {
                    Matrix matrix = cropView.getMatrix();
                    if (overlayView != null && matrix != null) {
                        overlayView.setData(matrix);
                    }
                });

                showCropView();
            }
        });
    }

    /**
     * 查找并初始化所有视图组件
     */
    private void findViews() {
        // Every field used by bindClickListeners, init and the flow methods is assigned here;
        // calling those earlier would hit null views.
        parentLayout = findViewById(R.id.cl_parent);  // 找到主布局容器
        backButton = findViewById(R.id.iv_back);  // 找到返回按钮
        cameraView = findViewById(R.id.camera_view);  // 找到相机预览视图
        flashButton = findViewById(R.id.iv_flash);  // 找到闪光灯按钮
        albumButton = findViewById(R.id.iv_album);  // 找到相册按钮
        takePicButton = findViewById(R.id.iv_take_pic);  // 找到拍照按钮

        typeRecyclerView = findViewById(R.id.rv_identify_type);  // 找到识别类型列表
        tipLayout = findViewById(R.id.cl_tip);  // 找到提示信息布局
        typeTipIcon = findViewById(R.id.iv_type_tip_icon);  // 找到类型提示图标
        typeTipText = findViewById(R.id.tv_type_tip);  // 找到类型提示文本

        cropContainer = findViewById(R.id.crop_container);  // 找到裁剪容器
        languageTypeLayout = findViewById(R.id.ll_language_type);  // 找到语言类型布局（已隐藏）

        cropView = findViewById(R.id.crop_view);  // 找到裁剪视图
        overlayView = findViewById(R.id.overlay_view);  // 找到裁剪覆盖视图
        cancelButton = findViewById(R.id.ll_cancel);  // 找到取消按钮（重新拍照）
        rotateButton = findViewById(R.id.ll_rotate);  // 找到旋转按钮
        confirmText = findViewById(R.id.tv_confirm);  // 找到确认按钮文本
        displayImageView = findViewById(R.id.display_image_view);  // 找到显示图像视图

        // 绑定初始状态
        languageTypeLayout.setVisibility(View.GONE);  // 语言类型不可见（一直隐藏）

        bottomLayout = findViewById(R.id.cl_bottom);  // 找到底部布局

        // 初始化底部布局约束集
        bottomConstraints = new ConstraintSet();  // 创建底部约束集对象
        bottomConstraints.clone(bottomLayout);  // 克隆当前底部布局约束

        // 初始化主布局约束集
        parentConstraints = new ConstraintSet();  // 创建主约束集对象
        // Snapshot of the parent layout before any visibility edit. It serves as the base that
        // later setVisibility and applyTo calls modify.
        parentConstraints.clone(parentLayout);  // 克隆当前主布局约束
    }

    /**
     * 更新闪光灯图标
     */
    private void updateFlashIcon() {
        if (cameraView == null) return;  // 如果相机视图为空，直接返回

        // Only mode 1 shows the "on" icon; any other mode value shows the "off" icon.
        if (cameraView.getFlashMode() == 1) {  // 1 表示闪光灯打开
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);  // 设置为闪光灯打开图标
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);  // 设置为闪光灯关闭图标
        }
    }

    /**
     * 切换闪光灯状态
     */
    private void toggleFlash() {
        if (cameraView != null) {  // 如果相机视图存在
            // Mode 0 becomes 1, and any other mode becomes 0. The icon is refreshed afterwards
            // even when cameraView is null.
            if (cameraView.getFlashMode() == 0) {  // 当前闪光灯已关闭
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();  // 更新闪光灯图标
    }

    /**
     * 切换识别模式
     */
    private void selectType(int position) {
        // Tapping the already selected item returns early, so it neither re-scrolls nor re-shows
        // the tip.
        if (selectedIndex == position) return;  // 如果选中的是当前已选择的类型，无需更改

        // 取消当前选中的类型
        typeList.get(selectedIndex).setSelected(false);  // 取消当前选中的类型
        // The payload is passed through to the adapter's onBindViewHolder with payloads for a
        // partial rebind of the old item.
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");  // 通知适配器更新显示

        // 设置新的identifyType
        selectedIndex = position;  // 更新选中的索引
        typeList.get(position).setSelected(true);  // 设置为选中状态
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");  // 通知适配器更新

        // From here on the tip, statistics, parser choice and result page all use the newly tapped
        // type.
        identifyType = typeList.get(selectedIndex).getTypeId();  // 更新当前识别类型 ID

        // 平滑滚动，使选中项居中
        if (typeLayoutManager != null && typeRecyclerView != null) {
            // Scrolls with a fresh RecyclerView.State so the centering layout manager brings the
            // selected index to the middle.
            typeLayoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }

        showTipForType();  // 显示当前类型的浮窗提示
    }

    /**
     * 显示当前类型的提示，2秒后自动隐藏
     */
    private void showTipForType() {

        // Cancelling first stops an older countdown from hiding the tip that is about to be shown.
        if (hideTipTask != null) {
            hideTipTask.cancel();  // 如果存在之前的定时器任务，立即取消
        }

        String tipText = null;  // 提示文本
        int iconResId = 0;  // 图标资源 ID

        // Only ids 3 to 6 set text and icon. Any other value keeps whatever text and icon the tip
        // last showed, and the tip layout is still made visible.
        switch (identifyType) {  // 根据当前识别类型选择提示文本和图标
            case 5:  // 动物识别
                tipText = getString(R.string.pub_identify_animal_identify);  // 获取动物识别提示
                iconResId = R.drawable.pub_identify_4_animal_tip_icon;  // 获取动物识别图标
                break;

            case 3:  // 水果识别
                tipText = getString(R.string.pub_identify_fruit_identify);  // 获取水果识别提示
                iconResId = R.drawable.pub_identify_4_fruit_tip_icon;  // 获取水果识别图标
                break;

            case 4:  // 植物识别
                tipText = getString(R.string.pub_identify_plant_identify);  // 获取植物识别提示
                iconResId = R.drawable.pub_identify_4_plant_tip_icon;  // 获取植物识别图标
                break;

            case 6:  // 车辆识别
                tipText = getString(R.string.pub_identify_car_identify);  // 获取车辆识别提示
                iconResId = R.drawable.pub_identify_4_car_tip_icon;  // 获取车辆识别图标
                break;
        }

        // 设置提示文本和图标
        if (!StringUtils.isEmpty(tipText)) {
            typeTipText.setText(tipText);  // 将提示文本设置到视图
        }
        if (iconResId != 0) {
            typeTipIcon.setImageResource(iconResId);  // 将图标设置到图标视图
        }

        // 显示提示布局
        parentConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);  // 设置提示布局为可见状态
        parentConstraints.applyTo(parentLayout);  // 应用约束到父布局

        if (hideTipTimer == null) {
            hideTipTimer = new Timer();  // 创建定时器对象
        }
        // The task runs on the Timer thread, so hideTipView is posted to the UI thread, since
        // views must be changed there.
        hideTipTask = new TimerTask() {  // 创建定时器任务
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(()->{
                    hideTipView();  // 隐藏提示视图
                });

            }
        };

        // One-shot delay. Example: a type tapped at 0 s and another at 1.5 s cancels the first
        // task, and the tip hides at 3.5 s.
        hideTipTimer.schedule(hideTipTask, 2000);  // 2秒后执行隐藏视图的任务
    }

    /**
     * 隐藏提示布局
     */
    private void hideTipView() {
        // INVISIBLE keeps the tip's space in the layout, so hiding it does not shift the other
        // constrained views.
        parentConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);  // 设置提示布局为不可见状态
        parentConstraints.applyTo(parentLayout);  // 应用约束到父布局
    }

    /**
     * 显示相机预览（无特殊参数）
     */
    private void showCamera() {
        // Leaves crop mode. It is reached from retakePhoto, from the recognition success callback
        // and from onNewIntent, and calls releaseCamera on the preview view first.
        if (cameraView != null) {  // 如果相机视图存在

            cameraView.releaseCamera();
        }

        updateFlashIcon();  // 更新闪光灯图标
        // 隐藏裁剪容器
        parentConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);  // 隐藏裁剪容器

        parentConstraints.applyTo(parentLayout);  // 应用约束到父布局
    }

    /**
     * 显示裁剪视图
     */
    private void showCropView() {
        // Flash is forced to mode 0 whenever crop mode opens, whether the picture came from the
        // camera or the gallery.
        if (cameraView != null) {  // 如果相机视图存在
            cameraView.setFlashMode(0);  // 关闭闪光灯

            cameraView.startPreview();
        }

        updateFlashIcon();  // 更新闪光灯图标

        // 切换到裁剪模式
        parentConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);  // 显示裁剪容器
        parentConstraints.applyTo(parentLayout);  // 应用约束到父布局

        // The crop container is toggled between VISIBLE and INVISIBLE, never GONE, so the overlay
        // keeps a measured size from earlier layout passes to size the frame.
        overlayView.initFrameRect(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());  // 初始化裁剪框
        overlayView.invalidate();  // 刷新覆盖视图
    }

    /**
     * 重新拍照
     */
    private void retakePhoto() {
        // Sent as the "scan_use_function" event with desc "chongPai"; it is skipped when the type
        // has no name.
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }

        // Dropping the bitmap clears the cropped picture before the camera view is shown again.
        cropView.setBitmap(null);  // 清空裁剪视图

        // 重新显示相机预览
        showCamera();  // 显示相机预览
    }

    /**
     * 确认裁剪并使用当前图片
     */
    private void confirmCrop() {
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "complete")
                    .send();
        }

        // The overlay's frame rectangle, set up against the matrix cropView supplied earlier,
        // decides which region cropView.cropBitmap returns.
        Rect frameRect = overlayView.getFrameRect();  // 获取裁剪框矩形
        Bitmap resultBitmap = cropView.cropBitmap(frameRect);  // 裁剪位图

        // This view is the hand-off point: saveCroppedImage reads the bitmap back from its
        // drawable instead of receiving it as a parameter.
        displayImageView.setImageBitmap(resultBitmap);  // 将裁剪后的图片显示到显示视图

        // The page stays in crop mode from here until the recognition callback calls showCamera.
        returnToCamera();  // 关闭闪光灯并保存图片
    }

    /**
     * 旋转裁剪图像
     */
    private void rotateCropView() {
        // Each tap adds a quarter turn, so four taps return the picture to its starting
        // orientation.
        cropView.rotate(90);  // 旋转90度
    }

    /**
     * 关闭闪光灯后保存裁剪图片
     */
    private void returnToCamera() {
        // 关闭闪光灯
        if (cameraView != null) {  // 如果相机视图存在
            cameraView.setFlashMode(0);  // 关闭闪光灯
        }
        updateFlashIcon();  // 更新闪光灯图标

        saveCroppedImage();  // 保存裁剪完成的位图并开始识别
    }

    /**
     * 保存裁剪完成的位图并开始识别
     */
    private void saveCroppedImage() {

        // Stays open through save, compression, token refresh and the request. The error paths of
        // compressImage and startRecognition, plus both outcomes of sendRecognitionRequest,
        // dismiss it.
        showLoading();  // 显示加载对话框

        // ThreadUtils runs doInBackground on an IO pool and delivers onSuccess on the main thread,
        // so the later chain starts on the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // The cast holds because ImageView.setImageBitmap wraps the bitmap in a
                // BitmapDrawable. The view's drawable is read here from the background thread.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();  // 从显示图像获取 Bitmap
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);  // 保存为 JPEG 格式
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result shows a "recognition failed" toast and stops the
                // chain here.
                if (result != null && result) {
                    // 图片保存成功后压缩
                    compressImage();  // 压缩已保存的图像
                } else {
                    ToastUtils.showShort("识别失败");  // 显示识别失败提示
                }
            }
        });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        checkStoragePermission();
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        String[] permissions;  // 定义权限数组

        // From Android 13 on, only READ_MEDIA_IMAGES is asked for; older versions use the STORAGE
        // group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            permissions = new String[]{
                    "android.permission.READ_MEDIA_IMAGES"
            };
        } else {
            // Android 12及以下
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        // An empty permission list ends the tap silently, with neither the picker nor the dialog
        // shown.
        if (permissions == null || permissions.length <= 0) {  // 如果权限数组为空或长度为0
            return;  // 直接返回，不进行权限检查
        }

        // 检查权限是否已授权
        if (PermissionUtils.isGranted(permissions)) {
            // With permission already granted, the picker opens directly and the explanatory
            // dialog is skipped. Its result arrives in onActivityResult with request code 4000.
            ImagePicker.getInstance().pickImage(IdentifyImageActivity.this);
        } else {
            showAlbumPermissionTips();
        }
    }

    /**
     * 显示相册权限提示对话框
     */
    private void showAlbumPermissionTips() {
        // Built once per activity, so the callback attached here is the one used on every later
        // display.
        if (albumTipsDialog == null) {  // 如果权限提示对话框为空
            albumTipsDialog = new StoragePermissionDialog();  // 创建新的权限提示对话框
            albumTipsDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    // A denial does nothing further here.
                    if (isGranted) {
                        // 权限授予成功，打开相册
                        ImagePicker.getInstance().pickImage(IdentifyImageActivity.this);
                    }
                }
            });
        }

        // Showing a dialog fragment that is already added, or on a destroyed manager, would fail,
        // so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !albumTipsDialog.isAdded()) {
            albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 上报展示结果
     */
    private void reportShowResult() {
        // Same "scan_use_function" event as the other reporters, with desc "showResult". It is
        // called only for a result that passed validation.
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Reports desc "photograph" on every shutter tap, before the capture is known to succeed.
     */
    private void reportPhotographUsage() {
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        reportPhotographUsage();
        if (cameraView != null) {  // 如果相机视图存在
            // Asynchronous: the captured bitmap comes back through the callback registered in
            // setupCameraCallback.
            cameraView.takePicture();  // 执行拍照操作
        }
    }

    /**
     * 发起识别
     */
    private void startRecognition() {
        // 首先检查识别接口的 AccessToken 是否过期
        if (AdInstance.getInstance().isTokenExpired(2)) {
            // 如果 token 已过期，先获取 token
            AdInstance.getInstance().requestAccessToken(2, new FileCallback() {
                // Token type 2 is refreshed first, and the request goes out only after a
                // successful refresh.
                @Override
                public void success() {
                    // Token 获取成功后，直接发起识别请求
                    sendRecognitionRequest();  // 发送识别请求
                }

                @Override
                public void error() {
                    // A failed token refresh only closes the loading dialog; no toast is shown and
                    // the page stays in crop mode.
                    dismissLoadingDialog();  // 隐藏加载对话框
                }
            });
        } else {
            // Token 未过期，直接发起识别请求
            sendRecognitionRequest();  // 发送识别请求
        }
    }

    /**
     * 发送实际的识别请求
     */
    private <T extends BaseResultBean> void sendRecognitionRequest() {

        ResultParser resultParser;
        // Id 6 gets CarResultParser; ids 3, 4 and 5 all share the AdCallbacks parser.
        if (identifyType == 6) {  // 车辆识别
            resultParser = new CarResultParser();
        } else {
            resultParser = new AdCallbacks();
        }
        // The path sent is taken again from FileHelper.getPicFile(this), the same helper init used
        // to obtain imageFile.
        IdentifyManager.getInstance().identifyImage(identifyType, FileHelper.getPicFile(this).getAbsolutePath(), resultParser, new OcrCallback<T>() { // 调用统一识别方法
            @Override
            public void onSuccess(T resultBean) { // 识别成功后返回结果
                // 跳转到识别结果页面，并传递识别结果数据
                boolean resultValid = true;
                // A result counts as valid only when the bean has the class expected for the type
                // and a non-empty result list. Anything else sets resultValid to false.
                if (identifyType == 6) {  // 车辆识别
                    if (resultBean instanceof CarResultBean) {
                        CarResultBean carResultBean = (CarResultBean) resultBean;
                        if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                            // The non-empty car result is stored in MemoryCache under
                            // "IDENTIFY_CAR_DATA" before the result page is started.
                            MemoryCache.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                            resultValid = false;
                        }
                    } else {
                        // A bean of an unexpected class is rejected without any toast.
                        resultValid = false;

                    }
                } else {
                    if (resultBean instanceof PlantResultBean) {
                        PlantResultBean plantResultBean = (PlantResultBean) resultBean;
                        if (plantResultBean.getResult() != null && plantResultBean.getResult().size() > 0) {
                            // Non-car results are stored in MemoryCache under "IDENTIFY_IMG_DATA".
                            MemoryCache.getInstance().put("IDENTIFY_IMG_DATA", resultBean);
                        } else {
                            // Names the empty result by type: 4 gives the plant word, 5 the animal
                            // word, and any other id, such as 3, the fruit-and-vegetable word.
                            String itemName = identifyType == 4 ? "植物" :
                                    (identifyType == 5 ? "动物" : "果蔬");
                            ToastUtils.showShort("未识别到任何" + itemName);
                            resultValid = false;
                        }
                    } else {
                        resultValid = false;

                    }
                }
                // 恢复相机预览状态
                showCamera();
                // showCamera has already run, so crop mode closes on both outcomes. Only a valid
                // result is reported, passes IDENTIFY_TYPE to IdentifyResultActivity and finishes
                // this page.
                if (resultValid){
                    reportShowResult();
                    Intent intent = new Intent(IdentifyImageActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                    finish();
                }
                // Runs after finish() as well, so the dialog is closed on every success path.
                dismissLoadingDialog();  // 隐藏 Loading 加载对话框
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {  // 如果错误信息不为空
                    // Shows the server's error code and message when an error object is present.
                    // Without one, a generic request-failure string is shown.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());  // 显示错误信息
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));   // 显示通用请求失败提示
                }
                dismissLoadingDialog();  // 隐藏 Loading 加载对话框
            }
        });
    }

    /**
     * 压缩已保存的图片
     */
    private void compressImage() {  // 压缩图像
        // Compresses imageFile into the app's internal files directory. Results come back through
        // the callback below.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                // Only a non-null output file continues to recognition.
                if (file != null) {
                    String compressedPath = "压缩后的图片路径:" + file.getAbsolutePath();
                    startRecognition();  // 发起识别
                }
            }

            @Override
            public void error(Throwable e) {
                // Compression failure shows a toast and closes the loading dialog, ending the
                // flow.
                String errorMessage = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));  // 显示压缩失败提示
                dismissLoadingDialog();  // 隐藏 Loading 加载对话框
            }
        }, new RenameListener() {
            @Override
            public String getFileName(String oldName) {
                // Every compression output is named "pic.jpg" whatever the input name, so each run
                // writes the same file name in the files directory.
                return "pic.jpg";
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);  // 调用父类实现

        // Request code 4000 is the gallery pick; 3000 is the return from the permission settings
        // screen.
        if (requestCode == 4000) {  // 相册选图返回
            if (resultCode == RESULT_OK) {
                // Read only when resultCode is RESULT_OK.
                Uri imageUri = data.getData();
                String filePath = getPathFromUri(imageUri);
                Bitmap bitmap = ImageUtils.getBitmap(filePath);

                cropView.setBitmap(bitmap);

                // Posting defers the matrix hand-off until cropView has taken the new bitmap, as
                // in the camera callback.
                cropView.post(() -> {
                    updateOverlayMatrix();
                });

                showCropView();
            }
        } else  if (requestCode == 3000) {  // 权限设置页返回
            // Returning from settings re-checks the same permission set as checkStoragePermission,
            // and opens the picker only if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(IdentifyImageActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    ImagePicker.getInstance().pickImage(IdentifyImageActivity.this);
                }
            }
        }
    }

    /**
     * Passes cropView's matrix to the overlay so the crop frame matches the displayed picture; it
     * skips the call if either is null.
     */
    private void updateOverlayMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * Tries the content provider first. A null cursor falls back to uri.getPath(). Otherwise the
     * "_data" column of the first row is read. Any exception yields null.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String filePath = null;
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // getColumnIndex returns -1 when "_data" is absent. getString then throws, the
                // catch leaves filePath null, and finally still closes the cursor.
                int index = cursor.getColumnIndex("_data");
                filePath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return filePath;
    }

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        // One dialog instance is reused across recognition attempts.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // The isAdded check prevents a second show while it is open. The try/catch covers show
        // failing, for example when state has already been saved.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 隐藏加载对话框
     */
    private void dismissLoadingDialog() {
        // Dismissing only when added makes repeated calls from several callbacks harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 解析Intent并初始化数据
     */
    private void parseIntent() {
        // onNewIntent clears the Intent to null after use, so this check keeps a later call from
        // failing.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);  // 从Intent获取识别类型
            requestedTypeIds = getIntent().getIntArrayExtra("typeIds"); // 获取需要支持的类型列表
            String source = getIntent().getStringExtra("source");  // 获取启动来源

            // Only "shortcut" and "appWidget" are recognised; any other source leaves identifyType
            // as read from IDENTIFY_TYPE.
            if (!StringUtils.isEmpty(source)) {  // 如果来源不为空
                switch (source) {
                    case "shortcut":  // 快捷方式启动
                        fromExternal = true;  // 标记为外部启动
                        break;

                    case "appWidget":  // 小部件启动
                        fromExternal = true;  // 标记为外部启动
                        // The widget path replaces identifyType with the Bundle value. Example: a
                        // Bundle without "IDENTIFY_TYPE" gives -1, and onInitView then finishes
                        // the page.
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");  // 获取传递的 Bundle 数据
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);  // 从Bundle获取识别类型
                            String widgetType = null;  // 小部件类型名称
                            // The widget statistic is sent only for ids 4 and 5; other ids leave
                            // widgetType null, and no event is sent.
                            switch (identifyType) {
                                case 4:  // 植物识别
                                    widgetType = getResources().getString(R.string.pub_identify_plant);  // 获取植物识别名称
                                    break;

                                case 5:  // 动物识别
                                    widgetType = getResources().getString(R.string.pub_identify_animal);  // 获取动物识别名称

                                    break;
                            }


                            if (!StringUtils.isEmpty(widgetType)) {  // 如果小部件类型不为空
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", widgetType)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Steps run in order: store the new Intent so parseIntent reads it, reset to camera mode,
        // re-select the type in the list, then clear the Intent.
        setIntent(intent);
        parseIntent();
        showCamera();
        restoreTypeSelection();  // 切换类型
        // Clearing makes later getIntent() calls return null, so that Intent's extras are not read
        // again.
        setIntent(null);
    }

    /**
     * 恢复类型选择状态
     */
    private void restoreTypeSelection() {
        // 先清除当前选中状态
        if (selectedIndex != -1) {
            // The old item is unmarked first, so at most one item is selected after the search.
            typeList.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }

        // 设置新的选中项
        for (int i = 0; i < typeList.size(); i++) {
            IdentifyTypeItem item = typeList.get(i);
            // Stops at the first item whose id equals identifyType, for example index 1 when the
            // list holds ids 3 and 6 and identifyType is 6.
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedIndex = i;
                break;
            }
        }

        // 更新UI
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        // 未找到对应类型时结束页面，否则滚动到指定位置
        if (selectedIndex == -1) {
            // On the first call from initTypeList, selectedIndex starts at -1. So a type absent
            // from the filtered list, for example IDENTIFY_TYPE 6 with typeIds {3, 4}, closes the
            // page.
            finish();
            return;
        }
        if (typeLayoutManager != null && typeRecyclerView != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
    }

    /**
     * 初始化识别类型列表
     */
    private void initTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();  // 创建识别类型列表
        }
        typeList.clear();  // 清空列表
        // 创建居中平滑的布局管理器
        typeLayoutManager = new CenterSmoothLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(typeLayoutManager);  // 设置布局管理器
        // Adds 30 dp spacing between the type items.
        typeRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(30), 0, false));  // 添加间隔装饰
        // requestedTypeIds is checked for null again because IdentifyManager.defaultTypeIds can
        // itself be null, in which case the page finishes.
        if (requestedTypeIds == null){
            requestedTypeIds = IdentifyManager.defaultTypeIds;
        }
        // 创建识别类型列表数据（用于过滤）
        // 1. 根据 requestedTypeIds 来新建数据，不在 requestedTypeIds 中过滤
        if (requestedTypeIds == null) {
            finish();
            return;
        }
        List<IdentifyTypeItem> types = new ArrayList<>();
        // Builds all four candidate items from the parallel arrays. Requested ids outside 3 to 6
        // therefore never produce an item.
        for (int i = 0; i < defaultTypeIds.length; i++) {
            IdentifyTypeItem identifyTypeItem = new IdentifyTypeItem();
            identifyTypeItem.setTypeId(defaultTypeIds[i]);
            identifyTypeItem.setTypeName(getString(typeNameIds[i]));
            identifyTypeItem.setTypeIconResId(typeIconIds[i]);
            types.add(identifyTypeItem);
        }
        // Marks each candidate whose id appears in requestedTypeIds; a duplicated id just sets the
        // flag again.
        for (int id : requestedTypeIds) {
            for (IdentifyTypeItem type : types) {
                if (id == type.getTypeId()) {
                    type.setFlag(true);
                }
            }
        }

        // 2. 删除 flag = false 的数据

        Iterator<IdentifyTypeItem> itemIterable = types.iterator();
        // Removing through the Iterator avoids the ConcurrentModificationException a for-each
        // removal would throw.
        while (itemIterable.hasNext()) {
            IdentifyTypeItem type = itemIterable.next();
            if (!type.isFlag()) {
                itemIterable.remove();
            }
        }



        // The list keeps defaultTypeIds order. Example: typeIds {6, 5} gives animal (5), then car
        // (6).
        typeList.addAll(types);
        // Runs before typeAdapter is created, so on this call its null checks skip the
        // notifications; the new adapter binds the selected state directly.
        restoreTypeSelection();


        // 创建适配器并设置点击监听器
        typeAdapter = new IdentifyTypeAdapter2(typeList);
        // Adapter taps arrive as list positions, and selectType maps them back to type ids.
        typeAdapter.setOnTypeClickListener(position -> {
            selectType(position);  // 执行类型选择操作
        });
        typeRecyclerView.setAdapter(typeAdapter);  // 设置适配器

    }

    @Override
    public void onDestroy() {
        // Sets IdentifyManager's enabledLiveData to true before the superclass teardown. onDestroy
        // runs on the main thread, which setValue requires.
        IdentifyManager.getInstance().enabledLiveData.setValue(true);

        super.onDestroy();  // 调用父类实现
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls releaseCamera on the preview view each time the page resumes.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls startPreview on the preview view when the page stops.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }


    /**
     * 退出页面
     */
    private void exitPage() {
        // 页面退出时统计
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, identifyType);
        // Sends desc "clickback" before closing; the page finishes even when the type has no name.
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();  // 结束当前Activity
    }
}
