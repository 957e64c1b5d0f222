/*
 * Builds Glide image requests through a fluent chain. with binds a new loader to a context, load
 * stores the model, a style or option method replaces the RequestOptions, and intoView, into or
 * thumbnail pass the model and options to Glide. The circle and round styles clip the bundled
 * default picture to the matching shape and keep it in fields, so each loader decodes it once per
 * shape. Option methods overwrite each other rather than merge, so the last one called before
 * loading decides the request.
 */
package com.bl.baseutils.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.twd.R;
import com.bl.baseutils.timeutil.DensityUtils;
import com.bl.baseutils.widget.CircleTransformation;
import com.bl.baseutils.widget.RoundCornerTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**图片加载
 */

public class ImageLoader {
    Context context;
    /**
     * Stays null until setRequestOptions, transform or a style method runs, and each of those
     * replaces it whole.
     */
    private RequestOptions requestOptions;
    private Object model;
    Bitmap circlePlaceholderBitmap;
    Bitmap circleErrorBitmap;
    BitmapDrawable circlePlaceholderDrawable;
    BitmapDrawable circleErrorDrawable;

    Bitmap ovalBitmap;
    BitmapDrawable ovalPlaceholderDrawable;

    Bitmap cornerBitmap;
    BitmapDrawable cornerPlaceholderDrawable;

    Bitmap largeBitmap;
    BitmapDrawable largeDrawable;

    Bitmap squareBitmap;
    BitmapDrawable squareDrawable;

    Bitmap roundPlaceholderBitmap;
    Bitmap roundErrorBitmap;
    BitmapDrawable roundPlaceholderDrawable;
    BitmapDrawable roundErrorDrawable;

    Bitmap defaultBitmap;
    BitmapDrawable defaultDrawable;

    Bitmap thumbBitmap;
    BitmapDrawable thumbDrawable;

    Bitmap scaledBitmap;
    BitmapDrawable scaledDrawable;

    Bitmap bitmapCache;
    BitmapDrawable drawableCache;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Each call returns a new instance, so the clipped placeholder and error drawables are never
     * shared between loaders.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }



    public ImageLoader setRequestOptions(@NonNull  RequestOptions  options) {
        this.requestOptions = options;
        return this;
    }

    /**
     * 0 为资源 id 时使用默认图片
     */
    public ImageLoader applyStyle(int placeholderResId,int errorResId,String style) {
        // Every style starts from fresh options: disk caching of source and transformed images,
        // memory cache on and no fade animation. Any earlier style or transform is discarded.
        this.requestOptions = new RequestOptions ().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).dontAnimate();
        if ("circle".equals(style)){
            requestOptions.transform(new CircleTransformation());
            if (placeholderResId == 0) {
                if (circlePlaceholderBitmap == null){
                    if (context != null){
                        // Decoded only while no circle bitmap is stored and a context is present;
                        // later calls reuse the stored drawable.
                        circlePlaceholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                        circlePlaceholderBitmap = DensityUtils.toCircleBitmap(circlePlaceholderBitmap);//将非圆角的图像剪成圆角的
                        circlePlaceholderDrawable = new BitmapDrawable(context.getResources(),circlePlaceholderBitmap);
                    }
                }
                // The circle branch passes its error drawable to error while the round branch uses
                // placeholder; keep each branch's calls as they are when editing.
                requestOptions.placeholder(circlePlaceholderDrawable);
            }
            // In the circle and round styles only a zero id has an effect, which installs the
            // clipped default picture; nonzero ids add nothing.
            if (errorResId == 0) {
                if (circleErrorDrawable == null) {
                    circleErrorBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    circleErrorBitmap = DensityUtils.toCircleBitmap(circleErrorBitmap);//将非圆角的图像剪成圆角的
                    circleErrorDrawable = new BitmapDrawable(context.getResources(), circleErrorBitmap);
                }
                requestOptions.error(circleErrorDrawable);
            }
        }
        else if ("round".equals(style)){
            // Radius 5 is the same value used to clip the default picture below, so the default
            // and the loaded image get the same corners.
            requestOptions.transform(new RoundCornerTransformation(5));
            if (placeholderResId == 0) {
                if (roundPlaceholderDrawable == null){
                    roundPlaceholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundPlaceholderBitmap = DensityUtils.toRoundCornerBitmap(5,roundPlaceholderBitmap);//将非圆角的图像剪成圆角的
                    roundPlaceholderDrawable = new BitmapDrawable(context.getResources(),roundPlaceholderBitmap);
                }
                requestOptions.placeholder(roundPlaceholderDrawable);
            }
            if (errorResId == 0) {
                if (roundErrorDrawable == null) {
                    roundErrorBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundErrorBitmap = DensityUtils.toRoundCornerBitmap(5,roundErrorBitmap);//将非圆角的图像剪成圆角的
                    roundErrorDrawable = new BitmapDrawable(context.getResources(), roundErrorBitmap);
                }
                requestOptions.placeholder(roundErrorDrawable);
            }
        }else {
            // The plain style uses the caller's ids and falls back to the bundled default picture
            // when an id is zero. For example, error(id) gives the default placeholder with id as
            // the error image.
            if (placeholderResId != 0){
                requestOptions.placeholder(placeholderResId);
            }else {
                requestOptions.placeholder(R.mipmap.icon_defult_pic);
            }
            if (errorResId != 0){
                requestOptions.error(errorResId);
            }else {
                requestOptions.error(R.mipmap.icon_defult_pic);
            }
        }

        return this;
    }

    /**
     * circle border: 边框圆
     * round border: 边框圆角
     * 其他:无边框
     * @param style
     */
    public ImageLoader withStyle(String style) {
        // Always passes zero ids, so the chosen branch takes its default path for both states.
        return applyStyle(0,0,style);
    }

    public ImageLoader transform(Transformation<Bitmap > transformation) {
        // bitmapTransform builds options holding only this transformation, which drops any
        // placeholder, error or cache settings applied before.
        setRequestOptions(RequestOptions .bitmapTransform(transformation));
        return this;

    }

    public ImageLoader error(int errorResId) {
        // Resets to the plain style, so calling this after withStyle discards the circle or round
        // shape.
        return applyStyle(0,errorResId,"");
    }

    public com.bumptech.glide.RequestBuilder<Drawable> into(Context context, RequestListener<Drawable> listener) {
        // Returns the unstarted builder with the listener attached. The caller must still give it
        // a target, and the passed context is used, not the stored one.
        return Glide.with(context).load(model)
                .apply(requestOptions)
                .listener(listener);
    }

    public Target<Drawable> thumbnail(Context context, Target<Drawable> target) {
        // Starts the load at once into the caller's target, using the passed context instead of
        // the stored one.
        return Glide.with(context).load(model)
                .apply(requestOptions)
                .into(target);
    }

    public ImageLoader useDefaults() {
        return applyStyle(0,0,"");
    }

    public ImageLoader load(@Nullable  Object file) {
        this.model = file;
        return this;
    }

    public Target<Drawable> intoView(ImageView imageView) {
        // Returns null without loading when the view or the stored context is missing; otherwise
        // it returns Glide's target for the view.
        if (imageView == null) {
            return null;
        }
        if (context != null){
            return Glide.with(context).load(model)
                    .apply(requestOptions)
                    .into(imageView);
        }
        return null;
    }

}
