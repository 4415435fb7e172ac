/*
 * Holds typed references to the views of the activity_my_creation layout: a ConstraintLayout root,
 * two RadioButtons, a RadioGroup and a ViewPager2. The inflate overloads build the view tree and
 * pass its root to bind, which finds each child by ID and only then creates the holder; callers
 * reach the views through the public final fields or getRoot.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.velrivex.collection.R;

/**
 * 我的创作页
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbCollection;

  @NonNull
  public final RadioButton rbMoments;

  @NonNull
  public final RadioGroup rgIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMyCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCollection, @NonNull RadioButton rbMoments,
      @NonNull RadioGroup rgIndicator, @NonNull ViewPager2 viewPager) {
    // Each field is assigned once here and never reassigned, so a binding stays tied to the exact
    // views it was built from.
    this.rootView = rootView;
    this.rbCollection = rbCollection;
    this.rbMoments = rbMoments;
    this.rgIndicator = rgIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params for that
    // parent without adding the view; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that was not
    // found; for example, if rb_collection is found but rb_moments is not, the message carries
    // rb_moments and the last two lookups never run.
    missingId: {
      id = R.id.rb_collection;
      RadioButton rbCollection = rootView.findViewById(id);
      if (rbCollection == null) {
        break missingId;
      }

      id = R.id.rb_moments;
      RadioButton rbMoments = rootView.findViewById(id);
      if (rbMoments == null) {
        break missingId;
      }

      id = R.id.rg_indicator;
      RadioGroup rgIndicator = rootView.findViewById(id);
      if (rgIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityMyCreationBinding((ConstraintLayout) rootView, rbCollection, rbMoments,
          rgIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
