/*
 * Gives typed access to the views of the like_view_controller layout: a ConstraintLayout root
 * holding an icon and a count text for each of comments, likes and shares. Both inflate overloads
 * end in bind, and bind can also be given a root that was inflated elsewhere. bind looks up the
 * six children by id in a fixed order and builds the holder only when all of them are found. The
 * first id that is absent stops the lookups and is reported by resource name in a
 * NullPointerException.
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

public final class LikeViewControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintControl;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView shareCount;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that ensures none
   * is null. The tvLickCount argument is stored in likeCount.
   */
  public LikeViewControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintControl, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLickCount, @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.constraintControl = constraintControl;
    this.commentIcon = ivComment;
    this.likeIcon = ivLike;
    this.shareIcon = ivShare;
    this.commentCount = tvCommentCount;
    this.likeCount = tvLickCount;
    this.shareCount = tvShareCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so whoever adds it
    // later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout params and attaching is done by addView below. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.like_view_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeViewControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself is cast and later passed for both rootView and constraintControl, so the
      // two fields hold one object. A root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout constraintControl = (ConstraintLayout) rootView;

      id = R.id.comment_icon;
      // findViewById searches the root and its descendants. A view of another type under this id
      // fails the cast with ClassCastException and never reaches the missing-id path.
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        // Leaves the labelled block and goes to the throw below, with id still holding the id that
        // was not found.
        break missingId;
      }

      id = R.id.like_icon;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView tvLickCount = (TextView) rootView.findViewById(id);
      if (tvLickCount == null) {
        break missingId;
      }

      id = R.id.share_count;
      TextView tvShareCount = (TextView) rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      return new LikeViewControllerBinding((ConstraintLayout) rootView, constraintControl,
          ivComment, ivLike, ivShare, tvCommentCount, tvLickCount, tvShareCount);
    }
    // Reached only through a break. For example, if like_icon is found but share_icon is not, the
    // message names share_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
