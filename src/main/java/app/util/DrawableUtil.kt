/*
 * Puts one drawable on a chosen side of a TextView, optionally sized in dp, and clears the other
 * three sides.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setCompoundDrawable(drawable:Drawable?,widthDp:Float?,heightDp:Float?,direction:Int){
    // Bounds are set only when the drawable and both sizes are given; otherwise the drawable keeps
    // its existing bounds, because setCompoundDrawables does not set them.
    if(widthDp!=null && heightDp!=null && drawable!=null){
        drawable.setBounds(0,0,dp2px(widthDp),dp2px(heightDp))
    }

    // direction: 0 = left, 1 = top, 2 = right, 3 = bottom
    when(direction){
        0->{
            setCompoundDrawables(drawable,null,null,null)
        }
        1->{
            setCompoundDrawables(null,drawable,null,null)
        }
        2->{
            setCompoundDrawables(null,null,drawable,null)
        }
        3->{
            setCompoundDrawables(null,null,null,drawable)
        }
        else->throw NoSuchMethodError()
    }
}

object DrawableUtil {
    @JvmStatic fun setCompoundDrawable(textView: TextView, drawable: Drawable?, widthDp: Float?, heightDp: Float?, direction: Int) =
        textView.setCompoundDrawable(drawable, widthDp, heightDp, direction)
}
