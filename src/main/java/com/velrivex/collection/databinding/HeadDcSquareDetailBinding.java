/*
 * Binds the head_dc_square_detail layout: a LinearLayoutCompat root and twelve child views, among
 * them an avatar CircleImageView, a NineGridImage, reply and favorites icon-and-text pairs, and
 * TextViews for content, follow, level, nickname, release time and total comments. inflate builds
 * the view tree and passes it to bind, which resolves every child by id and stops at the first
 * absent one. The constructor only stores references, and since all fields are final they stay
 * fixed for the binding's lifetime.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.widget.view.NineGridImage;
import com.mobile.auth.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadDcSquareDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView favoritesIcon;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final NineGridImage imageGrid;

  @NonNull
  public final AppCompatTextView favoritesText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView releaseTimeText;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final TextView totalCommentText;

  /**
   * No checks run here, so a caller other than bind must pass non-null views matching each field.
   */
  public HeadDcSquareDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivFavorites, @NonNull ImageView ivReply,
      @NonNull NineGridImage nineGridImage, @NonNull AppCompatTextView tvFavorites,
      @NonNull TextView tvFollow, @NonNull TextView tvLevel, @NonNull TextView tvNickname,
      @NonNull TextView tvReleaseTime, @NonNull AppCompatTextView tvReply,
      @NonNull TextView tvTotalComment) {
    this.rootView = rootView;
    this.contentText = content;
    this.avatar = ivAvatar;
    this.favoritesIcon = ivFavorites;
    this.replyIcon = ivReply;
    this.imageGrid = nineGridImage;
    this.favoritesText = tvFavorites;
    this.followText = tvFollow;
    this.levelText = tvLevel;
    this.nicknameText = tvNickname;
    this.releaseTimeText = tvReleaseTime;
    this.replyText = tvReply;
    this.totalCommentText = tvTotalComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDcSquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, so the root's layout_
    // attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDcSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params suited to parent without attaching; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_dc_square_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDcSquareDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so checking stops at the first
    // missing view, and this order decides which id is reported when several are absent.
    missingId: {
      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException on assignment instead of breaking out.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivFavorites;
      ImageView favoritesIcon = rootView.findViewById(id);
      if (favoritesIcon == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView replyIcon = rootView.findViewById(id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.nineGridImage;
      NineGridImage imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      AppCompatTextView favoritesText = rootView.findViewById(id);
      if (favoritesText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView releaseTimeText = rootView.findViewById(id);
      if (releaseTimeText == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_total_comment;
      TextView totalCommentText = rootView.findViewById(id);
      if (totalCommentText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all twelve lookups succeed.
      return new HeadDcSquareDetailBinding((LinearLayoutCompat) rootView, contentText, avatar,
          favoritesIcon, replyIcon, imageGrid, favoritesText, followText, levelText, nicknameText,
          releaseTimeText, replyText, totalCommentText);
    }
    // Worked case: if content is present but iv_avatar is not, id was set to R.id.iv_avatar just
    // before the null result, and getResourceName turns that int into the full resource name that
    // closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
