/*
 * Binds the views of the fragment_posters_dialog layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through an inflate
 * overload, which hands the new tree to bind, or passes an existing tree straight to bind. bind
 * resolves fourteen child ids in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first id that was absent.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

/**
 * All fields are final and set once in the constructor, so a binding never changes which views it
 * refers to.
 */
public final class FragmentPostersDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as the NestedScrollView type that bind casts it to.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintPostersInfo;

  @NonNull
  public final ConstraintLayout customInfo;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final HorizontalScrollView shareGroup;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMainTitle;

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

  /**
   * Stores the views as given, with no null check; only bind guarantees that each argument was
   * actually found.
   */
  public FragmentPostersDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintPostersInfo, @NonNull ConstraintLayout customInfo,
      @NonNull ImageFilterView ivCover, @NonNull ImageView ivQrCode, @NonNull ImageView ivSave,
      @NonNull HorizontalScrollView shareGroup, @NonNull TextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvMainTitle, @NonNull TextView tvShareMore,
      @NonNull TextView tvShareToQQ, @NonNull TextView tvShareToQQzone,
      @NonNull TextView tvShareToWechatFriends, @NonNull TextView tvToWechat) {
    this.rootView = rootView;
    this.constraintPostersInfo = constraintPostersInfo;
    this.customInfo = customInfo;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.shareGroup = shareGroup;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvMainTitle = tvMainTitle;
    this.tvShareMore = tvShareMore;
    this.tvShareToQQ = tvShareToQQ;
    this.tvShareToQQzone = tvShareToQQzone;
    this.tvShareToWechatFriends = tvShareToWechatFriends;
    this.tvToWechat = tvToWechat;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to build LayoutParams from, and
   * the caller must place the root in a container itself.
   */
  @NonNull
  public static FragmentPostersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's LayoutParams, and attachToRoot is always
   * false, so the value inflated is the layout's own root and not the parent. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentPostersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_posters_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPostersDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit, and the return inside it runs only when all
    // lookups succeed. If both ivCover and tvClose are missing, the break happens at ivCover
    // first, so id stays R.id.ivCover and only ivCover is reported.
    missingId: {
      id = R.id.constraintPostersInfo;
      ConstraintLayout constraintPostersInfo = rootView.findViewById(R.id.constraintPostersInfo);
      if (constraintPostersInfo == null) {
        break missingId;
      }

      id = R.id.customInfo;
      ConstraintLayout customInfo = rootView.findViewById(R.id.customInfo);
      if (customInfo == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageFilterView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(R.id.ivQrCode);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(R.id.ivSave);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.shareGroup;
      HorizontalScrollView shareGroup = rootView.findViewById(R.id.shareGroup);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(R.id.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(R.id.tvMainTitle);
      if (tvMainTitle == null) {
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

      // The root's type is checked only by this cast, after all fourteen lookups succeed; a root
      // that is not a NestedScrollView throws ClassCastException.
      return new FragmentPostersDialogBinding((NestedScrollView) rootView, constraintPostersInfo,
          customInfo, ivCover, ivQrCode, ivSave, shareGroup, tvClose, tvContent, tvMainTitle,
          tvShareMore, tvShareToQQ, tvShareToQQzone, tvShareToWechatFriends, tvToWechat);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure nothing is returned, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
