/*
 * Moves one hand signal, three strings, through a Parcel: writeToParcel flattens them and CREATOR
 * rebuilds a new instance from the same sequence.
 */
package com.zendero.hardib.petroleum_engineer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The hand signal shown in HandSignalDialog; imageName names a drawable.
 */
public final class HandSignalParcel implements Parcelable {
    private String name;
    private String caption;
    private String imageName;

    public HandSignalParcel(String name, String caption, String imageName) {
        this.name = name;
        this.caption = caption;
        this.imageName = imageName;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public int describeContents() {
        // Zero, since only strings are flattened.
        return 0;
    }

    /**
     * Written in constructor order, the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Caption must stay in the middle: without this write the second read would take
        // imageName, and imageName would be lost.
        dest.writeString(this.caption);
        dest.writeString(this.imageName);
    }

    public static final Parcelable.Creator<HandSignalParcel> CREATOR = new Parcelable.Creator<HandSignalParcel>() {
        @Override
        public HandSignalParcel createFromParcel(Parcel in) {
            // Left-to-right argument evaluation makes the first, second and third reads become
            // name, caption and imageName, matching the write order.
            return new HandSignalParcel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public HandSignalParcel[] newArray(int size) {
            return new HandSignalParcel[size];
        }
    };
}
