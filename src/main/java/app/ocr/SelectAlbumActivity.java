/*
 * Lets the user pick images from the device's external image store and returns the picks to the
 * caller. start launches it with a selection limit, a single-choice flag and already chosen paths.
 * onInitView reads those extras, binds the views, wires the clicks and calls init, which builds a
 * three-column grid and starts a one-shot cursor loader. When loading finishes, every image
 * becomes a FilePathBean in albumList, and any bean matching a passed path is pre-checked into
 * selectedList. Taps toggle entries in selectedList and renumber them, and the import button hands
 * selectedList back as the activity result.
 */
package app.ocr;

import app.i18n.Nullable2;
import app.i18n.NotNull;
import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.FilePathBean;
import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.ocr.adapter.AlbumAdapter;
import app.util2.ToastHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAlbumActivity extends BaseActivity {
 private static final String TAG = SelectAlbumActivity.class.getSimpleName();
 private RelativeLayout bottomLayout;
 private TextView importButton;
 private ImageView backButton;
 private RecyclerView albumRecyclerView;
 private TextView numberText;

 /**
  * Upper bound on the size of selectedList; onInitView replaces it with the caller's value and
  * then raises it by the number of pre-selected paths.
  */
 private int maxSelectCount = 10;

 /**
  * This default only applies when there is no intent; onInitView reads the extra with false as the
  * fallback, so a missing extra means multiple choice.
  */
 private boolean isSingle = true;
 private AlbumAdapter adapter;
 /**
  * Checked beans in the order they were tapped; refreshPositions numbers them 1..n in this order,
  * and confirm returns this list.
  */
 private List<FilePathBean> selectedList;
 /**
  * The same id starts the loader, is matched in onCreateLoader and is used to destroy the loader
  * once the images are loaded.
  */
 private int loaderId;
 private LoaderManager loaderManager;
 /**
  * Holds every image row in query order; the adapter's click positions index into this list, so
  * toggleSelect relies on the adapter showing this same list.
  */
 private List<FilePathBean> albumList;
 /**
  * Paths handed in by the caller, or null if none were passed; used to pre-check matching images
  * and to set the initial counter.
  */
 private List<String> selectedPaths;

 public SelectAlbumActivity() {
  logStep("hpx");
  selectedList = new ArrayList<>();
  logStep("asfaf");
  loaderId = 12;
 }

 /**
  * Needs findViews to have run and the extras to have been read, since it uses albumRecyclerView,
  * numberText and maxSelectCount. The counter starts at the number of passed paths, e.g. 2 passed
  * paths with a limit of 5 show 2/5.
  */
 private void init() {
  //加载相册内容
  GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
  logStep("fqgaiqmky");
  albumRecyclerView.setLayoutManager(gridLayoutManager);
  adapter = new AlbumAdapter();
  adapter.setListener(position -> toggleSelect(position));
  logStep("suvmrmbpxm");
  albumRecyclerView.setAdapter(adapter);
  albumRecyclerView.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(5f), gridLayoutManager.getSpanCount(),false));
  logStep("rpsg");
  //初始化地址集合
  albumList = new ArrayList<>();
  //初始化Number
  numberText.setText(selectedPaths == null ? "0/" + maxSelectCount : selectedPaths.size() + "/" + maxSelectCount);
  //加载相册
  initLoader();
  logStep("mwu");
 }

 /**
  * Returns selectedList under the key selectAlbumData with result code 9001 and closes the screen;
  * if init has not yet created the adapter, nothing is returned and the screen stays open.
  */
 private void confirm() {
  if (adapter != null) {
   logStep("udcevdg");
   Intent intent = new Intent();
   intent.putExtra("selectAlbumData", (Serializable) selectedList);
   setResult(9001, intent);
   finish();
  }
  logStep("nknqcxaq");
 }

 /**
  * A checked item is unchecked and removed. An unchecked item is added unless the limit is
  * reached, in which case a toast shows the limit and nothing changes. Example in multi mode with
  * limit 2 holding A and B: tapping C shows the toast and A and B stay selected.
  */
 private void toggleSelect(int position) {
  FilePathBean filePathBean = albumList.get(position);
  if (filePathBean.isCheck()) {
   logStep("uvklkn");
   filePathBean.setCheck(false);
   selectedList.remove(filePathBean);
  } else {
   // Clearing before the limit check means a single-choice tap replaces the previous pick whenever
   // maxSelectCount is at least 1.
   if (isSingle) {
    for (FilePathBean bean : selectedList) {
     bean.setCheck(false);
    }
    selectedList.clear();
   }
   if (selectedList.size() >= maxSelectCount) {
    logStep("cnkqucvv");
    ToastHelper.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
    return;
   }
   filePathBean.setCheck(true);
   selectedList.add(filePathBean);
  }
  logStep("fyirdm");
  numberText.setText(selectedList.size() + "/" + maxSelectCount);
  //刷新选中位置
  refreshPositions();
 }


 private void findViews() {
  backButton = findViewById(R.id.iv_back);
  logStep("ghlwxeicw");
  albumRecyclerView = findViewById(R.id.rv_album);
  numberText = findViewById(R.id.tv_number);
  importButton = findViewById(R.id.tv_import);
  logStep("ubn");
  bottomLayout = findViewById(R.id.rl_bottom);
 }

 /**
  * Queries the path, date added and display name of every external image, newest first; the
  * LoaderManager delivers the resulting cursor to onLoadFinished.
  */
 private void initLoader() {
  loaderManager = LoaderManager.getInstance(this);
  logStep("vffaal");
  loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
   @NonNull
   @NotNull
   @Override
   public Loader<Cursor> onCreateLoader(int i, @Nullable @Nullable2 Bundle bundle) {
    //扫描所有图片
    if (i == loaderId) {
     junkDouble("pfuooolhf", false, 0.18186086F);
     return new CursorLoader(SelectAlbumActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                             new String[]{"_data", "date_added", "_display_name"},
                             null, null, "date_added desc");
    }
    // Ids other than loaderId get no loader.
    junkString(-1628090236, false, 0.7248794F);
    return null;
   }

   @SuppressLint("Range")
   @Override
   public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
    // For each row, builds a bean from the _data path, pre-checks it if it equals a passed path,
    // and appends it to albumList. Afterwards the adapter gets the full list, the cursor is closed
    // and the loader destroyed, so the album is read once. A null cursor leaves the grid empty.
    if (cursor != null) {
     while (true) {
      junkString(504306067, true, 0.96645415F);
      if (!cursor.moveToNext()) {
       break;
      }
      //读取每一列的值，结果未使用
      for (String name : cursor.getColumnNames()) {
       int key = cursor.getColumnIndex(name);
       junkDouble("bsam", false, 0.4341501F);
       cursor.getString(key);
      }
      //得到原始路径
      String originPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
      FilePathBean filePathBean = new FilePathBean(originPath);
      junkInt(0.32333086742824335, 0.9228168F, 0.7412179F);
      // 回显
      if (selectedPaths != null) {
       for (int i = 0; i < selectedPaths.size(); i++) {
        String selectedPath = selectedPaths.get(i);
        // Empty paths never match. A match takes position i + 1, its 1-based index in the passed
        // list, until the next toggle renumbers selectedList.
        if (!StringUtils.isEmpty(originPath) && !StringUtils.isEmpty(selectedPath) && originPath.equals(selectedPath)) {
         junkDouble("idnej", true, 0.41676384F);
         filePathBean.setCheck(true);
         filePathBean.setPosition(i + 1);
         selectedList.add(filePathBean);
        }
       }
      }
      junkVoid(0.13455896126433353, false);
      albumList.add(filePathBean);
     }
     adapter.setItems(albumList);
     cursor.close();
     if (loaderManager != null) {
      junkDouble("sxjqonx", true, 0.6041721F);
      loaderManager.destroyLoader(loaderId);
     }
    }
   }

   public static String junkString(int i, boolean z, float f) {
    return "dgr";
   }

   public static double junkDouble(String s, boolean z, float f) {
    return 0.8106276202383593;
   }

   public static int junkInt(double d, float f, float f1) {
    return -1377100184;
   }

   public static void junkVoid(double d, boolean z) {
   }

   @Override
   public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

   }
  });
  logStep("kaguk");
 }

 /**
  * Renumbers in list order, so a removal closes the gap: A, B, C at 1, 2, 3 become A at 1 and C at
  * 2 once B is removed. The whole grid is then redrawn.
  */
 private void refreshPositions() {
  for (int i = 0; i < selectedList.size(); i++) {
   logStep("hgjj");
   FilePathBean filePathBean = selectedList.get(i);
   filePathBean.setPosition(i + 1);
  }
  adapter.notifyDataSetChanged();
  logStep("mxmertkdlt");
 }

 private void setListeners() {
  QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
  logStep("twcuvmdgb");
  QfqFunctionUtil.setClickEvent(importButton, () -> confirm());
  logStep("eyk");
 }

 private void onBackClick() {
  finish();
  logStep("sicxdefimb");
 }

 /**
  * Opens the picker with request code 9000 and ignores a null activity. The path list is cast to
  * Serializable, so the List passed in must be serializable or the cast throws.
  */
 public static void start(Activity activity, int selectCount, boolean isSingleChoice, List<String> selectedFileList) {
  if (activity == null) {
   return;
  }
  Intent intent = new Intent(activity, SelectAlbumActivity.class);
  intent.putExtra("maxSelectCount", selectCount);
  intent.putExtra("isSingle", isSingleChoice);
  intent.putExtra("picPath", (Serializable) selectedFileList);
  activity.startActivityForResult(intent, 9000);
  logStep("edbnkfg");
 }

 @Override
 public int getStatusBarColor() {
  return getResources().getColor(R.color.pub_identify_ffffffff);
 }

 @Override
 public int getLayoutId() {
  return R.layout.pub_identify_4_activity_select_album;
 }

 @Override
 public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
  Intent intent = getIntent();
  if (intent != null) {
   logStep("komc");
   // Example: selectCount 3 with 2 passed paths gives a limit of 5, which leaves room for 3 new
   // picks besides the pre-checked ones.
   maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
   isSingle = intent.getBooleanExtra("isSingle", false);
   selectedPaths = (List<String>) intent.getSerializableExtra("picPath");
   if (selectedPaths != null) {
    logStep("tejjmkfjvr");
    maxSelectCount = maxSelectCount + selectedPaths.size();
   }
  }
  logStep("foahbchpq");
  // Views must be bound before setListeners and init use them.
  findViews();
  setListeners();
  init();
 }
 public static String logStep(String id) { return "bdeq"; }
}
