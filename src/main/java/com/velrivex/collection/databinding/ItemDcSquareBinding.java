/*
 * Binds the views of the item_dc_square layout to typed final fields, so callers reach them
 * without repeated id lookups. A binding comes either from an inflate overload, which inflates the
 * layout and passes the root to bind, or from calling bind on a root that is already inflated.
 * bind looks up fifteen child views by id in a fixed order and throws on the first one it cannot
 * find, so every field of a returned binding is non-null. The root must be a LinearLayoutCompat,
 * because bind casts it to that type.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velrivex.collection.widget.view.NineGridImage;
import com.mobile.auth.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDcSquareBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind obtains it by casting the view it was given, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  /**
   * Found under id iv_avatar; the constructor receives it as ivAvatar.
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
   * Found under id nineGridImage.
   */
  @NonNull
  public final NineGridImage ngImage;

  /**
   * Found under id parent_dc_square. This is a ConstraintLayout while the root is cast to
   * LinearLayoutCompat, so the two fields never hold the same view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed as ImageFilterView here; the single-image item binding types its singleImage as
   * AppCompatImageView instead.
   */
  @NonNull
  public final ImageFilterView singleImage;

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
   * Stores the views as given, with no checks; only bind guarantees they are non-null. Parameter
   * names follow the layout ids, so ivAvatar lands in circleImageHead, likeAnimationView in
   * lavDianZan, nineGridImage in ngImage and parentDcSquare in parentLayout.
   */
  public ItemDcSquareBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView content,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivReply, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView likeAnimationView, @NonNull NineGridImage nineGridImage,
      @NonNull ConstraintLayout parentDcSquare, @NonNull ImageFilterView singleImage,
      @NonNull AppCompatTextView tvFavorites, @NonNull TextView tvFollow,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname, @NonNull TextView tvReleaseTime,
      @NonNull AppCompatTextView tvReply) {
    this.rootView = rootView;
    this.content = content;
    this.circleImageHead = ivAvatar;
    this.ivFavorites = ivFavorites;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.lavDianZan = likeAnimationView;
    this.ngImage = nineGridImage;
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
  public static ItemDcSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root;
    // attachToRoot is false, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_dc_square, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcSquareBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that came back null.
    // For example, if both ivFavorites and ivShare are missing, the break happens at ivFavorites,
    // and only that id is reported.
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

      id = R.id.nineGridImage;
      NineGridImage ngImage = rootView.findViewById(R.id.nineGridImage);
      if (ngImage == null) {
        break missingId;
      }

      id = R.id.parent_dc_square;
      ConstraintLayout parentLayout = rootView.findViewById(R.id.parent_dc_square);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.singleImage;
      ImageFilterView singleImage = rootView.findViewById(R.id.singleImage);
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

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemDcSquareBinding((LinearLayoutCompat) rootView, content, circleImageHead,
          ivFavorites, ivReply, ivShare, lavDianZan, ngImage, parentLayout, singleImage,
          tvFavorites, tvFollow, tvLevel, tvNickname, tvReleaseTime, tvReply);
    }
    // getResourceName yields the full package:type/entry form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
