/*
 * Turns relative image paths into CDN URLs with a width-limited resize query, then loads them into
 * ImageViews with Glide and can round their corners. loadCornerImage uses the 750 px form and
 * loadCornerThumb the 150 px form. Both go through loadImageFn, which chooses a plain load,
 * center-crop plus rounded corners, or rounded corners alone. loadAvatar bypasses that choice and
 * circle-crops the thumbnail. CdnImageUtil exposes these functions to Java as static methods.
 */
package app.util

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.velrivex.collection.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Empty input and URLs starting with http: or https: are returned unchanged. Otherwise the path is
 * appended to the host without doubling a leading slash, so "a/b.jpg" and "/a/b.jpg" both become
 * host + "/a/b.jpg" followed by the 150 px query.
 */
fun cdnThumbnailUrl(url: String): String {
    var urlTemp = url
    if (!TextUtils.isEmpty(urlTemp) && !urlTemp.startsWith("http:") && !urlTemp.startsWith("https:")) {
        urlTemp = if (urlTemp.startsWith("/")) {
            "https://images.example$urlTemp?imageslim&imageView2/2/w/150"
        } else {
            "https://images.example/$urlTemp?imageslim&imageView2/2/w/150"
        }
    }
    return urlTemp
}

/**
 * Follows the same rules as cdnThumbnailUrl, but the query asks for width 750.
 */
fun cdnLargeUrl(url: String,  fullSize:Boolean=true): String {
    var urlTemp = url
    if (!TextUtils.isEmpty(urlTemp) && !urlTemp.startsWith("http:") && !urlTemp.startsWith("https:")) {
        urlTemp = if (urlTemp.startsWith("/")) {
            "https://images.example$urlTemp?imageslim&imageView2/2/w/750"
        } else {
            "https://images.example/$urlTemp?imageslim&imageView2/2/w/750"
        }
    }
    return urlTemp
}

/**
 * With the default corner of 0, the image loads with no transformation, and the placeholder image
 * also shows on error.
 */
fun ImageView.loadCornerImage(url:String, corner:Float=0.0f, cornerType: RoundedCornersTransformation.CornerType= RoundedCornersTransformation.CornerType.ALL){
    loadImageFn(cdnLargeUrl(url),corner,cornerType,this, R.drawable.circle_recycle_image_placeholder)
}

/**
 * The corner radius is in dp and goes through dp2px. Only exactly 0.0f skips the transformations.
 */
private fun loadImageFn(url:String, corner:Float=0.0f, cornerType: RoundedCornersTransformation.CornerType= RoundedCornersTransformation.CornerType.ALL, imageView: ImageView, placeholder: Int){
    when(corner){
        0.0f->{
            Glide.with(imageView.context).load(url).placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
        } else->{
        // CenterCrop runs before rounding, so the corners are cut from the cropped bitmap that
        // fills the view. For example, corner 8 at density 2 gives 16 px corners.
        if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
            Glide.with(imageView.context).load(url)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(
                    dp2px(corner),0, cornerType))))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
        } else {
            // Other scale types get rounding only. The later placeholder(placeholder) call takes
            // precedence over the placeholder set inside the options.
            Glide.with(imageView.context).load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(
                    dp2px(corner),0, cornerType))
                    .placeholder(R.drawable.circle_recycle_image_placeholder))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
        }
    }
    }

}


/**
 * Thumbnail variant: it uses the 150 px URL and shows the default avatar as placeholder and on
 * error.
 */
fun ImageView.loadCornerThumb(url:String, corner:Float=0.0f, cornerType: RoundedCornersTransformation.CornerType= RoundedCornersTransformation.CornerType.ALL){
    loadImageFn(cdnThumbnailUrl(url),corner,cornerType,this, R.drawable.ic_default_avatar)
}

/**
 * Uses the large URL with no corner rounding.
 */
fun ImageView.setCdnImageUrl(url: String) = loadCornerImage(url)

fun loadImage(imageView: ImageView, url: String, corner: Float = 0.0f) = imageView.loadCornerImage(url, corner)

/**
 * Avatars are cut to a circle from the thumbnail; the default avatar stands in while loading and
 * on error.
 */
fun loadAvatar(imageView: ImageView, url: String) {
    Glide.with(imageView.context).load(cdnThumbnailUrl(url)).circleCrop()
        .placeholder(R.drawable.ic_default_avatar)
        .error(R.drawable.ic_default_avatar)
        .into(imageView)
}

/**
 * JvmOverloads generates Java overloads that leave out the defaulted corner and corner type;
 * loadCornerThumb here always loads with corner 0.
 */
object CdnImageUtil {
    @JvmStatic fun cdnLargeUrl(url: String): String = app.util.cdnLargeUrl(url)

    @JvmStatic @JvmOverloads
    fun loadCornerImage(imageView: ImageView, url: String, corner: Float = 0.0f,
                        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) =
        imageView.loadCornerImage(url, corner, cornerType)

    @JvmStatic fun loadCornerThumb(imageView: ImageView, url: String) = imageView.loadCornerThumb(url)

    @JvmStatic @JvmOverloads
    fun loadImage(imageView: ImageView, url: String, corner: Float = 0.0f) = app.util.loadImage(imageView, url, corner)

    @JvmStatic fun loadAvatar(imageView: ImageView, url: String) = app.util.loadAvatar(imageView, url)
}
