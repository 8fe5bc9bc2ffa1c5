/*
 * Moves one stop card, three strings, between screens through a Parcel: writeToParcel flattens
 * observation, action and locations, and CREATOR reads them back into a new instance.
 */
package com.zendero.hardib.petroleum_engineer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stop card shown in StopCardsDialog. The constructor order is observation, action,
 * locations, as in SafetyObservation.
 */
public final class SelectedStopCard implements Parcelable {
    private String observation;
    private String action;
    private String locations;

    /**
     * No argument is checked; since all three are String, passing the action first would compile
     * and show the action as the observation.
     */
    public SelectedStopCard(String observation, String action, String locations) {
        this.observation = observation;
        this.action = action;
        this.locations = locations;
    }

    public final String getObservation() {
        return this.observation;
    }

    public final void setObservation(String observation) {
        this.observation = observation;
    }

    public final String getAction() {
        return this.action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final String getLocations() {
        return this.locations;
    }

    public final void setLocations(String locations) {
        this.locations = locations;
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are flattened.
        return 0;
    }

    /**
     * Written in constructor order, the order CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.observation);
        dest.writeString(this.action);
        dest.writeString(this.locations);
    }

    public static final Parcelable.Creator<SelectedStopCard> CREATOR = new Parcelable.Creator<SelectedStopCard>() {
        @Override
        public SelectedStopCard createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first, second and third reads refill
            // observation, action and locations as written; a null that was written comes back as
            // null.
            return new SelectedStopCard(in.readString(), in.readString(), in.readString());
        }

        @Override
        public SelectedStopCard[] newArray(int size) {
            // Slots start as null for the framework to fill.
            return new SelectedStopCard[size];
        }
    };
}
