/*
 * Gives typed access to the views of the main_bottom_nav layout: four item views, five icons and
 * four text labels under a ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * looks up all thirteen children one by one in the order of the constructor parameters and stops
 * at the first id that is absent, throwing a NullPointerException that names it. Only when every
 * lookup succeeds is the root cast and the holder built. The fields are final, so one holder
 * always points at the same views.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class MainBottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four item views are kept as plain View and are never cast, so any view type may carry
   * their ids.
   */
  @NonNull
  public final View discoverItem;

  @NonNull
  public final View homePageItem;

  @NonNull
  public final View myPageItem;

  @NonNull
  public final View squarePageItem;

  @NonNull
  public final ImageView discoverIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView mineIcon;

  /**
   * postDynamicIcon is the only icon with no matching label or item view in this binding.
   */
  @NonNull
  public final ImageView postDynamicIcon;

  @NonNull
  public final ImageView squareIcon;

  @NonNull
  public final TextView discoverLabel;

  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final TextView mineLabel;

  @NonNull
  public final TextView squareLabel;

  /**
   * Assigns each argument to its field with no checks; bind is what guarantees every view is
   * present. Several fields are renamed from their parameters, for example ivMine becomes mineIcon
   * and tvMinePage becomes mineLabel.
   */
  public MainBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDiscoverPage, @NonNull View itemHomePage, @NonNull View itemMyPage,
      @NonNull View itemSquarePage, @NonNull ImageView ivDiscover, @NonNull ImageView ivHomePage,
      @NonNull ImageView ivMine, @NonNull ImageView ivPostDynamic, @NonNull ImageView ivSquare,
      @NonNull TextView tvDiscover, @NonNull TextView tvHomePage, @NonNull TextView tvMinePage,
      @NonNull TextView tvSquare) {
    this.rootView = rootView;
    this.discoverItem = itemDiscoverPage;
    this.homePageItem = itemHomePage;
    this.myPageItem = itemMyPage;
    this.squarePageItem = itemSquarePage;
    this.discoverIcon = ivDiscover;
    this.homeIcon = ivHomePage;
    this.mineIcon = ivMine;
    this.postDynamicIcon = ivPostDynamic;
    this.squareIcon = ivSquare;
    this.discoverLabel = tvDiscover;
    this.homeLabel = tvHomePage;
    this.mineLabel = tvMinePage;
    this.squareLabel = tvSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes layout params, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_discover_page;
      // Item lookups need no cast, so the only way they fail is by returning null.
      View itemDiscoverPage = rootView.findViewById(id);
      if (itemDiscoverPage == null) {
        break missingId;
      }

      id = R.id.item_home_page;
      View itemHomePage = rootView.findViewById(id);
      if (itemHomePage == null) {
        break missingId;
      }

      id = R.id.item_my_page;
      View itemMyPage = rootView.findViewById(id);
      if (itemMyPage == null) {
        break missingId;
      }

      id = R.id.item_square_page;
      View itemSquarePage = rootView.findViewById(id);
      if (itemSquarePage == null) {
        break missingId;
      }

      id = R.id.iv_discover;
      // From here on each found view is cast. A view of the wrong type under one of these ids
      // throws ClassCastException instead of the missing-id exception.
      ImageView ivDiscover = (ImageView) rootView.findViewById(id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView ivHomePage = (ImageView) rootView.findViewById(id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = (ImageView) rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_post_dynamic;
      ImageView ivPostDynamic = (ImageView) rootView.findViewById(id);
      if (ivPostDynamic == null) {
        break missingId;
      }

      id = R.id.iv_square;
      ImageView ivSquare = (ImageView) rootView.findViewById(id);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = (TextView) rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      TextView tvHomePage = (TextView) rootView.findViewById(id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_mine_page;
      TextView tvMinePage = (TextView) rootView.findViewById(id);
      if (tvMinePage == null) {
        break missingId;
      }

      id = R.id.tv_square;
      TextView tvSquare = (TextView) rootView.findViewById(id);
      if (tvSquare == null) {
        break missingId;
      }

      // The root is cast last, after all thirteen lookups, so a missing child is reported before a
      // root that is not a ConstraintLayout would be.
      return new MainBottomNavBinding((ConstraintLayout) rootView, itemDiscoverPage, itemHomePage,
          itemMyPage, itemSquarePage, ivDiscover, ivHomePage, ivMine, ivPostDynamic, ivSquare,
          tvDiscover, tvHomePage, tvMinePage, tvSquare);
    }
    // id holds the first id that failed. For example, if the four items and iv_discover are found
    // but iv_home_page is not, the message names iv_home_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
