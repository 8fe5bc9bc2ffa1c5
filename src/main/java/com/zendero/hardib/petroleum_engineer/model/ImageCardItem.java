/*
 * Immutable card data of name, caption and image name, in that constructor order; SafetyFragment
 * copies all three into the hand signal dialog's parcel when a card is tapped.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class ImageCardItem {
    private final String caption;
    private final String imageName;
    private final String name;

    public ImageCardItem(String name, String caption, String imageName) {
        this.name = name;
        this.caption = caption;
        this.imageName = imageName;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final String getName() {
        return this.name;
    }
}
