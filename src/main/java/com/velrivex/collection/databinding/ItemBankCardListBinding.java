/*
 * Binds the item_bank_card_list layout, whose CardView root holds a bank AppCompatImageView and
 * TextViews for bank name and card number. bind casts the root, then finds the three children and
 * throws naming the first missing one. The resulting instance exposes the same CardView object
 * through both rootView and cardView.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.velrivex.collection.R;

public final class ItemBankCardListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView bankIcon;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNumberText;

  /**
   * When built by bind, rootView and card are the same object; the constructor itself does not
   * enforce that.
   */
  public ItemBankCardListBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView ivBank, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.cardView = card;
    this.bankIcon = ivBank;
    this.bankNameText = tvBankName;
    this.cardNumberText = tvCardNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; attachToParent true relies on parent being non-null for the addView below.
    View root = inflater.inflate(R.layout.item_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardListBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any id is set, so a root of another class throws ClassCastException
    // and never reaches the missing-id message.
    missingId: {
      // The root view is also exposed as the card itself
      CardView cardView = (CardView) rootView;

      id = R.id.iv_bank;
      AppCompatImageView bankIcon = rootView.findViewById(id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView bankNameText = rootView.findViewById(id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView cardNumberText = rootView.findViewById(id);
      if (cardNumberText == null) {
        break missingId;
      }

      return new ItemBankCardListBinding((CardView) rootView, cardView, bankIcon, bankNameText,
          cardNumberText);
    }
    // If tv_card_number is absent, iv_bank and tv_bank_name pass, id holds R.id.tv_card_number at
    // the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
