/*
 * Gives typed access to the item_dc_owner layout: a round avatar image and five text views for
 * nickname, level, score and two counts, under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind; bind checks six ids in order and throws a NullPointerException naming the
 * first one absent, else builds the binding with all fields set.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDcOwnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts the view under iv_head to CircleImageView, so the layout must use that class there.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScore;

  /**
   * Keeps the references as given; bind is where their presence is checked.
   */
  public ItemDcOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvFansCount,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCollectionCount = tvCollectionCount;
    this.tvFansCount = tvFansCount;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view, not the parent, is returned; it is added to the parent
    // only if asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dc_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = (TextView) rootView.findViewById(id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = (TextView) rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // tv_nickname in lower case is a different resource id from tv_nickName, since resource
      // names are case-sensitive.
      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemDcOwnerBinding((ConstraintLayout) rootView, ivHead, tvCollectionCount,
          tvFansCount, tvLevel, tvNickname, tvScore);
    }
    // Example: if tv_level is absent but the three views before it exist, id equals R.id.tv_level
    // and the message ends in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
