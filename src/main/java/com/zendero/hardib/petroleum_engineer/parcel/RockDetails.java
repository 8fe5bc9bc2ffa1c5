/*
 * Carries a rock's eighteen descriptive strings from one screen to another through a Parcel.
 * Unlike Rock, every field has a setter, so an instance can be changed before it is sent.
 * writeToParcel then flattens all eighteen strings in a fixed sequence, and CREATOR rebuilds a new
 * instance by reading them back in that same sequence. The constructor, the writes and the reads
 * must all list the fields in one order, because nothing in the parcel names a field.
 */
package com.zendero.hardib.petroleum_engineer.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rock passed to RockDetailActivity under "ROCK_PARCELABLE". The constructor takes the
 * eighteen fields in the order of Rock's constructor.
 */
public final class RockDetails implements Parcelable {
    /**
     * Not final, unlike Rock's fields, because each one has a setter.
     */
    private String hardness;
    private String caption;
    private String environment;
    private String system;
    private String fracture;
    private String luster;
    private String composition;
    private String opacity;
    /**
     * Image is kept as a plain string; this class never resolves it.
     */
    private String image;
    private String cleavage;
    private String group;
    private String color;
    private String streak;
    private String gravity;
    private String value;
    private String name;
    private String distinctiveFieldFeatures;
    private String occurrences;

    /**
     * No argument is checked, and all eighteen are String, so a swapped pair compiles and only
     * shows up as wrong text on screen; for example, passing a Rock's getGravity() where hardness
     * goes would label the gravity as the hardness.
     */
    public RockDetails(String hardness, String caption, String environment, String system, String fracture, String luster, String composition, String opacity, String image, String cleavage, String group, String color, String streak, String gravity, String value, String name, String distinctiveFieldFeatures, String occurrences) {
        this.hardness = hardness;
        this.caption = caption;
        this.environment = environment;
        this.system = system;
        this.fracture = fracture;
        this.luster = luster;
        this.composition = composition;
        this.opacity = opacity;
        this.image = image;
        this.cleavage = cleavage;
        this.group = group;
        this.color = color;
        this.streak = streak;
        this.gravity = gravity;
        this.value = value;
        this.name = name;
        this.distinctiveFieldFeatures = distinctiveFieldFeatures;
        this.occurrences = occurrences;
    }

    public final String getHardness() {
        return this.hardness;
    }

    /**
     * Each setter replaces one field in place; a parcel that has already been written keeps the
     * old string.
     */
    public final void setHardness(String hardness) {
        this.hardness = hardness;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getEnvironment() {
        return this.environment;
    }

    public final void setEnvironment(String environment) {
        this.environment = environment;
    }

    public final String getSystem() {
        return this.system;
    }

    public final void setSystem(String system) {
        this.system = system;
    }

    public final String getFracture() {
        return this.fracture;
    }

    public final void setFracture(String fracture) {
        this.fracture = fracture;
    }

    public final String getLuster() {
        return this.luster;
    }

    public final void setLuster(String luster) {
        this.luster = luster;
    }

    public final String getComposition() {
        return this.composition;
    }

    public final void setComposition(String composition) {
        this.composition = composition;
    }

    public final String getOpacity() {
        return this.opacity;
    }

    public final void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getCleavage() {
        return this.cleavage;
    }

    public final void setCleavage(String cleavage) {
        this.cleavage = cleavage;
    }

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final String getColor() {
        return this.color;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final String getStreak() {
        return this.streak;
    }

    public final void setStreak(String streak) {
        this.streak = streak;
    }

    public final String getGravity() {
        return this.gravity;
    }

    public final void setGravity(String gravity) {
        this.gravity = gravity;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDistinctiveFieldFeatures() {
        return this.distinctiveFieldFeatures;
    }

    public final void setDistinctiveFieldFeatures(String distinctiveFieldFeatures) {
        this.distinctiveFieldFeatures = distinctiveFieldFeatures;
    }

    public final String getOccurrences() {
        return this.occurrences;
    }

    public final void setOccurrences(String occurrences) {
        this.occurrences = occurrences;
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
        // Position is the contract here: hardness is string one and occurrences string eighteen,
        // the same positions as the constructor parameters. Adding a field needs a field, a
        // constructor parameter, a write and a read, all at the same position.
        dest.writeString(this.hardness);
        dest.writeString(this.caption);
        dest.writeString(this.environment);
        dest.writeString(this.system);
        dest.writeString(this.fracture);
        dest.writeString(this.luster);
        dest.writeString(this.composition);
        dest.writeString(this.opacity);
        // This is the ninth write, so the ninth readString in CREATOR, which is the ninth
        // constructor argument, gets the image.
        dest.writeString(this.image);
        dest.writeString(this.cleavage);
        dest.writeString(this.group);
        dest.writeString(this.color);
        dest.writeString(this.streak);
        dest.writeString(this.gravity);
        dest.writeString(this.value);
        dest.writeString(this.name);
        dest.writeString(this.distinctiveFieldFeatures);
        // Last of eighteen; any write added after this one must also be the last read.
        dest.writeString(this.occurrences);
    }

    /**
     * Parcelable requires a public static field named CREATOR, and the framework finds it by that
     * name when it unparcels a RockDetails.
     */
    public static final Parcelable.Creator<RockDetails> CREATOR = new Parcelable.Creator<RockDetails>() {
        @Override
        public RockDetails createFromParcel(Parcel in) {
            // Each readString takes the next string, and Java evaluates arguments left to right,
            // so read n fills constructor parameter n. A null string that is written reads back as
            // null, so absent values survive the round trip as null.
            return new RockDetails(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public RockDetails[] newArray(int size) {
            // The framework fills the returned array; every slot starts as null.
            return new RockDetails[size];
        }
    };
}
