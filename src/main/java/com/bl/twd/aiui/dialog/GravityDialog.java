/*
 * A dialog that inflates a given layout in its constructor and hands the view to a listener for
 * setup. It exposes chainable setters for window gravity, size, animation, offset and
 * cancelability. The constructor makes the window transparent and content-sized before inflation,
 * so the listener and any later setters can override that default. Gravity setters store the value
 * as well as applying it, and show() reapplies the stored gravity after the window is shown. Size
 * setters write straight to the window, so the last one called wins.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.bl.twd.R;
import com.bl.twd.utils.DisplayUtil;

/**
 * 可设置对齐方式的弹窗类：
 * 1/在Dialog的基础上，增加了位置及对齐相关的功能
 * 2/设计为链式调用，便于设置属性。
 * 使用方法参考示例：
 *new GravityDialog(this, layoutRes, inflateListener)
 *        .setDismissable(false)
 *        .gravityCenter()
 *        .layoutSize(width, WindowManager.LayoutParams.WRAP_CONTENT)
 *        .show();
 */
public class GravityDialog extends Dialog {
    /**
     * Remembered so show() can apply it again; starts as center.
     */
    private int gravity = Gravity.CENTER;
    private View contentView;
    /**
     * Called once, from the constructor, and cleared in dismiss().
     */
    private ContentInflatedListener inflateListener;

    /**
     * @param context
     * @param layoutRes 自定义弹窗布局文件
     * @param inflateListener 直接通过inflateListener.onContentInflated回调完成弹窗内容的初始化。
     */
    public GravityDialog(Context context, int layoutRes, ContentInflatedListener inflateListener) {
        super(context, R.style.DialogStyle);
        this.inflateListener = inflateListener;
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT );
        }
        // Inflation runs after the default window layout above, so the listener sees the view and
        // may call layout or gravity setters itself without them being reset.
        inflateContent(layoutRes);

    }

    private void inflateContent(int layoutRes) {
        // Inflated with a null parent, so layout params on the root of the layout file are not
        // applied; the window layout decides the size.
        this.contentView = getLayoutInflater().inflate(layoutRes, null);
        setContentView(contentView);
        // A null listener or null inflated view skips the callback; the view is still set as
        // content.
        if (inflateListener != null && contentView != null) {
            inflateListener.onContentInflated(contentView, this);
        }
    }

    /**
     * 弹窗显示定位方式
     */
    public GravityDialog gravityTopCenter(){
        return applyGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Passes straight to setCancelable; false stops the back key from cancelling the dialog.
     */
    public GravityDialog setDismissable(boolean dismissable){
        setCancelable(dismissable);
        return this;
    }

    public GravityDialog gravityCenterEnd(){
        return applyGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /**
     * The presets all route through here. Any Gravity flag combination works, so Gravity.END |
     * Gravity.BOTTOM places the window at the bottom end.
     */
    public GravityDialog applyGravity(int gravity){
        this.gravity = gravity;
        Window window = getWindow();
        if(window != null){
            window.setGravity(gravity);
        }
        return this;
    }

    @Override
    public void show() {
        // Reapplies the stored gravity after the window is shown, so the last value from
        // applyGravity or a preset holds even when it was set before show.
        super.show();
        Window window = getWindow();
        if(window != null){
            window.setGravity(gravity);
        }
    }

    public GravityDialog gravityBottomStart(){
        return applyGravity(Gravity.START | Gravity.BOTTOM);
    }

    public GravityDialog setWindowAnimation(@StyleRes int style){
        Window window = getWindow();
        if(window != null){
            window.setWindowAnimations(style);
        }
        return this;
    }

    public GravityDialog gravityStartCenter(){
        return applyGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public GravityDialog gravityBottomEnd(){
        return applyGravity(Gravity.END | Gravity.BOTTOM);
    }

    public GravityDialog gravityCenter(){
        return applyGravity(Gravity.CENTER);
    }

    public GravityDialog gravityTopStart(){
        return applyGravity(Gravity.START | Gravity.TOP);
    }

    public GravityDialog gravityTopEnd(){
        return applyGravity(Gravity.END | Gravity.TOP);
    }

    public GravityDialog gravityBottomCenter(){
        return applyGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Like the other match and wrap presets, this also makes the window background transparent.
     * layoutSize and layoutScreenWidthWithMargin leave the background as it is.
     */
    public GravityDialog layoutWrapWidthMatchHeight(){
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.MATCH_PARENT );
        }
        return this;
    }

    public GravityDialog layoutMatchWidthWrapHeight(){
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * Width is the display width less 70 dp, and height wraps content. For example, a 1080 px
     * display with a margin that converts to 210 px gives 870 px.
     */
    public GravityDialog layoutScreenWidthWithMargin(){
        Window window = getWindow();
        if(window != null){
            int margin = DisplayUtil.dp2px(70.0F);
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            window.setLayout(metrics.widthPixels - margin,  WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public GravityDialog layoutMatchParent(){
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        }
        return this;
    }

    /**
     * Width and height go to Window.setLayout as they are, so either pixel sizes or the
     * MATCH_PARENT and WRAP_CONTENT constants work. Unlike layoutSizeTransparent, the background
     * is not changed.
     */
    public GravityDialog layoutSize(int width, int height){
        Window window = getWindow();
        if(window != null){
            window.setLayout(width,  height);
        }
        return this;
    }

    /**
     * 修改弹窗显示的位置, 需要配合gravity使用
     * 样例：前提gravity设置为Gravity.LEFT|Gravity.TOP
     * 偏移X=100,偏移Y=200的弹窗会显示在距离屏幕左边和上边(100,200)的位置
     */
    public GravityDialog setPosition(int x, int y){
        Window window = getWindow();
        if(window != null){
            // Edits the current attributes and writes them back. The offsets persist until changed
            // and count from the edge chosen by the gravity.
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x; // 水平偏移
            params.y = y; // 垂直偏移
            window.setAttributes(params);
        }
        return this;
    }

    public GravityDialog layoutSizeTransparent(int width, int height){
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(width,  height);
        }
        return this;
    }

    /**
     * 获取弹窗的内容视图
     * 可通过findViewById关联视图控件
     */
    public View getContentView(){
        // The same root view given to the listener, set once in the constructor.
        return contentView;
    }

    @Override
    public void dismiss() {
        // Releases the dialog's hold on the listener, which is only called during construction.
        inflateListener = null;
        super.dismiss();
    }

    /**
     * 弹窗尺寸模式
     */
    public enum SizeMode{
        /**
         * 充满父布局
         */
        MATCH_PARENT,

        /**
         * 随内容自适应大小
         */
        WRAP_CONTENT,

        /**
         * 自定义宽高
         */
        CUSTOM,
    }


    /**
     * Called before the constructor returns, so setup code receives both the view and the dialog
     * to chain setters on.
     */
    public interface ContentInflatedListener {
        /**
         * 获得到初始化完成后的弹窗内容视图，可根据需求重新设置。
         */
        void onContentInflated(View contentView, GravityDialog dialog);
    }
}
