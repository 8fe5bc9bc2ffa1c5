/*
 * Immutable safety topic; SafetyFragment compares getSafetyName against fixed names to decide
 * which search screen, if any, a tap opens.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class SafetyItem {
    private final String safetyCaption;
    private final String safetyName;

    public SafetyItem(String safetyName, String safetyCaption) {
        this.safetyName = safetyName;
        this.safetyCaption = safetyCaption;
    }

    public final String getSafetyCaption() {
        return this.safetyCaption;
    }

    public final String getSafetyName() {
        return this.safetyName;
    }
}
