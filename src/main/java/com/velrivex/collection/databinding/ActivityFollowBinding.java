/*
 * Binds activity_follow, a CoordinatorLayout root holding a TabLayout, a ViewPager2 and an
 * included title bar that gets its own nested binding. inflate creates the tree and hands it to
 * bind. bind checks the three children in the order tabs, title_layout, view_pager and stops at
 * the first one that is absent.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrivex.collection.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the nested binding built from the title_layout view, not the view itself, so the title
   * bar's children are reached through this object.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityFollowBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull LayoutBaseTitleBarBinding titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabs;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs before view_pager is checked. If view_pager is missing, the nested binding is
      // thrown away and the exception names view_pager.
      LayoutBaseTitleBarBinding binding_titleLayout = LayoutBaseTitleBarBinding.bind(titleLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ActivityFollowBinding((CoordinatorLayout) rootView, tabs, binding_titleLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
