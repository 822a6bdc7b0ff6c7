/*
 * Runs a camera screen where the user takes or picks a photo and sends it for either a
 * cartoon-style transform or an age transform; identifyType (10 or 9) decides which. A photo from
 * the camera callback or from the album result goes to handleImageFile, which compresses it into
 * the cache "transform" directory. The compressed file is then Base64-encoded into a JSON body on
 * an IO thread and sent with ApiRequester.sendSignedRequest, followed by requestAsync, and a
 * returned URL opens PhotoResultActivity. The bottom RecyclerView shows one of two
 * TransformFaceSelection lists built in init, and the current identifyType decides which list the
 * adapter, the click handler and isPositionValid use. One TransformLoadingDialog is shown before
 * the work starts and dismissed by the error callbacks and on final success.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform;

import app.identify.error.ApiError;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.pub.identify.ui.widget.layoutmanager.CenterSmoothLayoutManager;
import identify.dialog.TransformLoadingDialog;
import identify.dialog.TransformSampleDialog;
import app.identify.adapter.TransformCameraSelectAdapter;
import app.permission.dialog2.StoragePermissionDialog;
import app.idcard.scan.CameraPreviewView;
import app.model.baidu.BaiduHeaderInfo;
import app.model.baidu.AgeInfo;
import app.model.baidu.ImageResult;
import app.model2.TransformFaceItem;
import app.model2.TransformFaceSelection;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.CameraController;

import app.i18n.NotNull;

import callback.AlbumPermissionCallback;

import decoder.BitmapDecoder;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.client.ApiRequester;
import app.client.ImagePicker;
import app.client.PromptCounter;

import app.action.ActionRequest;
import listener.ItemClickListener;
import listener.CloseListener;

import adrequest.AdRequestBuilder;

import app.toolkit.ImageCompressor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 变换镜头页面：顶部单选按钮 + 底部选择列表。
 */
public class TransformCameraActivity extends BaseActivity {

    private static final String TAG = TransformCameraActivity.class.getSimpleName();

    // 顶部类型切换
    private RadioGroup radioGroup;

    // 顶部左侧返回
    private ImageView backButton;

    // 中间部分 camera view
    private CameraPreviewView cameraView;

    // 中间部分切换镜头
    private ImageView switchCameraButton;

    // 中间部分拍照按钮
    private ImageView takePictureButton;

    // 中间部分“打开系统相册”
    private ImageView albumButton;

    // 底部选择列表
    private RecyclerView recyclerView;
    // 底部列表适配器
    private TransformCameraSelectAdapter adapter;
    // 底部列表布局管理器
    private CenterSmoothLayoutManager layoutManager;

    // 当前变换类型：9 年龄，10 AI卡通
    private int identifyType;

    // 示例提示对话框
    private TransformSampleDialog tipDialog;
    // 加载中的dialog
    private TransformLoadingDialog loadingDialog;
    // 拍照或相册选择后的图片文件
    private File resultFile;

    // AI卡通
    private TransformFaceSelection cartoonSelection;
    // AI年龄
    private TransformFaceSelection ageSelection;

    // 卡通画类型
    private int[] cartoonIds = new int[]{1, 4, 3, 2, 5};
    /**
     * Paired with cartoonIds by index: init walks i up to cartoonIds.length and reads
     * sampleResIds[i], so this array must be at least as long as cartoonIds.
     */
    private int[] sampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_5
    };

    // 年龄
    private int[] ageValues = new int[]{10, 20, 30, 40, 50, 60};
    /**
     * Paired with ageValues by index: init reads ageCoverResIds[i] for each i below
     * ageValues.length, so both arrays must keep matching lengths.
     */
    private int[] ageCoverResIds = new int[]{
            R.drawable.pub_identify_4_10_years_old_cover,
            R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover,
            R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover,
            R.drawable.pub_identify_4_60_years_old_cover
    };

    // 是否正在处理
    private boolean processing = false;

    /**
     * Any type other than 9 or 10 finishes the activity before any view is looked up, so the later
     * methods can assume one of those two values. initViews must run before bindListeners because
     * the listeners attach to the views it finds. init runs last because it builds the adapter and
     * lists that the listeners rely on.
     */
    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // With no intent, identifyType stays at its default 0. A missing extra yields -1. Both
        // cases fall into the finish branch below.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // 如果类型不对，则不进行后续操作
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }

        // 初始化view
        initViews();
        // 绑定监听事件
        bindListeners();
        // 初始化数据
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);

        recyclerView = findViewById(R.id.rv_content);

        switchCameraButton = findViewById(R.id.iv_switch_camera);

        takePictureButton = findViewById(R.id.iv_take_pic);

        albumButton = findViewById(R.id.iv_album);

        backButton = findViewById(R.id.iv_back);

        radioGroup = findViewById(R.id.rg_group);
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {

        // Called with the captured frame after cameraView.takePicture. Every capture is written to
        // the same cache/transform/pic.jpeg, so each new shot overwrites the last one. A null
        // bitmap or a failed save is dropped without showing the loading dialog.
        cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {

            @Override
            public void onPreviewFrame(Bitmap bitmap, int degree) {

                // 处理后的图片地址
                String transformImagePath = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(transformImagePath);
                File tempFile = new File(transformImagePath, "pic.jpeg");

                if (bitmap != null) {
                    boolean saveResult = ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
                    if (saveResult) {
                        handleImageFile(tempFile);
                    }
                }
            }
        });

        // Back, switch, album, shutter and a tap on the preview are all wired through
        // QfqFunctionUtil.setClickEvent. The shutter button and a preview tap both go to the same
        // throttled capture.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::onSwitchCamera);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePictureButton, this::onTakePictureButtonClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraViewClick);

        // Switching tabs sets identifyType first, so scrollToSelected swaps in that type's list
        // and restores its remembered position. showSampleTipIfNeeded then shows the sample tip if
        // this type has not shown it yet.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                scrollToSelected();
                showSampleTipIfNeeded();
            }
        });
    }

    /**
     * Sets up, in order: an optional interstitial ad, a cleared image cache, the list and its
     * click handling, the camera type, the initial tab, the album thumbnail, and the two selection
     * lists. The lists are built after radioGroup.check, so the final scrollToSelected is the step
     * that fills the adapter for the starting type.
     */
    private void init() {
        // 变现广告 - 变换页面插屏
        if (PromptCounter.getInstance().shouldShowPrompt(
                "special_effects_number_of_use",
                "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK"
        )) {
            // The ad runs only when PromptCounter.shouldShowPrompt returns true for these two
            // keys. It is shown with a null callback, so nothing here waits for it.
            AdRequestBuilder adRequest = new AdRequestBuilder(this);
            adRequest.setPosition("changeface_result_interaction");
            AdSdkManager.getInstance().showAd(adRequest, null);
        }

        // 清除之前缓存的图片
        clearTransformCache();

        // Lays items out horizontally. The same layoutManager is used for every programmatic
        // smooth scroll in this class.
        layoutManager = new CenterSmoothLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Adds 6dp of spacing between items.
        recyclerView.addItemDecoration(new GridSpacingDecoration(
                SizeUtils.dp2px(6),
                0,
                false
        ));

        adapter = new TransformCameraSelectAdapter(this);
        // Moves the selection flag from the old position to the tapped one and records the new
        // current position on the active TransformFaceSelection. A cartoon tap also starts the
        // loading flow. An age tap only stores the choice, which encodeAgeRequest reads later.
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (identifyType == 10) {
                    // AI卡通
                    if (cartoonSelection != null && cartoonSelection.getTransformFaceSelectItemBeanList() != null) {
                        int prePosition = cartoonSelection.getCurrentPosition();
                        // Both positions are checked against the list of the current identifyType.
                        // An out-of-range tap leaves the selection untouched, but the scroll
                        // further down still runs.
                        if (isPositionValid(prePosition) && isPositionValid(position)) {
                            (cartoonSelection.getTransformFaceSelectItemBeanList().get(prePosition)).setSelect(false);
                            // Passing a payload to notifyItemChanged lets RecyclerView rebind the
                            // item partially instead of doing a full rebind.
                            adapter.notifyItemChanged(prePosition, "更新状态");

                            TransformFaceItem selectFaceItem = cartoonSelection.getTransformFaceSelectItemBeanList().get(position);
                            selectFaceItem.setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");
                            cartoonSelection.setCurrentPosition(position);
                            // Example: with position 0 selected, tapping position 2 deselects item
                            // 0 and selects the item whose id is cartoonIds[2] = 3. It then calls
                            // showLoadingAndStart(true, 3), passing the style id, not the list
                            // position.
                            showLoadingAndStart(true, selectFaceItem.getId());
                        }
                    }
                } else if (identifyType == 9) {
                    // 变换年龄
                    if (ageSelection != null && ageSelection.getTransformFaceSelectItemBeanList() != null) {
                        int prePosition = ageSelection.getCurrentPosition();
                        if (isPositionValid(prePosition) && isPositionValid(position)) {
                            (ageSelection.getTransformFaceSelectItemBeanList().get(prePosition)).setSelect(false);
                            adapter.notifyItemChanged(prePosition, "更新状态");
                            (ageSelection.getTransformFaceSelectItemBeanList().get(position)).setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");
                            ageSelection.setCurrentPosition(position);
                        }
                    }
                }

                // 滚动到点击的位置
                if (layoutManager != null && recyclerView != null) {
                    // A fresh RecyclerView.State is created for each smooth scroll, which keeps
                    // the tapped item moving into view.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // 设置镜头类型
        cameraView.setCameraType(1);

        // 初始类型
        if (identifyType == 10) {
            // When check changes the checked button, it fires the listener in bindListeners. At
            // that moment both selection lists are still null, so that call's scrollToSelected
            // leaves the adapter empty.
            radioGroup.check(R.id.rb_cartoon);
        } else if (identifyType == 9) {
            radioGroup.check(R.id.rb_age);
        }

        // 加载相册里的最新照片
        loadLatestIfPermitted();

        {
            // Builds five cartoon items, each pairing cartoonIds[i] with sampleResIds[i]. Only
            // item 0 is marked selected, which matches current position 0.
            cartoonSelection = new TransformFaceSelection();
            cartoonSelection.setCurrentPosition(0);
            List<TransformFaceItem> transformFaceSelectItemList = new ArrayList<>();

            for (int i = 0; i < cartoonIds.length; i++) {
                TransformFaceItem selectItemBean = new TransformFaceItem();
                selectItemBean.setCoverResId(sampleResIds[i]);
                selectItemBean.setId(cartoonIds[i]);
                if (i == 0) {
                    selectItemBean.setSelect(true);
                }

                transformFaceSelectItemList.add(selectItemBean);
            }
            cartoonSelection.setTransformFaceSelectItemBeanList(transformFaceSelectItemList);
        }

        {
            // Builds six age items whose id is the age itself. For example, i = 2 gives id 30,
            // cover ageCoverResIds[2] and a description formatted with 30. Item 0 starts selected,
            // with current position 0.
            ageSelection = new TransformFaceSelection();
            ageSelection.setCurrentPosition(0);
            List<TransformFaceItem> transformFaceSelectItemList = new ArrayList<>();

            for (int i = 0; i < ageValues.length; i++) {
                TransformFaceItem selectItemBean = new TransformFaceItem();
                selectItemBean.setCoverResId(ageCoverResIds[i]);
                selectItemBean.setId(ageValues[i]);
                selectItemBean.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), ageValues[i]));
                if (i == 0) {
                    selectItemBean.setSelect(true);
                }
                transformFaceSelectItemList.add(selectItemBean);
            }
            ageSelection.setTransformFaceSelectItemBeanList(transformFaceSelectItemList);
        }

        // Fills the adapter with the list for the starting type now that both lists exist, and
        // scrolls to its current position.
        scrollToSelected();
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 切换镜头
     */
    private void onSwitchCamera() {
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * 相册
     */
    private void onAlbumClick() {
        pickPhoto();
    }

    /**
     * 拍照
     */
    private void onCameraViewClick() {
        throttleTakePicture();
    }

    /**
     * 拍照按钮
     */
    private void onTakePictureButtonClick() {
        throttleTakePicture();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * 点一次禁止频繁执行，间隔 800 毫秒。
     */
    private void throttleTakePicture() {
        // Both capture entry points share the key "take_pic", so a button press and a preview tap
        // together fire takePicture at most once per 800 ms window.
        QfqFunctionUtil.throttle(
                "take_pic",
                () -> TransformCameraActivity.this.takePicture(),
                800
        );
    }

    /**
     * 拍照
     */
    private void takePicture() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 是否有存储权限或图库权限
     *
     * @return true 有权限
     */
    private boolean hasStoragePermission() {
        // API 33 and above checks only READ_MEDIA_IMAGES. Older versions check the utility
        // library's STORAGE permission group. A null or empty permission array counts as not
        // granted.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    /**
     * 打开图库选取图片
     */
    private void pickPhoto() {
        // With permission, the picker opens right away and its result arrives in onActivityResult.
        // Without it, the permission dialog is shown, and that dialog's callback opens the picker
        // after a grant.
        if (hasStoragePermission()) {
            ImagePicker.getInstance().pickImage(this);
        } else {
            showStoragePermissionDialog();
        }
    }

    // 图库权限申请对话框
    private StoragePermissionDialog storagePermissionDialog;

    /**
     * 显示图库权限申请对话框
     */
    private void showStoragePermissionDialog() {
        // The dialog and its callback are created once and reused. On a grant, the callback opens
        // the picker and also loads the album thumbnail that loadLatestIfPermitted skipped during
        // init.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        ImagePicker.getInstance().pickImage(TransformCameraActivity.this);
                        loadLatestImage();
                    }
                }
            });
        }

        // Showing a dialog through a destroyed fragment manager would throw, so the method stops
        // here. The isAdded check below prevents showing the same dialog twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!storagePermissionDialog.isAdded()) {
            storagePermissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Shared by the camera and album paths. The compressed output is stored in resultFile so
     * openResultPage can pass its path along.
     */
    private void handleImageFile(File imageFile) {
        if (imageFile == null) {
            return;
        }

        // 处理后的图片地址
        String transformImagePath = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(transformImagePath);

        // 显示加载进度
        showLoading();

        // Compresses into cache/transform, the directory that clearTransformCache empties on each
        // init. A null output file or a compression error closes the loading dialog; an error also
        // shows a toast.
        ImageCompressor.compress(this, imageFile, transformImagePath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    resultFile = file;
                    // The compressed file goes to the age or cartoon request builder based on the
                    // current type. No other value can reach here, because onInitView and the
                    // radio listener only keep 9 or 10.
                    switch (identifyType) {
                        case 9:
                            encodeAgeRequest(file);
                            break;
                        case 10:
                            sendCartoonRequest(file);
                    }
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoadingDialog();
            }
        }, null);
    }

    /**
     * 编码参数
     */
    private void encodeAgeRequest(File file) {
        // Returns with no request when the file or the age selection is null.
        if (file == null || ageSelection == null) {
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] srcBytes = FileIOUtils.readFile2BytesByChannel(file);

                // Base64.DEFAULT inserts line breaks into the output; JSONObject escapes them when
                // the body is serialized.
                byte[] encodedBytes = Base64.encode(srcBytes, Base64.DEFAULT);
                String encodeImage = new String(encodedBytes);

                // The target age is the selected item's id, and 20 is used if the position is
                // invalid. For example, current position 3 gives ageValues[3] = 40.
                // isPositionValid checks against the list of the current identifyType.
                long age;
                if (isPositionValid(ageSelection.getCurrentPosition())) {
                    age = (ageSelection.getTransformFaceSelectItemBeanList().get(ageSelection.getCurrentPosition())).getId();
                } else {
                    age = 20L;
                }

                AgeInfo info = new AgeInfo();
                info.setAge(age);

                // Builds {"Image": base64, "AgeInfos": [{"Age": age}], "RspImgType": "url"}; the
                // loop runs exactly once. If a JSONException occurs, it is printed and whatever
                // was put so far is still serialized and returned.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Image", encodeImage);

                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < 1; i++) {
                        JSONObject itemObject = new JSONObject();
                        itemObject.put("Age", info.getAge());
                        jsonArray.put(itemObject);
                    }
                    jsonObject.put("AgeInfos", jsonArray);
                    jsonObject.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return jsonObject.toString();
            }

            @Override
            public void onSuccess(String requestBody) {
                // ThreadUtils delivers onSuccess on the main thread, so the network call starts
                // from there with the finished body.
                sendChangeAgeRequest(requestBody);
            }

            @Override
            public void onFail(Throwable t) {
                // A failure while reading or encoding the file closes the loading dialog, so it
                // does not stay on screen.
                super.onFail(t);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 编码图片并发起卡通化请求
     */
    private void sendCartoonRequest(File file) {
        // The cartoon body has only the image and the "url" response type. A null file makes
        // doInBackground return null, and onSuccess then treats the empty body as a reason to
        // close the dialog.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (file != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
                    String old = new String(encoded);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Image", old);
                    jsonObject.put("RspImgType", "url");
                    return jsonObject.toString();
                }

                return null;
            }

            @Override
            public void onSuccess(String requestBody) {
                if (StringUtils.isEmpty(requestBody)) {
                    dismissLoadingDialog();
                    return;
                }
                String timestamp = TimeUtils.getNowString();
                // The first signed call carries the service name, host, region, action
                // "FaceCartoonPic", a fixed version string, the current time string and the JSON
                // body. Its BaiduHeaderInfo result feeds the second call.
                ApiRequester.getInstance().sendSignedRequest(
                        "ft",
                        "ft.tencentcloudapi.com",
                        "ap-guangzhou",
                        "FaceCartoonPic",
                        "2020-03-04",
                        timestamp,
                        requestBody,
                        new CallbackService.RequestCallback<BaiduHeaderInfo>() {
                            @Override
                            public Class getClazz() {
                                return BaiduHeaderInfo.class;
                            }

                            @Override
                            public void onError(String errorMessage) {
                                dismissLoadingDialog();
                                if (!StringUtils.isEmpty(errorMessage)) {
                                    ToastUtils.showShort(errorMessage);
                                }
                            }

                            @Override
                            public void onSuccess(BaiduHeaderInfo result) {
                                // Passes the same request body on, because requestAsync needs both
                                // the header info and the body.
                                if (result != null) {
                                    requestCartoonResult(result, requestBody);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 发起年龄变换请求
     */
    private void sendChangeAgeRequest(String requestBody) {
        // Mirrors the cartoon call but with action "ChangeAgePic". The body comes already built
        // from encodeAgeRequest.
        String timestamp = TimeUtils.getNowString();
        ApiRequester.getInstance().sendSignedRequest(
                "ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                timestamp,
                requestBody,
                new CallbackService.RequestCallback<BaiduHeaderInfo>() {
                    @Override
                    public Class<BaiduHeaderInfo> getClazz() {
                        return BaiduHeaderInfo.class;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        dismissLoadingDialog();
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ToastUtils.showShort(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(BaiduHeaderInfo result) {
                        if (result != null) {
                            String message = "result--->" + result;
                            requestAgeResult(result, requestBody);
                        }
                    }
                });
    }

    /**
     * Second stage for the cartoon flow: requestAsync receives the header info, the original body
     * and a BitmapDecoder, and returns an ImageResult. An error shows its code and message and
     * closes the loading dialog.
     */
    private void requestCartoonResult(BaiduHeaderInfo result, String requestBody) {
        processing = false;
        BitmapDecoder bitmapDecoder = new BitmapDecoder();
        ApiRequester.getInstance().requestAsync(result, requestBody, bitmapDecoder, new ActionRequest<ImageResult>() {
            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(ImageResult tencentResult) {
                dismissLoadingDialog();
                // Only a non-empty result URL opens the result page. Otherwise the dialog simply
                // closes and the user stays on the camera screen.
                if (tencentResult != null && !StringUtils.isEmpty(tencentResult.getResultUrl())) {
                    // 进入结果页面
                    openResultPage(tencentResult.getResultUrl());
                }
            }
        });
    }

    /**
     * Second stage for the age flow, the same as requestCartoonResult except that it dismisses
     * before showing the error toast.
     */
    private void requestAgeResult(BaiduHeaderInfo result, String requestBody) {
        processing = false;
        BitmapDecoder bitmapDecoder = new BitmapDecoder();
        ApiRequester.getInstance().requestAsync(result, requestBody, bitmapDecoder, new ActionRequest<ImageResult>() {
            @Override
            public void onError(ApiError error) {
                dismissLoadingDialog();
                if (error != null) {
                    String errorCode = "code:" + error.getCode() +
                            ",message:" + error.getMessage();
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }

            @Override
            public void onSuccess(ImageResult tencentResult) {
                dismissLoadingDialog();
                if (tencentResult != null && !StringUtils.isEmpty(tencentResult.getResultUrl())) {
                    // 进入结果页面
                    openResultPage(tencentResult.getResultUrl());
                }
            }
        });
    }

    /**
     * 隐藏加载状态
     */
    private void dismissLoadingDialog() {
        // The isAdded check makes this a no-op when the dialog was never created or is not
        // showing, so every failure path can call it freely.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 启动
     */
    public static void start(Context context, int type) {
        // The extra key must match the one onInitView reads; a type other than 9 or 10 makes the
        // new screen finish at once.
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        // Only a successful result for request code 4000 with data is handled. The picked Uri is
        // turned into a File and enters the same pipeline as a camera capture.
        super.onActivityResult(requestCode, resultCode, data);

        // 相册
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            // 选择图片
            handleImageFile(UriUtils.uri2File(data.getData()));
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
     * 显示加载状态
     */
    private void showLoading() {
        // The plain loading state uses no ad and index -1.
        showLoadingAndStart(false, -1);
    }

    /**
     * 显示加载dialog
     */
    private void showLoadingAndStart(boolean isShowAd, int index) {
        // The dialog is reused, but its listener is replaced on every call, so onFinish always
        // uses the isShowAd and index from the latest call. When the dialog reports it has
        // finished, the sample page opens with the current identifyType and that index.
        if (loadingDialog == null) {
            loadingDialog = new TransformLoadingDialog();
        }

        loadingDialog.setListener(new TransformLoadingDialog.OnLoadingFinishListener() {
            @Override
            public void onFinish() {
                PhotoResultActivity.startSample(TransformCameraActivity.this, identifyType, index);
            }
        });

        // Same guard as the other dialogs: stop if the fragment manager is destroyed, and skip
        // show2 if the dialog is already added.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!loadingDialog.isAdded()) {
            loadingDialog.show2(getSupportFragmentManager(), isShowAd);
        }
    }

    /**
     * 首次进入某类型时显示示例提示
     */
    private void showSampleTipIfNeeded() {
        // Each type has its own persistent MMKV flag. The flag is set to true before the dialog is
        // shown, so the tip appears once per type for as long as the stored flag survives, even if
        // showing is then skipped.
        String key;
        if (identifyType == 9) {
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        } else if (identifyType == 10) {
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        } else {
            key = null;
        }

        if (!StringUtils.isEmpty(key) && !MMKV.defaultMMKV().decodeBool(key, false)) {
            MMKV.defaultMMKV().encode(key, true);
            showTipDialog();
        }
    }

    /**
     * 显示对话框
     */
    private void showTipDialog() {
        // The close listener is attached only when the dialog is created, but it reads
        // identifyType when it runs. Closing therefore starts the loading flow with an ad, using
        // index 1 for cartoon and -1 for age.
        if (tipDialog == null) {
            tipDialog = new TransformSampleDialog();
            tipDialog.setListener(new CloseListener() {
                @Override
                public void close() {
                    int startIndex = -1;
                    if (identifyType == 10) {
                        startIndex = 1;
                    }
                    showLoadingAndStart(true, startIndex);
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!tipDialog.isAdded()) {
            // The current type goes to show3, so the same dialog instance serves both tabs.
            tipDialog.show3(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * Swaps the adapter to the active type's list and scrolls to its stored position. If that
     * selection has not been built yet, the adapter is left as is and the scroll targets position
     * 0.
     */
    private void scrollToSelected() {
        int currentPosition = 0;
        if (identifyType == 10) {
            if (cartoonSelection != null) {
                adapter.setItems(cartoonSelection.getTransformFaceSelectItemBeanList());
                currentPosition = cartoonSelection.getCurrentPosition();
            }
        } else if (identifyType == 9) {
            if (ageSelection != null) {
                adapter.setItems(ageSelection.getTransformFaceSelectItemBeanList());
                currentPosition = ageSelection.getCurrentPosition();
            }
        }

        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentPosition);
        }
    }

    /**
     * Checks the position against the list of the current identifyType only. For example, for
     * cartoon, 0 through 4 pass and 5 fails. Any other type returns false.
     */
    private boolean isPositionValid(int position) {
        if (identifyType == 10) {
            if (cartoonSelection != null && cartoonSelection.getTransformFaceSelectItemBeanList() != null &&
                    position >= 0 && position < cartoonSelection.getTransformFaceSelectItemBeanList().size()) {
                return true;
            }
        } else if (identifyType == 9) {
            if (ageSelection != null && ageSelection.getTransformFaceSelectItemBeanList() != null &&
                    position >= 0 && position < ageSelection.getTransformFaceSelectItemBeanList().size()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 打开结果页面
     */
    private void openResultPage(String imageUrl) {
        // resultFile is the compressed file from handleImageFile. A null path is passed through
        // when no compression has succeeded yet.
        PhotoResultActivity.startResult(
                this,
                imageUrl,
                resultFile != null ? resultFile.getAbsolutePath() : null,
                identifyType
        );
    }

    /**
     * 清除变换缓存
     */
    private void clearTransformCache() {
        // Empties cache/transform at start-up so compressed files and the captured pic.jpeg from
        // earlier sessions do not build up.
        String transformImagePath = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.deleteAllInDir(transformImagePath);
    }

    /**
     * 有权限时加载相册中的最新一张照片
     */
    private void loadLatestIfPermitted() {
        // Runs only when the permission is already granted. Otherwise the thumbnail is loaded
        // after the dialog reports a grant.
        if (hasStoragePermission()) {
            loadLatestImage();
        }
    }

    /**
     * 加载相册中的最新一张照片
     */
    private void loadLatestImage() {
        // Queries MediaStore off the main thread for the newest image by DATE_ADDED and returns
        // its file path, or null when no resolver, cursor or row is available.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver contentResolver = getContentResolver();
                if (contentResolver == null) {
                    return null;
                }

                String imagePath = null;
                String[] projections = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.RELATIVE_PATH
                };

                Cursor cursor;
                // API 26 and above passes the limit and descending sort as query arguments. Older
                // versions append "desc limit 1" to the sort-order string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.MediaColumns.DATE_ADDED});
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, bundle, null);
                } else {
                    String sortOrder = MediaStore.MediaColumns.DATE_ADDED + " desc limit 1";
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, sortOrder);
                }

                // Only the first row is read. The loop goes through every projected column but
                // keeps only the DATA value as the path.
                if (cursor != null && cursor.moveToNext()) {
                    String[] columnNames = cursor.getColumnNames();
                    for (String name : columnNames) {
                        String value = cursor.getString(cursor.getColumnIndex(name));
                        if (name.equals(MediaStore.Images.Media.DATA)) {
                            imagePath = value;
                        }
                    }
                }
                // The cursor is closed whether or not a row was found.
                if (cursor != null) {
                    cursor.close();
                }

                return imagePath;
            }

            @Override
            public void onSuccess(@Nullable String imagePath) {
                // Decodes the file at the returned path and, if that works, removes the button
                // padding so the thumbnail fills the album button. An empty path or a failed
                // decode leaves the default icon in place.
                if (!TextUtils.isEmpty(imagePath)) {
                    Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                    if (bitmap != null) {
                        albumButton.setPadding(0, 0, 0, 0);
                        albumButton.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

}
