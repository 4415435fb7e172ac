/*
 * Holds typed references to the views of the mine_fragment layout, so callers reach each view
 * through a field instead of repeated id lookups. Either inflate method builds the layout and
 * passes its root to bind. bind looks up all 36 child views by id in a fixed order and passes
 * them, together with the root, to the constructor. The resulting instance only exposes those
 * views. If any one id is absent, bind throws instead of returning a partly filled binding.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.velrivex.collection.widget.view.FuncItemView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was built with. Inflating the layout again means building a new binding.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts it to FrameLayout, so the root element of
   * mine_fragment must be a FrameLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final FuncItemView funcAddress;

  @NonNull
  public final FuncItemView funcBankCard;

  @NonNull
  public final FuncItemView funcCollection;

  @NonNull
  public final FuncItemView funcCreation;

  @NonNull
  public final FuncItemView funcOrder;

  @NonNull
  public final FuncItemView funcPromotion;

  @NonNull
  public final FuncItemView funcService;

  @NonNull
  public final FuncItemView funcWallet;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRechargeBg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llCoins;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llPraise;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final FrameLayout panelLyt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout relationship;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signature;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPromotionContent;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Looked up and stored as an ImageView, so the view carrying this id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView tvUserLevel;

  /**
   * Stores the given references exactly as passed and performs no checks of its own. bind calls it
   * only after every one of its lookups has returned a non-null view.
   */
  public MineFragmentBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull CollapsingToolbarLayout collapse, @NonNull FuncItemView funcAddress,
      @NonNull FuncItemView funcBankCard, @NonNull FuncItemView funcCollection,
      @NonNull FuncItemView funcCreation, @NonNull FuncItemView funcOrder,
      @NonNull FuncItemView funcPromotion, @NonNull FuncItemView funcService,
      @NonNull FuncItemView funcWallet, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivRechargeBg, @NonNull ImageView ivScan,
      @NonNull ImageView ivSetting, @NonNull LinearLayoutCompat llCoins,
      @NonNull LinearLayoutCompat llFans, @NonNull LinearLayoutCompat llFollow,
      @NonNull LinearLayoutCompat llPraise, @NonNull TextView nickname,
      @NonNull ConstraintLayout panel, @NonNull FrameLayout panelLyt,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout relationship,
      @NonNull NestedScrollView scrollView, @NonNull TextView signature,
      @NonNull FrameLayout titleLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvFans, @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvPromotionContent, @NonNull TextView tvPromotionTitle,
      @NonNull ImageView tvUserLevel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.collapse = collapse;
    this.funcAddress = funcAddress;
    this.funcBankCard = funcBankCard;
    this.funcCollection = funcCollection;
    this.funcCreation = funcCreation;
    this.funcOrder = funcOrder;
    this.funcPromotion = funcPromotion;
    this.funcService = funcService;
    this.funcWallet = funcWallet;
    this.ivBg = ivBg;
    this.ivRechargeBg = ivRechargeBg;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.llCoins = llCoins;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPraise = llPraise;
    this.nickname = nickname;
    this.panel = panel;
    this.panelLyt = panelLyt;
    this.refreshLayout = refreshLayout;
    this.relationship = relationship;
    this.scrollView = scrollView;
    this.signature = signature;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvCoinsCount = tvCoinsCount;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPromotionContent = tvPromotionContent;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvUserLevel = tvUserLevel;
  }

  /**
   * Returns the same FrameLayout passed to the constructor, with the return type narrowed from
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's layout attributes are
   * not turned into LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its LayoutParams be built from the root's layout attributes.
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id, in field order, and builds the binding from them.
   * rootView must contain all 36 ids and must itself be a FrameLayout.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // The labeled block turns each missing view into a jump to the shared throw below. Control
    // cannot fall off its end, because its last statement returns. Example: if avatar is found but
    // collapse is not, the block exits with id equal to R.id.collapse, and no later lookup runs.
    missingId: {
      id = R.id.avatar;
      // findViewById checks rootView itself and then its descendants. Its result is cast to the
      // local's type on assignment, so a view of another class under this id throws
      // ClassCastException before the null check is reached. Every lookup below follows this same
      // pattern.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.funcAddress;
      FuncItemView funcAddress = rootView.findViewById(id);
      if (funcAddress == null) {
        break missingId;
      }

      id = R.id.funcBankCard;
      FuncItemView funcBankCard = rootView.findViewById(id);
      if (funcBankCard == null) {
        break missingId;
      }

      id = R.id.funcCollection;
      FuncItemView funcCollection = rootView.findViewById(id);
      if (funcCollection == null) {
        break missingId;
      }

      id = R.id.funcCreation;
      FuncItemView funcCreation = rootView.findViewById(id);
      if (funcCreation == null) {
        break missingId;
      }

      id = R.id.funcOrder;
      FuncItemView funcOrder = rootView.findViewById(id);
      if (funcOrder == null) {
        break missingId;
      }

      id = R.id.funcPromotion;
      FuncItemView funcPromotion = rootView.findViewById(id);
      if (funcPromotion == null) {
        break missingId;
      }

      id = R.id.funcService;
      FuncItemView funcService = rootView.findViewById(id);
      if (funcService == null) {
        break missingId;
      }

      id = R.id.funcWallet;
      FuncItemView funcWallet = rootView.findViewById(id);
      if (funcWallet == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRechargeBg;
      AppCompatImageView ivRechargeBg = rootView.findViewById(id);
      if (ivRechargeBg == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayoutCompat llCoins = rootView.findViewById(id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayoutCompat llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayoutCompat llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayoutCompat llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.panelLyt;
      FrameLayout panelLyt = rootView.findViewById(id);
      if (panelLyt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relationship;
      LinearLayout relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from a different package's R class. The scroll
      // view in mine_fragment must carry that resource id for the lookup to succeed.
      id = com.mobile.auth.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount;
      TextView tvCoinsCount = rootView.findViewById(id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvPraiseCount;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tvPromotionContent;
      TextView tvPromotionContent = rootView.findViewById(id);
      if (tvPromotionContent == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = rootView.findViewById(id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      ImageView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null views. The cast requires the layout
      // root to be a FrameLayout.
      return new MineFragmentBinding((FrameLayout) rootView, avatar, collapse, funcAddress,
          funcBankCard, funcCollection, funcCreation, funcOrder, funcPromotion, funcService,
          funcWallet, ivBg, ivRechargeBg, ivScan, ivSetting, llCoins, llFans, llFollow, llPraise,
          nickname, panel, panelLyt, refreshLayout, relationship, scrollView, signature, titleLayout,
          toolbar, tvCoinsCount, tvFans, tvFansCount, tvFollow, tvFollowCount, tvPraiseCount,
          tvPromotionContent, tvPromotionTitle, tvUserLevel);
    }
    // getResourceName returns the full package:type/entry name. In the example above, the message
    // would end in id/collapse.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so an incomplete layout makes bind fail at once rather than
    // leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
