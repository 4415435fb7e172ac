/*
 * Parcelable holder for three strings: a logo, a name and an id. It can be passed through an
 * Intent or Bundle. writeToParcel writes the fields in the order logo, name, nft_id, and the
 * Parcel constructor reads them back in that same order. If a field is added or reordered, both
 * methods must change together, or the values land in the wrong fields.
 */
package com.velrivex.collection.repo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionDetails implements Parcelable {
    public String logo;
    public String name;
    public String nft_id;

    public CollectionDetails(Parcel p) {
        logo = p.readString();
        name = p.readString();
        nft_id = p.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(nft_id);
    }

    /**
     * Android finds this static field by its name, CREATOR, when it rebuilds objects from a
     * Parcel. newArray only allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<CollectionDetails> CREATOR = new Creator<CollectionDetails>() {
        @Override
        public CollectionDetails createFromParcel(Parcel source) {
            return new CollectionDetails(source);
        }

        @Override
        public CollectionDetails[] newArray(int size) {
            return new CollectionDetails[size];
        }
    };
}
