// Stand-in for the measurement client of Google Play services, which is not served. It sends
// nothing anywhere: it keeps in memory what it is given and answers from that. One client is
// made per process, by the first zza(Context, ...) call.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.b.a.a_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class zzea {
    private static final int MAX_USER_PROPERTIES = 25;
    private static zzea instance;

    private final String origin;
    private final String gmpAppId;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final Bundle handedOver = new Bundle();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalUserProperties = new LinkedHashMap<>();
    private final Map<String, Long> adUnitExposureStarts = new LinkedHashMap<>();
    private final List<Bundle> events = new ArrayList<>();
    private String currentScreenName;
    private String currentScreenClass;
    private long lastEventId;

    private zzea(String origin, String gmpAppId, Bundle defaults) {
        this.origin = origin;
        this.gmpAppId = gmpAppId;
        if (defaults != null) {
            handedOver.putAll(defaults);
        }
    }

    /**
     * The arguments are the context, the origin, a log tag and the app id; only the first call
     * of the process makes the client, later calls get that same client.
     */
    public static synchronized zzea zza(Context context, String origin, String logTag, String gmpAppId, Bundle defaults) {
        if (instance == null) {
            instance = new zzea(origin, gmpAppId, defaults);
        }
        return instance;
    }

    public a_2 zzga() {
        return new a_2(this);
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreenName = screenName;
        currentScreenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    }

    public synchronized String getCurrentScreenName() {
        return currentScreenName;
    }

    public synchronized String getCurrentScreenClass() {
        return currentScreenClass;
    }

    /**
     * Sets one user property; a null value removes it.
     */
    public synchronized void zza(String origin, String name, Object value, boolean setByApp) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /**
     * The user properties whose names start with the prefix, or all of them for an empty prefix.
     */
    public synchronized Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (namePrefix == null || entry.getKey().startsWith(namePrefix)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /**
     * Kept under the bundle's "name"; a later one of the same name replaces it.
     */
    public synchronized void setConditionalUserProperty(Bundle property) {
        conditionalUserProperties.put(property.getString("name"), new Bundle(property));
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Map.Entry<String, Bundle> entry : conditionalUserProperties.entrySet()) {
            if (namePrefix == null || entry.getKey().startsWith(namePrefix)) {
                result.add(new Bundle(entry.getValue()));
            }
        }
        return result;
    }

    public synchronized void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        conditionalUserProperties.remove(name);
    }

    public synchronized void beginAdUnitExposure(String adUnitId) {
        adUnitExposureStarts.put(adUnitId, System.currentTimeMillis());
    }

    /**
     * Ends the exposure begun for that unit and logs it as an "ad_exposure" event with its length.
     * An exposure that was never begun logs nothing.
     */
    public synchronized void endAdUnitExposure(String adUnitId) {
        Long start = adUnitExposureStarts.remove(adUnitId);
        if (start != null) {
            Bundle params = new Bundle();
            params.putString("ad_unit_id", adUnitId);
            params.putLong("exposure_time", System.currentTimeMillis() - start);
            logEventInternal(origin, "ad_exposure", params);
        }
    }

    public synchronized void logEventInternal(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("event_id", generateEventId());
        events.add(event);
    }

    /**
     * The events logged so far, oldest first.
     */
    public synchronized List<Bundle> getEvents() {
        return new ArrayList<>(events);
    }

    /**
     * Merges the bundle into what was handed over before; when asked, answers with all of it.
     */
    public synchronized Bundle zza(Bundle bundle, boolean answer) {
        if (bundle != null) {
            handedOver.putAll(bundle);
        }
        return answer ? new Bundle(handedOver) : null;
    }

    public synchronized long generateEventId() {
        return ++lastEventId;
    }

    public String zzgc() {
        return appInstanceId;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public String getAppIdOrigin() {
        return origin;
    }
}
