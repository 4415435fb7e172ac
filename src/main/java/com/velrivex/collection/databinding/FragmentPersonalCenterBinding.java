/*
 * Binds the fragment_personal_center layout, giving typed access to its app bar, coordinator,
 * toolbar, title and header views and to two nested bindings. inflate creates the tree and passes
 * its root to bind. bind resolves eleven views by id in a fixed order and wraps two of them in
 * LayoutMineInfoHeadMiddleBinding and LayoutMineInfoContentBinding. The first lookup that returns
 * null stops binding with a NullPointerException naming that id, so a returned instance has every
 * field set.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.appbarLayout. Several fields here have names that differ from their ids, so
   * check the id used in bind before changing the layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Looked up with the container id from com.mobile.auth.R rather than the app's own R class. The
   * CoordinatorLayout in this layout must therefore carry that id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView backImage;

  /**
   * Nested binding that bind builds from the view under R.id.headMiddle. The raw view itself is
   * not stored.
   */
  @NonNull
  public final LayoutMineInfoHeadMiddleBinding headMiddleBinding;

  @NonNull
  public final LayoutMineInfoContentBinding contentBinding;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Taken from R.id.toolbarTitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView zoomImage;

  /**
   * Taken from R.id.user_head_container.
   */
  @NonNull
  public final FrameLayout headContainer;

  public FragmentPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView backImage, @NonNull LayoutMineInfoHeadMiddleBinding headMiddleBinding,
      @NonNull LayoutMineInfoContentBinding contentBinding, @NonNull RelativeLayout titleLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull CircleImageView avatar,
      @NonNull ImageView zoomImage, @NonNull FrameLayout headContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.backImage = backImage;
    this.headMiddleBinding = headMiddleBinding;
    this.contentBinding = contentBinding;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.avatar = avatar;
    this.zoomImage = zoomImage;
    this.headContainer = headContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root for bind. Attaching, if requested,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.container;
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.headMiddle;
      // Fetched as a plain View because only the nested binding uses it. The null check runs
      // before the nested bind, so a missing include is reported as headMiddle.
      View headMiddle = rootView.findViewById(id);
      if (headMiddle == null) {
        break missingId;
      }
      LayoutMineInfoHeadMiddleBinding binding_headMiddleBinding = LayoutMineInfoHeadMiddleBinding.bind(headMiddle);

      id = R.id.layout_uc_content;
      View layoutUcContent = rootView.findViewById(id);
      if (layoutUcContent == null) {
        break missingId;
      }
      // Follows the same pattern as headMiddle: the view under layout_uc_content is checked for
      // null and then passed to LayoutMineInfoContentBinding.bind.
      LayoutMineInfoContentBinding binding_contentBinding = LayoutMineInfoContentBinding.bind(layoutUcContent);

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.zoomImage;
      ImageView zoomImage = (ImageView) rootView.findViewById(id);
      if (zoomImage == null) {
        break missingId;
      }

      id = R.id.user_head_container;
      FrameLayout userHeadContainer = (FrameLayout) rootView.findViewById(id);
      if (userHeadContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast requires the root to
      // be a LinearLayout.
      return new FragmentPersonalCenterBinding((LinearLayout) rootView, appBar, coordinator,
          backImage, binding_headMiddleBinding, binding_contentBinding, titleLayout, toolbar,
          titleText, avatar, zoomImage, userHeadContainer);
    }
    // id holds the last id set before the break. If the eight earlier lookups succeed and the
    // avatar is absent, the message names avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
