/*
 * Wraps the inflated square-detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. inflate builds the view tree from R.layout.activity_square_detail
 * and hands it to bind. bind finds each child by ID, wraps the title bar view in its own
 * LayoutBaseTitleBarBinding, and passes everything to the constructor. getRoot returns the outer
 * ConstraintLayout. If any expected child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrivex.collection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySquareDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.detailInfoLayout. The field name and the ID differ, so search the layout for
   * that ID when changing it.
   */
  @NonNull
  public final ConstraintLayout detailInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * A nested binding, not a view. bind builds it from the view found under R.id.layout_title_bar.
   */
  @NonNull
  public final LayoutBaseTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivitySquareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailInfo, @NonNull CircleImageView ivAvatar,
      @NonNull LayoutBaseTitleBarBinding titleLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvFollow, @NonNull TextView tvLevel, @NonNull TextView tvNickname,
      @NonNull TextView tvReleaseTime, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.detailInfo = detailInfo;
    this.ivAvatar = ivAvatar;
    this.titleLayout = titleLayout;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvReleaseTime = tvReleaseTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the root itself is returned. When
    // attachToParent is true it is added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_square_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently. When a lookup fails and control breaks out
    // of the block, it names exactly the missing view.
    int id;
    // Lookups run in a fixed order and the first missing view ends the search. Only that one is
    // reported, even if several are absent.
    missingId: {
      id = R.id.detailInfoLayout;
      ConstraintLayout detailInfo = (ConstraintLayout) rootView.findViewById(id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // Kept as a plain View here. Checking its children is left to LayoutBaseTitleBarBinding.bind
      // on the next line.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutBaseTitleBarBinding binding_titleLayout = LayoutBaseTitleBarBinding.bind(titleLayout);

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = (TextView) rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException.
      return new ActivitySquareDetailBinding((ConstraintLayout) rootView, detailInfo,
          ivAvatar, binding_titleLayout, tvDescription, tvFollow, tvLevel, tvNickname,
          tvReleaseTime, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/name
    // string; for example, a missing tv_level yields a message ending in the app package followed
    // by :id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
