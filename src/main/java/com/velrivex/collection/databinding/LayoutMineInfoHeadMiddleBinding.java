/*
 * Wraps the layout_mine_info_head_middle layout, whose root is a DisInterceptNestedScrollView, in
 * typed references to the ll_fans, ll_follow, ll_praise and ll_statistics layouts, the nickname,
 * signature, user id and level views, and the text views for fans, follow and praise labels and
 * counts. Either inflate overload creates the tree and passes the root to bind, which checks
 * sixteen children by id one after another and throws on the first one not found. bind stores the
 * root in both rootView and layoutMineInfoHeadMiddle, so in such a binding both fields refer to
 * the same scroll view.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.behavior.DisInterceptNestedScrollView;

/**
 * 个人页——头部中间区域
 */
public final class LayoutMineInfoHeadMiddleBinding implements ViewBinding {
  @NonNull
  public final DisInterceptNestedScrollView rootView;
  /**
   * bind fills this from the root itself, not from a lookup, so in a binding made by bind it
   * equals rootView.
   */
  @NonNull
  public final DisInterceptNestedScrollView layoutMineInfoHeadMiddle;
  @NonNull
  public final LinearLayoutCompat llFans;
  @NonNull
  public final LinearLayoutCompat llFollow;
  @NonNull
  public final LinearLayoutCompat llPraise;
  @NonNull
  public final LinearLayout llStatistics;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final TextView signature;
  @NonNull
  public final TextView tvAddFollow;
  @NonNull
  public final TextView tvFans;
  @NonNull
  public final TextView tvFansCount;
  @NonNull
  public final TextView tvFollow;
  @NonNull
  public final TextView tvFollowCount;
  /**
   * bind fills this from the tv_layout_anchor id and the next field from tv_praise, so the
   * constructor argument order must stay in step with these ids whenever either changes.
   */
  @NonNull
  public final TextView tvLayoutAnchor;
  @NonNull
  public final TextView tvPraise;
  @NonNull
  public final TextView tvPraiseCount;
  @NonNull
  public final TextView userId;
  @NonNull
  public final ImageView userLevel;

  /**
   * Takes its eighteen views by position, and most are TextViews, so swapping two arguments still
   * compiles but binds the wrong views; bind passes them in field order.
   */
  public LayoutMineInfoHeadMiddleBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull DisInterceptNestedScrollView layoutMineInfoHeadMiddle,
      @NonNull LinearLayoutCompat llFans,
      @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llPraise, @NonNull LinearLayout llStatistics,
      @NonNull TextView nickname, @NonNull TextView signature,
      @NonNull TextView tvAddFollow, @NonNull TextView tvFans,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvLayoutAnchor,
      @NonNull TextView tvPraise, @NonNull TextView tvPraiseCount,
      @NonNull TextView userId, @NonNull ImageView userLevel) {
    this.rootView = rootView;
    this.layoutMineInfoHeadMiddle = layoutMineInfoHeadMiddle;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPraise = llPraise;
    this.llStatistics = llStatistics;
    this.nickname = nickname;
    this.signature = signature;
    this.tvAddFollow = tvAddFollow;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvLayoutAnchor = tvLayoutAnchor;
    this.tvPraise = tvPraise;
    this.tvPraiseCount = tvPraiseCount;
    this.userId = userId;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineInfoHeadMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineInfoHeadMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is added to parent below when
    // attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_mine_info_head_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineInfoHeadMiddleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before all lookups, so a root of any other type fails with
      // ClassCastException before any child is searched.
      DisInterceptNestedScrollView constraintLayout = (DisInterceptNestedScrollView) rootView;

      // Each lookup first stores its id so that, after a break, id still names the view that was
      // missing.
      id = R.id.ll_fans;
      LinearLayoutCompat mineInfoFansLayout = rootView.findViewById(id);
      if (mineInfoFansLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat mineInfoFollowLayout = rootView.findViewById(id);
      if (mineInfoFollowLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayoutCompat mineInfoPraiseLayout = rootView.findViewById(id);
      if (mineInfoPraiseLayout == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout firstScrollView = rootView.findViewById(id);
      if (firstScrollView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView mineInfoName = rootView.findViewById(id);
      if (mineInfoName == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView mineInfoSignature = rootView.findViewById(id);
      if (mineInfoSignature == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView mineInfoAddFollow = rootView.findViewById(id);
      if (mineInfoAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView mineInfoFansLabel = rootView.findViewById(id);
      if (mineInfoFansLabel == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView mineInfoFans = rootView.findViewById(id);
      if (mineInfoFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView mineInfoFollowLabel = rootView.findViewById(id);
      if (mineInfoFollowLabel == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView mineInfoFollow = rootView.findViewById(id);
      if (mineInfoFollow == null) {
        break missingId;
      }

      id = R.id.tv_layout_anchor;
      TextView mineInfoPraiseLabel = rootView.findViewById(id);
      if (mineInfoPraiseLabel == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView mineInfoPraiseLabelEn = rootView.findViewById(id);
      if (mineInfoPraiseLabelEn == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView mineInfoPraise = rootView.findViewById(id);
      if (mineInfoPraise == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView mineInfoUserId = rootView.findViewById(id);
      if (mineInfoUserId == null) {
        break missingId;
      }

      // Last lookup; the return below is reached only after all sixteen lookups succeed, and an
      // earlier missing id skips every search after it.
      id = R.id.user_level;
      ImageView mineInfoLevelImg = rootView.findViewById(id);
      if (mineInfoLevelImg == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the cast root, the same root again for
      // layoutMineInfoHeadMiddle, then the sixteen looked-up views in lookup order.
      return new LayoutMineInfoHeadMiddleBinding((DisInterceptNestedScrollView) rootView,
          constraintLayout, mineInfoFansLayout, mineInfoFollowLayout, mineInfoPraiseLayout,
          firstScrollView, mineInfoName, mineInfoSignature, mineInfoAddFollow, mineInfoFansLabel,
          mineInfoFans, mineInfoFollowLabel, mineInfoFollow, mineInfoPraiseLabel,
          mineInfoPraiseLabelEn, mineInfoPraise, mineInfoUserId, mineInfoLevelImg);
    }
    // Reached only after a break; for example, if every view up to tv_follow_count was found but
    // tv_layout_anchor was not, id holds the tv_layout_anchor id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
