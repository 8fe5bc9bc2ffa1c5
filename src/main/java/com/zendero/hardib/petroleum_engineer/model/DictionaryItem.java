/*
 * Immutable dictionary entry whose constructor takes the name before the caption; both are read
 * back through getName and getCaption.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class DictionaryItem {
    private final String dictionarCaption;
    private final String dictionaryName;

    public DictionaryItem(String dictionaryName, String dictionarCaption) {
        this.dictionaryName = dictionaryName;
        this.dictionarCaption = dictionarCaption;
    }

    public final String getCaption() {
        return this.dictionarCaption;
    }

    public final String getName() {
        return this.dictionaryName;
    }
}
