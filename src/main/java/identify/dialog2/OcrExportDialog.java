package identify.dialog2;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.ocr.adapter.ExportFormatAdapter;
import app.identify.dialog.loading.LoadingDialog;
import app.identify.dialog.VipCommonTipDialog;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.ConvertTokenResult;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.FormatItem;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.ConvertProgressResult;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.SignResultBean;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.client.UserManager;
import app.client.ConvertApiClient;
import app.client.PermissionSettingsHelper;
import app.client.IdentifyManager;

import app.loader.BitmapDecoder;

import app.loader.AdInfoSource;

import app.callback.ResultCallback;

import adrequest.AdRequestBuilder;

import app.toolkit.ImageCompressor;

import app.i18n.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Bottom dialog where the user picks PDF, DOCX or TXT and exports an image through a chain of
 * steps: statistics event, login and VIP gate, storage permission, optional JPEG compression,
 * signature request, upload, result query, download, then a success dialog.
 */
public class OcrExportDialog extends BaseDialogFragment {
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    private TextView timeText;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private TextView exportText;
    private List<FormatItem> formatItems;

    /**
     * The three arrays are parallel: index i gives the format id, its name and its icon. Ids 1, 2
     * and 3 stand for PDF, DOCX and TXT, and the id later picks the endpoint, the request type and
     * the file suffix.
     */
    private final int[] ids = new int[]{1, 2, 3};
    private final int[] formatNameResIds = new int[]{R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format, R.string.pub_identify_txt_format};
    private final int[] iconResIds = new int[]{R.drawable.pub_identify_4_pdf_icon, R.drawable.pub_identify_4_docx_icon, R.drawable.pub_identify_4_txt_icon};


    /**
     * Index of the chosen entry in formatItems. It starts at 0, which matches id 1, the entry
     * initFormatList marks as selected; showExportDialog resets it on each show.
     */
    private int selectedIndex = 0;
    private ExportFormatAdapter formatAdapter;

    private LoadingDialog loadingDialog;
    private Bitmap sourceBitmap;
    /**
     * When true, filePath is uploaded as it is; otherwise sourceBitmap is saved and compressed
     * first, after which compressBitmap sets this to true and stores the compressed path.
     */
    private boolean useFilePath;
    private String filePath;
    private VipCommonTipDialog tipDialog;

    private OcrExportSuccessDialog exportSuccessDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    /**
     * Stores the input, either a bitmap or a file path chosen by useFilePath, before showing, so
     * the export chain can read it once the views exist; the selection goes back to the first
     * format on every show.
     */
    public void showExportDialog(FragmentManager manager, String tag, Bitmap bmp,
                                 boolean useFilePath, String filePath) {
        this.sourceBitmap = bmp;
        this.useFilePath = useFilePath;
        this.filePath = filePath;
        selectedIndex = 0;
        super.show(manager, tag);
    }

    /**
     * Order matters: views must be bound before listeners attach to them and before initFormatList
     * writes to timeText and recyclerView.
     */
    @Override
    public void initViews() {
        bindViews();
        bindClickListeners();
        initFormatList();
    }

    private void bindViews() {
        timeText = view.findViewById(R.id.tv_time);
        recyclerView = view.findViewById(R.id.rv_content);
        exportText = view.findViewById(R.id.tv_export);
        closeButton = view.findViewById(R.id.iv_close);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(exportText, () -> onExportClicked());
    }

    private void closeDialog() {
        dismiss();
    }

    private void initFormatList() {
        // The title is the identify label followed by the current date in year-month-day form.
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeText.setText(getResources().getString(R.string.pub_identify_word_identify) + nowString);
        // The list is reused across shows; clearing it keeps a second initViews from adding the
        // three formats again.
        if (formatItems == null) {
            formatItems = new ArrayList<>();
        }
        formatItems.clear();
        for (int i = 0; i < ids.length; i++) {
            FormatItem item = new FormatItem();
            item.setId(ids[i]);
            // Only id 1, the first entry, starts selected, in step with selectedIndex being 0.
            if (ids[i] == 1) {
                item.setSelect(true);
            }
            item.setFormatName(getString(formatNameResIds[i]));
            item.setIconResId(iconResIds[i]);
            formatItems.add(item);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(40.0F), 0, false));
        // The adapter reports taps through formatListener, which moves the selection flag and
        // updates selectedIndex.
        formatAdapter = new ExportFormatAdapter(formatListener);
        recyclerView.setAdapter(formatAdapter);
        formatAdapter.setItems(formatItems);
    }

    private void onExportClicked() {
        // The statistics event is sent only for an in-range selection with a non-empty name; the
        // export continues whether or not it was sent.
        if (formatItems != null && selectedIndex >= 0 && selectedIndex < formatItems.size()) {
            FormatItem formatItem = formatItems.get(selectedIndex);
            if (formatItem != null && !StringUtils.isEmpty(formatItem.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatItem.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }
        // Logged-in users get an asynchronous VIP check and non-VIP users are routed to the tip
        // dialog; users who are not logged in go straight to the permission check.
        if (AdSdkManager.getAuthService().isLoggedIn()) {
            UserManager.getInstance().whenVip(isVip -> onRewardChecked(isVip));
        } else {
            checkStoragePermission();
        }
    }

    /**
     * Result of whenVip: VIP users continue to the permission check, other users are offered a
     * reward video through the tip dialog.
     */
    private void onRewardChecked(boolean isVip) {
        if (isVip) {
            checkStoragePermission();
        } else {
            showVipTipDialog();
        }
    }

    /**
     * The tip dialog is created once and reused, with its listener replaced on each show. Closing
     * it shows an ad, a successful result continues to the permission check, and confirming starts
     * the reward video.
     */
    private void showVipTipDialog() {
        if (tipDialog == null) {
            tipDialog = new VipCommonTipDialog();
        }
        tipDialog.setListener(new VipCommonTipDialog.Callback2() {
            @Override
            public void close() {
                showInteractionAd();
            }

            @Override
            public void onResult(boolean success) {
                if (success) {
                    checkStoragePermission();
                }
            }

            @Override
            public void onConfirm() {
                watchRewardVideo();
            }
        });
        // These checks keep the dialog from being added twice or committed while this fragment is
        // detached or its child manager is destroyed.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(getChildFragmentManager(), 2);
        }
    }

    /**
     * The loading overlay covers the ad load. onResponse continues to the permission check
     * whatever result and error hold, so the export goes ahead after the ad flow ends either way.
     */
    private void watchRewardVideo() {
        showLoading();
        IdentifyManager.getInstance().showIdentifyAd(99, getActivity(), new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean result, String error) {
                dismissLoading();
                checkStoragePermission();
            }

            @Override
            public void onVideoShow(String message) {
                dismissLoading();
                ToastUtils.showShort(OcrExportDialog.this.getResources()
                        .getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    private void checkStoragePermission() {
        // From Android 10 on, no storage permission is requested
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startConvert();
        } else if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startConvert();
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // The rationale flag is read before the request. If it is false and the result lists
        // forever-denied permissions, the system prompt will not come back, so the app settings
        // page is opened instead.
        final boolean whetherShow = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @Nullable2 List<String> allGranted) {
                startConvert();
            }

            @Override
            public void onDenied(@NonNull @Nullable2 List<String> deniedForever, @NonNull @Nullable2 List<String> denied) {
                // A plain denial that is not forever does nothing here; the user has to tap export
                // again.
                if (!whetherShow && deniedForever.size() > 0) {
                    // Result comes back in onActivityResult with request code 3000
                    PermissionSettingsHelper.getInstance().openSettingsForFragment(OcrExportDialog.this, 3000);
                }
            }
        }).request();
    }

    private void startConvert() {
        // The overlay goes up here and stays until a later step dismisses it; in file-path mode
        // the compression step is skipped.
        showLoading();
        if (useFilePath) {
            File file = FileUtils.getFileByPath(filePath);
            convertFile(file);
        } else {
            compressBitmap(sourceBitmap);
        }

    }

    private void compressBitmap(Bitmap sourceBitmap) {
        // Without a bitmap there is nothing to upload, so the overlay is removed and the chain
        // stops.
        if (sourceBitmap == null) {
            dismissLoading();
            return;
        }
        // The bitmap is written as JPEG under one fixed cache name, so each export overwrites the
        // previous copy.
        File targetFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(sourceBitmap, targetFile, Bitmap.CompressFormat.JPEG);

        // The compressor writes into a luban_cache folder inside the cache directory, which is
        // created first if it does not exist.
        String targetCachePath = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(targetCachePath);
        ImageCompressor.compress(getContext(), targetFile, targetCachePath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File outFile) {
                if (outFile != null) {
                    // Switching to file mode means a restart from onActivityResult uploads this
                    // compressed file rather than compressing the bitmap again.
                    useFilePath = true;
                    filePath = outFile.getAbsolutePath();
                    convertFile(outFile);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                //compress error
                ToastUtils.showShort(OcrExportDialog.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }


    private void convertFile(File file) {
        // If the file does not exist, the overlay is removed and the chain ends without a message.
        if (!FileUtils.isFileExists(file)) {
            dismissLoading();
            return;
        }
        // The selected id decides the request. Id 1 goes to the image service with type img and
        // imageocr set to 1; ids 2 and 3 go to the document service with type docx or txt. Both
        // use the same signing path.
        int mId = formatItems.get(selectedIndex).getId();
        String url = null;
        String sign = null;
        HashMap<String, String> params = new HashMap<>();

        if (mId == 1) {
            url = "https://image.service.example/v1/convert_post";
            sign = "/v1/convert_post";
            params.put("type", "img");
            params.put("imageocr", "1");
        }
        if (mId == 2 || mId == 3) {
            url = "https://document.service.example/v1/convert_post";
            sign = "/v1/convert_post";
            if (mId == 2) {
                //转词
                params.put("type", "docx");
            } else {
                //转txt
                params.put("type", "txt");
            }
        }

        // An id outside 1 to 3 leaves url null and the chain ends here.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The multipart content type carries the boundary from AdInfoSource and is passed into the
        // signing request.
        final String multipart = "multipart/form-data; BOUNDARY=" + AdInfoSource.getBoundary();

        final int finalMId = mId;
        // url is reassigned above, so a final copy is needed before the anonymous callback can
        // capture it.
        final String finalUrl = url;
        // Request a signature first, then upload the file with it
        ConvertApiClient.getInstance().postSignedRequest(multipart, "YOUR_APP_ID",
                sign, "POST", new CallbackService.RequestCallback<SignResultBean>() {

                    @Override
                    public void onSuccess(SignResultBean signResultBean) {
                        // Only a non-empty signature moves on to the upload; a null bean or an
                        // empty sign just removes the overlay.
                        if (signResultBean != null) {
                            if (!StringUtils.isEmpty(signResultBean.getSign())) {
                                String mSign = signResultBean.getSign();
                                submitConvertTask(finalMId, finalUrl, file, params, mSign);
                                return;
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public Class<SignResultBean> getClazz() {
                        return SignResultBean.class;
                    }

                });

    }

    /**
     * The upload returns a task token. A non-empty token starts the result query; a null bean or
     * an empty token just removes the overlay, and an error shows a retry toast with the code.
     */
    private void submitConvertTask(int mId, String finalUrl, File file, HashMap<String, String> params,
                                   String mSign) {
        ConvertApiClient.getInstance().uploadFile(finalUrl, file, params, mSign, new ResultCallback<ConvertTokenResult.TokenBean>() {

            @Override
            public void onSuccess(ConvertTokenResult.TokenBean tokenBean) {
                if (tokenBean != null) {
                    if (!StringUtils.isEmpty(tokenBean.getToken())) {
                        pollConvertResult(tokenBean.getToken(), mId);
                        return;
                    }

                }
                dismissLoading();
            }

            @Override
            public void onError(final int errorCode, final String error) {
                dismissLoading();
                //转换失败
                ToastUtils.showShort("code:" + errorCode + ",转换失败请稍后重试");
            }
        });
    }


    private void pollConvertResult(String token, final int mId) {
        // An empty token ends here without touching the overlay.
        if (StringUtils.isEmpty(token)) {
            return;
        }

        // The token and 1000L are passed to query, and onSuccess receives the result bean used for
        // the download step.
        ConvertApiClient.getInstance().query(token, 1000L, new ResultCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean bean) {
                if (bean != null) {
                    String msg = "data--->" + bean.toString();
                    // The overlay text changes to the saving message only while the overlay is
                    // shown, since the download comes next.
                    if (loadingDialog != null) {
                        if (loadingDialog.isAdded()) {
                            loadingDialog.setMessage(OcrExportDialog.this.getResources().getString(R.string.pub_identify_saving_file));
                        }
                    }
                    String url = bean.getFileUrl();
                    // For PDF (id 1) the download address comes from getPdfurl; for DOCX and TXT
                    // it comes from getFileUrl.
                    if (mId == 1) {
                        url = bean.getPdfurl();
                    }
                    callDownloadFile(url, mId);
                }
            }

            @Override
            public void onError(final int errorCode, String error) {
                dismissLoading();
                // Error code -2 shows the server's message when one is given and nothing
                // otherwise; any other code shows a generic retry toast that includes the code.
                if (errorCode == -2) {
                    if (!StringUtils.isEmpty(error)) {
                        //转换失败
                        ToastUtils.showShort("转换失败:" + error);
                    }
                } else {
                    //转换失败
                    ToastUtils.showShort("code:" + errorCode + ",转换失败请稍后重试");
                }

            }
        });
    }

    /**
     * type is the format id. The file is named after the current time to the second plus the
     * suffix, for example year_month_day_hour_minute_second followed by .docx for id 2.
     */
    private void callDownloadFile(String url, int type) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
        // On Android 10 and above saveDir stays null, and FileDownloadTask receives that null.
        String saveDir = null;
        // Below Android 10 the file is saved in the public Downloads folder
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 the target is a folder named after the package inside the public
            // Downloads directory, created if missing.
            saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/"
                    + getContext().getPackageName();
            if (!FileUtils.isFileExists(saveDir)) {
                FileUtils.createOrExistsDir(saveDir);
            }
        }
        String suffix = null;
        if (type == 1) {
            suffix = ".pdf";
        } else if (type == 2) {
            suffix = ".docx";
        } else if (type == 3) {
            suffix = ".txt";
        }
        // Only ids 1 to 3 map to a suffix; any other id stops here with a toast.
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }
        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;
        BitmapDecoder.download(url, new loader.AdCallbacks.FileDownloadTask(getContext(), saveDir, fileName) {
            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + errorCode + ",errorMessage:" + errorMessage);
            }

            @Override
            public void onProgress(float progress, long total) {
                super.onProgress(progress, total);
            }

            @Override
            public void onSuccess(String path) {
                // The overlay goes away first. An empty path shows a failure toast; otherwise the
                // success dialog receives the saved path.
                dismissLoading();
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showShort(OcrExportDialog.this.getResources()
                            .getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(path);
                }
            }
        });
    }

    /**
     * The success dialog is created once and reused, with the same attach checks as the other
     * child dialogs.
     */
    private void showExportSuccess(String path) {
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !exportSuccessDialog.isAdded()) {
            exportSuccessDialog.show4(getChildFragmentManager(), "exportSuccess", path);
        }
    }

    /**
     * Returns the text after the last slash, so "/a/b/x.pdf" gives "x.pdf". An empty path or one
     * with no slash gives null, and a path ending in a slash gives an empty string.
     */
    private String getFileName(String path) {
        if (!StringUtils.isEmpty(path)) {
            int lastIndexOf = path.lastIndexOf("/");
            if (lastIndexOf != -1) {
                lastIndexOf++;
                return path.substring(lastIndexOf, path.length());
            }
        }
        return null;
    }

    /**
     * Request code 3000 matches the settings page opened from requestStoragePermission; the
     * conversion restarts only if write permission is now granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //表示已经授权
                startConvert();
            }
        }
    }

    /**
     * Clears the flag on the old index and sets it on the new one, notifying each row with a
     * payload object. Any exception, such as an index out of range, is printed and the remaining
     * steps are skipped.
     */
    private final ExportFormatAdapter.ExportFormatAdapterListener formatListener = new ExportFormatAdapter.ExportFormatAdapterListener() {
        @Override
        public void onSelected(FormatItem item, int position) {
            try {
                formatItems.get(selectedIndex).setSelect(false);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatItems.get(selectedIndex).setSelect(true);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    };

    /**
     * The loading dialog is created once and reused. executePendingTransactions attaches it at
     * once, so setMessage runs after the show has completed rather than while it is still pending.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                getChildFragmentManager().executePendingTransactions();
                loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the overlay was never created or is not shown, so failure paths can call
     * it without checking.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Requests an ad for the wordcancel_interaction slot only when an ad service is available; the
     * completion callback ignores its result.
     */
    private void showInteractionAd() {
        //获取到广告服务
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(getActivity(), "wordcancel_interaction");
            //请求广告
            AdSdkManager.getAdService().showAd(builder, new AdCallbacks.RewardAdListener() {
                @Override
                public void onComplete(boolean isCompletedButtonShow) {
                }
            });
        }
    }

    /**
     * The window is set up in onStart, once the dialog exists: it sits at the bottom, fills the
     * width, wraps its content height and has a transparent background so only the layout itself
     * is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog bottomDialog = dialog;
        if (bottomDialog != null) {
            Window window = bottomDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
    }
}
