/*
 * Camera screen for counting objects. The user picks one of four count categories, sees a sample
 * tip image for it, and sends a photo to CountCropActivity along with the category id. The photo
 * can come from the camera, the album, or the sample itself. onInitView registers for EventBus,
 * looks up the views, wires the click handlers, and then calls init. init builds the category list
 * from three parallel arrays and restores the last choice saved in MMKV under "COUNT_TYPE".
 * countTypeId and selectedIndex are kept in step by the select listener. Every visibility or
 * translation change to the sample view goes through the one cloned constraintSet.
 */
package app.count.crop;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.sample.SampleTipView;
import app.pub.identify.ui.widget.layoutmanager.CenterSmoothLayoutManager;
import app.identify.dialog.count.CountTypeDialog;
import app.identify.adapter3.SelectCountTypeAdapter;
import app.idcard.scan.CameraPreviewView;
import app.model.resource.ResourceItemBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.CameraController;
import app.client.CountRecognizer;
import app.client.ImagePicker;
import app.client.PromptCounter;
import app.ads3.AdSdkManager;
import app.i18n.NotNull;
import app.toolkit.FileHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import adrequest.AdRequestBuilder;

import event.AppEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountActivity extends BaseActivity {
    private static final String TAG = CountActivity.class.getSimpleName();
    private View contentView;
    private CameraPreviewView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private SampleTipView sampleView;

    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private File photoFile;
    private RecyclerView recyclerView;
    private SelectCountTypeAdapter countTypeAdapter;

    private long startTime;
    private CenterSmoothLayoutManager layoutManager;
    private ConstraintSet constraintSet;
    private CountTypeDialog resultAdapter;
    /**
     * Items shared with countTypeAdapter; position i here matches index i of the three arrays
     * below, so selectedIndex can index both.
     */
    private List<ResourceItemBean> countTypes;
    /**
     * Id of the chosen category, taken from countTypeIds; it is sent with every preview launch and
     * used to find the per-category sample flag.
     */
    private int countTypeId;
    /**
     * -1 means no stored id has matched yet; after init it is always 0 to 3.
     */
    private int selectedIndex = -1;

    /**
     * The three arrays are read together by the same index in init, so they must stay the same
     * length and order: index i gives the id, name string and sample drawable of one category.
     */
    private int[] countTypeIds = new int[]{1201, 1202, 1203, 1204};
    private int[] countTypeNameResIds = new int[]{
            R.string.pub_identify_count_rebar,
            R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes,
            R.string.pub_identify_count_rice_dumplings,
    };
    private int[] countTypeSampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_rebar,
            R.drawable.pub_identify_4_count_bamboo_stick_sample,
            R.drawable.pub_identify_4_count_legumes_sample,
            R.drawable.pub_identify_4_count_rice_dumpling_sample
    };

    @Override
    public boolean canApplyPadding() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; with the white status bar from
        // getStatusBarColor it gives dark icons, while LAYOUT_FULLSCREEN lets content draw under
        // the bar.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The order matters: bindClickListeners and init both dereference the view fields and
        // constraintSet, which initViews fills first.
        initViews();
        bindClickListeners();
        init();
    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);
        // Holds a copy of parentLayout's constraints; later edits change only this copy, and
        // applyTo writes the whole set back to the layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void init() {
        // Shows an interaction ad only when PromptCounter allows it for these keys; the result of
        // show is not used.
        if (PromptCounter.getInstance().shouldShowPrompt("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setAction("lcountcance_interaction");
            AdSdkManager.getAdService().show(builder, null);
        }

        photoFile = FileHelper.getPicFile(this);
        // Horizontal category strip with 8dp spacing between items; the layout manager is used to
        // smooth-scroll the chosen item into place.
        layoutManager = new CenterSmoothLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), 0, false));
        countTypeAdapter = new SelectCountTypeAdapter(this);
        countTypeAdapter.setOnSelectListener(new SelectCountTypeAdapter.OnSelectListener() {
            @Override
            public void select(int position) {
                // Tapping the item that is already chosen does nothing, not even a scroll.
                if (selectedIndex == position) {
                    return;
                }
                if (countTypeAdapter != null) {
                    // 取消上一个选中的状态
                    ResourceItemBean oldItem = countTypes.get(selectedIndex);
                    oldItem.setInUse(false);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // 选中当前的项
                    selectedIndex = position;
                    ResourceItemBean currentItem = countTypes.get(selectedIndex);
                    currentItem.setInUse(true);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // Saved so the next launch reopens on this category.
                    countTypeId = currentItem.getCountTypeId();
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);

                    showSampleImage(currentItem.getResId());
                }
                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(countTypeAdapter);
        // With nothing stored, the first id in countTypeIds is the default.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", countTypeIds[0]);
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }

        // Clearing lets init rebuild the list without duplicates if it runs again on the same
        // instance.
        countTypes.clear();
        int selectedResId = 0;
        for (int i = 0; i < countTypeIds.length; i++) {
            ResourceItemBean item = new ResourceItemBean();
            item.setCountTypeId(countTypeIds[i]);
            item.setName(getResources().getString(countTypeNameResIds[i]));
            item.setResId(countTypeSampleResIds[i]);
            // For example, a stored id of 1203 matches i = 2, so item 2 is marked in use,
            // selectedIndex becomes 2 and its sample drawable is remembered.
            boolean isInUse = countTypeId == countTypeIds[i];
            if (isInUse) {
                selectedResId = countTypeSampleResIds[i];
                selectedIndex = i;
            }
            item.setInUse(isInUse);
            countTypes.add(item);
        }

        // A stored id that matches none of the four (for example a stale value) falls back to item
        // 0 and overwrites the stored value.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            selectedResId = countTypeSampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        countTypeAdapter.setItems(countTypes);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        showSampleImage(selectedResId);
    }

    private void showSampleImage(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.reset();
        // Resets the sideways offset that onAnimationDone may have applied, so a new sample always
        // starts in place.
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        updateSampleVisibility();
    }

    private void updateSampleVisibility() {
        // The sample name is the MMKV key for a per-category flag that defaults to true. When the
        // name is empty, visibility is left as it is.
        String name = CountRecognizer.getInstance().getSampleName(countTypeId);
        if (!StringUtils.isEmpty(name)) {
            // 得到是否显示示例图的值
            boolean enable = MMKV.defaultMMKV().decodeBool(name, true);
            // Any exception while applying the constraints is printed and ignored, leaving the
            // sample as it was.
            try {
                if (enable) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindClickListeners() {
        initCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(takeButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(cameraView, this::hideSampleAndCapture);
        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);
        // close hides the sample. onPictureClick writes the sample drawable as a JPEG named with a
        // timestamp under files/countTmpImg and opens the preview with isSample true; nothing
        // opens if the save fails. onAnimationDone moves the view by getDiff.
        sampleView.setListener(new SampleTipView.Listener() {
            @Override
            public void close() {
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }
            @Override
            public void onPictureClick() {
                sampleView.playAnimation();
                if (sampleView.getResId() != 0) {
                    Bitmap sampleBitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (sampleBitmap != null) {
                        String filePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(sampleBitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                            // 跳转到裁剪界面
                            launchPreview(filePath, countTypeId, true);
                        }
                    }
                }
            }
            @Override
            public void onAnimationDone() {
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
        hideSampleView();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Mode 0 turns into 1, and any other mode turns into 0. The icon then follows whatever
            // mode the view reports, not the value that was requested.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }



    private void initCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {
                @Override
                public void onPreviewFrame(final Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        ImageUtils.save(bitmap, FileHelper.getPicFile(CountActivity.this), Bitmap.CompressFormat.JPEG);
                        launchPreview(FileHelper.getPicFile(CountActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void takePhoto() {
        // Records a statistics event and hides the sample; the photo itself arrives later through
        // the callback set in initCameraCallback.
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        startTime = System.currentTimeMillis();
        String time = "startTime--->" + startTime;
        hideSampleView();
        cameraView.takePicture();
    }



    private void openAlbum() {
        hideSampleView();
        // Picking starts with a storage permission check; the results come back through
        // onActivityResult.
        ImagePicker.getInstance().checkStoragePermissionAndPick(this, null);
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        hideSampleView();
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * A tap on the camera preview only hides the sample; it does not capture.
     */
    private void hideSampleAndCapture() {
        hideSampleView();
    }

    private void hideSampleView() {
        if (sampleView != null) {
            // Hiding is done by playing the sample's animation, and its end triggers
            // onAnimationDone, which moves the view aside.
            sampleView.playAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 rechecks access and opens the picker only if it is granted. From
        // Android 13 it checks READ_MEDIA_IMAGES, and on earlier versions the STORAGE group.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String filePath = uri.getPath();
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                launchPreview(file.getAbsolutePath(), countTypeId, false);
            }
        }
    }

    /**
     * 跳转预览界面
     */
    private void launchPreview(String filePath, int countTypeId, boolean isSmpl) {
        // CountCropActivity reads the extras "filePath", "isSample" and "countTypeId"; isSample is
        // true only for the sample image path.
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSmpl);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onInitView, so no events reach this activity after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Runs on the main thread because it edits the layout. A CLOSE_COUNT_SAMPLE_VIEW event
        // rereads the per-category flag, so a change made on another screen shows here.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                updateSampleVisibility();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera view is null-checked before use, as in the other camera calls here.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
