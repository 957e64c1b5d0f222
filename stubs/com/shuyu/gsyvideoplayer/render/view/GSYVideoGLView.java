// Stand-in for GSYVideoPlayer's render.view.GSYVideoGLView: the GL render view and its shader hook
// (ShaderInterface, obfuscated names kept as the code implements them).
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {
    /** ShaderInterface */
    public interface o8u30070u3007_2 {
        /** getShader(view) */
        String Oo0(GLSurfaceView view);
    }

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
