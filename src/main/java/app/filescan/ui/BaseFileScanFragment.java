/*
 * Base screen for selectable scan lists: it holds back loading until runtime permissions are
 * granted and, when a subclass asks for it, all-files access too, then tracks the user's selection
 * behind a confirm-then-delete button. onCreateView binds the views, wires check-all and the
 * delete button, and enqueues onLoadRequested, which runs checkPermissionAndLoad. Without access
 * it shows a tip view and a dialog. Their actions lead to checkStoragePermission, and the settings
 * screens it opens report back through onActivityResult with codes 16 and 17 until showFileList
 * calls the subclass's loadData. saveFileCount and saveFileSize are running totals shared by
 * onItemCheckChanged, removeItem and selectAll, and they are shown on the delete button.
 */
package app.filescan.ui;

import app.sdk.feature.filescan.widget.OptimizeButton;
import app.sdk.feature.filescan.widget.PermissionDialogs;
import app.sdk.feature.filescan.widget.CheckAllTab;
import app.sdk.feature.filescan.widget.PermissionTipView;
import app.model.BaseFileItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.i18n.NotNull;

import app.dialog2.BaseDialog;

import app.util2.ToastHelper;

import task.BitmapDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件扫描基类
 */
public abstract class BaseFileScanFragment<T extends BaseFileItem> extends BaseFragment {
	/**
	 * Total bytes of the selected items; together with saveFileCount it is shown on the delete
	 * button.
	 */
	public long saveFileSize;
	public int saveFileCount;
	public RecyclerView rvList;
	public CheckAllTab tabSelectAll;
	private OptimizeButton btnOptimize;
	private BaseDialog confirmDialog;
	private PermissionTipView viewPermissionTip;
	public List<T> items;
	/**
	 * Filled from getPermissionsArray on each checkPermissionAndLoad; null means no runtime
	 * permission is needed.
	 */
	private String[] permissions;
	private BaseDialog permissionDialog;
	/**
	 * False while the permission tip takes the list's place; onFragmentVisible uses it to load
	 * once access has been granted elsewhere.
	 */
	private boolean showingList = true;
	/**
	 * Request codes for the app settings screen (16), the all-files screen (17) and the uninstall
	 * screens (18); the methods pass the literal numbers, so the two must stay equal.
	 */
	public final int REQUEST_CODE_SETTING = 16;
	public final int REQUEST_CODE_MANAGE_STORAGE = 17;
	public final int REQUEST_CODE_UNINSTALL = 18;
	public final int REQUEST_CODE_EXTRA = 19;
	public BitmapDecoder<List<T>> loadTask;
	/**
	 * Count of adapter entries that updateCheckAllState adds to saveFileCount, because they are
	 * never selected.
	 */
	public int headerCount;

	public BaseFileScanFragment() {
	}

	public String getPermissionDialogText() {
		return null;
	}

	/**
	 * Runs after the item's selected flag has changed: a newly selected item adds 1 and its size,
	 * and a cleared one subtracts them; with totals 2 and 1000, selecting a 4096-byte item gives 3
	 * and 5096.
	 */
	public void onItemCheckChanged(T item, int pos) {
		this.saveFileCount += item.selected ? 1 : -1;
		this.saveFileSize += item.selected ? item.fileSize : -item.fileSize;
		this.updateDeleteButton();
		this.updateCheckAllState();
	}

	/**
	 * Subtracts one item and its size, so call it only for an item that is currently counted as
	 * selected.
	 */
	public void removeItem(T data) {
		this.getAdapter().remove(data);
		--this.saveFileCount;
		this.saveFileSize -= data.fileSize;
		this.updateDeleteButton();
	}

	@Override
	public boolean shouldApplyInset() {
		return false;
	}

	public void initRecyclerView() {
		this.rvList = this.findViewById(R.id.recyclerView);
		// createLayoutManager and getAdapter are subclass hooks, and they run here during the base
		// onCreateView, before the subclass's own code after its super call.
		this.rvList.setLayoutManager(this.createLayoutManager());
		this.rvList.setAdapter(this.getAdapter());
	}

	public abstract RecyclerView.LayoutManager createLayoutManager();

	public void updateDeleteButton() {
		// With a positive count the button is enabled and shows the total formatted by Formatter;
		// at zero it is disabled and shows the plain label.
		if (this.saveFileCount > 0) {
			this.btnOptimize.setState(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(this.getApplicationContext(), this.saveFileSize)));
		} else {
			this.btnOptimize.setState(false, "一键删除");
		}

	}

	public void checkPermissionAndLoad() {
		this.permissions = this.getPermissionsArray();
		// Loads at once when all runtime permissions and any required all-files access are held;
		// otherwise it hides the list, shows the tip with its click action and opens the
		// permission dialog.
		if (this.hasAllPermissions() && this.hasStorageAccess()) {
			this.loadData();
		} else {
			this.showingList = false;
			this.viewPermissionTip.setInfo(this.getPermissionTipText(), this.getPermissionRationale(), (v) -> {
				this.onPermissionTipClick(v);
			});
			this.viewPermissionTip.setVisibility(View.VISIBLE);
			this.rvList.setVisibility(View.GONE);
			this.showPermissionDialog();
		}

	}

	private void onPermissionTipClick(View v) {
		this.checkStoragePermission();
	}

	private void showPermissionDialog() {
		// Built once and reused; it is not cancelable, and showFileList closes it if it is still
		// showing.
		if (this.permissionDialog == null) {
			this.permissionDialog = new BaseDialog(this.getActivity()) {
				@Override
				public int getLayoutId() {
					return R.layout.pub_audit_4_dialog_file_permission;
				}

				@Override
				public void setupViews() {
					this.messageView.setText(BaseFileScanFragment.this.getPermissionDialogText());
				}

				@Override
				public void onPositive() {
					BaseFileScanFragment.this.checkStoragePermission();
				}

				@Override
				public void onNegative() {
				}
			};
			this.permissionDialog.setCancelable(false);
		}

		this.permissionDialog.show();
	}

	public String getPermissionTipText() {
		return "为查找文件资料, 请开启系统权限";
	}

	public String getPermissionRationale() {
		return "请前往开启管理文件存储权限";
	}

	public String[] getPermissionsArray() {
		return null;
	}

	private void checkStoragePermission() {
		// All-files access is sought before runtime permissions, and the result from each settings
		// screen continues the chain in onActivityResult.
		if (!this.hasStorageAccess()) {
			this.openManageAllFilesSettings();
		} else {
			this.requestPermissions();
		}

	}

	private boolean hasStorageAccess() {
		// Blocks only a subclass whose needsAllFilesAccess returns true, and only on API 30 and
		// later without external storage manager rights.
		if (this.needsAllFilesAccess() && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
			return false;
		} else {
			return true;
		}
	}

	public boolean needsAllFilesAccess() {
		return false;
	}

	private boolean hasAllPermissions() {
		// A null permissions array counts as granted.
		return this.permissions == null || PermissionUtils.isGranted(this.permissions);
	}

	@Override
	public void onFragmentVisible(boolean visible) {
		super.onFragmentVisible(visible);
		// Coming back with access now granted swaps the tip for the list and loads.
		if (visible && !this.showingList && this.hasAllPermissions() && this.hasStorageAccess()) {
			this.showFileList();
		}

	}

	private void requestPermissions() {
		// Reads permissions[0], so permissions must be non-null and non-empty here; the MMKV key
		// for that permission is set to 1 once the rationale callback has run.
		String key = "rationale_" + this.permissions[0];
		boolean shouldShowRequestPermissionRationale = this.shouldShowRequestPermissionRationale(this.permissions[0]);
		// When the rationale was already shown and the system now offers none, a settings screen
		// is opened instead of a new request.
		if (1 == MMKV.defaultMMKV().decodeInt(key) && !this.shouldShowRequestPermissionRationale(this.permissions[0])) {
			Intent intent = null;
			// On Xiaomi devices the vendor permission editor is tried first.
			if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
				intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
				intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
				intent.putExtra("extra_pkgname", this.getActivity().getPackageName());
			}

			// Falls back to this app's details screen, then to the general settings screen,
			// whenever the intent before it has no handler.
			if (intent == null || intent.resolveActivity(this.getActivity().getPackageManager()) == null) {
				intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				intent.setData(Uri.parse("package:" + this.getActivity().getPackageName()));
				if (intent.resolveActivity(this.getActivity().getPackageManager()) == null) {
					intent = new Intent("android.settings.SETTINGS");
				}
			}

			if (intent != null) {
				this.startActivityForResult(intent, 16);
			}
		} else {
			PermissionUtils.permission(this.permissions).callback(new PermissionUtils.SimpleCallback() {
				@Override
				public void onGranted() {
					PermissionDialogs.dismissDialog(BaseFileScanFragment.this.getActivity());
					BaseFileScanFragment.this.showFileList();
				}

				@Override
				public void onDenied() {
					PermissionDialogs.dismissDialog(BaseFileScanFragment.this.getActivity());
					ToastHelper.showToast(BaseFileScanFragment.this.getPermissionRationale());
				}
			}).rationale((activity, shouldRequest) -> {
				MMKV.defaultMMKV().encode(key, 1);
				shouldRequest.again(true);
			}).request();
			// An explanation overlay is shown next to the system request, and both callbacks
			// dismiss it.
			PermissionDialogs.showPermissionExplain(this.getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
		}

	}

	private void openManageAllFilesSettings() {
		Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
		this.startActivityForResult(intent, 17);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After the all-files screen with access granted, the list loads, or the runtime request
		// comes next; after the app settings screen with permissions granted, the list loads, or
		// all-files access is asked next. If access is still missing, nothing happens.
		if (requestCode == 17 && this.hasStorageAccess()) {
			if (this.hasAllPermissions()) {
				this.showFileList();
			} else {
				this.requestPermissions();
			}
		} else if (requestCode == 16 && this.hasAllPermissions()) {
			if (this.hasStorageAccess()) {
				this.showFileList();
			} else {
				this.openManageAllFilesSettings();
			}
		}

	}

	private void showFileList() {
		// Marks the list as shown before loading, so that onFragmentVisible does not load a second
		// time.
		this.showingList = true;
		if (this.permissionDialog != null && this.permissionDialog.isShowing()) {
			this.permissionDialog.dismiss();
		}

		this.loadData();
		this.viewPermissionTip.setVisibility(View.GONE);
		this.rvList.setVisibility(View.VISIBLE);
	}

	// Keeps the check-all tab in step with the current selection
	public void updateCheckAllState() {
		// For example, 3 selected plus 1 header among 4 entries checks the tab; toggle is called
		// only when the tab's state differs, so a matching state is left alone.
		if (this.saveFileCount + this.headerCount == this.getAdapter().getItemCount() && !this.tabSelectAll.isChecked()) {
			this.tabSelectAll.toggle();
		} else if (this.saveFileCount + this.headerCount != this.getAdapter().getItemCount() && this.tabSelectAll.isChecked()) {
			this.tabSelectAll.toggle();
		}

	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		this.viewPermissionTip = this.findViewById(R.id.view_permission_tip);
		this.tabSelectAll = this.findViewById(R.id.tab_check_all);
		this.tabSelectAll.setOnTabCheckedListener((checkAll) -> {
			this.selectAll(checkAll);
		});
		this.initRecyclerView();
		this.btnOptimize = this.findViewById(R.id.btn_optimize);
		QfqFunctionUtil.setClickEvent(this.btnOptimize, this::showOptimizeDialog);
		// The permission check and loading wait for the enqueued task, and scheduleFinishTask
		// follows the check.
		this.enqueueTask(this::onLoadRequested);
	}

	private void onLoadRequested() {
		this.checkPermissionAndLoad();
		this.scheduleFinishTask();
	}

	private void selectAll(boolean checked) {
		// Totals are rebuilt from scratch: unchecking leaves both at zero, and checking sums every
		// entry that is not an ignore type.
		this.saveFileCount = 0;
		this.saveFileSize = 0L;

		for (T item : this.getAdapter().getData()) {
			if (!item.isIgnoreType()) {
				if (item.selected != checked) {
					item.selected = checked;
				}

				if (checked) {
					this.saveFileSize += item.fileSize;
					++this.saveFileCount;
				}
			}
		}

		// Redraws every row because any number of flags may have changed; the tab is not updated
		// here because the tab itself started this call.
		this.getAdapter().notifyDataSetChanged();
		this.updateDeleteButton();
	}

	private void showOptimizeDialog() {
		// With nothing selected the button does nothing; the confirm dialog is built once, and
		// only its positive action runs performDelete.
		if (this.saveFileCount > 0) {
			if (this.confirmDialog == null) {
				this.confirmDialog = new BaseDialog(this.getActivity()) {
					@Override
					public int getLayoutId() {
						return R.layout.pub_audit_4_dialog_delete_file_confirm;
					}

					@Override
					public void setupViews() {
						this.titleView.setText(BaseFileScanFragment.this.getDeleteConfirmText());
					}

					@Override
					public void onPositive() {
						BaseFileScanFragment.this.performDelete();
					}

					@Override
					public void onNegative() {
					}
				};
				this.confirmDialog.setCancelable(false);
			}

			this.confirmDialog.show();
		}
	}

	public abstract void performDelete();

	public abstract String getDeleteConfirmText();

	public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

	public abstract void loadData();
}
