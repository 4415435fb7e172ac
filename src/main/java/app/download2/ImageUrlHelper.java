/*
 * Turns stored image paths into full URLs on a fixed image host and loads them into ImageViews
 * with Glide. Empty paths and those starting with http: or https: pass through unchanged; any
 * other path gets the host prefix, with a slash added only when the path lacks one, plus optional
 * processing query parameters. Each loader picks a URL form and size for its use: blurred avatar
 * thumbnails, 200x200 thumbnails or GIFs, 100x100 small images, or the URL exactly as given.
 */
package app.download2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velrivex.collection.R;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageUrlHelper {
    public static ImageUrlHelper instance;

    public static ImageUrlHelper getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new ImageUrlHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Shared blur-then-centre-crop transformation for loadAvatar; BlurTransformation gets radius
     * 20 and sampling 12.
     */
    public RequestOptions requestOptions = RequestOptions
            .bitmapTransform(new MultiTransformation<Bitmap>(new BlurTransformation(20, 12), new CenterCrop()));

    /**
     * 小缩略图
     *
     * @param originUrl 图片路径，可能是相对地址
     * @return 小缩略图
     */
    public String toThumbUrl(String originUrl) {
        String url = originUrl;
        // Example: "a/b.jpg" becomes the host plus "/a/b.jpg?imageslim&imageView2/2/w/750", and
        // "/a/b.jpg" gives the same URL without a doubled slash.
        if (TextUtils.isEmpty(url)||url.startsWith("http:")||url.startsWith("https:")) {
            return url;
        }

        if (url.startsWith("/")) {
            url = "https://images.example" + url + "?imageslim&imageView2/2/w/750";
        } else {
            url = "https://images.example/" + url + "?imageslim&imageView2/2/w/750";
        }
        return url;
    }

    public String toSlimUrl(String originUrl) {
        String url = originUrl;
        // Same prefixing as toThumbUrl but adds only the imageslim parameter, leaving any resize
        // parameter to the caller.
        if (TextUtils.isEmpty(url)||url.startsWith("http:")||url.startsWith("https:")) {
            return url;
        }
        if (url.startsWith("/")) {
            url = "https://images.example" + url + "?imageslim";
        } else {
            url = "https://images.example/" + url + "?imageslim";
        }
        return url;
    }

    /**
     * 获取完整的路径
     *
     * @param originUrl 图片路径，可能是相对地址
     * @return 绝对路径
     */
    public String toFullUrl(String originUrl) {
        String url = originUrl;
        // Adds the host prefix only and no query; AvatarPicker.downloadAvatar uses this form to
        // save the avatar.
        if (TextUtils.isEmpty(url)||url.startsWith("http:")||url.startsWith("https:")) {
            return url;
        }
        if (url.startsWith("/")) {
            url = "https://images.example" + url;
        } else {
            url = "https://images.example/" + url;
        }
        return url;
    }

    /**
     * 头像
     *
     * @param context  上下文
     * @param imageUrl 头像地址
     * @param view     imageview
     */
    public void loadAvatar(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView view) {
        if (!ActivityCompatHelper .assertValidRequest(context)) {
            return;
        }
    
        // Loads the thumbnail URL blurred and centre-cropped, showing the default member header
        // while loading and on failure.
        Glide
                .with(context)
                .load(toThumbUrl(imageUrl))
                .apply(requestOptions)
                .placeholder(R.mipmap.ic_member_default_header)
                .error(R.mipmap.ic_member_default_header)
                .into(view);
    }

    /**
     * 缩略图
     *
     * @param context  上下文
     * @param imageUrl 图片地址
     * @param view     imageview
     */
    public void loadThumbnail(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView view) {
        if (!ActivityCompatHelper .assertValidRequest(context)) {
            return;
        }
        
        String originUrl = toSlimUrl(imageUrl);
        // The GIF test checks the original path's ending, and GIFs skip the resize parameter so
        // the animation loads as is, with only the decoded resource cached on disk.
        if (imageUrl.endsWith("gif")) {
            Glide.with(context).asGif().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(originUrl)
                    .into(view);
        } else {
            // Joins the width parameter with & when the slim URL already has a query, else with ?:
            // a relative path already carries ?imageslim and gets &imageView2/2/w/750, while an
            // absolute URL without a query gets ?imageView2/2/w/750.
            String smallUrl =
                    originUrl + (originUrl.contains("?") ? "&" : "?") + "imageView2/2/w/750";
            Glide.with(context).load(smallUrl)
                    .placeholder(R.mipmap.ic_member_default_header)
                    .error(R.mipmap.ic_member_default_header)
                    .override(200, 200)
                    .into(view);
        }
    }

    /**
     * 显示小图片
     *
     * @param context  Activity或者fragment
     * @param imageUrl 绝对或者相对路径
     * @param view     显示图片
     */
    public void loadSmall(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView view) {
        if (!ActivityCompatHelper .assertValidRequest(context)) {
            return;
        }
        // Small images use the slim URL with a fixed 100x100 size and the empty-picture drawable
        // as placeholder and error.
        Glide.with(context).load(toSlimUrl(imageUrl)).override(100, 100)
                .placeholder(R.mipmap.empty_picture)
                .error(R.mipmap.empty_picture)
                .into(view);
    }

    /**
     * 显示普通图片
     *
     * @param context  Activity或者fragment
     * @param imageUrl 图片地址
     * @param view     显示图片
     */
    public void loadPlain(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView view) {
        if (!ActivityCompatHelper .assertValidRequest(context)) {
            return;
        }
 
        // Loads imageUrl exactly as given, with no host prefix, so a relative path is not resolved
        // here.
        Glide
                .with(context).load(imageUrl).into(view);
    }

}
