/*
 * Gives typed access to one rank row: a circular head image, a level image, and nickname, rank,
 * score and signature texts. inflate builds the row and passes it to bind, and bind resolves the
 * six children by id before calling the constructor. A lookup that finds nothing makes bind throw
 * NullPointerException naming that id, so no instance with a missing child is returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts to this class from the de.hdodenhof circleimageview library; a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView signature;

  public ItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView head,
      @NonNull ImageView level, @NonNull TextView nickname, @NonNull TextView rank,
      @NonNull TextView score, @NonNull TextView signature) {
    this.rootView = rootView;
    this.head = head;
    this.level = level;
    this.nickname = nickname;
    this.rank = rank;
    this.score = score;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are created for the row root, so its layout size
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row, not the parent, since attachToRoot is false; a non-null parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check skips the return below, carrying in id the lookup that came back
    // null.
    missingId: {
      id = R.id.head;
      CircleImageView head = (CircleImageView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = (ImageView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = (TextView) rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after every child was found.
      return new ItemRankListBinding((ConstraintLayout) rootView, head, level, nickname, rank, score,
          signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name, e.g. com.velrivex.collection:id/score when the score text
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
