/*
 * Binds the three child views of the item_fans layout, plus its ConstraintLayout root, to final
 * fields. inflate builds the layout and hands it to bind, and bind finds each view by id and
 * throws naming the first one that is missing. As a result, all fields of a returned binding are
 * non-null.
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

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id iv_head; the constructor takes it as ivHead.
   */
  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNickname;

  /**
   * Assigns the views without checks; bind is what guarantees none is null.
   */
  public ItemFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvFocus, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.headerImage = ivHead;
    this.tvFocus = tvFocus;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // id always holds the id of the view being looked up, so a break reports exactly the first
    // missing one.
    missingId: {
      id = R.id.iv_head;
      CircleImageView headerImage = rootView.findViewById(R.id.iv_head);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemFansBinding((ConstraintLayout) rootView, headerImage, tvFocus, tvNickname);
    }
    // The full resource name, such as package:id/tv_focus, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
