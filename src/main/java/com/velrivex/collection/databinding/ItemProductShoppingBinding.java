/*
 * Gives typed access to one shopping row held in a CardView: a product image, a divider view, a
 * quantity text, add and subtract texts, a name, a description and a price. Callers inflate the
 * row or pass an existing one to bind. bind looks up each child by id and builds the object only
 * after all of them are found, so every field of an instance from bind refers to a child of
 * rootView.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemProductShoppingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView dcImage;

  /**
   * Typed only as View, so a widget of any class may carry this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView dcDescription;

  @NonNull
  public final TextView dcName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtractButton;

  public ItemProductShoppingBinding(@NonNull CardView rootView, @NonNull ImageView dcImage,
      @NonNull View line, @NonNull TextView quantity, @NonNull TextView addButton,
      @NonNull TextView dcDescription, @NonNull TextView dcName, @NonNull TextView price,
      @NonNull TextView subtractButton) {
    this.rootView = rootView;
    this.dcImage = dcImage;
    this.line = line;
    this.quantity = quantity;
    this.addButton = addButton;
    this.dcDescription = dcDescription;
    this.dcName = dcName;
    this.price = price;
    this.subtractButton = subtractButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the card root, so its layout size
    // attributes are dropped until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself comes back; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.item_product_shopping, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShoppingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check jumps past the return, to the error path, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.dc_image;
      ImageView dcImage = (ImageView) rootView.findViewById(id);
      if (dcImage == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast: the result is accepted whatever its class, so only absence can fail this step.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = (TextView) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.dc_description;
      TextView dcDescription = (TextView) rootView.findViewById(id);
      if (dcDescription == null) {
        break missingId;
      }

      id = R.id.dc_name;
      TextView dcName = (TextView) rootView.findViewById(id);
      if (dcName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtract_button;
      TextView subtractButton = (TextView) rootView.findViewById(id);
      if (subtractButton == null) {
        break missingId;
      }

      // The root is cast to CardView only here; a root of another type throws ClassCastException
      // after all children were found.
      return new ItemProductShoppingBinding((CardView) rootView, dcImage, line, quantity, addButton,
          dcDescription, dcName, price, subtractButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name, e.g. com.velrivex.collection:id/quantity when
    // the quantity text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
