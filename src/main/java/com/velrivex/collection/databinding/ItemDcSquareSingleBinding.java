/*
 * Binds the views of the item_dc_square_single layout to typed final fields. It follows the same
 * path as the multi-image item binding, without the nine-grid view, and with singleImage typed as
 * AppCompatImageView. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up fourteen child views in a fixed order and throws on the first one that is missing, so a
 * returned binding never holds a null view.
 */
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

public final class ItemDcSquareSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting its argument, so the layout root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  /**
   * Found under id iv_avatar.
   */
  @NonNull
  public final CircleImageView circleImageHead;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  /**
   * Found under id like_animationView.
   */
  @NonNull
  public final LottieAnimationView lavDianZan;

  /**
   * Found under id parent_dc_square. Its type differs from the root's type, so it is always a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Found under id singleImage; the lookup assigns it to AppCompatImageView, so the layout's view
   * there must be of that type.
   */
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
   * Plain assignment with no validation; bind supplies checked views. ivAvatar, likeAnimationView
   * and parentDcSquare map to circleImageHead, lavDianZan and parentLayout.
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
    // Inflates without a container: no parent layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcSquareSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.item_dc_square_single, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcSquareSingleBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // Each lookup first records its id in id. A null result breaks out of the block, and the code
    // after it reports that id; later views are not checked.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView circleImageHead = rootView.findViewById(R.id.iv_avatar);
      if (circleImageHead == null) {
        break missingId;
      }

      id = R.id.ivFavorites;
      ImageView ivFavorites = rootView.findViewById(R.id.ivFavorites);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = rootView.findViewById(R.id.ivReply);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.like_animationView;
      LottieAnimationView lavDianZan = rootView.findViewById(R.id.like_animationView);
      if (lavDianZan == null) {
        break missingId;
      }

      id = R.id.parent_dc_square;
      ConstraintLayout parentLayout = rootView.findViewById(R.id.parent_dc_square);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.singleImage;
      AppCompatImageView singleImage = rootView.findViewById(R.id.singleImage);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      AppCompatTextView tvFavorites = rootView.findViewById(R.id.tvFavorites);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(R.id.tv_release_time);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = rootView.findViewById(R.id.tvReply);
      if (tvReply == null) {
        break missingId;
      }

      // All fourteen views were found. The root cast fails with ClassCastException if the layout
      // root is some other type.
      return new ItemDcSquareSingleBinding((LinearLayoutCompat) rootView, content, circleImageHead,
          ivFavorites, ivReply, ivShare, lavDianZan, parentLayout, singleImage, tvFavorites,
          tvFollow, tvLevel, tvNickname, tvReleaseTime, tvReply);
    }
    // Builds the message from the id's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
