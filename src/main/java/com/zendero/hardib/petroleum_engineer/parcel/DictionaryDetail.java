/*
 * Moves one dictionary entry, three strings, between screens by flattening it into a Parcel and
 * building a fresh instance from it on the other side. The setters change only the instance they
 * are called on, so a receiver sees the values as they were when writeToParcel ran.
 */
package com.zendero.hardib.petroleum_engineer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dictionary entry passed to DictinaryDetailActivity under "SOMETHING".
 */
public final class DictionaryDetail implements Parcelable {
    private String word;
    private String type;
    private String definition;

    public DictionaryDetail(String word, String type, String definition) {
        this.word = word;
        this.type = type;
        this.definition = definition;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final void setDefinition(String definition) {
        this.definition = definition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in constructor order, the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.type);
        dest.writeString(this.definition);
    }

    public static final Parcelable.Creator<DictionaryDetail> CREATOR = new Parcelable.Creator<DictionaryDetail>() {
        @Override
        public DictionaryDetail createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three reads land in word, type and
            // definition, matching the writes; reordering either side swaps fields without any
            // error.
            return new DictionaryDetail(in.readString(), in.readString(), in.readString());
        }

        @Override
        public DictionaryDetail[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new DictionaryDetail[size];
        }
    };
}
