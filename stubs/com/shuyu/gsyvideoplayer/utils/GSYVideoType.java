// Stand-in for GSYVideoPlayer's utils.GSYVideoType: the global render type setting.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int renderType;

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static int getRenderType() {
        return renderType;
    }
}
