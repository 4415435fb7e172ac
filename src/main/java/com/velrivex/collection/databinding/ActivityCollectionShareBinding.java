/*
 * Binds the activity_collection_share layout, rooted in a NestedScrollView, to twelve child views
 * held in final fields. These are two ConstraintLayout containers, cover, QR code, save and tint
 * images, and text views for content, main title, name, number and two share targets. inflate
 * creates the tree, bind resolves the children by id in field order, and the constructor stores
 * them with the root. Any missing id stops binding with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ActivityCollectionShareBinding implements ViewBinding {
  /**
   * NestedScrollView holds at most one direct child, so at most one of the bound views sits
   * directly under the root. findViewById in bind searches the full subtree, so nesting depth does
   * not matter.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintDcInfo;

  /**
   * Typed as AppCompatImageView while the other images are plain ImageView, so the layout must use
   * a matching class for ivCover or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTintIcon;

  @NonNull
  public final ConstraintLayout shareCardInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvToWechat;

  @NonNull
  public final TextView tvToWechatFriends;

  /**
   * Arguments are positional, and the last six are all TextView. bind must keep tvContent,
   * tvMainTitle, tvName, tvNumber, tvToWechat and tvToWechatFriends in exactly this order, or
   * texts land in the wrong fields without a compile error.
   */
  public ActivityCollectionShareBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintDcInfo, @NonNull AppCompatImageView ivCover,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSave, @NonNull ImageView ivTintIcon,
      @NonNull ConstraintLayout shareCardInfo, @NonNull TextView tvContent,
      @NonNull TextView tvMainTitle, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvToWechat, @NonNull TextView tvToWechatFriends) {
    this.rootView = rootView;
    this.constraintDcInfo = constraintDcInfo;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.ivTintIcon = ivTintIcon;
    this.shareCardInfo = shareCardInfo;
    this.tvContent = tvContent;
    this.tvMainTitle = tvMainTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvToWechat = tvToWechat;
    this.tvToWechatFriends = tvToWechatFriends;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the NestedScrollView itself. Attaching by hand below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // First lookup: if constraintDcInfo is absent, the message names it even when later views
      // are also missing.
      id = R.id.constraintDcInfo;
      ConstraintLayout constraintDcInfo = rootView.findViewById(id);
      if (constraintDcInfo == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivTintIcon;
      ImageView ivTintIcon = rootView.findViewById(id);
      if (ivTintIcon == null) {
        break missingId;
      }

      // The id share_card_info maps to the field shareCardInfo; the other ids here match their
      // field names as written.
      id = R.id.share_card_info;
      ConstraintLayout shareCardInfo = rootView.findViewById(id);
      if (shareCardInfo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvToWechat;
      TextView tvToWechat = rootView.findViewById(id);
      if (tvToWechat == null) {
        break missingId;
      }

      id = R.id.tvToWechatFriends;
      TextView tvToWechatFriends = rootView.findViewById(id);
      if (tvToWechatFriends == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast then fails with
      // ClassCastException if the given view is not a NestedScrollView.
      return new ActivityCollectionShareBinding((NestedScrollView) rootView, constraintDcInfo,
          ivCover, ivQrCode, ivSave, ivTintIcon, shareCardInfo, tvContent, tvMainTitle, tvName,
          tvNumber, tvToWechat, tvToWechatFriends);
    }
    // id still holds the value set just before the failing lookup. A missing ivSave, for example,
    // leaves id at the ivSave id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
