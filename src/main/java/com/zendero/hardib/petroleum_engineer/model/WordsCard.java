/*
 * Immutable card of words, types and caption; the constructor takes them in that order, which
 * differs from the field order, so check argument positions in callers.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class WordsCard {
    private final String caption;

    private final String types;

    private final String words;

    public WordsCard(String words, String types, String caption) {
        this.words = words;
        this.types = types;
        this.caption = caption;
    }

    public final String getWords() {
        return this.words;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getTypes() {
        return this.types;
    }
}
