/*
 * Binds the item_notices_message_list layout's LinearLayoutCompat root and seven child views,
 * including a LinearLayout and two action text views, to final fields. inflate inflates the layout
 * and passes the root to bind. bind looks each child up by id in a fixed order and throws, naming
 * the first missing id, so a returned binding never holds a null view.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNoticesMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found under id iv_head.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Found under id menu_ll; the constructor names it menuLl.
   */
  @NonNull
  public final LinearLayout llSlidMenu;

  @NonNull
  public final TextView tvDate;

  /**
   * Found under id tv_delete.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  /**
   * Found under id tv_tips_info.
   */
  @NonNull
  public final TextView tvTips;

  /**
   * Found under id tv_to_top.
   */
  @NonNull
  public final TextView tvToTop;

  /**
   * Five of the eight parameters are TextView. The order (date, delete, nickname, tips, toTop)
   * must match the call in bind, since a swap compiles and silently mixes up the views.
   */
  public ItemNoticesMessageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout menuLl, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvNickname, @NonNull TextView tvTipsInfo,
      @NonNull TextView tvToTop) {
    this.rootView = rootView;
    this.civHead = ivHead;
    this.llSlidMenu = menuLl;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
    this.tvTips = tvTipsInfo;
    this.tvToTop = tvToTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticesMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticesMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and parent only shapes layout params. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notices_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticesMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    // Before each lookup, id takes that view's id, so a null result breaks out with id naming it,
    // and later views are not checked.
    missingId: {
      id = R.id.iv_head;
      CircleImageView civHead = rootView.findViewById(R.id.iv_head);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.menu_ll;
      LinearLayout llSlidMenu = rootView.findViewById(R.id.menu_ll);
      if (llSlidMenu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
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

      id = R.id.tv_to_top;
      TextView tvToTop = rootView.findViewById(R.id.tv_to_top);
      if (tvToTop == null) {
        break missingId;
      }

      // Reached only when all seven children are found. The root must be a LinearLayoutCompat or
      // the cast throws ClassCastException.
      return new ItemNoticesMessageListBinding((LinearLayoutCompat) rootView, civHead, llSlidMenu,
          tvDate, tvDelete, tvNickname, tvTips, tvToTop);
    }
    // The message carries the id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
