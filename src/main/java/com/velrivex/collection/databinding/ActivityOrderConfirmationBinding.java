/*
 * Binds activity_order_confirmation, giving typed access to seventeen child views under a
 * ConstraintLayout root: a nested ConstraintLayout, a Button, an ImageFilterView, a plain View, a
 * LinearLayout, three RadioButtons with a RadioGroup, and eight TextViews. bind looks each child
 * up by ID in the same order as the fields and builds the holder only if every lookup succeeds,
 * otherwise throwing with the first missing resource name. The inflate overloads create the tree
 * and hand its root to bind.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

/**
 * 订单确认
 */
public final class ActivityOrderConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, so the element with ID bottom_ll must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final Button btCommit;

  /**
   * Typed as the ConstraintLayout library's ImageFilterView, so its image properties can be set
   * without a cast.
   */
  @NonNull
  public final ImageFilterView ivDcImg;

  /**
   * Held only as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RadioButton rbPayCoin;

  @NonNull
  public final RadioButton rbPaySand;

  @NonNull
  public final RadioButton rbPayWx;

  /**
   * The RadioGroup and the three RadioButtons are exposed as separate fields; bind checks only
   * that each ID exists, not how they are nested.
   */
  @NonNull
  public final RadioGroup rgPayWay;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDcDescription;

  @NonNull
  public final TextView tvDcName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSummationMoney;

  /**
   * The constructor is positional, and eight parameters are TextViews, so arguments swapped by
   * mistake compile without error and surface only as wrong views being updated.
   */
  public ActivityOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLl, @NonNull Button btCommit,
      @NonNull ImageFilterView ivDcImg, @NonNull View line,
      @NonNull LinearLayout llCount, @NonNull TextView numTv,
      @NonNull RadioButton rbPayCoin, @NonNull RadioButton rbPaySand,
      @NonNull RadioButton rbPayWx, @NonNull RadioGroup rgPayWay,
      @NonNull TextView tvAdd, @NonNull TextView tvAll,
      @NonNull TextView tvDcDescription, @NonNull TextView tvDcName, @NonNull TextView tvPrice,
      @NonNull TextView tvSub, @NonNull TextView tvSummationMoney) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.btCommit = btCommit;
    this.ivDcImg = ivDcImg;
    this.line = line;
    this.llCount = llCount;
    this.numTv = numTv;
    this.rbPayCoin = rbPayCoin;
    this.rbPaySand = rbPaySand;
    this.rbPayWx = rbPayWx;
    this.rgPayWay = rgPayWay;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvDcDescription = tvDcDescription;
    this.tvDcName = tvDcName;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvSummationMoney = tvSummationMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be generated; with attachToParent true it must also be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order and stop at the first null; for example, if only tv_price is
    // missing, the fourteen lookups from bottom_ll through tv_dc_name succeed, tv_price breaks
    // out, tv_sub and tv_summation_money are never searched, and the message names tv_price.
    missingId: {
      id = R.id.bottom_ll;
      ConstraintLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.iv_dc_img;
      ImageFilterView ivDcImg = rootView.findViewById(id);
      if (ivDcImg == null) {
        break missingId;
      }

      // The ID line is looked up as a plain View, so any element class matches; only its absence
      // causes a break.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rb_pay_coin;
      RadioButton rbPayCoin = rootView.findViewById(id);
      if (rbPayCoin == null) {
        break missingId;
      }

      id = R.id.rb_pay_sand;
      RadioButton rbPaySand = rootView.findViewById(id);
      if (rbPaySand == null) {
        break missingId;
      }

      id = R.id.rb_pay_wx;
      RadioButton rbPayWx = rootView.findViewById(id);
      if (rbPayWx == null) {
        break missingId;
      }

      id = R.id.rg_pay_way;
      RadioGroup rgPayWay = rootView.findViewById(id);
      if (rgPayWay == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_dc_description;
      TextView tvDcDescription = rootView.findViewById(id);
      if (tvDcDescription == null) {
        break missingId;
      }

      id = R.id.tv_dc_name;
      TextView tvDcName = rootView.findViewById(id);
      if (tvDcName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_summation_money;
      TextView tvSummationMoney = rootView.findViewById(id);
      if (tvSummationMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown instead of a binding being returned.
      return new ActivityOrderConfirmationBinding((ConstraintLayout) rootView, bottomLl,
          btCommit, ivDcImg, line, llCount, numTv, rbPayCoin, rbPaySand, rbPayWx,
          rgPayWay, tvAdd, tvAll, tvDcDescription, tvDcName, tvPrice,
          tvSub, tvSummationMoney);
    }
    // Reached only by a break, when id holds the first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
