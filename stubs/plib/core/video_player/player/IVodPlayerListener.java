// Stand-in for the video player library plib.core.video_player (not served): player events
// (2004 playing, 2006 ended, 2007 loading) and status for the page's holder.
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    void ࡂ(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle args);

    void ຈ(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle args);
}
