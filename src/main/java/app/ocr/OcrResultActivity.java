/*
 * Shows the result of a text recognition run: a preview of the picture whose path comes in the
 * launching intent, the recognised lines, and a horizontal row of three actions (re-identify,
 * copy, proofread). The first result is read once from an in-memory cache during setup.
 * Re-identify shows an interstitial ad, refreshes the access token when needed, then posts the
 * Base64 image to a remote OCR endpoint; a non-empty answer replaces the shown text. Save copies
 * the picture into app storage and writes a history record on an IO thread. Two flags keep only
 * one save in flight and block repeat saves until new text arrives.
 */
package app.ocr;

import com.scan.yiliangscan.R;
import app.identify.error.IdentifyError;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.ocr.adapter.ResultAdapter;
import app.model2.ToolItem;
import app.ocr.request.OcrRequest;
import app.identify.dialog.loading.LoadingDialog;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralResultBean;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.toolkit.MemoryCache;
import app.toolkit.Base64Util;
import app.toolkit.FileHelper;

import org.greenrobot.eventbus.EventBus;
import event.AppEvent;

import app.ads2.AdCallbacks;
import app.ads3.AdSdkManager;
import adrequest.AdRequestBuilder;

import app.client.AdInstance;
import app.client.HistoryDbManager;
import app.client.IdentifyManager;

import callback.FileCallback;
import callback.OcrCallback;

import app.history.dao.ItemGroup;

import app.i18n.Nullable2;

import identify.dialog2.OcrExportDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 结果页
 * 展示识别结果、功能按钮（重新识别、复制、校对），并支持"保存"到历史记录
 */
public class OcrResultActivity extends BaseActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backView;
    private TextView titleView;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private TextView contentView;
    private RecyclerView recyclerView;
    private TextView saveView;
    private TextView exitView;
    /**
     * Flips on each proofread tap. The views are set from the value before the flip, so false
     * means the next tap shows the proofreading views.
     */
    private boolean proofreadMode = false;

    private ResultAdapter adapter;
    private List<ToolItem> items;

    /**
     * Path of the source picture from the intent extra. The same path feeds the preview, the
     * export dialog, the copy made on save and every re-identification request.
     */
    private String picFilePath;

    /**
     * Parallel arrays filled in initItems, where index i of each describes one button. The codes
     * 6, 7 and 8 are the values the listener's switch dispatches on.
     */
    private int[] actionCodes;
    private int[] textIds;
    private int[] iconIds;

    private boolean showSave;
    /**
     * saved becomes true only after a successful database insert, and returns to false when
     * showResult accepts new text. saving covers the time from the tap until the copy fails or the
     * background insert reports back.
     */
    private boolean saved = false;
    private boolean saving = false; // 防止重复保存

    /**
     * Newline-joined recognised lines, null until a non-empty result is shown. While it is null or
     * empty, copy does nothing and the saved record's note is an empty string.
     */
    private String resultText;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras are read before bindViews because bindViews uses showSave to hide or show the
        // save button. With no intent, showSave keeps the field default false instead of the
        // extra's default true.
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSave = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        bindViews();
        bindClicks();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.rv_content);
        saveView = findViewById(R.id.tv_save);
        exitView = findViewById(R.id.tv_exit);
        saveView.setVisibility(showSave ? View.VISIBLE : View.GONE);
    }

    private void bindClicks() {
        // Back only finishes the page; an unsaved result is not kept.
        QfqFunctionUtil.setClickEvent(backView, this::exitPage);
        QfqFunctionUtil.setClickEvent(saveView, this::saveResult);
        // 退出按钮：打开 OcrActivity 并关闭当前页
        QfqFunctionUtil.setClickEvent(exitView, this::returnHome);
        // 导出：把原图交给导出弹窗（PDF/DOCX/TXT）
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_export), () -> new OcrExportDialog()
                .showExportDialog(getSupportFragmentManager(), "export", null, true, picFilePath));
    }

    private void init() {
        titleView.setText(getString(R.string.pub_identify_word_identify));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter must exist before initItems runs, since initItems only pushes the list to
        // the adapter when it is non-null.
        adapter = new ResultAdapter(listener);
        recyclerView.setAdapter(adapter);

        // The preview is set only when the path is non-empty, the file exists and decoding gives a
        // bitmap; otherwise the image view keeps what the layout gives it.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        initItems();

        // Only an GeneralResultBean found in the cache is shown. Otherwise the content stays empty, and
        // copy and save have no text.
        Object identifyWordData = MemoryCache.getInstance().get("IDENTIFY_WORD_DATA");
        if (identifyWordData instanceof GeneralResultBean) {
            GeneralResultBean wordResult = (GeneralResultBean) identifyWordData;
            showResult(wordResult);
        }
    }

    /**
     * 初始化功能按钮：重新识别、复制、校对
     */
    private void initItems() {
        actionCodes = new int[]{6, 7, 8};
        textIds = new int[]{
                R.string.pub_identify_re_identify,
                R.string.pub_identify_copy,
                R.string.pub_identify_proofread,
        };
        iconIds = new int[]{
                R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon
        };
        // The list is reused and cleared, so a second call rebuilds the three buttons instead of
        // appending duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < actionCodes.length; ++i) {
            ToolItem item = new ToolItem(actionCodes[i]);
            item.setType(actionCodes[i]);
            item.setTitle(getResources().getString(textIds[i]));
            item.setIconResId(iconIds[i]);
            items.add(item);
        }

        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void showResult(GeneralResultBean wordResult) {
        // An absent or empty words list leaves the previous text, resultText and saved flag
        // unchanged. For words "A" and "B" each line gets its own newline, giving "A\nB\n" with a
        // trailing break.
        if (wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder content = new StringBuilder();
            for (GeneralResultBean.WordSimple wordSimple : wordResult.getWords_result()) {
                content.append(wordSimple.getWord() + "\n");
            }
            // Clearing saved lets the newly shown text be saved as a separate record.
            saved = false;
            resultText = content.toString();
            contentView.setText(resultText);
        }
    }

    /**
     * 将当前原图以及“识别结果”写入历史记录
     */
    private void saveResult() {
        // The order of these checks matters: an already saved result gets a toast, while a tap
        // during an in-flight save is ignored silently.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        saveImageToCache();
    }

    private void saveImageToCache() {
        // Copies into an OCR folder under the app's files directory with a millisecond timestamp
        // name, so each save gets its own file even from the same source picture. On a failed copy
        // the saving flag is cleared here, because no background task runs to clear it.
        String cacheDir = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(cacheDir);
        String ocrPicPath = new File(cacheDir, "ocr_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        boolean copyFile = FileUtils.copy(picFilePath, ocrPicPath);
        if (copyFile) {
            recordHistory(new File(ocrPicPath));
        } else {
            saving = false;
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
        }
    }

    /**
     * 将识别结果写入历史记录
     */
    private void recordHistory(File file) {
        ItemGroup itemGroup = new ItemGroup();
        // The record is named by today's date in yyyy-MM-dd form, titled with the copied file's
        // absolute path rather than the source path, typed 2, and carries the recognised text as
        // its note.
        itemGroup.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        itemGroup.setTitle(file.getAbsolutePath());
        itemGroup.setType(2);
        itemGroup.setNote(resultText == null ? "" : resultText);
        saveRecord(itemGroup);
    }

    private void saveRecord(ItemGroup item) {
        // The insert runs on an IO thread. A missing item or DAO, or any exception, turns into
        // false, so onSuccess shows the failure toast instead of the task throwing.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (item == null || HistoryDbManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // ThreadUtils delivers this on the main thread, where the toasts and flag updates
                // happen. saving is reset in both branches so a failed save can be retried. The
                // refresh event is posted only after a successful insert.
                if (result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    // 通知刷新历史记录
                    EventBus.getDefault().post(new AppEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                saving = false;
            }
        });
    }

    private final ResultAdapter.ResultAdapterListener listener = new ResultAdapter.ResultAdapterListener() {
        @Override
        public void onSelected(int actionCode) {
                // The codes match actionCodes from initItems: 6 re-identifies after an ad, 7
                // copies the text, 8 toggles proofreading.
                switch (actionCode) {
            case 6:
                showInteractionAd();
                break;
            case 7:
                // Copy is skipped without any feedback when there is no text yet.
                if (StringUtils.isEmpty(resultText)) {
                    return;
                }
                ClipboardUtils.copyText(resultText);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                break;
            case 8:
                // 按当前状态设置校对相关视图，然后切换状态
                originalImage.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                proofreadTitle.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                divider.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                // Starting from proofreadMode false, the first tap shows image, title and divider
                // on the white colour and sets the flag to true. The second tap hides them,
                // switches to the fff6f7fb colour and sets the flag back to false.
                contentLayout.setBackgroundColor(proofreadMode ? getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));
                proofreadMode = !proofreadMode;
                break;
        }
        }
    };

    private void exitPage() {
        finish();
    }

    /**
     * 退出：打开 OcrActivity 并关闭当前页
     */
    private void returnHome() {
        // The exit event is posted after OcrActivity is started and before this page finishes.
        startActivity(new Intent(this, OcrActivity.class));
        // 发送结果页退出事件
        EventBus.getDefault().post(new AppEvent("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    /**
     * 展示插屏广告，关闭后开始识别
     */
    private void showInteractionAd() {
        AdRequestBuilder request = new AdRequestBuilder(this, "word_function_interaction");
        // startIdentify runs on the close callback whatever the closed flag says, so recognition
        // goes ahead once the ad is gone.
        AdSdkManager.getInstance().showInteractionAd(request, new AdCallbacks.InteractionListener() {
            @Override
            public void onAdClose(boolean closed) {
                startIdentify();
            }
        });
    }

    /**
     * 显示加载框，必要时先刷新 token，再发起识别请求
     */
    private void startIdentify() {
        // The loading dialog is shown before the token check so it also covers the token request.
        // On a token error only the dialog closes, with no message.
        showLoading();
        if (AdInstance.getInstance().isTokenExpired(1)) {
            AdInstance.getInstance().requestAccessToken(1, new FileCallback() {
                @Override
                public void error() {
                    dismissLoading();
                }

                @Override
                public void success() {
                    requestOcr();
                }
            });
        } else {
            requestOcr();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated re-identify taps do not add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 将图片 Base64 编码后提交通用文字识别接口
     */
    private void requestOcr() {
        String path = picFilePath;
        if (path != null && FileUtils.isFileExists(path)) {
            OcrRequest request = new OcrRequest();
            // The guide flag for type 2 is marked as soon as a request is about to be built for an
            // existing file, before the reply is known.
            IdentifyManager.getInstance().markGuideShown(2);
            try {
                byte[] imageBytes = FileHelper.readBytes(picFilePath);
                // The image bytes are Base64-encoded and then URL-encoded, because Base64 output
                // can contain '+', '/' and '=', which carry meaning in a form body.
                // detect_direction=true is appended as a second form field.
                String body = "image=" + URLEncoder.encode(Base64Util.encode(imageBytes), "UTF-8");
                IdentifyManager.getInstance()
                        .sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", body + "&detect_direction=true",
                        request, new OcrCallback<GeneralResultBean>() {
                    @Override
                    public void onError(IdentifyError error) {
                        dismissLoading();
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:"
                                    + error.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                    }

                    @Override
                    public void onSuccess(GeneralResultBean result) {
                        dismissLoading();
                        if (result != null) {
                            // A reply with zero words shows a toast and keeps the old text and
                            // saved state. A null reply only closes the loading dialog.
                            if (result.getWords_result_num() > 0) {
                                reportShowResult();
                                showResult(result);
                            } else {
                                ToastUtils.showShort("\u672a\u8bc6\u522b\u5230\u4efb\u4f55\u6587\u5b57");
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            return;
        }
        // Reached only when the path is null or the file no longer exists, so the dialog opened by
        // startIdentify is closed here.
        dismissLoading();
    }

    private void reportShowResult() {
        // The statistic is sent only when type 2 maps to a non-empty category name.
        String category = IdentifyManager.getInstance().getIdentifyTypeName(this, 2);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", category)
                    .params("use_function_desc", "showResult").send();
        }
    }
}
