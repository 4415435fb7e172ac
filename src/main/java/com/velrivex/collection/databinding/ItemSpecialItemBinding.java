/*
 * Wraps the item_special_item layout in typed references to its cover image, circular publisher
 * avatar, brief, publisher name and title views. Both inflate overloads create the view tree and
 * hand its root to bind, and bind can also wrap a root inflated elsewhere. bind returns a binding
 * only when every child is found, and the final fields keep pointing at those views for the life
 * of the binding.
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

/**
 * 专辑item
 */
public final class ItemSpecialItemBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, which casts it, so a root that is not a
   * ConstraintLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final CircleImageView ivPublisher;
  @NonNull
  public final TextView tvContentBrief;
  @NonNull
  public final TextView tvPublisher;
  @NonNull
  public final TextView tvTitle;

  public ItemSpecialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull CircleImageView ivPublisher, @NonNull TextView tvContentBrief,
      @NonNull TextView tvPublisher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPublisher = ivPublisher;
    this.tvContentBrief = tvContentBrief;
    this.tvPublisher = tvPublisher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attachToRoot false only lets the inflater build layout params; attaching is the
    // separate addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found, which the code below the block puts into the exception message.
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_publisher;
      CircleImageView publisherAvatar = rootView.findViewById(id);
      if (publisherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content_brief;
      TextView contentBrief = rootView.findViewById(id);
      if (contentBrief == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView publisherName = rootView.findViewById(id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSpecialItemBinding((ConstraintLayout) rootView, cover, publisherAvatar,
          contentBrief, publisherName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
