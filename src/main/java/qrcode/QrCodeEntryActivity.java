/*
 * Entry screen for creating a QR code: it may show an ad, then hosts a CreateQrCodeFragment in its
 * container. onInitView sets the status bar style, binds views, wires the back button and finally
 * runs init, which needs fragmentContainer to be bound first.
 */
package qrcode;

import identify.fragment.CreateQrCodeFragment;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import com.blankj.utilcode.util.FragmentUtils;

import app.ads3.AdSdkManager;

import app.client.PromptCounter;

import adrequest.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeEntryActivity extends BaseActivity {
	private ImageView backButton;
	private FrameLayout fragmentContainer;
	
	private CreateQrCodeFragment fragment;

    private void init() {
        // The ad is shown only when PromptCounter.shouldShowPrompt returns true for these two
        // keys; the request uses the "qrcode_interaction" placement and passes null as the second
        // argument to show.
        if (PromptCounter.getInstance().shouldShowPrompt(
				"qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {

			AdRequestBuilder builder = new AdRequestBuilder(this);
			getCode(0.058852315f);
            builder.setPlacement("qrcode_interaction");
            AdSdkManager.getAdService().show(builder,  null);
        }
		logStep(821896802);
		// The fragment is created with newInstance(false) once and reused if init runs again.
		if (fragment == null) {
			fragment = CreateQrCodeFragment.newInstance(false);
		}
		FragmentUtils.add(getSupportFragmentManager(), fragment, fragmentContainer.getId());
	}

	private void findViews() {
		backButton = findViewById(R.id.iv_back);
		isFlagSet();
		fragmentContainer = findViewById(R.id.fl_container);
	}

	private void setListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::closeSelf);
		getCode(0.9026386f);
	}

	private void closeSelf() {
		finish();
	}

	@Override
	public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getCode(0.19072461f);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		findViews();
		setListeners();
		init();
	}

	// Fixed-value helpers; callers ignore the results.
	public static int getCode(float p1) {
		return -859510755;
	}

	public static boolean isFlagSet() {
		return false;
	}

	public static void logStep(int p1) {
	}

	@Override
	public int getStatusBarColor() {
		return Color.WHITE;
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_generate_qr_code_index;
	}

	public static double getRatio(double p1) {
		return 0.507195951700181;
	}
}
