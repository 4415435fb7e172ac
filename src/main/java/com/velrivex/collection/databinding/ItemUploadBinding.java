/*
 * Wraps the item_upload layout in typed references to its content image and its delete image,
 * either by inflating the layout or by taking an existing root. Both inflate overloads end in
 * bind, which throws rather than return a binding that lacks either view.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

/**
 * 上传内容Item
 */
public final class ItemUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageFilterView imgContent;
  @NonNull
  public final ImageView imgDel;

  public ItemUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgContent, @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block with id naming the missing view; if both views are found
    // the method returns from inside the block, so the throw after it is never reached.
    missingId: {
      id = R.id.img_content;
      ImageFilterView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      return new ItemUploadBinding((ConstraintLayout) rootView, contentImage, deleteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
