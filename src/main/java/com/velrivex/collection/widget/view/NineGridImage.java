/*
 * NineGridLayout subclass that loads grid cells as thumbnails through ImageUrlHelper and forwards
 * cell clicks to an optional listener. A single image is loaded with Glide as a bitmap. Once the
 * bitmap is ready, it is resized to a shape chosen from its aspect ratio and then shown.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velrivex.collection.R;

import app.collection.AppLog;
import app.download2.ImageUrlHelper;

import java.util.ArrayList;

public class NineGridImage extends NineGridLayout {

    public OnImageClickListener onImageClickListener;

    public NineGridImage(Context context) {
        super(context);
    }

    public NineGridImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean loadOneImage(final RatioImageView imageView, String url, final int maxW) {
        AppLog.logError("displayOneImage" + url);
        Glide.with(imageView.getContext()).asBitmap().load(transformUrl(url)).placeholder(R.drawable.pic_placeholder_loading).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int w = resource.getWidth();
                int h = resource.getHeight();
                int newW;
                int newH;
                // With maxW 600: a 100x200 image, taller than 1.7 times its width, becomes
                // 300x500. A 300x100 image, shorter than two thirds of its width, becomes 400x266.
                // A 300x300 image keeps its ratio at 300x300. Integer division truncates each
                // step.
                if (h > w * 1.7) {
                    newW = maxW / 2;
                    newH = newW * 5 / 3;
                } else if (h < w * 2 / 3) {
                    newW = maxW * 2 / 3;
                    newH = newW * 2 / 3;
                } else {
                    newW = maxW / 2;
                    newH = newW * h / w;
                }
                setImageSize(imageView, newW, newH);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imageView.setImageDrawable(errorDrawable);
            }
        });
        return false;

    }

    @Override
    public void loadImage(RatioImageView imageView, String url) {
        ImageUrlHelper.getInstance().loadThumbnail(imageView.getContext(), url, imageView);
    }

    @Override
    public void onItemClick(View v, int position, String url, ArrayList<String> urlList) {
        if (onImageClickListener != null)
            onImageClickListener.onItemClick(v, position, url, urlList);
    }

    public final String transformUrl(String url) {
        return ImageUrlHelper.getInstance().toThumbUrl(url);
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.onImageClickListener = imageClickListener;
    }

    public interface OnImageClickListener {
        void onItemClick(View v, int position, String url, ArrayList<String> urlList);
    }
}
