// Stand-in for GSYVideoPlayer's exo2 tv.danmaku.ijk.media.exo2.Exo2PlayerManager (the ExoPlayer decoder
// choice; the player views here play through the framework's VideoView).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * Empty here, unlike GSYVideoPlayer's Exo2PlayerManager, which drives an ExoPlayer.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
