/*
 * Shows an identification result for one of four kinds, chosen by the IDENTIFY_TYPE extra (3 to
 * 6), and lets the user save it to history. onInitView reads the extras, builds the views, wires
 * the listeners, loads the cached result bean from MemoryCache into one ViewPager2 page per
 * result, and decodes the captured picture. Saving runs as a chain of steps: saveOrPrompt checks
 * the isSaved and isSaving flags, and requestStoragePermission either continues or shows a
 * permission dialog. copyImageToCache then copies the picture on an IO thread, and saveRecordToDb
 * writes a group row plus one record per result in a second IO task. The result beans and
 * imagePath are shared state that earlier steps fill and later steps read, and isSaving is cleared
 * in the failure branches and on success.
 */
package app.identify.result;

import app.identify.guide.PageIndicatorView;
import app.identify.guide.AppBarStateListener;
import app.permission.dialog2.StoragePermissionDialog;
import app.identify.dialog.ResultSlideTipDialog;
import app.identify.adapter2.FragmentPagerAdapter;
import identify.dialog3.IdentifyResultDialog;
import app.identify.savesuccess.SaveSuccessActivity;
import identify.fragment.IdentifyResultFragment;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CarResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantAndFruitResultBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.FruitResultBean;
import app.model2.CommonResultBean;
import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.toolkit.MemoryCache;
import app.toolkit.FileHelper;

import app.i18n.NotNull;

import callback.AlbumPermissionCallback;

import app.client.HistoryDbManager;
import app.client.IdentifyManager;

import app.history.dao.ImageRecord;
import app.history.dao.ItemGroup;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends BaseActivity {

    private ImageView iv_back, iv_content, iv_scan_status;
    private TextView tv_copy_save, tv_continue_photo;
    /**
     * Stays -1 when the extra is absent, and onInitView then finishes at once. Each of the values
     * 3 to 6 picks its own cache key and bean type, and any other value leaves the pager empty.
     */
    private int identifyType = -1;

    //是否保存 查看历史
    private boolean isSaving = false;
    /**
     * Becomes true only after a database save reports a positive row id, and from then on the save
     * button only shows the already-saved toast. isSaving blocks a second save chain while one is
     * still running.
     */
    private boolean isSaved = false;
    private boolean fromWidget;
    private FragmentPagerAdapter adapter;
    private TextView tv_screen_status;


    /**
     * Filled by init from MemoryCache for the matching type and read again by trigerRecorderSave.
     * The fields for the other types stay null.
     */
    private FruitResultBean fruitResult;
    private PlantAndFruitResultBean plantResult, animalResult;
    private CarResultBean carResult;
    /**
     * Path of the copy made by copyImageToCache. It is assigned on the IO thread and read by
     * trigerRecorderSave, which runs from that task's onSuccess, so it is set before it is used.
     */
    private String imagePath;


    private CollapsingToolbarLayout collapsing_toolbar;
    private AppBarLayout app_bar_layout;
    private ViewPager2 vp;
    private PageIndicatorView indicator_view;
    private AppBarStateListener.State state = AppBarStateListener.State.EXPANDED;
    private StoragePermissionDialog albumPermissionDialog;
    private ResultSlideTipDialog slideTipDialog;
    /**
     * Read from the isShowSaveFunction extra before initViews runs, and initViews hides the save
     * button when it is false.
     */
    private boolean showSaveFunction = true;
    public boolean handled = false;

    /**
     * Sets the save label, then takes the cache entry for identifyType and builds pages only when
     * the cached object has the expected bean type. A missing or mismatched entry leaves the pager
     * without an adapter, so showSlideTips later skips the hint. Only the car branch passes a
     * colour string.
     */
    private void init() {
        tv_copy_save.setText(getResources().getString(R.string.pub_identify_save));
        if (identifyType == 3) {//水果
            Object cacheObject = MemoryCache.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (cacheObject instanceof FruitResultBean) {
                fruitResult = (FruitResultBean) cacheObject;
                List<CommonResultBean> list_boby = fruitResult.getResult();
                showResults(null, list_boby);
            }
        } else if (identifyType == 4) {//植物
            Object cacheObject = MemoryCache.getInstance().get("IDENTIFY_PLANT_DATA");
            if (cacheObject instanceof PlantAndFruitResultBean) {
                plantResult = (PlantAndFruitResultBean) cacheObject;
                List<CommonResultBean> list_boby = plantResult.getResult();
                showResults(null, list_boby);
            }
        } else if (identifyType == 5) {//动物
            Object cacheObject = MemoryCache.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (cacheObject instanceof PlantAndFruitResultBean) {
                animalResult = (PlantAndFruitResultBean) cacheObject;
                List<CommonResultBean> list_boby = animalResult.getResult();
                showResults(null, list_boby);
            }
        } else if (identifyType == 6) {//车辆
            Object cacheObject = MemoryCache.getInstance().get("IDENTIFY_CAR_DATA");
            if (cacheObject instanceof CarResultBean) {
                carResult = (CarResultBean) cacheObject;
                List<CommonResultBean> list_boby = carResult.getResult();
                String color_result = carResult.getColor_result();
                showResults(color_result, list_boby);
            }
        }


        // The photo is decoded on the main thread from the shared picture file. If the file is
        // absent, the image view keeps whatever the layout gave it, and a read error is only
        // logged.
        File picFile = FileHelper.getPicFile(getApplicationContext());
        if (picFile.exists()) {
            try (BufferedInputStream picIn = new BufferedInputStream(new FileInputStream(picFile))) {
                // decodeStream returns null for data it cannot decode, and setting a null bitmap
                // leaves the view empty.
                Bitmap picBit = BitmapFactory.decodeStream(picIn);
                iv_content.setImageBitmap(picBit);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The back icon and the continue button both end here. IdentifyManager's default identify
     * screen for the same type is launched first, and then this activity finishes.
     */
    private void exitPage() {
        IdentifyManager.getInstance().launchIdentifyDefault(this, identifyType);
        finish();
    }

    private void onBackButtonClick() {
        exitPage();
    }

    private void setListeners() {

        QfqFunctionUtil.setClickEvent(iv_back, () -> {
            onBackButtonClick();
        });
        QfqFunctionUtil.setClickEvent(tv_copy_save, () -> {
            onCopySaveClicked();
        });

        QfqFunctionUtil.setClickEvent(tv_continue_photo, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(iv_scan_status, () -> {
            toggleAppBar();
        });
        // Only EXPANDED and COLLAPSED are stored, and the in-between states while dragging are
        // ignored. So state always holds the last settled position, and the icon and label change
        // only when the bar settles.
        app_bar_layout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    IdentifyResultActivity2.this.state = state;
                    if (IdentifyResultActivity2.this.state == State.EXPANDED) {
                        tv_screen_status.setText(getResources().getString(R.string.pub_identify_full_screen));
                        iv_scan_status.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        tv_screen_status.setText(getResources().getString(R.string.pub_identify_half_screen));
                        iv_scan_status.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }
        });
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator takes its index as a plain field, so it must be invalidated by
                // hand to redraw.
                indicator_view.currentIndex = position;
                indicator_view.invalidate();
            }
        });

        // Tapping the picture opens a preview of the same file that init decoded.
        QfqFunctionUtil.setClickEvent(iv_content, () -> {
            openImagePreview();
        });

    }

    private void openImagePreview() {
        Intent intent = new Intent(IdentifyResultActivity2.this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void onBackClick() {
        exitPage();
    }

    /**
     * Shows the swipe hint only when there are at least two result pages and the MMKV flag
     * showSlideTip is still false. The flag is written only after show is called, so a skipped
     * show (destroyed manager or dialog already added) lets the hint appear on a later visit.
     */
    private void showSlideTips() {
        if (adapter != null && adapter.getItemCount() > 1) {
            if (!MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
                if (slideTipDialog == null) {
                    slideTipDialog = new ResultSlideTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !slideTipDialog.isAdded()) {
                    slideTipDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    /**
     * A new adapter is created and attached on each call, and then one IdentifyResultFragment is
     * added per bean, all with the same colour. A null list gives zero pages. The indicator's
     * pageCount is copied from the adapter before updateVisibility runs, so that call sees the
     * final count.
     */
    private void showResults(String color, List<CommonResultBean> list_boby) {
        adapter = new FragmentPagerAdapter(this);
        vp.setAdapter(adapter);
        if (list_boby != null) {
            for (CommonResultBean bean : list_boby) {
                adapter.addFragment(IdentifyResultFragment.newInstance(identifyType, bean, color));
            }
        }
        indicator_view.pageCount = adapter.getItemCount();
        indicator_view.updateVisibility();
        vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Starts on the first result. With three results the indicator gets pageCount 3, and the
        // page callback updates currentIndex as the user swipes.
        vp.setCurrentItem(0);
    }

    private void onCopySaveClicked() {
        saveOrPrompt();
    }

    /**
     * A tap after saving only shows a toast, and a tap while a save is running does nothing.
     * Otherwise isSaving is set before permissions are checked, so rapid repeated taps cannot
     * start two chains.
     */
    private void saveOrPrompt() {
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else if (!isSaving) {
            isSaving = true;
            requestStoragePermission();
        }
    }

    /**
     * Copies the picture to a new file named from the current millis under the app's external
     * files dir, for example <external files dir>/tmpImg/<millis>.jpg. A false result from the
     * copy, or any exception, makes the task return null.
     */
    private void copyImageToCache() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The millis-based name keeps each save's copy apart from earlier copies.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (!FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String result) {
                // A null result means the copy failed; only a non-empty path continues to the DB
                // save.
                if (!StringUtils.isEmpty(result)) {
                    trigerRecorderSave();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isSaving = false;
                }
            }
        });
    }

    /**
     * On TIRAMISU and later only READ_MEDIA_IMAGES is checked, and earlier versions use the
     * utility's STORAGE group. When the permissions are already granted the copy starts at once;
     * otherwise the explanatory dialog decides whether it runs.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToCache();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    /**
     * The dialog and its callback are created once and reused. A positive result continues to the
     * copy, and a negative one ends the save with a failure toast and clears isSaving so the user
     * can try again.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean isSuc) {
                    if (isSuc) {
                        copyImageToCache();
                    } else {
                        isSaving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // it is never shown on a torn-down manager or shown twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Builds the history group on the main thread: the type comes from identifyType, the name is
     * the current day formatted as yyyy-MM-dd, and the title is the copied image path. A result
     * list is taken only when it is non-empty, and for cars the colour string becomes the
     * category. With no results the group is still saved, with no records.
     */
    private void trigerRecorderSave() {
        String saveOrCopyStr;
        ItemGroup itemGroup = new ItemGroup();
        itemGroup.setType(identifyType);
        saveOrCopyStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        itemGroup.setName(saveOrCopyStr);
        itemGroup.setTitle(imagePath);

        List<CommonResultBean> list_body = null;
        String cate = null;
        if (identifyType == 3) {//水果
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                list_body = fruitResult.getResult();
            }
        } else if (identifyType == 4) {//植物
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                list_body = plantResult.getResult();
            }
        } else if (identifyType == 5) {//动物
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                list_body = animalResult.getResult();
            }
        } else if (identifyType == 6) {//车辆
            if (carResult != null) {
                if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                    list_body = carResult.getResult();
                    String color_result = carResult.getColor_result();
                    cate = color_result;
                }
            }
        }
        saveRecordToDb(itemGroup, list_body, cate);
    }

    //识别结果保存
    private void saveRecordToDb(ItemGroup itemGroup, List<CommonResultBean> list_body, String cate) {
        // Inserts the group first, because its returned row id is stored in each record's
        // timestamp field and links the records to it. Then one record is inserted per result.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long id = -1;
                try {
                    // If the history DAO is unavailable, nothing is written and id stays -1, which
                    // onSuccess treats as a failure.
                    if (itemGroup != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        id = HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(itemGroup);
                        if (list_body != null && list_body.size() > 0) {
                            for (CommonResultBean item : list_body) {
                                ImageRecord record = new ImageRecord();
                                record.setTimestamp(id);
                                // An empty string is skipped, so that record field keeps its
                                // default. Name goes to tag, year to author, the encyclopedia URL
                                // to description, its image URL to title and its description to
                                // url.
                                if (!StringUtils.isEmpty(cate)) {
                                    record.setCategory(cate);
                                }
                                if (!StringUtils.isEmpty(item.getName())) {
                                    record.setTag(item.getName());
                                }
                                if (!StringUtils.isEmpty(item.getYear())) {
                                    record.setAuthor(item.getYear());
                                }
                                // The score is copied with no check, unlike the string fields.
                                record.setScore(item.getScore());
                                if (item.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(item.getBaike_info().getBaike_url())) {
                                        record.setDescription(item.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                                        record.setTitle(item.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                                        record.setUrl(item.getBaike_info().getDescription());
                                    }
                                }
                                HistoryDbManager.getInstance().getSettingDao().insertOrReplace(record);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block returns id in every case, so onSuccess runs even after an
                    // exception. An error before the group insert gives -1, and an error after it
                    // still gives the inserted id.
                    return id;
                }
            }

            @Override
            public void onSuccess(Long result) {
                // Any positive id counts as saved: both flags are updated, a success toast shows
                // and the save success screen opens. Zero, a negative value or null ends with a
                // failure toast and leaves isSaved false, so another attempt is allowed.
                if (result != null && result > 0) {
                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHistory();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void openHistory() {
        Intent intent = new Intent(IdentifyResultActivity2.this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    private void openSaveOrCopy(int saveOrCopy) {
        // Uses request code 100, which onActivityResult matches; a result code of 101 from that
        // activity starts the save chain.
        Intent intent = new Intent(IdentifyResultActivity2.this, IdentifyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void initViews() {
        iv_back = findViewById(R.id.iv_back);
        iv_content = (ImageView) findViewById(R.id.iv_content);
        tv_copy_save = findViewById(R.id.tv_copy_save);
        tv_continue_photo = (TextView) findViewById(R.id.tv_continue_photo);
        tv_screen_status = findViewById(R.id.tv_screen_status);
        iv_scan_status = (ImageView) findViewById(R.id.iv_scan_status);
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar_layout);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        vp = findViewById(R.id.vp2);
        indicator_view = findViewById(R.id.indicator_view);
        // Keeps the image height at 132/376 of the screen width. On a 1080 px wide screen that is
        // 1080 × 132 / 376 = 379.1, cast down to 379 px.
        RelativeLayout.LayoutParams content_layout_params = (RelativeLayout.LayoutParams) iv_content.getLayoutParams();
        content_layout_params.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        iv_content.setLayoutParams(content_layout_params);

        RelativeLayout.LayoutParams back_layout_params = (RelativeLayout.LayoutParams) iv_back.getLayoutParams();
        // The window is laid out fullscreen in onInitView, so the back icon is pushed below the
        // status bar. With a 63 px status bar and 14 dp = 42 px at density 3, the top margin is
        // 105 px.
        back_layout_params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        iv_back.setLayoutParams(back_layout_params);

        // Keeps at least the status bar height visible when the toolbar collapses.
        collapsing_toolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        tv_copy_save.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    /**
     * Works from the last settled state, and the offset listener then updates the icon and label
     * once the bar settles.
     */
    private void toggleAppBar() {
        if (state == AppBarStateListener.State.EXPANDED) {
            app_bar_layout.setExpanded(false);
        } else {
            app_bar_layout.setExpanded(true);
        }
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // A missing intent or a missing IDENTIFY_TYPE leaves -1, and finish plus return then skip
        // all view setup.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // On M and later the status bar icons become dark and the content is drawn under the
        // status bar, which the margins in initViews allow for.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The order matters: views must be found before listeners are set and before init uses
        // them, and showSlideTips needs the adapter that init creates.
        initViews();
        setListeners();
        init();
        showSlideTips();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB colour, 0 is fully transparent.
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from openSaveOrCopy. Request 3000 rechecks the permission for the
        // current SDK level and then either continues with the copy or clears isSaving.
        if (requestCode == 100) {//点击了保存
            if (resultCode == 101) {
                saveOrPrompt();
            }
        } else if (requestCode == 3000) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToCache();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    copyImageToCache();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the early finish when the type is missing.
        IdentifyManager.getInstance().enabledLiveData.setValue(true);
    }
}
