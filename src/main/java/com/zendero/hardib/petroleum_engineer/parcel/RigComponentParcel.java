/*
 * Moves one rig component, its name, caption and image, through a Parcel: writeToParcel flattens
 * the three strings and CREATOR builds a fresh instance from them. Setters change only the
 * instance in hand, so a value set after writeToParcel ran does not reach the receiver.
 */
package com.zendero.hardib.petroleum_engineer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rig component shown in RigComponentDialog; image names a drawable.
 */
public final class RigComponentParcel implements Parcelable {
    private String name;
    private String caption;
    private String image;

    public RigComponentParcel(String name, String caption, String image) {
        this.name = name;
        this.caption = caption;
        this.image = image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // Zero, because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Written in constructor order, the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.caption);
        dest.writeString(this.image);
    }

    public static final Parcelable.Creator<RigComponentParcel> CREATOR = new Parcelable.Creator<RigComponentParcel>() {
        @Override
        public RigComponentParcel createFromParcel(Parcel in) {
            // Java evaluates the three readString calls left to right, so they refill name,
            // caption and image in the order written; a null field comes back as null.
            return new RigComponentParcel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public RigComponentParcel[] newArray(int size) {
            return new RigComponentParcel[size];
        }
    };
}
