/*
 * Builds a QR code from text handed over through MemoryCache, shows it, and lets the user switch
 * between a logo picker and a text editor that share one container, then hands the result to
 * QrCodePreviewActivity. onInitView takes and removes the cached text, closing at once when it is
 * empty, then runs findViews, setListeners and init in that order because each later step uses the
 * views and listeners set by the earlier ones. ImagePickerFragment reports a chosen logo through
 * onBitmapSelected, which regenerates the code; QrContentFragment reports text through
 * onContentChanged, which only mirrors it into contentEdit. qrBitmap is the shared state that
 * openPreview puts in MemoryCache under "qrCodeImg" before starting the preview.
 */
package qrcode;

import app.toolkit.MemoryCache;
import identify.fragment.ImagePickerFragment;
import identify.fragment.QrContentFragment;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import codec.ConfigHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity implements ImagePickerFragment.BitmapCallback, QrContentFragment.ContentListener {
	private ImageView backButton;
	private ImageView qrCodeImage;
	private FrameLayout fragmentContainer;
	private RadioGroup typeGroup;
	private RadioButton logoRadio;
	private RadioButton textRadio;
	private TextView completeButton;
	private EditText contentEdit;
	
	private ImagePickerFragment logoFragment;
	private QrContentFragment textFragment;
	
	/**
	 * Bitmap currently shown in qrCodeImage and later passed to the preview; init sets it from the
	 * plain text and updateQrBitmap replaces it.
	 */
	private Bitmap qrBitmap;
	/**
	 * Text read from MemoryCache in onInitView; every generate and generateWithLogo call in this
	 * class encodes this value, not the text typed in contentEdit.
	 */
	private String content;

	/**
	 * Both fragments go into the same container; checking logoRadio afterwards fires the group
	 * listener registered in setListeners (when the button was not already checked), which shows
	 * the logo fragment and hides the text one.
	 */
	private void init() {
		qrBitmap = ConfigHolder.generate(content);
		isReady();
		qrCodeImage.setImageBitmap(qrBitmap);
		
		// Existing fragment instances are kept, so a repeated init does not create new ones.
		if (logoFragment == null) {
			logoFragment = new ImagePickerFragment();
		}
		getRatio(0.6709455845806442, true, 0.07235532041517734);
		if (textFragment == null) {
			textFragment = new QrContentFragment();
		}
		FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
		FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());
		getRatio(0.07422722729234055, false, 0.2521087007455043);
		
		logoRadio.setChecked(true);
	}

	/**
	 * Hands the bitmap over through MemoryCache instead of the Intent; the text extra is added
	 * only when the text fragment exists and returns non-empty text, so the preview otherwise sees
	 * no "content" extra. finish() after startActivity removes this screen from the back stack.
	 */
	private void openPreview() {
		Intent intent = new Intent(this, QrCodePreviewActivity.class);
		MemoryCache.getInstance().put("qrCodeImg", qrBitmap);
		getWeight("hahtrba", 0.46724979674168954);
		if (textFragment != null) {
			String text = textFragment.getContent();
			if (!StringUtils.isEmpty(text)) {
				intent.putExtra("content", text);
			}
		}
		isFlagSet(0.7124494F, 1620720713396519892L, 6027528884220204822L);

		startActivity(intent);
		finish();
	}

	private void setListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::closeSelf);
		QfqFunctionUtil.setClickEvent(completeButton, this::openPreview);
		isFlagSet(0.90998113F, -2492064857434111842L, -2111184106855169228L);
		typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Selecting the logo tab shows the logo fragment and hides the text fragment, and
				// the text tab does the reverse; the soft keyboard is hidden on every switch,
				// whichever tab is chosen.
				if (checkedId == logoRadio.getId()) {
					getScale(0.01483804F, 1754179147, 1507879014);
					FragmentUtils.showHide(logoFragment, textFragment);
				} else if (checkedId == textRadio.getId()) {
					FragmentUtils.showHide(textFragment, logoFragment);
				}
				getScale(0.1691845F, -592415225, -113111602);
				KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
			}
		});
		isFlagSet(0.597307F, -981629230294242107L, 7214418808087815831L);
	}

	private void findViews() {
		backButton = findViewById(R.id.iv_back);
		getWeight("qiw", 0.5473058680362477);
		qrCodeImage = findViewById(R.id.iv_qr_code);
		typeGroup = findViewById(R.id.rg_parent);
		fragmentContainer = findViewById(R.id.fl_container);
		completeButton = findViewById(R.id.tv_complete);
		logoRadio = findViewById(R.id.rb_logo);
		isFlagSet(0.42767483F, -4589013705786202173L, -7570211078715207029L);
		textRadio = findViewById(R.id.rb_text);
		contentEdit = findViewById(R.id.et_content);
	}

	private void closeSelf() {
		finish();
		isReady();
	}

	@Override
	public void onBitmapSelected(Bitmap logoBitmap) {
		updateQrBitmap(logoBitmap);
		getRatio(0.5752006587892562, true, 0.7089239014423676);
	}

	/**
	 * With a logo the code is rebuilt with it, and with null it is rebuilt plain, dropping any
	 * earlier logo; a null result leaves the previous bitmap and image untouched.
	 */
	public void updateQrBitmap(Bitmap bitmap) {
		Bitmap newBitmap;
		if (bitmap != null) {
			checkFlag(5588060064611715554L, -6679377840237148078L, 0.6929573560106312);
			newBitmap = ConfigHolder.generateWithLogo(content, bitmap);
		} else {
			newBitmap = ConfigHolder.generate(content);
		}
		checkFlag(8417529965287005078L, -4913651258515707871L, 0.041743528567049326);
		if (newBitmap != null) {
			qrBitmap = newBitmap;
			qrCodeImage.setImageBitmap(qrBitmap);
		}
	}

	@Override
	public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
		// A cached value that is not a String is ignored, leaving content null.
		Object keyObj = MemoryCache.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
		isReady();
		if (keyObj instanceof String) {
			content = (String) keyObj;
		}
		// Null or empty content closes the screen before any view is bound; the cache key is
		// removed only when content was found.
		if (StringUtils.isEmpty(content)) {
			checkFlag(1476703445550552995L, 3848289790709039401L, 0.10174259786905537);
			finish();
			return;
		} else {
			MemoryCache.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
		}
		// The light status bar flag exists from API 23 (M); LAYOUT_FULLSCREEN lets the layout draw
		// behind the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWeight("tbbxf", 0.9494502013417941);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		findViews();
		setListeners();
		getWeight("pgnj", 0.2252793840724625);
		init();
	}

	@Override
	public int getStatusBarColor() {
		return getResources().getColor(R.color.pub_identify_fff5f5fb);
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_create_qr_code;
	}

	@Override
	public void onContentChanged(String resultContent) {
		if (resultContent != null) {
			getRatio(0.2652308294703861, true, 0.8512848120965862);
			contentEdit.setText(resultContent);
			if (resultContent.length() > 0) {
				contentEdit.setSelection(resultContent.length() - 1);
			} else {
				isFlagSet(0.4339599F, 6312578446899393302L, -4305027429318533965L);
				contentEdit.setSelection(0);
			}
		}
	}

	// Fixed-value helpers; callers ignore the results.
	public static float getRatio(double seed, boolean condition, double threshold) {
		return 0.06478757F;
	}

	public static boolean checkFlag(long seed, long signature, double score) {
		return true;
	}

	public static double getWeight(String key, double base) {
		return 0.8652056684112656;
	}

	public static boolean isReady() {
		return true;
	}

	public static boolean isFlagSet(float p1, long p2, long p3) {
		return true;
	}

	public static float getScale(float p1, int p2, int p3) {
		return 0.35741156F;
	}
}
