/*
 * Shows the OCR picture list from ImageManager in a ViewPager2 with a tool strip to replace, crop,
 * rotate or delete pages, then either recognizes the current page or crops every page and returns.
 * onInitView reads the launch extras, binds views and wires listeners before init runs, because
 * init needs both the views and isCrop. In normal mode the action button runs compression, then
 * the token check, then recognition, with each step started from the previous step's callback and
 * the loading dialog hidden on failure. In crop mode the same class is started for a result, crops
 * all bitmaps on an IO thread and reports the current page back with result code 9021.
 * currentPosition is shared by paging, tools and results, and the returned list is edited in
 * place.
 */
package app.ocr;

import com.scan.yiliangscan.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.error.IdentifyError;
import app.identify.dialog.loading.LoadingDialog;
import com.app.core.ui.base.BaseActivity;
import app.ocr.adapter.ImagePagerAdapter;
import app.ocr.adapter.ResultAdapter;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.PicBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralResultBean;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.toolkit.MemoryCache;
import app.toolkit.ImageCompressor;
import app.toolkit.FileHelper;
import app.toolkit.Base64Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.ads2.AdCallbacks;

import app.client.IdentifyManager;
import app.client.AdInstance;

import app.model2.ToolItem;

import callback.FileCallback;
import callback.OcrCallback;

import app.ocr.request.OcrRequest;

import manager.ImageManager;

import event.AppEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别操作页：展示待识别图片，提供替换/裁剪/旋转/删除等编辑能力。
 */
public class IdentifyActivity extends BaseActivity {
    private static final String TAG = IdentifyActivity.class.getSimpleName();
    //返回
    private ImageView backView;
    //标题
    private TextView titleView;
    //展示图片
    private ViewPager2 viewPager;
    //上一页
    private ImageView lastView;
    //页数
    private TextView countView;
    //下一页
    private ImageView nextView;
    //各功能
    private RecyclerView toolRecycler;
    //处理
    private TextView operationView;
    //加载弹窗
    private LoadingDialog loadingDialog;

    //图片集合list
    private List<PicBean> imageItems;
    //展示图片适配器
    private ImagePagerAdapter pagerAdapter;
    //各功能适配器
    private ResultAdapter toolAdapter;
    //各功能集合list
    private List<ToolItem> toolItems;
    //操作功能类型
    private int[] operationTypes;
    //操作功能文案
    private int[] operationTextIds;
    //操作功能图标
    private int[] operationIconIds;
    //当前显示图片位置
    private int currentPosition;
    //是不是裁剪界面进入
    private boolean isCrop = false;
    //是不是来源于日常工具
    private boolean isFromDailyTool = false;

    /**
     * 以非裁剪模式启动操作页。
     * @param isFromDailyTool 是否来自日常工具
     */
    public static void start(Activity activity, boolean isFromDailyTool) {
        // Delegates with fromCrop false, so the page opens without a result request, and init does
        // not seek to the passed position 0 because it only seeks in crop mode.
        start(activity, false, 0, isFromDailyTool);
    }

    /**
     * 启动操作页。
     * @param fromCrop 是否要求返回裁剪结果
     * @param currentPic 预览默认展示页码
     * @param isFromDailyTool 是否来自日常工具
     */
    public static void start(Activity activity, boolean fromCrop, int currentPic, boolean isFromDailyTool) {
        // A null activity turns start into a no-op instead of failing when the Intent is built.
        if (null == activity) {
            return;
        }
        //跳转到OCR图片识别界面
        Intent intent = new Intent(activity, IdentifyActivity.class);
        //是否裁剪回来
        intent.putExtra("isCrop", fromCrop);
        //回显默认
        intent.putExtra("position", currentPic);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        // Only crop mode is started for a result, because only onActivityResult's 9020 branch
        // expects the 9021 reply that sendResult sets.
        if (fromCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public void onInitView(@Nullable @app.i18n.Nullable2 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep their default
        // status bar flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //浅色状态栏，布局延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Missing extras fall back to non-crop mode, page 0, and not from daily tools.
        if (null != getIntent()) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        //绑定view
        bindViews();
        //初始化点击
        initListeners();
        //初始化页面内容
        init();
    }

    /**
     * 绑定页面核心控件。
     */
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastView = findViewById(R.id.iv_last);
        countView = findViewById(R.id.tv_count_number);
        nextView = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationView = findViewById(R.id.tv_operation);
    }

    /**
     * 初始化点击事件。
     */
    private void initListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        //上一页
        QfqFunctionUtil.setClickEvent(lastView, this::showPreviousPage);
        //下一页
        QfqFunctionUtil.setClickEvent(nextView, this::showNextPage);
        //处理
        QfqFunctionUtil.setClickEvent(operationView, this::onOperationClick);
        // Only onPageSelected does work here: it keeps currentPosition in step with swipes as well
        // as button taps, so the tools and the action button act on the page being shown.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                if (null != imageItems) {
                    // The counter is 1-based, so selecting index 2 of 3 images shows 3/3.
                    countView.setText((position + 1) + "/" + imageItems.size());
                }
            }
        });
    }

    /**
     * 初始化页面内容。
     */
    private void init() {
        // Deletes, rotations and crops below all modify this returned list and its PicBean objects
        // directly.
        imageItems = ImageManager.getInstance().getOcrPicList();
        if (isCrop && null != imageItems) {
            //重置
            for (PicBean pageManager : imageItems) {
                // In crop mode, resetRectF is called on every page before the pager is built.
                pageManager.resetRectF();
            }
        }
        //设置标题
        titleView.setText(getResources().getString(R.string.pub_identify_word_identify));

        //初始化各功能布局
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter is created before setupToolItems runs, because that method only pushes items
        // into toolAdapter when it is not null.
        toolAdapter = new ResultAdapter(toolClickListener);
        toolRecycler.setAdapter(toolAdapter);

        //各功能的文案 图标
        setupToolItems();

        //展示图片
        pagerAdapter = new ImagePagerAdapter(isCrop);
        viewPager.setAdapter(pagerAdapter);
        //设置图片列表
        pagerAdapter.setItems(imageItems);
        //展示页数
        countView.setText("1/" + imageItems.size());

        //文字
        operationView.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));

        // Only crop mode seeks to the passed page, without animation, and onPageSelected then
        // updates currentPosition and the counter.
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * 处理返回按钮。
     */
    private void onBackClick() {
        //点击返回按钮
        if (isCrop) {
            // In crop mode, back still sets the 9021 result with currentPosition, so the caller
            // refreshes its pager even when no crop was applied.
            sendResult();
        }
        finish();
    }

    /**
     * 展示上一页。
     */
    private void showPreviousPage() {
        // The bounds check keeps the pager away from index -1, and currentPosition is then updated
        // by onPageSelected, not here.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    /**
     * 展示下一页。
     */
    private void showNextPage() {
        if (null != imageItems && currentPosition < imageItems.size() - 1) {
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    /**
     * 触发当前页的核心操作（识别或裁剪）。
     */
    private void onOperationClick() {
        // Crop mode applies the frames to every page, while normal mode recognizes only the
        // current page.
        if (isCrop) {
            cropAllImages();
        } else {
            showLoadingDialog();
            compressCurrentImage();
        }
    }

    /**
     * 压缩当前页图片后发起识别。
     */
    private void compressCurrentImage() {
        // Each early exit hides the dialog that onOperationClick has just shown.
        if (!hasCurrentItemPosition()) {
            hideLoadingDialog();
            return;
        }
        PicBean pageManager = imageItems.get(currentPosition);
        if (null == pageManager || null == pageManager.getBitmap()) {
            hideLoadingDialog();
            return;
        }
        Bitmap bitmap = pageManager.getBitmap();
        // The bitmap is always written to the same name in the cache directory, so each run
        // overwrites the previous pic.jpg.
        File image = new File(this.getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, image, Bitmap.CompressFormat.JPEG);
        String cacheDir = this.getCacheDir().getAbsolutePath() + "/luban_cache";
        // The output directory is created first if it is missing, because the compressor writes
        // its result there.
        FileUtils.createOrExistsDir(cacheDir);
        ImageCompressor.compress(this, image, cacheDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // After a successful compression the flow moves on to the token check, and
                    // recognition starts from checkQuotaAndRecognize.
                    checkQuotaAndRecognize(file);
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoadingDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        },null);
    }

    /**
     * 按需先请求令牌，再调用识别接口。
     */
    private void checkQuotaAndRecognize(File file) {
        // The argument 1 is passed to both the expiry check and the token request. When a new
        // token is needed, recognition waits for the success callback, and a failed request only
        // hides the dialog without a message.
        if (AdInstance.getInstance().isTokenExpired(1)) {
            AdInstance.getInstance().requestAccessToken(1, new FileCallback() {
                @Override
                public void success() {
                    recognizeText(file);
                }

                @Override
                public void error() {
                    hideLoadingDialog();
                }
            });
        } else {
            recognizeText(file);
        }
    }

    /**
     * 根据当前 toolAdapter 的 actionType 分发到具体实现。
     */
    private final ResultAdapter.ResultAdapterListener toolClickListener =
            (actionType) -> {
            // actionType takes the values from operationTypes in setupToolItems: 1 replace, 2
            // crop, 3 rotate and 4 delete, each paired with its title resource there.
            switch (actionType) {
                case 1:
                    //替换当前图片
                    OcrActivity.startForReplace(IdentifyActivity.this, currentPosition);
                    break;
                case 2:
                    // Crop opens a second instance of this activity in crop mode, starting on the
                    // current page, and its 9021 reply is handled in the 9020 branch of
                    // onActivityResult.
                    start(IdentifyActivity.this, true, currentPosition, false);
                    break;
                case 3:
                    if (!hasCurrentItemPosition()) {
                        break;
                    }
                    PicBean pic = imageItems.get(currentPosition);
                    Bitmap bitmap = pic.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    // Rotates by 90 degrees about the bitmap's centre, so a 400x300 bitmap pivots
                    // at (200, 150) and the result is 300x400.
                    Bitmap rotatedBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    pic.setBitmap(rotatedBitmap);
                    // 重置裁剪框
                    pic.resetRectF();
                    // 通知适配器更新
                    viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    break;
                case 4:
                    if (hasCurrentItemPosition()) {
                        //删除图片
                        imageItems.remove(currentPosition);
                        // The item is removed from the list before the pager is notified, so the
                        // adapter already reports the new size.
                        viewPager.getAdapter().notifyItemRemoved(currentPosition);
                        // The counter uses the index the pager holds after the removal, not
                        // currentPosition.
                        int position = viewPager.getCurrentItem();
                        viewPager.setCurrentItem(position, true);
                        // When position equals the new size the counter is not updated, and an
                        // empty list closes the page just below.
                        if (position != imageItems.size()) {
                            countView.setText((position + 1) + "/" + imageItems.size());
                        }
                        //没有图片了
                        if (imageItems.size() == 0) {
                            //回退
                            if (IdentifyActivity.this.isCrop) {
                                // Even with an empty list, crop mode still sends 9021, and the
                                // caller's onActivityResult finishes when it finds the list empty.
                                sendResult();
                            }
                            finish();
                            return;
                        }
                    }
                    break;
                default:
                    break;
            }
        };

    /**
     * 根据页面模式构建工具列表。
     */
    private void setupToolItems() {
        // The three arrays are parallel, so entry i of types, textIds and iconIds together form
        // one tool. Crop mode leaves out type 2, so a crop screen offers no further crop.
        int[] types;
        int[] textIds;
        int[] iconIds;
        if (isCrop) {
            types = new int[]{1, 3, 4};
            textIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            iconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            types = new int[]{1, 2, 3, 4};
            textIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            iconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }
        operationTypes = types;
        operationTextIds = textIds;
        operationIconIds = iconIds;
        // toolItems is created once and cleared on each call, so calling this again replaces the
        // tools instead of adding to them.
        if (null == toolItems) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < operationTypes.length; i++) {
            ToolItem item = new ToolItem(operationTypes[i]);
            item.setType(operationTypes[i]);
            item.setTitle(getString(operationTextIds[i]));
            item.setIconResId(operationIconIds[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    /**
     * 判断当前页索引是否可用。
     */
    private boolean hasCurrentItemPosition() {
        // Guards every index into imageItems, so after the last image is deleted, a size of 0
        // makes this false.
        return null != imageItems && imageItems.size() > 0 && currentPosition >= 0 && currentPosition < imageItems.size();
    }

    /**
     * Sets result 9021 with currentPosition, which is the reply the 9020 branch of
     * onActivityResult expects. It only sets the result, so every caller finishes afterwards.
     */
    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * 调用百度 OCR 并将结果写入缓存后跳转结果页。
     */
    private void recognizeText(File file) {
        OcrRequest param = new OcrRequest();
        IdentifyManager.getInstance().markGuideShown(2);
        try {
            // The file is read in full, Base64-encoded and then URL-encoded, because the request
            // body is form-encoded text with the image in the image field.
            byte[] imgData = FileHelper.readBytes(file.getAbsolutePath());
            String imgStr = Base64Util.encode(imgData);
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            String request = imgParam + "&detect_direction=true" ;
            IdentifyManager.getInstance().sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", request, param, new OcrCallback<GeneralResultBean>() {
                @Override
                public void onSuccess(GeneralResultBean ocrResult) {
                    hideLoadingDialog();
                    if (ocrResult != null) {
                        // Only a result with at least one word line is cached and opened. Zero
                        // lines shows a toast, and a null result only closes the dialog.
                        if(ocrResult.getWords_result_num() > 0){
                            reportScanUsage();
                            //缓存数据
                            MemoryCache.getInstance().put("IDENTIFY_WORD_DATA", ocrResult);
                            Intent intent = new Intent(IdentifyActivity.this, OcrResultActivity.class);
                            // Saving is offered only when the page was not opened from daily
                            // tools.
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        }else{
                            //没有识别出文字
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    hideLoadingDialog();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:"+error.getError_code()+",errorMessage:"+error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
        }
    }

    private void reportScanUsage() {
        //埋点
        String identifyTypeName = IdentifyManager.getInstance().getIdentifyTypeName(this, 2);
        // The statistic is sent only when a type name exists for id 2.
        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 展示处理中弹窗。
     */
    private void showLoadingDialog() {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_processing));
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, and show failures are caught, such as a show after the state has been saved.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭处理中弹窗。
     */
    private void hideLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 接收结果页主动返回事件并退出当前页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(AppEvent msg) {
        // Any other event type is ignored, and an exit from the result page closes this page as
        // well.
        if (msg != null && !StringUtils.isEmpty(msg.type)) {
            if (msg.type.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    /**
     * 处理替换页、裁剪页的返回结果并刷新预览。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @app.i18n.Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replace result: only the page at currentPosition is rebound.
        if (requestCode == 9010 && resultCode == 9011) {
            ViewPager2 pager = viewPager;
            if (pager != null && pager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {
            List<PicBean> list = imageItems;
            if (list != null) {
                // If the crop instance deleted every image, nothing is left to show here, so this
                // page closes.
                if (list.size() == 0) {
                    finish();
                    return;
                }
                ViewPager2 pager = viewPager;
                if (pager != null && pager.getAdapter() != null) {
                    // Every page is rebound, because the crop instance may have cropped, rotated
                    // or removed any of them.
                    viewPager.getAdapter().notifyDataSetChanged();
                    if (data != null) {
                        // The crop page's last position becomes this page's position, and 0 is
                        // used when the extra is missing.
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    viewPager.setCurrentItem(currentPosition, false);
                    countView.setText((currentPosition + 1) + "/" + imageItems.size());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration made in onInitView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 按裁剪框裁剪全部图片后回传结果给上游页面。
     */
    private void cropAllImages() {
        // Cropping runs on an IO thread, and onSuccess then returns 9021 and finishes on the main
        // thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (imageItems != null && imageItems.size() > 0) {
                    for (PicBean pageManager:imageItems) {
                        // Pages missing either rectangle or the bitmap are left uncropped.
                        if (pageManager.getOriginalRectF() != null && pageManager.getFrameRectF() != null && pageManager.getBitmap() != null) {
                            // The frame is mapped from view coordinates to bitmap pixels by taking
                            // its offset from the displayed image rectangle and scaling it by
                            // bitmap size over displayed size. For example, original
                            // (100,200)-(500,500), an 800x600 bitmap and a frame left of 150 give
                            // cropLeft = 800*50/400 = 100.
                            float cropLeft = pageManager.getBitmap().getWidth() * (pageManager.getFrameRectF().left - pageManager.getOriginalRectF().left) / pageManager.getOriginalRectF().width();
                            float cropTop = pageManager.getBitmap().getHeight() * (pageManager.getFrameRectF().top - pageManager.getOriginalRectF().top) / pageManager.getOriginalRectF().height();
                            float cropRight = pageManager.getBitmap().getWidth() * (pageManager.getFrameRectF().right - pageManager.getOriginalRectF().left) / pageManager.getOriginalRectF().width();
                            // Continuing the example, the height scale is 600/300 = 2, so a frame
                            // bottom of 450 gives cropBottom = 2*250 = 500.
                            float cropBottom = pageManager.getBitmap().getHeight()* (pageManager.getFrameRectF().bottom - pageManager.getOriginalRectF().top) / pageManager.getOriginalRectF().height();
                            RectF rectF = new RectF(cropLeft, cropTop, cropRight, cropBottom);
                            // Edges are truncated to int before cropping. If createBitmap throws,
                            // the task ends in onFail, and no result is sent and the page stays
                            // open.
                            Bitmap croppedBitmap = Bitmap.createBitmap(
                                    pageManager.getBitmap(),
                                    (int) rectF.left,
                                    (int) rectF.top,
                                    (int) rectF.width(),
                                    (int) rectF.height()
                            );
                            if (null != croppedBitmap) {
                                pageManager.setBitmap(croppedBitmap);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                sendResult();
                finish();
            }
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }

    /**
     * 展示激励视频，回调后开始识别当前页。
     */
    private void requestRewardAd() {
        IdentifyManager.getInstance().showIdentifyAd(2, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                // Loading and recognition start on every onResponse call regardless of the success
                // value.
                showLoadingDialog();
                compressCurrentImage();
            }
            @Override
            public void onVideoShow(String ecpm) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }
}
