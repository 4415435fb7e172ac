/*
 * Holds typed references to the wallet screen's views: a title bar, balance texts, three action
 * rows, and a SmartRefreshLayout alongside a RecyclerView. inflate creates the tree from
 * R.layout.activity_wallet and passes it to bind. bind resolves fourteen children by ID in
 * declaration order, then builds the binding through the constructor. Every field is final and
 * non-null once bind succeeds, because bind throws rather than passing a missing view on. getRoot
 * exposes the outer ConstraintLayout for the caller to display.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must use that class or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCoinMark;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final LinearLayoutCompat llBenefits;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llRecharge;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind casts the found view to this library type, so the layout element must be a
   * SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain ConstraintLayout reference, not a nested binding like the one the square-detail screen
   * uses for its title bar.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only stores references and performs no checks, so any caller other than bind must supply
   * non-null views itself.
   */
  public ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoinMark, @NonNull ImageView ivNavigateBefore,
      @NonNull LinearLayoutCompat llBenefits, @NonNull LinearLayoutCompat llDetail,
      @NonNull LinearLayoutCompat llRecharge, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivCoinMark = ivCoinMark;
    this.ivNavigateBefore = ivNavigateBefore;
    this.llBenefits = llBenefits;
    this.llDetail = llDetail;
    this.llRecharge = llRecharge;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBalanceDesc = tvBalanceDesc;
    this.tvDetail = tvDetail;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root manually afterwards. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_coin_mark;
      AppCompatImageView ivCoinMark = (AppCompatImageView) rootView.findViewById(id);
      if (ivCoinMark == null) {
        break missingId;
      }

      id = R.id.iv_navigate_before;
      ImageView ivNavigateBefore = (ImageView) rootView.findViewById(id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.ll_benefits;
      LinearLayoutCompat llBenefits = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBenefits == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayoutCompat llRecharge = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      // R.id.recyclerView is also used by the comment dialog layout. findViewById only searches
      // this root's tree, so the two do not collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_desc;
      TextView tvBalanceDesc = (TextView) rootView.findViewById(id);
      if (tvBalanceDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = (TextView) rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, ivCoinMark, ivNavigateBefore,
          llBenefits, llDetail, llRecharge, recyclerView, refreshLayout, titleBar, tvBalance,
          tvBalanceDesc, tvDetail, tvRightText, tvTitle, tvWithdraw);
    }
    // Example: if tv_balance is absent while the eight views before it were found, id still equals
    // R.id.tv_balance here and the message ends with that ID's resource name. An ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
