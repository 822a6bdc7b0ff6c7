// Stand-in for the video player library plib.core.video_player (not served): the player of one page.
package plib.core.video_player.player;

public interface IVodPlayer {
    void startPlay(String path);

    void pause();

    void resume();

    void stopPlay();
}
