/*
 * Immutable pair of a year and its definition, passed year first to the constructor and read back
 * through getYear and getDefinition.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class YearDefinition {
    private final String definition;
    private final String year;

    public YearDefinition(String year, String definition) {
        this.year = year;
        this.definition = definition;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final String getYear() {
        return this.year;
    }
}
