/*
 * Gives typed access to one order row: an image and eight text views. The inflate methods build
 * the row from its layout and pass it to bind, and a caller may also pass an already inflated view
 * to bind directly. bind finds each child by id and returns a new instance only when every lookup
 * succeeds, so an instance from bind never holds a null child. getRoot returns the outer
 * ConstraintLayout for the caller to place in a container.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivex.collection.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView dcImage;

  @NonNull
  public final TextView dcDescription;

  @NonNull
  public final TextView dcName;

  @NonNull
  public final TextView dcSerialNumber;

  @NonNull
  public final TextView deleteRecord;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView receivedStatus;

  @NonNull
  public final TextView storeName;

  /**
   * Only stores the references and checks none of them; the non-null promise rests on bind, which
   * calls this only after every lookup has succeeded.
   */
  public ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView dcImage,
      @NonNull TextView dcDescription, @NonNull TextView dcName, @NonNull TextView dcSerialNumber,
      @NonNull TextView deleteRecord, @NonNull TextView orderStatus, @NonNull TextView price,
      @NonNull TextView receivedStatus, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.dcImage = dcImage;
    this.dcDescription = dcDescription;
    this.dcName = dcName;
    this.dcSerialNumber = dcSerialNumber;
    this.deleteRecord = deleteRecord;
    this.orderStatus = orderStatus;
    this.price = price;
    this.receivedStatus = receivedStatus;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the row root's
    // layout width and height attributes are dropped until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, while a non-null
    // parent still shapes the row's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any check leaves this block with id still holding the lookup that failed;
    // control cannot fall out of the bottom, because the block ends in a return.
    missingId: {
      id = R.id.dc_image;
      // findViewById searches the root and all its descendants, so nesting depth does not matter;
      // if two views share an id, the first one met is taken.
      ImageFilterView dcImage = (ImageFilterView) rootView.findViewById(id);
      if (dcImage == null) {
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

      id = R.id.dc_serial_number;
      TextView dcSerialNumber = (TextView) rootView.findViewById(id);
      if (dcSerialNumber == null) {
        break missingId;
      }

      id = R.id.delete_record;
      TextView deleteRecord = (TextView) rootView.findViewById(id);
      if (deleteRecord == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.received_status;
      TextView receivedStatus = (TextView) rootView.findViewById(id);
      if (receivedStatus == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = (TextView) rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException after all children were found.
      return new ItemOrderListBinding((ConstraintLayout) rootView, dcImage, dcDescription, dcName,
          dcSerialNumber, deleteRecord, orderStatus, price, receivedStatus, storeName);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.velrivex.collection:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and inflate declare nothing; a caller catching
    // NullPointerException around them will also catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
