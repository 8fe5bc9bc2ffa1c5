/*
 * Moves a word and its caption between components by writing both strings into a Parcel and
 * building a new object from them; the getters and setters act only on the instance in hand.
 */
package com.zendero.hardib.petroleum_engineer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The word and caption shown in OilHistoryTimelineDialog, for a timeline year or an acronym.
 */
public final class AcronymDetail implements Parcelable {
    private String word;
    private String caption;

    public AcronymDetail(String word, String caption) {
        this.word = word;
        this.caption = caption;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    /**
     * Written in constructor order, the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.caption);
    }

    public static final Parcelable.Creator<AcronymDetail> CREATOR = new Parcelable.Creator<AcronymDetail>() {
        @Override
        public AcronymDetail createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills word and the
            // second fills caption, matching the writes; a null written by writeString reads back
            // as null.
            return new AcronymDetail(in.readString(), in.readString());
        }

        @Override
        public AcronymDetail[] newArray(int size) {
            return new AcronymDetail[size];
        }
    };
}
