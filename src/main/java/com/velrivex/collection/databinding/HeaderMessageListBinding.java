/*
 * Binds the header_message_list layout: a ConstraintLayout root holding three LinearLayoutCompat
 * rows for comment, follow and like, an AppCompatImageView under the id textView, and three
 * TextViews whose ids end in _dot. inflate creates the tree and hands it to bind, which resolves
 * the seven children in a fixed order and throws on the first id it cannot find. Otherwise bind
 * returns an instance whose final fields keep those references.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class HeaderMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat commentLayout;

  @NonNull
  public final LinearLayoutCompat followLayout;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView commentDotText;

  @NonNull
  public final TextView followDotText;

  @NonNull
  public final TextView likeDotText;

  /**
   * The parameter named textView carries the view found under R.id.textView and is stored as
   * iconView.
   */
  public HeaderMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llLike, @NonNull AppCompatImageView textView,
      @NonNull TextView tvCommentDot, @NonNull TextView tvFollowDot,
      @NonNull TextView tvLikeDot) {
    this.rootView = rootView;
    this.commentLayout = llComment;
    this.followLayout = llFollow;
    this.likeLayout = llLike;
    this.iconView = textView;
    this.commentDotText = tvCommentDot;
    this.followDotText = tvFollowDot;
    this.likeDotText = tvLikeDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout params suited to parent without attaching; the
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMessageListBinding bind(@NonNull View rootView) {
    int id;
    // id outlives this labeled block, so after any break it names the view whose lookup just
    // returned null.
    missingId: {
      id = R.id.ll_comment;
      LinearLayoutCompat commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      // This id is looked up as an AppCompatImageView, so any other view class there throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.textView;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_comment_dot;
      TextView commentDotText = rootView.findViewById(id);
      if (commentDotText == null) {
        break missingId;
      }

      id = R.id.tv_follow_dot;
      TextView followDotText = rootView.findViewById(id);
      if (followDotText == null) {
        break missingId;
      }

      id = R.id.tv_like_dot;
      TextView likeDotText = rootView.findViewById(id);
      if (likeDotText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all seven children are found.
      return new HeaderMessageListBinding((ConstraintLayout) rootView, commentLayout, followLayout,
          likeLayout, iconView, commentDotText, followDotText, likeDotText);
    }
    // Example: with ll_follow absent, ll_comment passes, id becomes R.id.ll_follow, the lookup
    // returns null, and the message names ll_follow while the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
