/*
 * Wraps a single zzea object, given to the constructor or produced by the static factory, and
 * passes every instance call straight to it. Arguments and return values go through unchanged, so
 * results, nulls and errors are whatever zzea gives. The wrapper keeps no state of its own besides
 * that one final reference.
 */
package com.google.android.gms.b.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzea;

import java.util.List;
import java.util.Map;

public class a_2 {
    private final zzea a;

    public a_2(zzea measurement) {
        this.a = measurement;
    }

    public static a_2 a(Context context, String s, String s1, String s2, Bundle bundle){
        return zzea.zza(context, s, s1, s2, bundle).zzga();
    }

    public String a() {
        return a.getCurrentScreenName();
    }

    public List<Bundle> a(String s, String s1) {
        return a.getConditionalUserProperties(s, s1);
    }

    public Map<String, Object> a(String s, String s1, boolean b) {
        return a.getUserProperties(s, s1, b);
    }

    public void a(Activity activity, String s, String s1) {
        a.setCurrentScreen(activity, s, s1);
    }

    public void a(Bundle bundle) {
        a.setConditionalUserProperty(bundle);
    }

    public void a(String s) {
        a.beginAdUnitExposure(s);
    }

    public void a(String s, String s1, Bundle bundle) {
        a.logEventInternal(s, s1, bundle);
    }

    /**
     * The fourth argument is always true here, so callers of this overload cannot pass false.
     */
    public void a(String s, String s1, Object o) {
        a.zza(s, s1, o, true);
    }

    /**
     * b and c call the same zza(Bundle, boolean): b passes true and returns the Bundle it gets
     * back, while c passes false and drops the result.
     */
    public Bundle b(Bundle bundle) {
        return a.zza(bundle, true);
    }

    public String b() {
        return a.getCurrentScreenClass();
    }

    public void b(String s) {
        a.endAdUnitExposure(s);
    }

    public void b(String s, String s1, Bundle bundle) {
        a.clearConditionalUserProperty(s, s1, bundle);
    }

    public int c(String s) {
        return a.getMaxUserProperties(s);
    }

    public String c() {
        return a.zzgc();
    }

    public void c(Bundle bundle) {
        a.zza(bundle, false);
    }

    public String d() {
        return a.getGmpAppId();
    }

    public long e() {
        return a.generateEventId();
    }

    public String f() {
        return a.getAppIdOrigin();
    }
}
