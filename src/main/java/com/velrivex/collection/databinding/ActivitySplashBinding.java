/*
 * Binds the splash layout: two images under a ConstraintLayout root. inflate builds the
 * activity_splash tree and passes it to bind, which requires iv_slogan and then iv_splash_picture
 * and throws a NullPointerException naming the first one missing.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSplashPicture;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSlogan,
      @NonNull ImageView ivSplashPicture) {
    this.rootView = rootView;
    this.ivSlogan = ivSlogan;
    this.ivSplashPicture = ivSplashPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; addView attaches it only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      // Checked before iv_splash_picture, so when both are missing, only iv_slogan appears in the
      // message.
      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.iv_splash_picture;
      ImageView ivSplashPicture = rootView.findViewById(id);
      if (ivSplashPicture == null) {
        break missingId;
      }

      // Both images were found by this point; the root must also be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSlogan, ivSplashPicture);
    }
    // id holds whichever of the two lookups failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
