/*
 * Shows a fixed list of four measuring-error tips, each an illustration with a caption in which
 * one key phrase is tinted, and opens a picture dialog when an item's picture is tapped.
 * onInitView binds the views, wires the back button and then runs init, which fills errorItems,
 * sets up the RecyclerView and hands the list to MeasureErrorAdapter. The adapter's listener sends
 * a selected index through showErrorAt to showErrorPicDialog, which reuses one lazily created
 * MeasurePicDialog.
 */
package app.pub.identify.ui.identify.result.measure;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.pub.identify.measure.identify.ui.dialog.MeasurePicDialog;
import app.pub.identify.ui.identify.adapter.measure.MeasureErrorAdapter;
import app.main.data.model.dialog.ErrorTipBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.i18n.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorActivity extends BaseActivity {
    private ImageView ivBack;
    private RecyclerView rvContent;
    private MeasureErrorAdapter adapter;
    private List<ErrorTipBean> errorItems;

    /**
     * Built on first use and kept for the activity's life, so each tap reuses the same dialog
     * fragment instance instead of creating new ones.
     */
    private MeasurePicDialog errorPicDialog;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // Order matters: bindViews must run first because bindClicks and init dereference ivBack
        // and rvContent.
        bindViews();
        bindClicks();
        init();
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        rvContent = findViewById(R.id.rv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                closePage();
                return null;
            }
        });
    }

    private void closePage() {
        finish();
    }

    private void init() {
        // The list is reused and cleared, so a second call to init starts from zero items instead
        // of appending another four.
        if (errorItems == null) errorItems = new ArrayList<>();
        errorItems.clear();

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The 15dp gap is converted to pixels for the screen density; on a 3x density screen, for
        // example, it becomes 45px.
        rvContent.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        adapter = new MeasureErrorAdapter();
        adapter.setListener(new MeasureErrorAdapter.OnErrorPicListener() {
            @Override
            public void onPicSelected(int errorIndex) {
                // Only -1 is filtered out; any other index is passed to the dialog as it is.
                if (errorIndex == -1) return;
                showErrorAt(MeasureErrorActivity.this, errorIndex);
            }
        });
        rvContent.setAdapter(adapter);

        // i runs from 1 to 4, giving exactly four tips in this order; each case pairs drawable
        // errorN with string errorN and the phrase to highlight inside that string, and the fourth
        // passes null so its caption stays uncoloured.
        for (int i = 1; i < 5; i++) {
            ErrorTipBean errorTip = new ErrorTipBean();
            switch (i) {
                case 1:
                    errorTip.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorTip.setErrorTitle(getErrorText(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorTip.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorTip.setErrorTitle(getErrorText(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorTip.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorTip.setErrorTitle(getErrorText(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorTip.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    errorTip.setErrorTitle(getErrorText(R.string.pub_identify_error4, null));
                    break;
            }
            errorItems.add(errorTip);
        }

        adapter.setItems(errorItems);
    }

    /**
     * Returns the resource string unchanged when keyStr is empty, null or not found, null when the
     * resource itself is empty, and otherwise a SpannableString with the last occurrence of keyStr
     * coloured; for example, a four-character key whose last occurrence starts at index 10 tints
     * characters 10 to 13.
     */
    private CharSequence getErrorText(int strRid, String keyStr) {
        String error = getResources().getString(strRid);
        if (!StringUtils.isEmpty(error)) {
            if (StringUtils.isEmpty(keyStr)) {
                return error;
            } else {
                int index = error.lastIndexOf(keyStr);
                if (index != -1) {
                    SpannableString spannableString = new SpannableString(error);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the span.
                    spannableString.setSpan(colorSpan, index, index + keyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return spannableString;
                } else {
                    return error;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Static entry used by the adapter listener; it needs a live activity instance because the
     * dialog is shown through that activity's fragment manager.
     */
    public static void showErrorAt(MeasureErrorActivity activity, int errorIndex) {
        activity.showErrorPicDialog(errorIndex);
    }

    private void showErrorPicDialog(int errorIndex) {
        if (errorPicDialog == null) errorPicDialog = new MeasurePicDialog();
        // Showing is skipped once the fragment manager is destroyed, where a transaction is not
        // allowed, or while the dialog is already added, which stops a quick second tap from
        // adding the same fragment twice.
        if (getSupportFragmentManager().isDestroyed() || errorPicDialog.isAdded())
            return;
        errorPicDialog.showWithPicture(getSupportFragmentManager(), "measureErrorPic", errorIndex);
    }
}
