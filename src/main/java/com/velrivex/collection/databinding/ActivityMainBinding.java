/*
 * Binds the activity_main layout, whose root is a LinearLayoutCompat holding a BlurLayout, a
 * FrameLayout container and an included bottom navigation bar. inflate creates the views and
 * passes the root to bind. bind looks up blur_layout, main_frame_container and navigation_bar in
 * that order and wraps the navigation bar's view in a nested MainBottomNavBinding. If a lookup
 * fails, bind throws with the first missing id's resource name.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

import io.alterac.blurkit.BlurLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final FrameLayout mainFrameContainer;

  /**
   * A nested binding over the included navigation bar, not the bar's view itself.
   */
  @NonNull
  public final MainBottomNavBinding navigationBar;

  public ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BlurLayout blurLayout, @NonNull FrameLayout mainFrameContainer,
      @NonNull MainBottomNavBinding navigationBar) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.mainFrameContainer = mainFrameContainer;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, so bind gets the
    // layout's own root; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blur_layout;
      BlurLayout blurLayout = rootView.findViewById(id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.main_frame_container;
      FrameLayout mainFrameContainer = rootView.findViewById(id);
      if (mainFrameContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the nested bind always receives a non-null view.
      MainBottomNavBinding binding_navigationBar = MainBottomNavBinding.bind(navigationBar);

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, blurLayout,
          mainFrameContainer, binding_navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
