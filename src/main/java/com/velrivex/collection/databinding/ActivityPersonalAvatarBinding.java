/*
 * Binds activity_personal_avatar: a PhotoView and a title bar under a FrameLayout root, with the
 * title bar wrapped in its own ActivityBaseTitleWhiteBinding. bind finds the PhotoView, then finds
 * the title bar view and binds it separately, so callers reach the title bar's children through
 * that nested binding. inflate builds the tree and delegates to bind.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.velrivex.collection.R;

/**
 * 个人头像预览
 */
public final class ActivityPersonalAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView ivAvatar;

  /**
   * A nested binding rather than a View; its root and children are reached through this object.
   */
  @NonNull
  public final ActivityBaseTitleWhiteBinding titleBar;

  public ActivityPersonalAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivAvatar, @NonNull ActivityBaseTitleWhiteBinding titleBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_personal_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      PhotoView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only the nested binding knows the title bar's own
      // structure; a null here reports titleBar as missing.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates out of this method uncaught and skips
      // the missing-ID message below.
      ActivityBaseTitleWhiteBinding binding_titleBar = ActivityBaseTitleWhiteBinding.bind(titleBar);

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPersonalAvatarBinding((FrameLayout) rootView, ivAvatar,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
