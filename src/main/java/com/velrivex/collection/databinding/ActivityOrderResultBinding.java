/*
 * Binds activity_order_result, whose root is a LinearLayoutCompat rather than a ConstraintLayout,
 * holding one ImageView and seven TextViews. bind resolves the eight children by ID in field order
 * and creates the holder only when all are present; otherwise it throws a NullPointerException
 * naming the first missing one. The inflate overloads create the layout and delegate to bind.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

/**
 * 订单结果
 */
public final class ActivityOrderResultBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, which getRoot also returns, so callers get that class without
   * casting.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as ImageView, so the XML element with ID iv_result may be ImageView or any subclass.
   */
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvCheckGoods;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvResult;

  /**
   * The constructor is positional with seven TextView parameters, so argument order must match the
   * field order used by bind.
   */
  public ActivityOrderResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvCheckGoods,
      @NonNull TextView tvGoHome, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayWay, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvCheckGoods = tvCheckGoods;
    this.tvGoHome = tvGoHome;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayWay = tvPayWay;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups stop at the first null; if tv_goods_name and tv_result are both missing, the first
    // three lookups succeed, the break comes at tv_goods_name, and the message names it while
    // tv_result is never checked.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_check_goods;
      TextView tvCheckGoods = rootView.findViewById(id);
      if (tvCheckGoods == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root class
      // throws ClassCastException.
      return new ActivityOrderResultBinding((LinearLayoutCompat) rootView, ivResult, tvCheckGoods,
          tvGoHome, tvGoodsName, tvOrderCreateTime, tvOrderNumber, tvPayWay, tvResult);
    }
    // Only a break reaches here, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
