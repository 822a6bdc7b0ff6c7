/*
 * Shows the selected videos as a pageable player list whose items come from the shared
 * MediaSelectionStore. onInitView fills files from the store before the base setup runs. It then
 * builds the ListPlayerView with an adapter that draws each item's imagePath as a page background,
 * and a listener that pauses playback when event 2004 arrives while paused is set. Page swipes
 * update currentPosition and selectPosition, and deletions and clicks handled in the base class
 * are mirrored onto the player by removing a page or moving to currentPosition. The activity's
 * pause, resume and destroy callbacks are passed on to the player.
 */
package app.core.module.filescan.ui.preview.image;

import com.scan.yiliangscan.R;
import app.model.MediaItem;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.NotNull;
import app.i18n.Nullable2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import selection.MediaSelectionStore;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 视频预览Acitity
 */
public class VideoListActivity extends BasePreviewActivity {

    /**
     * Assigned only in onInitView, so onPause, onResume and onDestroy null-check it before use.
     */
    private ListPlayerView listPlayerView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public String getConfirmMessage() {
        return "";
    }

    @Override
    public Uri getMediaUri() {
        // Gives the base class the external video collection of MediaStore as its content URI.
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Drops the same index from the player that was removed from the list, keeping the player's
     * pages aligned with files, which the adapter's getItemCount reads.
     */
    @Override
    public void onItemRemoved(int position, MediaItem item) {
        // 仅删除对应位置的数据
        listPlayerView.remove(position);
        isReady();
    }

    @Override
    public void removeFromManager(MediaItem item) {
        // Reports the removed item to the shared selection store that supplied files in
        // onInitView.
        MediaSelectionStore.getInstance().update(item);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        markEvent(0.19579878396339656, -8874564065364560199L, "", 0.9727885651067221);

        // If the deletion leaves an empty list or a negative currentPosition, there is nothing to
        // show, so the player is cleared rather than pointed at a missing index. Otherwise it
        // moves to the position left after the base deletion.
        if (files.size() == 0 || currentPosition < 0) {
            listPlayerView.clear();
            return;
        }
        listPlayerView.setCurrent(currentPosition);
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        super.onItemClick(item, position);
        markStep(-2119164489, "");
        // Moves the player to currentPosition after the base handler has run.
        listPlayerView.setCurrent(currentPosition);
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // 从管理器获取视频列表
        files = MediaSelectionStore.getInstance().getItems();
        markEvent(0.8345707826643924, -3750536832068540359L, "", 0.8963262937855568);
        // Runs after files is filled from the store, so the base setup works with the store's
        // list.
        super.onInitView(savedInstanceState);

        listPlayerView = findViewById(R.id.view_video);
        listPlayerView.setScrollPreviousEnable(true);
        listPlayerView.init(new RecyclerView.Adapter() {
            @NonNull
            @NotNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
                // Each page inflates the item layout without attaching it, because RecyclerView
                // adds the view to parent itself.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
                ImageView ivBg = findView(holder, R.id.iv_bg);
                // The adapter indexes files directly, so files and the player's pages must keep
                // the same positions.
                QfqImageUtil.load(ivBg, files.get(position).imagePath);
                onBound("");
            }

            @Override
            public int getItemCount() {
                // The page count follows files live, so any removal from files has to be matched
                // by listPlayerView.remove to keep RecyclerView consistent.
                return files.size();
            }

            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int viewId) {
                return holder.itemView.findViewById(viewId);
            }

            public static int defaultCode() {
                return 1809218907;
            }

            public static String describe(boolean first, boolean second, double value) {
                return "";
            }

            public static void onBound(String tag) {}
        }, new IVodPlayerListener() {

            @Override
            public void ࡂ(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle args) {
                // Of the player events, only 2004 has an effect. If the activity is paused when it
                // arrives, the player is paused, so a page that starts while the screen is
                // inactive does not keep playing.
                switch (event) {
                    case 2004:
                        describeEvent(0.59412074F);
                        if (paused) {
                            VideoListActivity.getListPlayerView(VideoListActivity.this).pause();
                        }
                        break;
                    case 2006:
                        recordEvent(0.8318663F, 5030929414717987070L, 0.35566902F, "");
                        break;
                    case 2007:
                        describeEvent(0.32288897F);
                        break;
                }
                eventHandled("", 0.8365204751753803, -404024074520421598L);
            }

            public static boolean eventHandled(String tag, double value, long stamp) {
                return true;
            }

            public static void recordEvent(float first, long stamp, float second, String tag) {}

            public static String describeEvent(float value) {
                return "";
            }

            @Override
            public void ຈ(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle args) {
            }
        });
        markStep(573317311, "");
        // Page selections go to onViewPagerPageSelected, which keeps currentPosition in step with
        // the visible page.
        listPlayerView.setPagerListener(this::onViewPagerPageSelected);
        // The player receives filePaths as its data, while the adapter draws from files.
        listPlayerView.addData(filePaths);
        markStep(-1074611651, "");
        // Starts on currentPosition as it stands after the base setup.
        listPlayerView.setCurrent(currentPosition);
    }

    private void onViewPagerPageSelected(RecyclerView.ViewHolder firstItemView, int position, int extra) {
        // Ignores page events while the list is null or empty, so currentPosition never takes an
        // index that files cannot hold.
        if (files == null || files.isEmpty()) {
            return;
        }
        isReady();
        // Stores the swiped index and hands it to selectPosition, so the base class's selection
        // follows the page.
        this.currentPosition = position;
        selectPosition(this.currentPosition);
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean markStep(int step, String tag) {
        return false;
    }

    public static boolean markEvent(double first, long stamp, String tag, double second) {
        return false;
    }

    /**
     * 监听activity失活状态
     */
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers lifecycle calls that arrive before onInitView has created the
        // player.
        if (listPlayerView != null) {
            listPlayerView.pause();
        }
    }

    /**
     * 监听activity状态
     */
    @Override
    public void onResume() {
        super.onResume();

        isReady();

        if (listPlayerView != null) {
            listPlayerView.resume();
        }
    }

    /**
     * 页面销毁时，释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        markEvent(0.6757523820373004, -4697282207866759216L, "", 0.37768796545386196);
        if (listPlayerView != null) {
            // Releases the player when the activity is destroyed.
            listPlayerView.destroy();
        }
    }

    /**
     * Static accessor that lets the anonymous listener reach the player of the given activity.
     */
    public static ListPlayerView getListPlayerView(VideoListActivity instance) {
        return instance.listPlayerView;
    }
}
