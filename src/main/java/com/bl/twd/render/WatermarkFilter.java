/*
 * Supplies a fragment shader and placement values for drawing a bitmap watermark over a
 * GSYVideoGLView. Oo0 records the GLSurfaceView and returns the shader source. The scale and
 * offset getters divide by that view's size, so they throw if called before Oo0. The X and Y
 * offsets use the computed default until setOverrideX or setOverrideY stores a value. Alpha and
 * size are fixed at construction.
 */
package com.bl.twd.render;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public class WatermarkFilter implements GSYVideoGLView.o8u30070u3007_2 {
    private Bitmap bitmap;

    private int width = -1;  //bitmap宽高
    private int height = -1;
    private float alpha = 1.0f;  //透明度
    private float margin = 1.0f;   //边距
    private GLSurfaceView glView;
    /**
     * Sentinel meaning no override is set; an override of exactly -5555 cannot be told apart from
     * unset.
     */
    private static final int UNSET  = -5555;
    private float orX = UNSET;
    private float orY = UNSET;

    /**
     * Uses the bitmap's own pixel size; a null bitmap throws here.
     */
    public WatermarkFilter(Bitmap bitmap) {
        this(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    public WatermarkFilter(Bitmap bitmap, int width, int height) {
        this(bitmap, width, height, 1.0f);
    }

    public WatermarkFilter(Bitmap bitmap, int width, int height, float alpha) {
        this.bitmap = bitmap;
        this.width  = width;
        this.height = height;
        this.alpha  = alpha;
    }

    @Override
    public String Oo0(GLSurfaceView glSurfaceView) {
        glView = glSurfaceView;
        // Alpha is written into the shader text as a float literal, so alpha 0.5 yields "c1.a
        // *0.5". The output is the watermark texture's color with its own alpha scaled by that
        // value.
        String fs  = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform samplerExternalOES sTexture;\n" //YUV图像
                + "uniform sampler2D sTexture2;\n" //水印
                + "void main() {\n"
                + "  vec4 c1 = texture2D(sTexture2, vTextureCoord);\n"
                + "  gl_FragColor = vec4(c1.rgb, c1.a *" + this.alpha + ");\n" //c1.rgb：水印纯色图；c1.a：水印图的透明通道
                + "}\n";
        return fs;
    }

    /**
     * Example: a 200-pixel-wide watermark on a 1000-pixel-wide view gives 0.2.
     */
    public float getHorizontalScale(){
        return getWidth() / (float)glView.getWidth();
    }
    public float getVerticalScale(){
        return getHeight() / (float)glView.getHeight();
    }
    /**
     * Example: view 1000 and watermark 200 give 5, minus margin 1.0 is 4, so the result is -4.
     * This is the negation of getHorizontalOffset.
     */
    public float getDefaultOffsetX(){
        return - ((float)glView.getWidth() / getWidth() - this.margin);
    }
    public float getDefaultOffsetY(){
        return - ((float)glView.getHeight() / getHeight() - this.margin);
    }

    public float getHorizontalOffset(){
        return (float)glView.getWidth() / getWidth() - this.margin;
    }
    public float getVerticalOffset(){
        return (float)glView.getHeight() / getHeight() - this.margin;
    }

    public float getOffsetX(){
        // Comparing against UNSET lets any stored override, including 0, replace the computed
        // default.
        if(orX!=UNSET) return orX;
        return -((float)glView.getWidth() / getWidth() - this.margin);
    }
    public float getOffsetY(){
        if(orY!=UNSET) return orY;
        return -((float)glView.getHeight() / getHeight() - this.margin);
    }
    public float getMargin() {
        return margin;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setOverrideX(float overrideX) {
        this.orX = overrideX;
    }

    public void setOverrideY(float overrideY) {
        this.orY = overrideY;
    }

}
