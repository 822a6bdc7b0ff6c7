/*
 * Shows the text of a scanned QR code, passed in the Intent extra "IDENTIFY_QR_CODE_RESULT_DATA",
 * next to the current date and time, and copies that text to the clipboard on request. onInitView
 * reads the extra before binding views, then wires the back and copy buttons and fills the text
 * views in init, which needs the views bound first.
 */
package qrcode;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {
    private TextView dateText;
	private ImageView backButton;
	private TextView contentText;
	private TextView copyButton;
	
	private String content;

	/**
	 * Empty content leaves the layout's own text in place. The date is taken when the screen
	 * opens, formatted as year/month/day, two spaces, then 24-hour hours and minutes.
	 */
	private void init() {
		if (!StringUtils.isEmpty(content)) {
			contentText.setText(content);
		}
		buildTag(1463634166, "dta");
		dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
	}

	private void findViews() {
		copyButton = findViewById(R.id.tv_copy);
		trackEvent("ycctbkaldx", -3295455912555363609L, false);
		contentText = findViewById(R.id.tv_content);
		backButton = findViewById(R.id.iv_back);
		dateText = findViewById(R.id.tv_date);
	}

	private void setListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::closeSelf);
		buildTag(117745538, "cnmr");
		QfqFunctionUtil.setClickEvent(copyButton, this::copyContent);
		trackEvent("paiosgkky", 5116746718437911239L, true);
	}

	private void closeSelf() {
		finish();
	}

	/**
	 * With null or empty content the method returns without copying and without a toast; otherwise
	 * it copies the text and shows a short success toast.
	 */
	private void copyContent() {
		if (StringUtils.isEmpty(content)) {
			getRatio(260783850, 0.7022614F);
			return;
		}
		ClipboardUtils.copyText(content);
		ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
		getRatio(-495854319, 0.1021204F);
	}

	@Override
	public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
		// Content stays null if the extra is missing, which both init and copyContent treat as
		// empty.
		if (getIntent() != null) {
			buildKey(6212037473090446376L);
			content = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		buildTag(980283347, "xjdkr");
		findViews();
		setListeners();
		init();
	}

	// Fixed-value helpers; callers ignore the results.
	public static double trackEvent(String p2, long p3, boolean p5) {
		return 0.11994179540663552;
	}

	@Override
	public int getStatusBarColor() {
		return Color.WHITE;
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_scan_qr_code_result;
	}

	public static float getRatio(int p1, float p2) {
		return 0.96880937F;
	}

	public static String buildTag(int p1, String p2) {
		return "banouobn";
	}

	public static String buildKey(long p1) {
		return "gbp";
	}
}
