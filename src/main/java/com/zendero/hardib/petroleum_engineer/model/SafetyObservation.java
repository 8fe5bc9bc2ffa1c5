/*
 * One stop card; the constructor takes observation, action and locations in the order of the JSON
 * keys safetyObservation, actionToBeTaken and locations that SafetyFragment reads.
 */
package com.zendero.hardib.petroleum_engineer.model;

public final class SafetyObservation {
    private final String action;
    private final String locations;

    private final String observation;

    public SafetyObservation(String safetyObservation, String actionToBeTaken, String locations) {
        this.observation = safetyObservation;
        this.action = actionToBeTaken;
        this.locations = locations;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getObservation() {
        return this.observation;
    }

    public final String getLocations() {
        return this.locations;
    }
}
