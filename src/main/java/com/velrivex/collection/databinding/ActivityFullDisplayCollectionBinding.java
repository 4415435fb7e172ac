/*
 * Binds activity_full_display_collection: a ConstraintLayout root with a back ImageView, a
 * RelativeLayout title bar, a title TextView and an X5WebView. Only bind checks views. inflate
 * builds the tree from the layout resource, adds it to a parent if asked, then calls bind, so both
 * entry points either return a fully populated object or throw.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.web.X5WebView;

public final class ActivityFullDisplayCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID iv_navigate_before. Field names differ from the IDs and the constructor
   * parameters, e.g. tvToolbarTitle is stored as titleTextView.
   */
  @NonNull
  public final ImageView navigateBeforeView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final X5WebView webView;

  public ActivityFullDisplayCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavigateBefore, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvToolbarTitle, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.navigateBeforeView = ivNavigateBefore;
    this.titleLayout = titleLayout;
    this.titleTextView = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullDisplayCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullDisplayCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_full_display_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullDisplayCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_navigate_before, title_layout, tv_toolbar_title, web_view.
    // A layout lacking both title_layout and web_view therefore reports title_layout, since id is
    // updated just before each lookup.
    missingId: {
      id = R.id.iv_navigate_before;
      ImageView ivNavigateBefore = (ImageView) rootView.findViewById(id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = (X5WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityFullDisplayCollectionBinding((ConstraintLayout) rootView, ivNavigateBefore,
          titleLayout, tvToolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
