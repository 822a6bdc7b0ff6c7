/*
 * Runs a camera screen that collects pictures for text recognition, from captures or from the
 * album, and then opens IdentifyActivity. onInitView reads the intent extras, binds the views,
 * registers the camera callback and click handlers, and only then runs init, which clears the
 * capture directory and takes photoList from a freshly reset ImageManager. Captures are saved as
 * JPEG files and appended, while album picks come back through onActivityResult and are merged by
 * handleAlbumResult. In replace mode the code edits one existing entry of ImageManager's list,
 * returns result 9011 and finishes. The static accessors let the anonymous callbacks reach private
 * fields.
 */
package app.ocr;

import identify.dialog2.OcrGuideDialog;

import app.idcard.scan.CameraPreviewView;

import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.FilePathBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.PicBean;

import com.scan.yiliangscan.R;

import com.app.core.ui.base.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.CameraController;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import app.ads3.AdSdkManager;

import app.client.PermissionSettingsHelper;
import app.client.PromptCounter;

import manager.ImageManager;

import app.util2.ToastHelper;

import adrequest.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrActivity extends BaseActivity {
    private static final String TAG = OcrActivity.class.getSimpleName(); @Override public int getStatusBarColor() { return getResources().getColor(R.color.pub_identify_ff000000); } @Override public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    private ImageView ivBack; private ImageView ivFlash;
    private TextView tvFlashStatus;
    private CameraPreviewView cameraView;
    private ImageView ivAlbum;
    private ImageView takePhotoButton;
    private TextView tvComplete;
    private ConstraintLayout bottomLayout;
    private ConstraintSet constraintSet;
    /**
     * Extras are read before the views are bound so that init sees isReplace. A missing
     * replacePosition stays -1, which fails both replace range checks, so such a launch saves a
     * capture but changes no entry and stays open. The fromAppWidget extra only sends a statistics
     * event.
     */
    private LinearLayout llFlash; @Override public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) { if (getIntent() != null) { isReplace = getIntent().getBooleanExtra("isReplace", false); replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            if (getIntent().getBooleanExtra("fromAppWidget", false)) { QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word)).send(); } }
        // bindViews must run first: setupListeners attaches the camera callback and click handlers
        // to the views it assigns, and init applies the constraintSet that bindViews clones.
        bindViews();
        setupListeners();
        // After init, setupCamera's callback writes each non-null frame as JPEG into a new file
        // from createCaptureFile and shows a toast. The path then either replaces an entry or is
        // appended.
        init(); } private void setupCamera() { if (cameraView != null) { cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() { @Override public void onPreviewFrame(Bitmap previewBitmap, int rotation) { if (previewBitmap != null) { File destFile = createCaptureFile(); ImageUtils.save(previewBitmap, destFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showToast(OcrActivity.this.getResources().getString(R.string.pub_identify_take_success));
                        // Replace mode reads ImageManager's list directly, because init returns
                        // before assigning photoList in that mode; a null list ends the callback
                        // with the file already saved.
                        if (isReplaceMode(OcrActivity.this)) { List<PicBean> photoList = ImageManager.getInstance().getPhotoList(); if (photoList == null) { return; }
                            // Only an index inside the list is replaced: with 3 entries, position
                            // 2 passes while 3 or -1 do not. The entry keeps its place, but its
                            // bitmap is dropped, its path points at the new file, it is marked as
                            // a camera picture and its rect is reset.
                            if (getReplacePosition(OcrActivity.this) >= 0 && getReplacePosition(OcrActivity.this) < photoList.size()) { PicBean newPicBean = photoList.get(getReplacePosition(OcrActivity.this)); newPicBean.setBitmap(null);
                                newPicBean.setFilePath(destFile.getAbsolutePath()); newPicBean.setAlbum(false);
                                // Result 9011 answers the caller that used startForReplace
                                // (request 9010), and the screen then closes.
                                newPicBean.resetRectF(); setResult(9011);
                                // Outside replace mode the capture is appended with album false.
                                // That keeps it out of the album merging in handleAlbumResult and
                                // out of the paths openAlbum preselects.
                                finish(); } } else { PicBean picBean = new PicBean(destFile.getAbsolutePath(), false); getPhotoList(OcrActivity.this).add(picBean);
                            // The complete button shows the running count, so the third capture
                            // formats the count string with 3. Its visibility changes through the
                            // constraint set, which only takes effect once applied to
                            // bottomLayout.
                            getTvComplete(OcrActivity.this)
                                    .setText(String.format(OcrActivity.this.getResources()
                                            .getString(R.string.pub_identify_complete_count), getPhotoList(OcrActivity.this).size())); getConstraintSet(OcrActivity.this).setVisibility(getTvComplete(OcrActivity.this).getId(), View.VISIBLE);
                            // init starts with the complete button hidden, since nothing is held
                            // yet. Replace mode stops here, leaving the shared list, the capture
                            // directory and the guide flag untouched.
                            getConstraintSet(OcrActivity.this).applyTo(getBottomLayout(OcrActivity.this)); } } } }); } } private void init() { constraintSet.setVisibility(tvComplete.getId(), View.INVISIBLE); constraintSet.applyTo(bottomLayout); if (isReplace) {
            // A new session deletes earlier captures from the directory that createCaptureFile
            // writes to, then resets ImageManager before reading its list. The guide is shown
            // while the stored OCR_IS_FIRST_SHOW flag is true, which is also the default when the
            // flag is unset.
            return; } String tempDirectory = getCacheDir() + "/temp/OCR"; if (FileUtils.isFileExists(tempDirectory)) { FileUtils.deleteAllInDir(tempDirectory); } ImageManager.getInstance().reset(); photoList = ImageManager.getInstance().getPhotoList(); boolean shouldShowGuide = MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true); if (shouldShowGuide) { showGuide(); } boolean shouldLoadAd = PromptCounter.getInstance().shouldShowPrompt("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK"); if (shouldLoadAd) { AdRequestBuilder requestBuilder = new AdRequestBuilder(this);
            // The ad for this scene is loaded without a callback, and only when PromptCounter's
            // shouldShowPrompt returns true for the two keys.
            requestBuilder.setScene("word_function_interaction"); AdSdkManager.getAdService().loadAd(requestBuilder, null); } }
    /**
     * Cap on held pictures: takePhoto refuses once the list reaches 10, and openAlbum passes the
     * remaining room, 10 minus the list size.
     */
    private final int maxCount = 10;
    /**
     * Set only by init outside replace mode, so it stays null in replace mode, where the capture
     * and album paths read ImageManager's list instead.
     */
    private List<PicBean> photoList;
    /**
     * Reused between album launches; openAlbum clears it and refills it with the current album
     * paths each time.
     */
    private List<String> selectedPaths;
    private void bindViews() {
        ivBack = findViewById(R.id.iv_back); llFlash = findViewById(R.id.ll_flash); ivFlash = findViewById(R.id.iv_flash); tvFlashStatus = findViewById(R.id.tv_flash_status); cameraView = findViewById(R.id.camera_view); ivAlbum = findViewById(R.id.iv_album); takePhotoButton = findViewById(R.id.take_photo_button); tvComplete = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        // The set is cloned from bottomLayout so that applying it later changes the complete
        // button's visibility while keeping the layout's other constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout); } private void setupListeners() {
        setupCamera();
        // Each view is wired through QfqFunctionUtil.setClickEvent to a private handler; the flash
        // and album handlers forward to toggleFlashMode and requestPermissions.
        QfqFunctionUtil.setClickEvent(ivBack, this::closeActivity); QfqFunctionUtil.setClickEvent(llFlash, this::toggleFlash); QfqFunctionUtil.setClickEvent(ivAlbum, this::onAlbumClicked); QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto); QfqFunctionUtil.setClickEvent(tvComplete, this::onCompleteClicked); } private void closeActivity() {
        // The photo limit applies only outside replace mode, where photoList is set. With 10
        // pictures held, a tap shows the limit toast and takes no picture.
        finish(); } private void toggleFlash() { toggleFlashMode();
    } private void onAlbumClicked() { requestPermissions();
    } private void takePhoto() { if (!isReplace && getPhotoList(OcrActivity.this).size() >= maxCount) { ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            // Completing with no pictures does nothing. Otherwise IdentifyActivity receives only
            // the daily-tool flag and this screen closes, so the pictures do not travel in the
            // intent.
            return; } if (cameraView != null) cameraView.takePicture(); } private void onCompleteClicked() { if (getPhotoList(OcrActivity.this).isEmpty()) {
            return; } IdentifyActivity.start(this, isFromDailyTool); finish(); } @Override public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        // Uses the same version split as requestPermissions: READ_MEDIA_IMAGES on Android 13 and
        // later, the STORAGE group before that.
        super.onActivityResult(requestCode, resultCode, data); if (requestCode == 3000) { boolean isPermissionGranted = false; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { isPermissionGranted = PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES"); } else { isPermissionGranted = PermissionUtils.isGranted("STORAGE"); }
            // Request 3000 is the return from the app settings screen, so the permission is
            // checked again before the album opens. For 9000/9001, a replaced entry is edited on an
            // IO thread. onSuccess then edits the list and updates the views on the main thread. Replace mode uses only
            // the first selected path.
            if (isPermissionGranted) { openAlbum(); } } else if (requestCode == 9000 && resultCode == 9001 && data != null) { List<FilePathBean> selectAlbumData = (List<FilePathBean>) data.getSerializableExtra("selectAlbumData"); ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() { @Override public Object doInBackground() throws Throwable { if (isReplaceMode(OcrActivity.this)) { List<PicBean> pictureList = ImageManager.getInstance().getPhotoList();
                            if (selectAlbumData != null && selectAlbumData.size() > 0) { if (pictureList == null) { return null; }
                                // The position check uses the same range rule as the capture path.
                                // The entry is marked as an album picture so that later album
                                // merging treats it like one.
                                if (getReplacePosition(OcrActivity.this) >= 0 && getReplacePosition(OcrActivity.this) < pictureList.size()) { PicBean replacePicBean = pictureList.get(getReplacePosition(OcrActivity.this)); replacePicBean.setBitmap(null);
                                    // In replace mode onSuccess returns 9011 and finishes even
                                    // when the selection was empty or the position was out of
                                    // range.
                                    replacePicBean.setAlbum(true); replacePicBean.resetRectF(); replacePicBean.setFilePath(selectAlbumData.get(0).getPath()); } } } return null; } @Override public void onSuccess(Object result) { if (isReplaceMode(OcrActivity.this)) { OcrActivity.this.setResult(9011); OcrActivity.this.finish(); } else { handleAlbumResult(selectAlbumData); if (getPhotoList(OcrActivity.this).isEmpty()) { getConstraintSet(OcrActivity.this).setVisibility(getTvComplete(OcrActivity.this).getId(), View.INVISIBLE); getTvComplete(OcrActivity.this).setText(getResources().getString(R.string.pub_identify_complete)); } else { getConstraintSet(OcrActivity.this).setVisibility(getTvComplete(OcrActivity.this).getId(), View.VISIBLE);
                                // The count includes captures, so one capture plus two album picks
                                // formats 3; the empty branch instead hides the button and
                                // restores its plain text.
                                getTvComplete(OcrActivity.this)
                                        .setText(String.format(getResources().getString(R.string.pub_identify_complete_count), getPhotoList(OcrActivity.this).size())); } getConstraintSet(OcrActivity.this).applyTo(getBottomLayout(OcrActivity.this)); } } }); } } private boolean isReplace = false;
    /**
     * -1 means no entry, and both replace range checks reject it.
     */
    private int replacePosition = -1;
    /**
     * Only forwarded to IdentifyActivity when the user completes.
     */
    private boolean isFromDailyTool = false;
    // Adds newly selected album pictures and drops album pictures that are no longer selected.
    private void handleAlbumResult(List<FilePathBean> filePaths) {
        // Example: with list [camera A, album B, album C] and selection [C, D], C matches an album
        // entry and is skipped, D is appended, then B is removed because it is absent from the
        // selection, giving [A, C, D]. Camera entries are never matched or removed, and empty
        // paths are never added. A path repeated within the selection is added once per
        // occurrence, because only photoList is searched.
        if (filePaths != null && filePaths.size() > 0) { List<PicBean> allDatas = new ArrayList<>(); for (FilePathBean filePathBean : filePaths) {
                // The removal pass deletes through the iterator so the list can shrink while it is
                // walked. Entries just appended survive it because their paths come from the
                // selection.
                String path = filePathBean.getPath(); boolean isExist = false; for (PicBean picBean : photoList) { if (picBean.isAlbum()) { String picPath = picBean.getFilePath(); if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(picPath)) { if (path.equals(picPath)) { isExist = true; break; } } } } if (!isExist && !StringUtils.isEmpty(path)) { PicBean newPicBean = new PicBean(path, true); allDatas.add(newPicBean); } } photoList.addAll(allDatas); for (Iterator<PicBean> it = photoList.iterator(); it.hasNext(); ) { PicBean picBean = it.next(); if (picBean.isAlbum()) { String currentPath = picBean.getFilePath(); boolean isDelete = true; for (FilePathBean filePathBean : filePaths) { String path = filePathBean.getPath(); if (!StringUtils.isEmpty(currentPath) && !StringUtils.isEmpty(path)) { if (currentPath.equals(path)) isDelete = false; } } if (isDelete) it.remove(); } } } else { Iterator<PicBean> iterator = photoList.iterator(); while (iterator.hasNext()) { PicBean picBean = iterator.next();
                // A null or empty selection removes every album entry and keeps all captures.
                if (picBean.isAlbum()) { iterator.remove(); }
            }
        }
    } private void openAlbum() { if (isReplace) { SelectAlbumActivity.start(this, 1, true, null);
        } else { if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            // Outside replace mode the album receives the current album paths to preselect and the
            // remaining room, so 4 held pictures give 6. Replace mode instead asks for 1 with no
            // preselection.
            selectedPaths.clear(); for (PicBean photo : photoList) { if (photo.isAlbum()) { selectedPaths.add(photo.getFilePath());
                }
            } SelectAlbumActivity.start(this, maxCount - photoList.size(), false, selectedPaths);
        }
    } private void requestPermissions() { boolean permissionGranted = false; boolean shouldShowRationale = false; String[] permissions = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { permissionGranted = PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES"); if (!permissionGranted) { permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"}; shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES"); } } else { permissionGranted = PermissionUtils.isGranted("STORAGE"); if (!permissionGranted) { permissions = PermissionConstants.getPermissions("STORAGE"); shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE"); } } if (permissions == null) { openAlbum(); } else { requestStoragePermissions(permissions, shouldShowRationale); } } private void requestStoragePermissions(String[] permissions, final boolean shouldShowRationale) {
        // Null or empty permissions end here without a request. A grant opens the album, and a
        // denial that is not permanent does nothing.
        if (permissions == null || permissions.length == 0) { return; } PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() { @Override public void onGranted(@NonNull @NotNull List<String> permissionsGranted) { openAlbum();
            } @Override public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) { if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    // shouldShowRationale was read before the request. If it was already true, a
                    // permanent denial ends here; otherwise the settings screen opens with request
                    // 3000.
                    if (shouldShowRationale) { return; }
                    PermissionSettingsHelper.getInstance().openSettings(OcrActivity.this, 3000); } } }).request(); } @Override public void onResume() { super.onResume();
        if (cameraView != null) { cameraView.releaseCamera(); } } @Override public void onStop() {
        super.onStop(); if (cameraView != null) { cameraView.startPreview();
        }
    }
    private OcrGuideDialog guideDialog;
    /**
     * The dialog is created once and reused. It is shown only while the fragment manager is alive
     * and the dialog is not already added, and the stored flag is cleared first so init does not
     * show it on later launches.
     */
    private void showGuide() { if (guideDialog == null) {
            guideDialog = new OcrGuideDialog(); } if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) { MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
            guideDialog.show(getSupportFragmentManager(), "ocrGuide"); } }
    private void toggleFlashMode() { if (cameraView == null) {
            return;
        }
        // Mode 0 becomes 1 and any other value becomes 0, so 1 becomes 0.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else { cameraView.setFlashMode(0); }
        // The icon and label follow the mode read back from the view: 1 shows the on state and
        // anything else the off state.
        boolean isFlashOn = cameraView.getFlashMode() == 1; if (isFlashOn) { ivFlash.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2); tvFlashStatus.setText(getResources().getString(R.string.pub_identify_open)); } else { ivFlash.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2); tvFlashStatus.setText(getResources().getString(R.string.pub_identify_close)); } } private File createCaptureFile() { String path = getCacheDir().getAbsolutePath() + "/temp/OCR";
        // Capture files are named with the current time in milliseconds plus .jpg, inside the
        // directory that init clears at the start of a session.
        FileUtils.createOrExistsDir(path); return new File(path + "/", System.currentTimeMillis() + ".jpg"); } public static void startFromAppWidget(Context context) { if (context == null) {
            return; }
        // Each starter returns silently for a null context. The fromAppWidget extra only triggers
        // onInitView's statistics event, while startFromDailyTool sets the flag later forwarded to
        // IdentifyActivity.
        Intent intent = new Intent(context, OcrActivity.class); intent.putExtra("fromAppWidget", true); context.startActivity(intent); } public static void startFromDailyTool(Context context) {
        if (context == null) {
            return; }
        Intent intent = new Intent(context, OcrActivity.class); intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent); } public static void startSimple(Context context) { if (context == null) {
            return; }
        // Of the four starters, only startForReplace waits for a result. It uses request 9010,
        // which this screen answers with 9011 after a replacing capture or after any album return
        // in replace mode.
        Intent intent = new Intent(context, OcrActivity.class); context.startActivity(intent); } public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return; }
        // The static accessors read the given instance's current state: getPhotoList returns null
        // in replace mode, and getCaptureFile creates the capture directory on each call.
        Intent intent = new Intent(activity, OcrActivity.class); intent.putExtra("isReplace", true); intent.putExtra("replacePosition", position); activity.startActivityForResult(intent, 9010); } public static ConstraintLayout getBottomLayout(OcrActivity ocrActivity) { return ocrActivity.bottomLayout; } public static File getCaptureFile(OcrActivity ocrActivity) { return ocrActivity.createCaptureFile();
    } public static TextView getTvComplete(OcrActivity ocrActivity) { return ocrActivity.tvComplete;
    } public static void handleAlbumResultFromCallback(OcrActivity ocrActivity, List filePaths) { ocrActivity.handleAlbumResult(filePaths);
    } public static int getReplacePosition(OcrActivity ocrActivity) { return ocrActivity.replacePosition;
    } public static boolean isReplaceMode(OcrActivity ocrActivity) { return ocrActivity.isReplace;
    } public static List getPhotoList(OcrActivity ocrActivity) { return ocrActivity.photoList;
    } public static void openAlbumFromCallback(OcrActivity ocrActivity) { ocrActivity.openAlbum(); } public static ConstraintSet getConstraintSet(OcrActivity ocrActivity) { return ocrActivity.constraintSet;
    }
}
