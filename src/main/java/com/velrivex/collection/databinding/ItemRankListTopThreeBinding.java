/*
 * Gives typed access to one top-ranked row. It has the same head, level, nickname, rank, score and
 * signature views as the plain rank row, plus a rank mark image. inflate builds the row and passes
 * it to bind, which looks up all seven children by id before calling the constructor and throws on
 * the first absent one. The ids are shared with the plain row, but each lookup searches only the
 * root passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankListTopThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView head;

  /**
   * Found under rank_mark; the cast in bind fails with ClassCastException if that view is not an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView rankMark;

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

  public ItemRankListTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView head, @NonNull AppCompatImageView rankMark, @NonNull ImageView level,
      @NonNull TextView nickname, @NonNull TextView rank, @NonNull TextView score,
      @NonNull TextView signature) {
    this.rootView = rootView;
    this.head = head;
    this.rankMark = rankMark;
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
  public static ItemRankListTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row root gets no layout params from its layout size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this yields the row itself; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_rank_list_top_three, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListTopThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.head;
      CircleImageView head = (CircleImageView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      // Looked up second, so if both head and rank_mark are absent, the error names head.
      id = R.id.rank_mark;
      AppCompatImageView rankMark = (AppCompatImageView) rootView.findViewById(id);
      if (rankMark == null) {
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

      // The root is cast only here; a root of another type throws ClassCastException after all
      // children were found.
      return new ItemRankListTopThreeBinding((ConstraintLayout) rootView, head, rankMark, level,
          nickname, rank, score, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name, e.g. com.velrivex.collection:id/rank_mark when
    // the mark image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
