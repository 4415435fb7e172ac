/*
 * Binds a detail layout with a list and a comment bar, made up of an avatar, a comment field and a
 * send image inside a nested ConstraintLayout. inflate builds the activity_square_detail2 tree and
 * hands it to bind, which checks five child ids in a fixed order and names the first missing one
 * in a NullPointerException. The root ConstraintLayout is returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySquareDetail2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintComment;

  /**
   * Typed as TextView, not EditText, so only TextView methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView etComment;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so that dependency must be
   * present for this class to compile.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendComment;

  public ActivitySquareDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull TextView etComment,
      @NonNull CircleImageView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sendComment) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root rather than the parent is returned; attaching by
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_square_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetail2Binding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = R.id.constraint_comment;
      ConstraintLayout constraintComment = rootView.findViewById(id);
      if (constraintComment == null) {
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

      // Uses the same recycler_view id as the reply screen, but it is resolved only inside this
      // layout's root, so the two cannot clash.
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

      // The constraint_comment child is looked up separately, so it is a different view from the
      // root even though both are ConstraintLayouts.
      return new ActivitySquareDetail2Binding((ConstraintLayout) rootView, constraintComment,
          etComment, ivAvatar, recyclerView, sendComment);
    }
    // Builds the exception message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
