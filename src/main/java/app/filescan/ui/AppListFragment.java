/*
 * Lists the apps installed on the device, minus system apps and this app, in a four-column grid,
 * and lets the user uninstall the selected ones through the system uninstall screen. loadData
 * builds the list in loadInstalledApps, which turns each package into an AppItem through
 * createAppItem, and onAppsLoaded hands the result to the adapter. performDelete stores the
 * selection in the inherited items list and starts one uninstall request per app with request code
 * 18. onActivityResult then drops every app that is no longer installed from items, the adapter
 * and the selection totals. The totals and the check-all tab come from BaseFileScanFragment, whose
 * permission flow leads to loadData.
 */
package app.filescan.ui;

import com.scan.yiliangscan.R;

import app.model.AppItem;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.i18n.NotNull;

import task.ActionRequest;

/**
 * 应用列表
 */
public class AppListFragment extends BaseFileScanFragment<AppItem> {
	/**
	 * Created lazily by getAdapter, which sends item clicks to the inherited onItemCheckChanged so
	 * the size and count totals follow each check.
	 */
	private FileScanAdapter adapter;

	public AppListFragment() {
	}

	/**
	 * Returns AppItems only for the packages that createAppItem accepts; an exception from the
	 * package manager is thrown on to the caller.
	 */
	private List loadInstalledApps() throws Exception {
		PackageManager packageManager = this.getActivity().getPackageManager();
		List<AppItem> results = new ArrayList();
		List<ApplicationInfo> allApps = null;
		// From API 33 the flag is wrapped in ApplicationInfoFlags, and older releases take the int
		// overload; both ask for packages matched by MATCH_UNINSTALLED_PACKAGES.
		allApps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES)) : packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
		// When more than one application comes back, every entry is converted; otherwise the
		// launcher query below runs on API 33 and later, and older releases return an empty list.
		if (allApps != null && allApps.size() > 1) {
			Iterator appIterator = allApps.iterator();

			while (appIterator.hasNext()) {
				ApplicationInfo applicationInfo = (ApplicationInfo) appIterator.next();
				AppItem item = this.createAppItem(packageManager, applicationInfo);
				if (item != null) {
					results.add(item);
				}
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Asks for activities that answer MAIN with category LAUNCHER and maps each one back
			// to the application that owns it.
			Intent intent = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.LAUNCHER");
			List<ResolveInfo> resolveInfoList = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
			} else {
				resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
			}

			if (resolveInfoList != null && resolveInfoList.size() > 0) {
				Iterator resolveIterator = resolveInfoList.iterator();

				while (resolveIterator.hasNext()) {
					ResolveInfo resolveInfo = (ResolveInfo) resolveIterator.next();
					// A ResolveInfo without activityInfo gives null here, and createAppItem
					// rejects null.
					ApplicationInfo applicationInfo = resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo;
					AppItem item = this.createAppItem(packageManager, applicationInfo);
					if (item != null) {
						// Items found through the launcher query start checked or unchecked to
						// match the check-all tab.
						item.selected = this.tabSelectAll.isChecked();
						results.add(item);
					}
				}
			}
		}

		return results;
	}

	/**
	 * True when bit 1 or bit 128 of the flags is set; for example flags 129 has both bits and
	 * counts, while flags 4 has neither and does not.
	 */
	private boolean isSystemApp(int flags) {
		return (flags & 1) == 1 || (flags & 128) == 128;
	}

	/**
	 * Returns null for a null info, an empty package name, this app's own package, or flags that
	 * pass isSystemApp; a failure while loading the label, icon or size is printed and also gives
	 * null.
	 */
	private AppItem createAppItem(PackageManager packageManager, ApplicationInfo applicationInfo) {
		String packageName = applicationInfo == null ? null : applicationInfo.packageName;
		if (!TextUtils.isEmpty(packageName) && !packageName.equals(this.getActivity().getPackageName()) && !this.isSystemApp(applicationInfo.flags)) {
			try {
				AppItem item = new AppItem(packageName);
				item.title = applicationInfo.loadLabel(packageManager).toString();
				item.icon = applicationInfo.loadIcon(packageManager);
				// fileSize is the length in bytes of the file at sourceDir, or 0 when sourceDir is
				// empty.
				item.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0L : (new File(applicationInfo.sourceDir)).length();
				return item;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
	}

	public static AppListFragment newInstance() {
		Bundle args = new Bundle();
		AppListFragment fragment = new AppListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Each uninstall result rechecks every app still in items. An app whose package is no longer
	 * installed is taken as uninstalled and removed from items and from the counters.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 18 is the REQUEST_CODE_UNINSTALL sent by performDelete; the result code is ignored
		// because the install state is queried directly.
		if (requestCode == 18 && this.items != null && this.items.size() > 0) {
			// Iterates over a copy, so removing from items inside the loop does not break the
			// iterator.
			Iterator itemIterator = new ArrayList(this.items).iterator();
			while (itemIterator.hasNext()) {
				AppItem appItem = (AppItem) itemIterator.next();
				if (!this.isPackageInstalled(appItem.packageName)) {
					this.items.remove(appItem);
					// removeItem also lowers saveFileCount and saveFileSize, which fits because
					// performDelete filled items from the adapter's selected entries.
					this.removeItem(appItem);
				}
			}
		}

	}

	private boolean isPackageInstalled(String packageName) {
		try {
			// getApplicationInfo throws NameNotFoundException for a package that is not installed,
			// and only that exception maps to false.
			this.getActivity().getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		this.tabSelectAll.setTitle("本地软件列表");
	}

	@Override
	public RecyclerView.LayoutManager createLayoutManager() {
		return new GridLayoutManager(this.getApplicationContext(), 4);
	}

	@Override
	public void loadData() {
		// A non-null loadTask means a load is already pending, so repeated calls start nothing
		// new; onAppsLoaded clears it.
		if (this.loadTask == null) {
			this.loadTask = ActionRequest.create(() -> {
			}, () -> {
				return this.loadInstalledApps();
			}, (datas) -> {
				this.onAppsLoaded(datas);
			});
		}

	}

	private void onAppsLoaded(List datas) {
		// Once the fragment is destroyed, the result is dropped and loadTask stays set.
		if (!this.isFragmentDestory()) {
			this.loadTask = null;
			if (this.adapter != null) {
				this.adapter.setList(datas);
			}
		}
	}

	@Override
	public void performDelete() {
		// Replaces items with the current selection so that onActivityResult knows which apps to
		// recheck.
		this.items = this.adapter.getSelectedItems();
		Iterator itemIterator = this.items.iterator();

		while (itemIterator.hasNext()) {
			AppItem appItem = (AppItem) itemIterator.next();
			String packageName = appItem.packageName;
			Intent intent = new Intent();
			intent.setAction("android.intent.action.DELETE");
			intent.setData(Uri.parse("package:" + packageName));
			intent.putExtra("pkgName", packageName);
			// One uninstall screen opens per selected package, each with code 18, so
			// onActivityResult runs once for each screen that returns and rechecks all remaining
			// items each time.
			this.startActivityForResult(intent, 18);
		}

	}

	@Override
	public String getDeleteConfirmText() {
		return "确认清除选中的软件吗";
	}

	@Override
	public FileScanAdapter getAdapter() {
		// Built only once, so the click listener is attached a single time however often
		// getAdapter is called.
		if (this.adapter == null) {
			this.adapter = new FileScanAdapter();
			this.adapter.setOnItemClickListener(this::onItemCheckChanged);
		}

		return this.adapter;
	}
}
