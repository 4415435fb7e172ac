/*
 * Binds activity_guide, a FrameLayout root holding a completion button, a CircleIndicator3 and a
 * ViewPager2. bind is the single place where views are resolved, and both inflate overloads feed
 * into it after creating the tree. It either returns an object whose fields are all non-null or
 * throws NullPointerException naming the missing ID.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrivex.collection.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton guideCompleteButton;

  @NonNull
  public final CircleIndicator3 guideIndicator;

  @NonNull
  public final ViewPager2 guidePager;

  /**
   * Parameter names follow the layout IDs (btnGuideComplete for btn_guide_complete, and so on)
   * while the fields drop the prefixes. The constructor only stores the references and checks
   * nothing.
   */
  public ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGuideComplete, @NonNull CircleIndicator3 cvGuideIndicator,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.guideCompleteButton = btnGuideComplete;
    this.guideIndicator = cvGuideIndicator;
    this.guidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent params are applied but the view is not attached here. The addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the first of
    // btn_guide_complete, cv_guide_indicator and vp_guide_pager that was not found.
    missingId: {
      id = R.id.btn_guide_complete;
      AppCompatButton btnGuideComplete = (AppCompatButton) rootView.findViewById(id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = (CircleIndicator3) rootView.findViewById(id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = (ViewPager2) rootView.findViewById(id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view passed in is not a FrameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, btnGuideComplete, cvGuideIndicator,
          vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
