/*
 * Immutable rig component with a name, caption and image; the constructor's second argument
 * becomes the caption and its third the image, each read back through its own getter.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class RigComponent {
    private final String name;
    private final String caption;
    private final String image;

    public RigComponent(String name, String rigComponentsCaption, String rigComponentImage) {
        this.name = name;
        this.caption = rigComponentsCaption;
        this.image = rigComponentImage;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getImage() {
        return this.image;
    }
}
