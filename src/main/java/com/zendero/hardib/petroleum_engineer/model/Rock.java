/*
 * Holds one rock or mineral as eighteen strings that are set once in the constructor and only read
 * afterwards, since every field is final and the class has getters but no setters. RockDetails
 * takes the same eighteen values in the same constructor order, so the two classes can be
 * converted field by field.
 */
package com.zendero.hardib.petroleum_engineer.model;

/**
 * Immutable rock or mineral read from rocks.json. The eighteen constructor parameters follow the
 * order in which HomeFragment.parseRocks reads the keys.
 */
public final class Rock {
    /**
     * The fields are final, so a Rock can be handed to several lists or screens without one of
     * them changing what another sees.
     */
    private final String hardness;
    private final String caption;
    private final String environment;
    private final String system;
    private final String fracture;
    private final String luster;
    private final String composition;
    private final String opacity;
    private final String image;
    private final String cleavage;
    private final String group;
    private final String color;
    private final String streak;
    private final String gravity;
    private final String value;
    private final String name;
    private final String distinctiveFieldFeatures;
    private final String occurrences;

    /**
     * Stores each argument as given, with no checks: a null argument stays null and its getter
     * returns null. All eighteen parameters are String, so swapping two still compiles; passing a
     * gravity such as "2.17" in the first slot would silently make it the hardness, so callers
     * must keep the declared order.
     */
    public Rock(String hardness, String caption, String environment, String system, String fracture, String luster, String composition, String opacity, String image, String cleavage, String group, String color, String streak, String gravity, String value, String name, String distinctiveFieldFeatures, String occurrences) {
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

    public final String getCaption() {
        return this.caption;
    }

    public final String getEnvironment() {
        return this.environment;
    }

    public final String getSystem() {
        return this.system;
    }

    public final String getFracture() {
        return this.fracture;
    }

    public final String getLuster() {
        return this.luster;
    }

    public final String getComposition() {
        return this.composition;
    }

    public final String getOpacity() {
        return this.opacity;
    }

    /**
     * Returns the stored string itself; nothing in this class resolves it to an image.
     */
    public final String getImage() {
        return this.image;
    }

    public final String getCleavage() {
        return this.cleavage;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getStreak() {
        return this.streak;
    }

    public final String getGravity() {
        return this.gravity;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDistinctiveFieldFeatures() {
        return this.distinctiveFieldFeatures;
    }

    public final String getOccurrences() {
        return this.occurrences;
    }
}
