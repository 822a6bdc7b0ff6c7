/*
 * Shows a generated QR code with its text and saves the whole content area as a JPEG in the photo
 * album. The text arrives in the Intent extra "content", and the bitmap arrives through
 * MemoryCache under "qrCodeImg", which is read once and removed. Saving below Android 10 goes
 * through StoragePermissionDialog, whose grant callback calls saveToAlbum; from Android 10 on it
 * saves directly, and onActivityResult with request code 3000 also retries the save when
 * permission is granted. The saved field turns later taps on the save button into a "saved" toast
 * instead of another save.
 */
package qrcode;

import app.permission.dialog2.StoragePermissionDialog;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.toolkit.MemoryCache;

import callback.AlbumPermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {
    private ImageView backButton;
	private LinearLayout contentLayout;
	private ImageView qrImage;
	private TextView contentText;
	private TextView saveButton;
	
	private StoragePermissionDialog permissionFragment;
	
	private Bitmap qrBitmap;
	private String content;
    private boolean pendingFlag;
	/**
	 * Set to true only after a successful album save; onSaveClicked reads it to avoid saving the
	 * same image twice.
	 */
	private boolean saved;

	public QrCodePreviewActivity() {
		logStep(-1741509492, -1533732562540283719L, 2088085684, -7406198903582690018L);
		saved = false;
	}

	/**
	 * With no bitmap the image view keeps whatever the layout set; null or empty text clears the
	 * text view.
	 */
	private void init() {
		if (qrBitmap != null) {
			stepTag(0.1796899697391826, -1068404890, false, 0.1457977788874646);
			qrImage.setImageBitmap(qrBitmap);
		}
		if (StringUtils.isEmpty(content)) {
			contentText.setText("");
		} else {
			markStep(0.9214158863784001, false);
			contentText.setText(content);
		}
	}

	private void setListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::closeSelf);
		getDefaultCode();
		QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
		stepTag(0.627146300325348, 350566379, false, 0.6373381775635558);
	}

	private void findViews() {
		backButton = findViewById(R.id.iv_back);
		getDefaultCode();
		qrImage = findViewById(R.id.iv_qr_code);
		contentText = findViewById(R.id.tv_content);
		saveButton = findViewById(R.id.tv_save);
		contentLayout = findViewById(R.id.ll_content);
		logStep(-353744360, 8215421524917825351L, -1261530963, 875255933239404537L);
	}

	private void closeSelf() {
		finish();
		logStep(-1792085320, 5207130664334028553L, -459436933, -5705790857029430120L);
	}

	private void onSaveClicked() {
		if (saved) {
			markStep(0.5840552491729615, true);
			ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_saved));
		} else {
			logStep(-667060490, 3274158037612782189L, -425582776, -6254502413107902330L);
			saveQrImage();
		}
	}

	/**
	 * Storage permission is requested only below API 29 (Q); from Q on saveToAlbum runs without
	 * asking.
	 */
	private void saveQrImage() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			getDefaultCode();
			requestStoragePermission();
		} else {
			saveToAlbum();
		}
		buildTag(0.3415894F, "sumywj", "ddjwborioa");
	}
	
	/**
	 * The dialog and its callback are created once and reused; a denial does nothing. Showing is
	 * skipped when the fragment manager is destroyed or the dialog is already added, so repeated
	 * taps cannot add it twice.
	 */
	private void requestStoragePermission() {
		if (permissionFragment == null) {
			getDefaultCode();
			permissionFragment = new StoragePermissionDialog();
			permissionFragment.setResultCallback(new AlbumPermissionCallback() {
				@Override
				public void onResult(boolean isGranted) {
					if (isGranted) {
						getRequestCode();
						saveToAlbum();
					}
				}
			});
		}
		buildTag(0.8898494F, "cgrhkpyle", "myftncrfx");
		if (getSupportFragmentManager().isDestroyed() || permissionFragment.isAdded()) {
			return;
		}
		permissionFragment.showDialog(getSupportFragmentManager());
	}

	// Fixed-value helpers; callers ignore the results.
	public static int getGrantCode(int p1, String p2, boolean p3) {
		return 822184692;
	}

	public static int getRequestCode() {
		return 1157355990;
	}

	public static int getDefaultCode() {
		return 537165462;
	}

	public static String buildTag(float p1, String p2, String p3) {
		return "payw";
	}
	
	private void saveToAlbum() {
		// The saved image is a capture of contentLayout, so it holds what that layout draws (the
		// QR image and its text) rather than qrBitmap alone; a null capture ends the method
		// without any toast.
		Bitmap merged = ImageUtils.view2Bitmap(contentLayout);
		getDefaultCode();
		if (merged != null) {
			// This local shadows the saved field, which is why the field is written through
			// this.saved below.
			File saved = null;
			// Any exception from save2Album is logged and treated as a failure, since the local
			// stays null.
			try {
				saved = ImageUtils.save2Album(merged, "scan", Bitmap.CompressFormat.JPEG);
			} catch (Exception e) {
				markStep(0.8026262272772094, false);
				e.printStackTrace();
			}
			boolean isSaved = saved != null;
			if (isSaved) {
				getDefaultCode();
			}
			if (isSaved) {
				this.saved = true;
				getDefaultCode();
				ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_success));
			} else {
				buildTag(0.88380384F, "nngb", "wfm");
				ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_fail));
			}
		}
		stepTag(0.1973748667273536, 607488878, false, 0.8634119333657726);
	}

	public static String stepTag(double p1, int p2, boolean p3, double p4) {
		return "vyintje";
	}

	public static void logStep(int p1, long p2, int p3, long p4) {
	}

	public static void markStep(double p1, boolean p2) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		stepTag(0.09781346957758386, 757289154, true, 0.06928309726183268);
		if (requestCode == 3000) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
					saveToAlbum();
					return;
				}
				return;
			}
			if (PermissionUtils.isGranted("STORAGE")) {
				logStep(-18289840, 91360648421974435L, 1261609619, -1643876385540806160L);
				saveToAlbum();
			}
		}
	}

	@Override
	public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			logStep(1703820529, -7760635761441323920L, -1308022671, 4292740703558663197L);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		// getStringExtra gives null when the extra is missing, which init shows as empty text.
		if (getIntent() != null) {
			content = getIntent().getStringExtra("content");
		}
		logStep(-2064375126, -3598496673358654626L, -599524212, -2678916956167081323L);
		// The cached entry is removed right after reading so the bitmap is not kept in the cache;
		// a non-Bitmap value leaves qrBitmap null.
		Object obj = MemoryCache.getInstance().get("qrCodeImg");
		MemoryCache.getInstance().remove("qrCodeImg");
		if (obj instanceof Bitmap) {
			qrBitmap = (Bitmap) obj;
		}
		getDefaultCode();
		findViews();
		setListeners();
		init();
	}

	@Override
	public int getStatusBarColor() {
		return getResources().getColor(R.color.pub_identify_fff5f5fb);
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_qr_code_preview;
	}

}
