// Stand-in for GSYVideoPlayer's player.IjkPlayerManager (the IJK decoder choice; the player views here
// play through the framework's VideoView).
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
