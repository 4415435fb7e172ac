/*
 * Binds the item_message_list layout's ConstraintLayout root and six child views to final fields.
 * inflate creates the layout and calls bind, which finds each child by id in a fixed order. bind
 * throws NullPointerException naming the first id it cannot find, so a returned binding has no
 * null views.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id iv_head.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Found under id iv_logo.
   */
  @NonNull
  public final ImageFilterView mivImg;

  @NonNull
  public final TextView tvDate;

  /**
   * Found under id tv_brief, which the constructor receives as tvBrief.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  /**
   * Found under id tv_tips_info.
   */
  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order (head, logo, brief, date, nickname, tips) differs from the field order.
   * Because four parameters share the TextView type, a swapped argument still compiles but would
   * show text in the wrong view.
   */
  public ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageFilterView ivLogo, @NonNull TextView tvBrief,
      @NonNull TextView tvDate, @NonNull TextView tvNickname, @NonNull TextView tvTipsInfo) {
    this.rootView = rootView;
    this.civHead = ivHead;
    this.mivImg = ivLogo;
    this.tvDesc = tvBrief;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvTips = tvTipsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because attachToRoot is false. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // id is updated before every lookup, so the code after the block always reports the view whose
    // lookup came back null first. For example, a missing tv_brief is reported even if tv_date is
    // also missing.
    missingId: {
      id = R.id.iv_head;
      CircleImageView civHead = rootView.findViewById(R.id.iv_head);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView mivImg = rootView.findViewById(R.id.iv_logo);
      if (mivImg == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvDesc = rootView.findViewById(R.id.tv_brief);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips_info;
      TextView tvTips = rootView.findViewById(R.id.tv_tips_info);
      if (tvTips == null) {
        break missingId;
      }

      // tvDesc is passed before tvDate to match the constructor's tvBrief, tvDate order. The root
      // cast requires a ConstraintLayout.
      return new ItemMessageListBinding((ConstraintLayout) rootView, civHead, mivImg, tvDesc,
          tvDate, tvNickname, tvTips);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
