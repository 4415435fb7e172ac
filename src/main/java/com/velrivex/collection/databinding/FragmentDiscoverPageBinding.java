/*
 * Connects the discover page layout's views to typed fields: a LinearLayout root with two image
 * views, a MagicIndicator, a plain view named top and a ViewPager2. Both inflate overloads end in
 * bind, which checks iv_search, iv_switch_mode, magic_indicator, top and vp in that order. A
 * single missing view throws an exception naming the first one not found. Otherwise the found
 * views are stored once in final fields.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrivex.collection.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDiscoverPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitchMode;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Held as a plain View, so any view type under the top id satisfies the lookup.
   */
  @NonNull
  public final View top;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The viewPager parameter is stored as vp; the other arguments keep their field names.
   */
  public FragmentDiscoverPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSwitchMode, @NonNull MagicIndicator magicIndicator, @NonNull View top,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivSwitchMode = ivSwitchMode;
    this.magicIndicator = magicIndicator;
    this.top = top;
    this.vp = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params while attachToRoot stays false, so the returned view
    // is this layout's root; attachment is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out here, so the return is reached only when all five views exist.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_switch_mode;
      ImageView ivSwitchMode = rootView.findViewById(id);
      if (ivSwitchMode == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentDiscoverPageBinding((LinearLayout) rootView, ivSearch, ivSwitchMode,
          magicIndicator, top, vp);
    }
    // getResourceName gives the package:id/entry form of the first missing id, so a missing vp
    // ends the message with id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
