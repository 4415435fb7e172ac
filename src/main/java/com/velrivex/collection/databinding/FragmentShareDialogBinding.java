/*
 * Gives typed access to the eleven child views of the fragment_share_dialog layout under its
 * LinearLayout root: ivClose, the llOperate container, the shareGroup scroll view and eight text
 * views. A caller either inflates through inflate, which hands the new tree to bind, or binds an
 * existing tree directly. bind looks up the ids in a fixed order and either builds the binding
 * with all of them or throws, naming the first one absent. Several of these ids also appear in
 * FragmentPostersDialogBinding, but each bind resolves them only inside the tree it is given.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

/**
 * Fields are public and final; the binding has no behavior beyond holding them and returning the
 * root.
 */
public final class FragmentShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llOperate;

  @NonNull
  public final HorizontalScrollView shareGroup;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShareMore;

  @NonNull
  public final TextView tvShareToQQ;

  @NonNull
  public final TextView tvShareToQQzone;

  @NonNull
  public final TextView tvShareToWechatFriends;

  @NonNull
  public final TextView tvToWechat;

  @NonNull
  public final TextView tvUnLike;

  /**
   * Assigns each view without a check, so callers other than bind must make sure none is null.
   */
  public FragmentShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llOperate,
      @NonNull HorizontalScrollView shareGroup, @NonNull TextView tvDelete,
      @NonNull TextView tvReport, @NonNull TextView tvShareMore, @NonNull TextView tvShareToQQ,
      @NonNull TextView tvShareToQQzone, @NonNull TextView tvShareToWechatFriends,
      @NonNull TextView tvToWechat, @NonNull TextView tvUnLike) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llOperate = llOperate;
    this.shareGroup = shareGroup;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.tvShareMore = tvShareMore;
    this.tvShareToQQ = tvShareToQQ;
    this.tvShareToQQzone = tvShareToQQzone;
    this.tvShareToWechatFriends = tvShareToWechatFriends;
    this.tvToWechat = tvToWechat;
    this.tvUnLike = tvUnLike;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the value inflated is always the layout's own root.
   * When attachToParent is true that root is then added to parent, which must not be null. If bind
   * then throws, the root stays attached.
   */
  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run from ivClose to tvUnLike. In a tree that lacks both tvReport and tvUnLike, the
    // block exits at tvReport, so tvUnLike is never looked up and only tvReport is named.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOperate;
      LinearLayoutCompat llOperate = rootView.findViewById(R.id.llOperate);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.shareGroup;
      HorizontalScrollView shareGroup = rootView.findViewById(R.id.shareGroup);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShareMore;
      TextView tvShareMore = rootView.findViewById(R.id.tvShareMore);
      if (tvShareMore == null) {
        break missingId;
      }

      id = R.id.tvShareToQQ;
      TextView tvShareToQQ = rootView.findViewById(R.id.tvShareToQQ);
      if (tvShareToQQ == null) {
        break missingId;
      }

      id = R.id.tvShareToQQzone;
      TextView tvShareToQQzone = rootView.findViewById(R.id.tvShareToQQzone);
      if (tvShareToQQzone == null) {
        break missingId;
      }

      id = R.id.tvShareToWechatFriends;
      TextView tvShareToWechatFriends = rootView.findViewById(R.id.tvShareToWechatFriends);
      if (tvShareToWechatFriends == null) {
        break missingId;
      }

      id = R.id.tvToWechat;
      TextView tvToWechat = rootView.findViewById(R.id.tvToWechat);
      if (tvToWechat == null) {
        break missingId;
      }

      id = R.id.tvUnLike;
      TextView tvUnLike = rootView.findViewById(R.id.tvUnLike);
      if (tvUnLike == null) {
        break missingId;
      }

      // The root cast is checked only after all eleven lookups succeed, and it throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentShareDialogBinding((LinearLayout) rootView, ivClose, llOperate, shareGroup,
          tvDelete, tvReport, tvShareMore, tvShareToQQ, tvShareToQQzone, tvShareToWechatFriends,
          tvToWechat, tvUnLike);
    }
    // Resolves the failing id to its package:type/entry name, so the exception identifies the view
    // by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
