/*
 * Keeps typed references to every view of the item_comment_second_level layout so adapter code can
 * set text and images without repeated lookups. An instance comes either from inflate, which
 * builds the layout and hands the new root to bind, or from bind on a view inflated elsewhere.
 * bind resolves each child by id and stops at the first one not found with a NullPointerException
 * naming it, so a binding returned by bind has every field set.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentSecondLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReplyMark;

  @NonNull
  public final LinearLayout llLike;

  /**
   * bind does not look this up by id; it passes the root view itself, so it is the same
   * FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout rlGroup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given without checking them; the non-null fields rely on bind's checks or
   * on the caller.
   */
  public ItemCommentSecondLevelBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivLike, @NonNull ImageView ivReplyMark,
      @NonNull LinearLayout llLike, @NonNull FrameLayout rlGroup, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickName,
      @NonNull TextView tvReplyNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivReplyMark = ivReplyMark;
    this.llLike = llLike;
    this.rlGroup = rlGroup;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvReplyNickName = tvReplyNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attach is always false here;
    // attaching is done by addView below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_comment_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view not
    // found; lookups run in this order, which decides the id reported when several are absent.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply_mark;
      ImageView ivReplyMark = (ImageView) rootView.findViewById(id);
      if (ivReplyMark == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      FrameLayout rlGroup = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply_nickName;
      TextView tvReplyNickName = (TextView) rootView.findViewById(id);
      if (tvReplyNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentSecondLevelBinding((FrameLayout) rootView, ivHeader, ivLike,
          ivReplyMark, llLike, rlGroup, tvContent, tvLikeCount, tvNickName, tvReplyNickName,
          tvTime);
    }
    // Example: if iv_header and iv_like resolve but iv_reply_mark does not, id is
    // R.id.iv_reply_mark and the message ends with its resource name in the form
    // package:id/iv_reply_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
