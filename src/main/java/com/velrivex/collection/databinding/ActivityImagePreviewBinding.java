/*
 * Binds activity_image_preview: a ConstraintLayout root with a FrameLayout header, back and
 * right-icon ImageViews, an image-count TextView and a ViewPager2. Construction normally goes
 * through inflate, which passes the new tree to bind. bind resolves the five children in order
 * fl_header, iv_back, iv_right_icon, tv_img_count, viewPager and throws on the first one missing.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrivex.collection.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView imgCountView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor only stores references and checks nothing. Calling it directly skips the
   * non-null guarantee that bind provides.
   */
  public ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivBack, @NonNull ImageView ivRightIcon,
      @NonNull TextView tvImgCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerLayout = flHeader;
    this.backView = ivBack;
    this.rightIconView = ivRightIcon;
    this.imgCountView = tvImgCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, then added with addView when attachToParent is true. A null
    // parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the lookup that failed, so the error reports exactly
    // one ID even if several views are missing.
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = (FrameLayout) rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = (TextView) rootView.findViewById(id);
      if (tvImgCount == null) {
        break missingId;
      }

      // This ID is camel case (viewPager), unlike the snake_case IDs above, and the layout XML
      // must declare exactly that name.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, flHeader, ivBack,
          ivRightIcon, tvImgCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
