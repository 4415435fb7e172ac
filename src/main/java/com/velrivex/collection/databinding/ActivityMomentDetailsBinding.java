/*
 * Binds the activity_moment_details layout: a ConstraintLayout root holding a post's author row,
 * text, nine-grid image view, favorites and reply controls, a comment list and a comment input
 * row. inflate creates the views from the resource and passes the root to bind. bind looks up each
 * required child by id in a fixed order and builds the instance through a positional constructor.
 * The first lookup returning null ends the search, and the thrown message names that id's resource
 * name, so a layout that drops or renames one of these ids fails at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.NineGridImage;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMomentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentConstraint;

  @NonNull
  public final TextView contentText;

  /**
   * Looked up as a TextView, so the view with id et_comment must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView commentEdit;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView emoAvatarImage;

  @NonNull
  public final ImageView favoritesImage;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final LinearLayoutCompat momentInfoLayout;

  @NonNull
  public final NineGridImage nineGridImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendCommentImage;

  /**
   * favoritesText, replyText and totalCommentText are typed AppCompatTextView, so the views at
   * those ids must be AppCompatTextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView favoritesText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView releaseTimeText;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final AppCompatTextView totalCommentText;

  /**
   * Maps arguments to fields by position, and the names differ: content goes to contentText,
   * etComment to commentEdit and sendComment to sendCommentImage. Callers must keep this exact
   * argument order.
   */
  public ActivityMomentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull TextView content,
      @NonNull TextView etComment, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivEmoAvatar, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivReply, @NonNull LinearLayoutCompat llMomentInfo,
      @NonNull NineGridImage nineGridImage, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sendComment, @NonNull AppCompatTextView tvFavorites,
      @NonNull TextView tvFollow, @NonNull TextView tvLevel, @NonNull TextView tvNickname,
      @NonNull TextView tvReleaseTime, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvTotalComment) {
    this.rootView = rootView;
    this.commentConstraint = constraintComment;
    this.contentText = content;
    this.commentEdit = etComment;
    this.avatarImage = ivAvatar;
    this.emoAvatarImage = ivEmoAvatar;
    this.favoritesImage = ivFavorites;
    this.replyImage = ivReply;
    this.momentInfoLayout = llMomentInfo;
    this.nineGridImage = nineGridImage;
    this.recyclerView = recyclerView;
    this.sendCommentImage = sendComment;
    this.favoritesText = tvFavorites;
    this.followText = tvFollow;
    this.levelText = tvLevel;
    this.nicknameText = tvNickname;
    this.releaseTimeText = tvReleaseTime;
    this.replyText = tvReply;
    this.totalCommentText = tvTotalComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind works on
    // this layout's own root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_moment_details, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Suppose constraint_comment, content and et_comment are found but iv_avatar is not. Then id
    // is R.id.iv_avatar when the break runs, the exception reports iv_avatar, and the remaining
    // views are never searched.
    missingId: {
      id = R.id.constraint_comment;
      ConstraintLayout commentConstraint = rootView.findViewById(id);
      if (commentConstraint == null) {
        break missingId;
      }

      // This id resolves against com.velrivex.collection.R, the app's own R class.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_emo_avatar;
      CircleImageView ivEmoAvatar = rootView.findViewById(id);
      if (ivEmoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ll_moment_info;
      LinearLayoutCompat llMomentInfo = rootView.findViewById(id);
      if (llMomentInfo == null) {
        break missingId;
      }

      id = R.id.nine_grid_image;
      NineGridImage nineGridImage = rootView.findViewById(id);
      if (nineGridImage == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so this returns the list inside
      // this layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      ImageView sendComment = rootView.findViewById(id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      AppCompatTextView tvFavorites = rootView.findViewById(id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_total_comment;
      AppCompatTextView tvTotalComment = rootView.findViewById(id);
      if (tvTotalComment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityMomentDetailsBinding((ConstraintLayout) rootView, commentConstraint,
          content, etComment, ivAvatar, ivEmoAvatar, ivFavorites, ivReply, llMomentInfo,
          nineGridImage, recyclerView, sendComment, tvFavorites, tvFollow, tvLevel, tvNickname,
          tvReleaseTime, tvReply, tvTotalComment);
    }
    // Reports the missing view by full resource name, for example
    // "com.velrivex.collection:id/tv_total_comment".
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind ends in a throw here, it never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
