/*
 * Lets the user pick a logo for the QR code being built in CreateQrCodeActivity, either from a
 * fixed row of preset icons or from the device album. A tap on a preset moves the single highlight
 * and sends that icon's decoded bitmap to the activity. The album button shows a
 * storage-permission dialog whose success callback launches the image picker. onActivityResult
 * then decodes the chosen image and sends it to the activity after dropping any preset highlight.
 * Clearing removes the highlight and sends null to the activity.
 */
package identify.fragment;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import qrcode.CreateQrCodeActivity;
import app.permission.dialog2.StoragePermissionDialog;
import app.identify.adapter2.QrCodeLogoAdapter;
import app.model2.IconSelectItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import callback.AlbumPermissionCallback;

import app.client.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImagePickerFragment extends BaseFragment {
  private RecyclerView logoList;
  private QrCodeLogoAdapter logoAdapter;

  private ImageView clearButton;
  private ImageView albumButton;
  private StoragePermissionDialog albumPicker;

  private List<IconSelectItem> logoItems;
  private boolean initialized = false;
  /**
   * Preset icons in display order; an item's adapter position equals its index here.
   */
  private int[] logoIconResIds = {
      R.drawable.pub_identify_4_alipay_icon,
      R.drawable.pub_identify_4_wechat_icon,
      R.drawable.pub_identify_4_qq_icon,
      R.drawable.pub_identify_4_wetchat_pay_icon,
      R.drawable.pub_identify_4_jd_icon,
      R.drawable.pub_identify_4_weibo_icon
  };
  /**
   * Index into logoItems of the highlighted preset, or -1 when none; clearSelection and the click
   * handler both rely on -1 meaning nothing to unhighlight.
   */
  private int selectedIndex = -1;   //当前选择的位置

  public interface BitmapCallback {
    void onBitmapSelected(Bitmap bitmap);
  }

  /**
   * Rebuilds the list from logoIconResIds each time, clearing first so repeated calls do not
   * duplicate items.
   */
  private void setupLogoList() {
    if (logoItems == null) {
      logoItems = new ArrayList<>();
    }
    logoItems.clear();
    for (int i = 0; i < logoIconResIds.length; i++) {
      IconSelectItem logo = new IconSelectItem(logoIconResIds[i]);
      logoItems.add(logo);
    }
    logoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Unhighlights the previous item before marking the new one, keeping at most one item
        // selected; a non-null payload lets the adapter rebind only part of the row.
        if (selectedIndex != -1) {
          logoItems.get(selectedIndex).setSelect(false);
          logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        logoItems.get(position).setSelect(true);
        logoAdapter.notifyItemChanged(position, "更新背景");
        selectedIndex = position;
        int iconResId = logoItems.get(selectedIndex).getIconResId();
        // decodeResource can return null, in which case the highlight still moves but the
        // activity's logo is left unchanged.
        Bitmap logBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
        if (logBitmap != null) {
          if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
            ((CreateQrCodeActivity) getActivity()).updateQrBitmap(logBitmap);
          }
        }
      }
    });
    logoList.setAdapter(logoAdapter);
    // Each call adds another decoration, so calling this again on the same RecyclerView would
    // stack the 12dp spacing.
    logoList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 0, false));
  }

  /**
   * The dialog and its callback are built once and reused; the picker opens only when the callback
   * reports success.
   */
  private void showImagePicker() {
    if (albumPicker == null) {
      albumPicker = new StoragePermissionDialog();
      albumPicker.setResultCallback(new AlbumPermissionCallback() {
        @Override
        public void onResult(boolean success) {
          if (success) {
            ImagePicker.getInstance().pickImageFromFragment(ImagePickerFragment.this);
          }
        }
      });
    }
    // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
    // dialog is already added, which avoids a duplicate or illegal-state show.
    if (isAdded() && !getChildFragmentManager().isDestroyed() && !albumPicker.isAdded()) {
      albumPicker.showDialog(getChildFragmentManager());
    }
  }

  /**
   * Does nothing when nothing is selected, so it is safe to call before every custom-logo update.
   */
  private void clearSelection() {
    if (selectedIndex != -1) {
      logoItems.get(selectedIndex).setSelect(false);
      logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
      selectedIndex = -1;
    }
  }

  private void bindViews() {
    logoList = findViewById(R.id.rv_content);
    clearButton = findViewById(R.id.iv_clear);
    albumButton = findViewById(R.id.iv_album);
  }

  private void setupClickListeners() {
    QfqFunctionUtil.setClickEvent(clearButton, () -> onClearClicked());
    QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
  }

  private void onAlbumClicked() {
    showImagePicker();
  }

  /**
   * Sending null to the activity tells it to drop the current logo.
   */
  private void onClearClicked() {
    clearSelection();
    ((CreateQrCodeActivity)getActivity()).updateQrBitmap(null);
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.pub_identify_4_fragment_qr_code_select_logo;
  }

  @Override
  public void onCreateView(Bundle savedInstanceState) {
    bindViews();
    setupClickListeners();
    setupLogoList();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 3000 re-checks the album permission, READ_MEDIA_IMAGES on API 33 and above and the
    // STORAGE group below, and opens the picker only if it is granted.
    if (requestCode == 3000) {
      //已有相册权限时打开相册
      if (Build.VERSION.SDK_INT >= 33) {
        if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
          ImagePicker.getInstance().pickImageFromFragment(ImagePickerFragment.this);
        }
      } else {
        if (PermissionUtils.isGranted("STORAGE")) {
          ImagePicker.getInstance().pickImageFromFragment(ImagePickerFragment.this);
        }
      }
    } else if (requestCode == 4000) {
      //读取相册中选择的图片
      if (data == null) {
        // A cancelled pick returns no Intent, so nothing changes.
        return;
      }
      Bitmap logoBitmap = null;
      InputStream inputStream = null;
      try {
        // The selected image arrives as a content URI and is read through the ContentResolver; a
        // missing file leaves logoBitmap null.
        inputStream = getContext().getContentResolver().openInputStream(data.getData());
        logoBitmap = BitmapFactory.decodeStream(inputStream);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } finally {
        // Closes the stream in finally whether or not decoding succeeded.
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      // A custom image replaces any preset, so the preset highlight is cleared first to keep only
      // one logo source looking active.
      if (logoBitmap != null) {
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).updateQrBitmap(logoBitmap);
      }
    }
  }
}
