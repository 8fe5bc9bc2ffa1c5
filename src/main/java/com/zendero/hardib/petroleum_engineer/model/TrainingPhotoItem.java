/*
 * Stores a training photo's name, image and caption; the image comes second in the constructor,
 * before the caption.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class TrainingPhotoItem {
    private final String name;
    private final String image;
    private final String caption;

    public TrainingPhotoItem(String trainingPhotoListName, String trainingPhotoListImage, String trainingPhotoListCaption) {
        this.name = trainingPhotoListName;
        this.image = trainingPhotoListImage;
        this.caption = trainingPhotoListCaption;
    }
}
