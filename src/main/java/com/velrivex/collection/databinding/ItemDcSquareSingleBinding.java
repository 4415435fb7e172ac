package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.auth.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Same square item as ItemDcSquareBinding but without the nine-grid view; singleImage is an
 * AppCompatImageView here.
 */
public final class ItemDcSquareSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView circleImageHead;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lavDianZan;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView singleImage;

  @NonNull
  public final AppCompatTextView tvFavorites;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final AppCompatTextView tvReply;

  /**
   * Parameter order must match the call in bind. Three ImageViews and four TextViews share types,
   * so a swapped argument compiles and binds the wrong view.
   */
  public ItemDcSquareSingleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView content,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivReply, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView likeAnimationView, @NonNull ConstraintLayout parentDcSquare,
      @NonNull AppCompatImageView singleImage, @NonNull AppCompatTextView tvFavorites,
      @NonNull TextView tvFollow, @NonNull TextView tvLevel, @NonNull TextView tvNickname,
      @NonNull TextView tvReleaseTime, @NonNull AppCompatTextView tvReply) {
    this.rootView = rootView;
    this.content = content;
    this.circleImageHead = ivAvatar;
    this.ivFavorites = ivFavorites;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.lavDianZan = likeAnimationView;
    this.parentLayout = parentDcSquare;
    this.singleImage = singleImage;
    this.tvFavorites = tvFavorites;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvReleaseTime = tvReleaseTime;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcSquareSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcSquareSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams and attached by hand, so bind always receives
    // the layout root rather than parent. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(2131558586, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcSquareSingleBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // If several views are absent, only the first in this order appears in the exception.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = 2131362294;
      CircleImageView circleImageHead = rootView.findViewById(2131362294);
      if (circleImageHead == null) {
        break missingId;
      }

      id = 2131362270;
      ImageView ivFavorites = rootView.findViewById(2131362270);
      if (ivFavorites == null) {
        break missingId;
      }

      id = 2131362283;
      ImageView ivReply = rootView.findViewById(2131362283);
      if (ivReply == null) {
        break missingId;
      }

      id = 2131362286;
      ImageView ivShare = rootView.findViewById(2131362286);
      if (ivShare == null) {
        break missingId;
      }

      id = 2131362361;
      LottieAnimationView lavDianZan = rootView.findViewById(2131362361);
      if (lavDianZan == null) {
        break missingId;
      }

      id = 2131362512;
      ConstraintLayout parentLayout = rootView.findViewById(2131362512);
      if (parentLayout == null) {
        break missingId;
      }

      id = 2131362674;
      // A view with this id that is not an AppCompatImageView throws ClassCastException at this
      // assignment.
      AppCompatImageView singleImage = rootView.findViewById(2131362674);
      if (singleImage == null) {
        break missingId;
      }

      id = 2131362808;
      AppCompatTextView tvFavorites = rootView.findViewById(2131362808);
      if (tvFavorites == null) {
        break missingId;
      }

      id = 2131362899;
      TextView tvFollow = rootView.findViewById(2131362899);
      if (tvFollow == null) {
        break missingId;
      }

      id = 2131362913;
      TextView tvLevel = rootView.findViewById(2131362913);
      if (tvLevel == null) {
        break missingId;
      }

      id = 2131362929;
      TextView tvNickname = rootView.findViewById(2131362929);
      if (tvNickname == null) {
        break missingId;
      }

      id = 2131362958;
      TextView tvReleaseTime = rootView.findViewById(2131362958);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = 2131362819;
      AppCompatTextView tvReply = rootView.findViewById(2131362819);
      if (tvReply == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the top view is a LinearLayoutCompat.
      return new ItemDcSquareSingleBinding((LinearLayoutCompat) rootView, content, circleImageHead,
          ivFavorites, ivReply, ivShare, lavDianZan, parentLayout, singleImage, tvFavorites,
          tvFollow, tvLevel, tvNickname, tvReleaseTime, tvReply);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
