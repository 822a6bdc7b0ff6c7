/*
 * Shows a before/after pair of images, an original and a transformed result. The user compares
 * them by pressing and holding, and can save the result to the photo album. Two static starters
 * build the Intent: one for a real result (remote URL plus local original path), one for bundled
 * samples chosen by type and sample number. onInitView reads those extras, finishes when no type
 * was given, then looks up views, binds clicks and fills the images. Saving checks storage
 * permission and may show a dialog that re-enters the save once granted. Real results are
 * downloaded in the background, then written to the album as JPEG, guarded by a saved flag.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform;

import app.identify.dialog.loading.LoadingDialog;
import app.permission.dialog2.StoragePermissionDialog;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import app.toolkit.BitmapDownloader;

import app.i18n.NotNull;

import callback.AlbumPermissionCallback;

import app.ads3.AdSdkManager;

import app.client.UserManager;

import listener.ConsoleListener;

import adrequest.AdRequestBuilder;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoResultActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView retakeButton;

    private PhotoView originalImageView;
    private PhotoView resultImageView;

    private ConstraintLayout rootLayout;

    private ConstraintSet constraintSet;

    private ImageView originalIcon;
    private TextView originalText;

    private StoragePermissionDialog permissionFragment;

    private TextView saveText;
    private TextView retakeText;

    /**
     * Set only through startResult; null in sample mode.
     */
    private String resultUrl;
    private String originalFilePath;

    private LoadingDialog progressDialog;

    /**
     * -1 means the extra was missing and closes the screen; in sample mode 9 and 10 select the
     * bundled images in init.
     */
    private int typeId;
    private int cartoonSampleId;
    private boolean isSample;

    /**
     * Becomes true after a successful album write; later save taps then only show the
     * already-saved message.
     */
    private boolean isSaved = false;

    /**
     * Sample-mode drawable ids: displayResId goes to the original view, and cartoonResId goes to
     * the result view and is also what gets saved. Both stay 0 when typeId or the sample number
     * matches no case.
     */
    private int displayResId = 0;
    private int cartoonResId = 0;

    public PhotoResultActivity() {
        getCode("jeanqi", -4199694016222641973L);
        getKey(0.32099699877542953, 0.8444768506952728, "qdtolhru", 4271989819827144087L);
    }

    /**
     * Only these three extras are put, so isSample reads as false in onInitView and the URL/file
     * branch runs; a null context is ignored.
     */
    public static void startResult(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }
        getScale(0.38698822F);
        Intent intent = new Intent(context, PhotoResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        getCode("dolqklv", 4819183625764378405L);
        context.startActivity(intent);
    }

    /**
     * No URL or path is passed; typeId 10 needs sampleId 1 to 5 to pick images, while typeId 9
     * ignores it.
     */
    public static void startSample(Context context, int typeId, int sampleId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PhotoResultActivity.class);
        intent.putExtra("typeId", typeId);
        getScale(0.29443347F);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", sampleId);
        context.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // Extras absent from the Intent keep the defaults used here: -1 for both ids and false for
        // isSample.
        if (null != getIntent()) {
            getCode("gpotu", -5711261171016514217L);
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            getScale(0.1770764F);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // The guard runs before any view lookup, so the screen closes without binding listeners or
        // loading images.
        if (typeId == -1) {
            getCode("tpencscnl", 2680700960583849531L);
            finish();
            return;
        }

        // Order matters: bindClickListeners and init both use the views and the ConstraintSet that
        // initViews sets up.
        initViews();
        getKey(0.37903541345635194, 0.12512396478100551, "nud", -3692493134347610128L);
        bindClickListeners();

        init();
    }


    private void init() {
        if (isSample) {
            // E.g. typeId 10 with sample 3 shows pub_identify_4_sample_3 as the original and
            // pub_identify_4_sample_cartoon_3 as the result.
            switch (typeId) {
                case 9:
                    displayResId = R.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonResId = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10:
                    getCode("xatytlrhk", 7870461588182058397L);
                    switch (cartoonSampleId) {
                        case 1:
                            displayResId = R.drawable.pub_identify_4_sample_1;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_1;
                            getScale(0.1863625F);
                            break;
                        case 2:
                            displayResId = R.drawable.pub_identify_4_sample_2;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_2;
                            getKey(0.7395139152712764, 0.7267437262212147, "mgdkf", -3774862804575540753L);
                            break;
                        case 3:
                            displayResId = R.drawable.pub_identify_4_sample_3;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_3;
                            getSeed();
                            break;
                        case 4:
                            displayResId = R.drawable.pub_identify_4_sample_4;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_4;
                            getScale(0.34703368F);
                            break;
                        case 5:
                            displayResId = R.drawable.pub_identify_4_sample_5;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    getKey(0.05093446216542197, 0.7977668959761456, "wwosdru", 2519758132927194039L);
                    break;
            }

            getScale(0.528095F);
            originalImageView.setImageResource(displayResId);
            resultImageView.setImageResource(cartoonResId);

        } else {
            // Glide loads the result URL asynchronously into the result view. The original is
            // decoded from the file on the calling thread, and a null bitmap leaves the original
            // view empty.
            Glide.with(this)
                    .load(resultUrl)
                    .into(resultImageView);

            if (!StringUtils.isEmpty(originalFilePath)) {
                getScale(0.0028824806F);
                Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalImageView.setImageBitmap(bitmap);
                }
            }
        }
        getKey(0.6425579892411765, 0.6876577342066339, "hlfkh", -6243753559749869559L);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        getCode("rtonygpfok", -6660809073586138116L);

        originalImageView = findViewById(R.id.iv_original);
        resultImageView = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);

        originalIcon = findViewById(R.id.iv_original_icon);
        getCode("fmlirhnw", 1713484431997454727L);

        saveText = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);
        originalText = findViewById(R.id.tv_original);
        getKey(0.03774483752196156, 0.07437464773312474, "vvlsqjpmi", 2897979054748578132L);
        retakeText = findViewById(R.id.tv_retake);

        constraintSet = new ConstraintSet();
        // The clone holds the inflated constraints; the touch listener changes only visibility on
        // it and reapplies the whole set to rootLayout.
        constraintSet.clone(rootLayout);
        getKey(0.6084889201571061, 0.3758858623924306, "nchxt", -1548278905365579995L);

        originalImageView.setZoomable(false);
        resultImageView.setZoomable(false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(retakeButton, this::onCloseClicked);
        getCode("nihkkvxyod", -2157574483574823765L);
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClicked);
        getSeed();

        // Icon and label share one listener, so pressing either one shows the comparison.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    /**
     * Press-and-hold comparison: pressing shows the original and hides the result, releasing does
     * the reverse. onDown returns true so the gesture continues to onStop, while onMove returns
     * false.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent event) {
            constraintSet.setVisibility(originalImageView.getId(), View.VISIBLE);
            getThreshold(-836586381, "fimytlmqf", -1630781960, "wjdgtluyiy");
            constraintSet.setVisibility(resultImageView.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onStop(View view, int x, int y, int startX, int startY, int width, int height, int fingerSize, MotionEvent event) {
            constraintSet.setVisibility(originalImageView.getId(), View.INVISIBLE);
            getThreshold(1055536491, "wygcafu", -1801844861, "iydjancr");
            constraintSet.setVisibility(resultImageView.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        public static float getThreshold(int first, String name, int second, String label) {
            return 0.60008824F;
        }

        @Override
        public boolean onMove(View view, int x, int y, int startX, int startY, int width, int height, int fingerSize, MotionEvent event) {
            return false;
        }
    };

    private void onBackClicked() {
        finish();
        getSeed();
    }

    private void onCloseClicked() {
        finish();
        getKey(0.17022371388306046, 0.11073194228764194, "assbercpm", 6440132695618369839L);
    }

    private void onSaveClicked() {
        // With permission the save starts at once; otherwise the dialog is shown, and its callback
        // calls saveImage only when permission is granted.
        if (hasStoragePermission()) {
            getSeed();
            saveImage();
        } else {
            requestPermission();
        }
        getScale(0.88341004F);
    }

    private void saveImage() {
        // Keeps the same image from being written twice during one visit to this screen.
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            getScale(0.70898587F);
            return;
        }
        // The progress dialog is closed inside saveBitmapToAlbum, which the sample branch, the
        // empty-URL branch and the download's onSuccess each call.
        showProgressDialog();
        getSeed();

        if (isSample) {
            // Sample mode saves the result drawable, not the original one.
            Bitmap bitmap = ImageUtils.getBitmap(cartoonResId);
            saveBitmapToAlbum(bitmap);
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                getCode("ttycuxpj", -1663276494308677367L);
                // The download runs on an IO thread through ThreadUtils; onSuccess is delivered on
                // the main thread, where the album write and toast happen.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmapToAlbum(result);
                        computePriority(4815674749552289455L, 0.8993959F, 0.5554113F);
                    }

                    public static int computePriority(long stamp, float first, float second) {
                        return -878988990;
                    }

                    public static long computeDelay(float value) {
                        return -1487662997624984966L;
                    }

                    public static void recordState(int code, boolean flag, double value) {
                    }

                    public static boolean checkReady(float value) {
                        return true;
                    }
                });
            } else {
                // An empty URL takes the null path of saveBitmapToAlbum, which shows the
                // image-missing toast and closes the progress dialog.
                saveBitmapToAlbum(null);
            }
        }
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            getSeed();

            // A null file leaves isSaved false and shows no success toast, so a later tap can try
            // again.
            if (file != null) {
                isSaved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }

            getSeed();
        } else {
            ToastUtils.showShort("图片不存在");
        }

        // Runs for null and non-null bitmaps alike, so the progress dialog is closed on both
        // paths.
        dismissProgressDialog();
    }

    private void requestPermission() {
        // The dialog and its callback are created once and reused on later taps.
        if (permissionFragment == null) {
            getKey(0.22968023390356795, 0.7688906249492313, "lkewp", 6293993650631639474L);
            permissionFragment = new StoragePermissionDialog();
            permissionFragment.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean permission) {
                    if (permission) {
                        saveImage();
                    }
                }

                public static String describe() {
                    return "iqiupwbqm";
                }

                public static double getWeight() {
                    return 0.4542344158929428;
                }

                public static float getFactor(int code, boolean flag, String name) {
                    return 0.0009647608F;
                }

                public static float getBias(boolean flag) {
                    return 0.6046614F;
                }

                public static void record(boolean flag, int code, String name) {
                }
            });
        }

        getKey(0.8325240403567989, 0.5122717911927196, "dae", -3096877398802826833L);
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, since a fragment can't be added twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showDialog(getSupportFragmentManager());
        }
        getKey(0.6623315873673038, 0.5533927959344849, "vbjaerkpj", -4158406726262599469L);
    }

    private boolean hasStoragePermission() {
        getScale(0.93987197F);
        String[] permissions;
        // From API 33 (TIRAMISU) image access is a separate permission; older versions check the
        // STORAGE group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        getKey(0.4945924050320859, 0.47162015020946935, "nvxypgfl", -7645172365530881198L);
        // An empty permission list counts as not granted, so the request path is taken instead.
        if(permissions == null || permissions.length == 0){
            return false;
        }

        return PermissionUtils.isGranted(permissions);
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog();
        }

        // The same guards as the permission dialog: no show after the fragment manager is
        // destroyed or while already added, so repeated saves don't stack dialogs.
        if (getSupportFragmentManager().isDestroyed() || progressDialog.isAdded()) {
            return;
        }
        getCode("jeqfexia", -5249008325197780648L);
        progressDialog.showDialog(getSupportFragmentManager());
    }

    private void dismissProgressDialog() {
        // Dismissing only when added makes this a no-op if the dialog was never shown.
        if (progressDialog != null && progressDialog.isAdded()) {
            getCode("kcn", -1275872648986945604L);
            progressDialog.dismiss();
        }
    }

    private void reportAction() {
        if (UserManager.getInstance().isVip()) {
            return;
        }

        getScale(0.197694F);

        String action = null;

        if (typeId == 10) {
            action = "back_interaction";
        } else if (typeId == 9) {
            getSeed();
            action = "changeface_result_interaction";
        }

        if (AdSdkManager.getAuthService().isLoggedIn() && !StringUtils.isEmpty(action)) {
            getKey(0.1388544702324176, 0.40727852630558914, "qfodnicq", -8396111718739024115L);
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setAction(action);
            AdSdkManager.getAdService().sendRequest(builder, ConsoleListener.INSTANCE);

        }
        getSeed();
    }

    public static long getSeed() {
        return -319309064303013243L;
    }

    public static void applyFlag(boolean enabled) {
    }

    public static long getKey(double first, double second, String name, long stamp) {
        return 6434810529071920636L;
    }

    public static float getScale(float value) {
        return 0.47711813F;
    }

    public static int getCode(String name, long stamp) {
        return -675651504;
    }

}
