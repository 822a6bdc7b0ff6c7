// Stand-in for the video player library plib.core.video_player (not served): a pager of videos, one
// page per path, that plays the current page's file in a system VideoView over the caller's page view.
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

public class ListPlayerView extends FrameLayout {
    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int extra);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<String> paths = new ArrayList<>();
    private final Player player;
    private IVodPlayerListener playerListener;
    private OnPagerListener pagerListener;
    private boolean scrollPrevious = true;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context) {
            @Override
            public boolean fling(int velocityX, int velocityY) {
                return (velocityY >= 0 || scrollPrevious) && super.fling(velocityX, velocityY);
            }
        };
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new Player(context);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (pos != RecyclerView.NO_POSITION && pos != current) {
                        select(pos);
                    }
                }
            }
        });
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        this.playerListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPrevious = enable;
    }

    public void setPagerListener(OnPagerListener listener) {
        this.pagerListener = listener;
    }

    public void addData(List<String> list) {
        int start = paths.size();
        paths.addAll(list);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRangeInserted(start, list.size());
        }
    }

    public List<String> getData() {
        return paths;
    }

    public int getCurrent() {
        return current;
    }

    /** Shows the page at position and plays its file. */
    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(position, 0);
        if (position != current) {
            select(position);
        }
    }

    private void select(int position) {
        current = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        player.attach(holder);
        player.startPlay(paths.get(position));
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, 0);
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        paths.remove(position);
        if (position == current) {
            player.stopPlay();
            current = -1;
        } else if (position < current) {
            current--;
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRemoved(position);
        }
    }

    public void clear() {
        player.stopPlay();
        int size = paths.size();
        paths.clear();
        current = -1;
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemRangeRemoved(0, size);
        }
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void destroy() {
        player.stopPlay();
        playerListener = null;
    }

    private class Player implements IVodPlayer {
        private final VideoView videoView;
        private RecyclerView.ViewHolder holder;

        Player(Context context) {
            videoView = new VideoView(context);
            videoView.setOnPreparedListener(mp -> {
                fire(2004);
            });
            videoView.setOnCompletionListener(mp -> fire(2006));
        }

        void attach(RecyclerView.ViewHolder holder) {
            this.holder = holder;
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            if (holder != null && holder.itemView instanceof ViewGroup) {
                ((ViewGroup) holder.itemView).addView(videoView,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            }
        }

        private void fire(int event) {
            if (playerListener != null) {
                playerListener.ࡂ(holder, this, event, new Bundle());
            }
        }

        @Override
        public void startPlay(String path) {
            fire(2007);
            videoView.setVideoPath(path);
            videoView.start();
        }

        @Override
        public void pause() {
            videoView.pause();
        }

        @Override
        public void resume() {
            if (current >= 0) {
                videoView.start();
            }
        }

        @Override
        public void stopPlay() {
            videoView.stopPlayback();
        }
    }
}
