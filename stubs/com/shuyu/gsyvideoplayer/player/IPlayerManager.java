// Stand-in for GSYVideoPlayer's player.IPlayerManager: the kind of decoder a player uses.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
