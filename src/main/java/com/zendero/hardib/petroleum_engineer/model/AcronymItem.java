/*
 * Holds one acronym and its caption as immutable strings; the constructor takes the word first,
 * then the caption.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class AcronymItem {
    private final String caption;
    private final String word;

    public AcronymItem(String word, String caption) {
        this.word = word;
        this.caption = caption;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getWord() {
        return this.word;
    }
}
