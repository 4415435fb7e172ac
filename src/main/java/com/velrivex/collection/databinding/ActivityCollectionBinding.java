/*
 * Binds the activity_collection layout, whose root is a ConstraintLayout, to twenty-one child
 * views held in final fields. These include a blur layer, a coordinator, a bottom-sheet layout,
 * author info and level views, a title bar, a list, a web view, and several images and texts.
 * inflate creates the tree and hands the root to bind, which resolves each child by id in field
 * order and builds the instance in one constructor call. If any view is absent, no binding is made
 * and the first missing id is reported.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.web.X5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.alterac.blurkit.BlurLayout;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id bl, so the field name and the id differ. Renaming either side
   * needs the lookup in bind kept in step.
   */
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final CoordinatorLayout collectionCoordinator;

  @NonNull
  public final ConstraintLayout galleryUserInfo;

  @NonNull
  public final AppCompatImageView ivAddGoods;

  /**
   * Typed as CircleImageView, so the layout must declare that class for this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAuthorAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCloseCollection;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final LinearLayoutCompat layoutBottomSheet;

  @NonNull
  public final LinearLayoutCompat llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain FrameLayout here, while the dc owners layout binds the same id
   * refresh_layout as a SmartRefreshLayout. Each binding casts to its own layout's type.
   */
  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final ConstraintLayout showGalleryTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAuthorLevel;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final X5WebView webView;

  /**
   * Parameters follow the field order, and bind passes views by position. Swapping two arguments
   * of the same type, such as two of the TextViews, would still compile but would put the wrong
   * views in the fields.
   */
  public ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurLayout, @NonNull CoordinatorLayout collectionCoordinator,
      @NonNull ConstraintLayout galleryUserInfo, @NonNull AppCompatImageView ivAddGoods,
      @NonNull CircleImageView ivAuthorAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCloseCollection, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNavigateBefore, @NonNull LinearLayoutCompat layoutBottomSheet,
      @NonNull LinearLayoutCompat llMenu, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout refreshLayout, @NonNull ConstraintLayout showGalleryTitle,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAuthorLevel,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCollectionName,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvToolbarTitle, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.collectionCoordinator = collectionCoordinator;
    this.galleryUserInfo = galleryUserInfo;
    this.ivAddGoods = ivAddGoods;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivBg = ivBg;
    this.ivCloseCollection = ivCloseCollection;
    this.ivLevel = ivLevel;
    this.ivNavigateBefore = ivNavigateBefore;
    this.layoutBottomSheet = layoutBottomSheet;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showGalleryTitle = showGalleryTitle;
    this.titleLayout = titleLayout;
    this.tvAuthorLevel = tvAuthorLevel;
    this.tvAuthorName = tvAuthorName;
    this.tvCollectionName = tvCollectionName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps only the layout params it declares
    // itself. The caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always given to the inflater so the returned view is the layout root
    // that bind expects. The parent, when non-null, only supplies layout params. Attaching happens
    // below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With both bl and webView absent,
      // for example, the message names bl, not webView.
      id = R.id.bl;
      BlurLayout bl = rootView.findViewById(id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.collection_coordinator;
      CoordinatorLayout collectionCoordinator = rootView.findViewById(id);
      if (collectionCoordinator == null) {
        break missingId;
      }

      id = R.id.gallery_user_info;
      ConstraintLayout galleryUserInfo = rootView.findViewById(id);
      if (galleryUserInfo == null) {
        break missingId;
      }

      id = R.id.ivAddGoods;
      AppCompatImageView ivAddGoods = rootView.findViewById(id);
      if (ivAddGoods == null) {
        break missingId;
      }

      id = R.id.ivAuthorAvatar;
      CircleImageView ivAuthorAvatar = rootView.findViewById(id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseCollection;
      AppCompatImageView ivCloseCollection = rootView.findViewById(id);
      if (ivCloseCollection == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivNavigateBefore;
      ImageView ivNavigateBefore = rootView.findViewById(id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      LinearLayoutCompat layoutBottomSheet = rootView.findViewById(id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayoutCompat llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById returns the first view in the subtree carrying that id. If a nested part of
      // the layout reuses an id such as recyclerView, whichever match the search reaches first is
      // bound.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FrameLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.showGalleryTitle;
      ConstraintLayout showGalleryTitle = rootView.findViewById(id);
      if (showGalleryTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthorLevel;
      TextView tvAuthorLevel = rootView.findViewById(id);
      if (tvAuthorLevel == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvCollectionName;
      TextView tvCollectionName = rootView.findViewById(id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups succeeded. The root cast then throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, bl, collectionCoordinator,
          galleryUserInfo, ivAddGoods, ivAuthorAvatar, ivBg, ivCloseCollection, ivLevel,
          ivNavigateBefore, layoutBottomSheet, llMenu, recyclerView, refreshLayout, showGalleryTitle,
          titleLayout, tvAuthorLevel, tvAuthorName, tvCollectionName, tvRoomNumber, tvToolbarTitle,
          webView);
    }
    // getResourceName yields the qualified name in the form package:id/entry. A missing
    // title_layout, for instance, is reported with that full name, so the failing id is readable
    // in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
