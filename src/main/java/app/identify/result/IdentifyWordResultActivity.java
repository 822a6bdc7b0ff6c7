/*
 * Shows the result of word recognition. It reads a GeneralResultBean from MemoryCache and joins
 * its words into one text, which WordResultFragment displays, while the captured picture sits in a
 * collapsible header. The copy/save button copies the text and then runs a save chain: requestSave
 * checks the saved and busy flags, then checkStoragePermission, then copyImageToTemp on an IO
 * thread, then saveResult, then insertHistory on an IO thread. Every ending of that chain clears
 * busy. Back and continue both relaunch identification with mode 2 and finish this screen, and
 * onActivityResult sends dialog and permission results into the same copy and save paths.
 */
package app.identify.result;

import app.identify.guide.AppBarStateListener;
import app.permission.dialog2.StoragePermissionDialog;
import identify.dialog3.IdentifyResultDialog;
import identify.dialog3.IdentifySuccessDialog;
import identify.fragment.WordResultFragment;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralResultBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.toolkit.MemoryCache;
import app.toolkit.FileHelper;

import app.i18n.Nullable2;

import callback.AlbumPermissionCallback;

import app.client.HistoryDbManager;
import app.client.IdentifyManager;

import app.history.dao.ItemGroup;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Displays the detailed identification result for word recognition mode.
 */
public class IdentifyWordResultActivity extends BaseActivity {

    private ImageView backButton;
    private TextView copySaveText;
    private ImageView contentImage;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout container;

    private GeneralResultBean resultBean;
    private WordResultFragment resultFragment;

    private String resultText;
    /**
     * Set true by requestSave and cleared by whichever step of the save chain ends it, so repeated
     * taps while a save is running do nothing.
     */
    private boolean busy = false;
    /**
     * Becomes true only after a successful database insert; after that, requestSave only shows the
     * already-saved toast.
     */
    private boolean saved = false;
    private StoragePermissionDialog permissionDialog;
    /**
     * Written on an IO thread by copyImageToTemp and then read on the main thread by saveResult as
     * the history title, so saveResult must run only after that copy succeeds.
     */
    private String tempImagePath;

    private boolean fromWidget;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Holds only the last settled state, EXPANDED or COLLAPSED, because the listener ignores
     * in-between states; toggleAppBar decides its direction from it.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The result arrives through MemoryCache, not the intent; if it is missing or of another
        // type the screen finishes before any view is bound, and the return stops the later setup
        // from running with no data.
        Object tempBean = MemoryCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(tempBean instanceof GeneralResultBean)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            // Defaults to false when the extra is absent.
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above content is drawn behind the status bar with dark status icons,
            // which is why findViews pushes the back button down by the status bar height.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        resultBean = (GeneralResultBean) tempBean;
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    private void init() {
        // Only FileNotFoundException is caught; if decoding yields null the image view keeps its
        // layout default.
        File file = FileHelper.getPicFile(getApplicationContext());
        if (file.exists()) {
            try {
                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                CloseUtils.closeIO(inputStream);
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // resultText stays null when there are no words, and the fragment is then created with
        // null. Example: words "Hello" and "World" give "Hello\nWorld\n", with a trailing newline.
        if (null != resultBean && null != resultBean.getWords_result() && resultBean.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GeneralResultBean.WordSimple wordSimple : resultBean.getWords_result()) {
                sb.append(wordSimple.getWord() + "\n");
            }
            resultText = sb.toString();
        }
        // The fragment is created once and reused if init runs again.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, container.getId());
    }

    private void copyResult() {
        // Null or empty text copies nothing and shows no toast.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onContinueClick() {
        launchIdentifyAndFinish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);

        contentImage = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);

        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        container = findViewById(R.id.fl_container);

        int statusHeight = BarUtils.getStatusBarHeight();
        // The cast requires the back button's parent to be a RelativeLayout; the margin is the
        // status bar height plus 4 dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.topMargin = statusHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(layoutParams);

        // The header keeps a 376:132 width-to-height ratio. Example: a 1080 px wide screen gives
        // 1080 × 132 / 376 = 379.1, cast to 379 px.
        float w = 376f;
        float h = 132f;
        RelativeLayout.LayoutParams viewPagerParam = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        viewPagerParam.height = (int) (ScreenUtils.getScreenWidth() * h / w);
        contentImage.setLayoutParams(viewPagerParam);

        // The collapsed toolbar keeps at least the status bar's height, so the header never
        // shrinks under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void onBackClick() {
        launchIdentifyAndFinish();
    }

    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // Passes the same picture file that init decoded into the header.
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * 保存识别结果
     */
    private void insertHistory(ItemGroup historyBean) {
        // The insert runs on an IO thread and onSuccess runs back on the main thread. False is
        // returned for a null record (when resultBean was null), a null DAO or any exception.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (null == historyBean || null == HistoryDbManager.getInstance().getHistoryDao()) {
                        return false;
                    }
                    HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(historyBean);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Success marks the screen saved and opens the success dialog; both paths end by
                // clearing busy.
                if (result) {
                    saved = true;
                    showOkayDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                busy = false;
            }
        });
    }

    /**
     * Starts the result dialog with request code 100, passing the flag and identify type 2;
     * onActivityResult maps its result codes back to copy or save.
     */
    private void openResultDialog(int flag) {
        Intent intent = new Intent(this, IdentifyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", flag);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    private void copyImageToTemp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The copy is named by the current milliseconds under tmpImg in the app's
                    // external files directory. getExternalFilesDir can return null, and the catch
                    // then turns that into a null result.
                    tempImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (!FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(tempImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return tempImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // A non-empty path continues to saveResult with busy still true. A null path ends
                // the chain by clearing busy and showing the failure toast.
                if (!StringUtils.isEmpty(result)) {
                    saveResult();
                } else {
                    busy = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void requestAlbumPermission() {
        // The dialog and its callback are created once and reused. A grant continues the chain at
        // copyImageToTemp, and a denial ends it by clearing busy.
        if (null == permissionDialog) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        copyImageToTemp();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        busy = false;
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void onCopySaveClick() {
        // Copying happens first and on every tap, even when the save is then skipped because it is
        // already saved or busy.
        copyResult();
        requestSave();
    }

    private void launchIdentifyAndFinish() {
        // Mode 2 matches the identify type sent to the result dialog and the history type written
        // in saveResult.
        IdentifyManager.getInstance().launchIdentifyDefault(this, 2);
        finish();
    }

    private void checkStoragePermission() {
        String[] tempPermissions;
        // API 33 and above need READ_MEDIA_IMAGES; older versions check the STORAGE permission
        // group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            tempPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            tempPermissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (tempPermissions != null && tempPermissions.length > 0) {
            if (PermissionUtils.isGranted(tempPermissions)) {
                copyImageToTemp();
            } else {
                requestAlbumPermission();
            }
        }
    }

    private void showOkayDialog() {
        Intent intent = new Intent(this, IdentifySuccessDialog.class);
        startActivity(intent);
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(copySaveText, () -> onCopySaveClick());

        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> onContinueClick());

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Only settled states update the label and icon. When expanded, the control offers
                // full screen; when collapsed, it offers half screen.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {}
        });

        QfqFunctionUtil.setClickEvent(contentImage, () -> openPhotoView());
    }

    private void saveResult() {
        ItemGroup history = null;
        if (null != resultBean) {
            history = new ItemGroup();
            // The record's name is the day in yyyy-MM-dd, its title is the temp image path, and
            // its note is the text, or "" when there is none. With no resultBean, null goes on to
            // insertHistory, which reports failure.
            history.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            history.setTitle(tempImagePath);
            history.setType(2);
            history.setNote(resultText == null ? "" : resultText);
        }
        insertHistory(history);
    }

    private void toggleAppBar() {
        // Collapses when last settled expanded; otherwise expands.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void requestSave() {
        // The saved check comes before the busy check, so taps after a finished save always get
        // the saved toast.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (busy) {
            return;
        }
        // busy is set before the permission check, so every later branch must clear it on failure.
        busy = true;
        checkStoragePermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 102 from the dialog copies and 101 saves. Request 3000 checks the permission
        // again on return and either continues the chain or clears busy.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResult();
            } else if (resultCode == 101) {
                requestSave();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    copyImageToTemp();
                } else {
                    busy = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    copyImageToTemp();
                } else {
                    busy = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets enabledLiveData to true when this screen is destroyed, then cancels and clears any
        // timer or task that is set.
        IdentifyManager.getInstance().enabledLiveData.setValue(true);
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
