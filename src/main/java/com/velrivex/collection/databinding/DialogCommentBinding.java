/*
 * Binds a comment dialog layout: a title, a RecyclerView, a RelativeLayout, a comment input text
 * and a send icon. inflate creates the tree from R.layout.dialog_comment. bind resolves the five
 * children by ID in order, throwing with the first missing ID's name, and the constructor stores
 * them. getRoot returns the outer ConstraintLayout.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView though named like an input. An EditText in the layout still satisfies this
   * type, but only TextView methods are available through the field.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Found under R.id.send_comment_button but held as an ImageView, so the layout element must be
   * an ImageView or subclass.
   */
  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final TextView tvTitle;

  public DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etComment,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlComment,
      @NonNull ImageView sendComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.recyclerView = recyclerView;
    this.rlComment = rlComment;
    this.sendComment = sendComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // attach was passed as false above, so adding here is the only attach step, and it needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names here differ from their IDs (comment_input, comment_layout,
      // send_comment_button, title_text), so search by ID when editing the layout.
      id = R.id.comment_input;
      TextView etComment = (TextView) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      RelativeLayout rlComment = (RelativeLayout) rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.send_comment_button;
      ImageView sendComment = (ImageView) rootView.findViewById(id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogCommentBinding((ConstraintLayout) rootView, etComment, recyclerView,
          rlComment, sendComment, tvTitle);
    }
    // Reached only by a break, with id set to the first ID whose lookup returned null. For
    // example, if title_text is missing, the four views before it were found and the message names
    // title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
