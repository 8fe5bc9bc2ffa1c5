/*
 * Drives one a_2 built on the Robolectric application through a chain of calls and checks each
 * answer, then reads the logged events back from a separately made zzea client. The steps build on
 * each other: values set early are queried later, and the event count and the value from e() are
 * compared across the calls between them, so removing or reordering a call changes later
 * expectations.
 */
package com.google.android.gms.b.a;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeasurementWrapperTest {

    /** Every call of a_2 reaches the client it wraps and answers what that client holds. */
    @Test
    public void everyCallReachesTheWrappedClient() {
        a_2 measurement = a_2.a(RuntimeEnvironment.getApplication(), "app", "tag", "1:1234:android:abcd", null);
        zzea client = zzea.zza(RuntimeEnvironment.getApplication(), "other", null, null, null);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        measurement.a(activity, "Home", null);
        // The name passed with the activity is expected back; with no class name given, the
        // expected class is "Activity", the simple name of the activity built above.
        assertEquals("Home", measurement.a());
        assertEquals("Activity", measurement.b());
        measurement.a(activity, "Search", "SearchScreen");
        assertEquals("SearchScreen", measurement.b());

        measurement.a("app", "level", 5);
        measurement.a("app", "rig", "onshore");
        // Of the two keys set under "app", only "level" starts with "lev", so the expected map
        // holds just level=5; the null filter on the next line expects both.
        Map<String, Object> levels = measurement.a("app", "lev", false);
        assertEquals(Map.of("level", 5), levels);
        assertEquals(2, measurement.a("app", null, false).size());

        Bundle condition = new Bundle();
        condition.putString("name", "vip");
        measurement.a(condition);
        List<Bundle> conditions = measurement.a("app", "v");
        assertEquals("vip", conditions.get(0).getString("name"));
        measurement.b("vip", null, null);
        assertTrue(measurement.a("app", null).isEmpty());

        long firstId = measurement.e();
        measurement.a("app", "search", new Bundle());
        measurement.a("banner");
        measurement.b("banner");
        measurement.b("never begun");
        List<Bundle> events = client.getEvents();
        // Four calls came after firstId, yet only two events are expected: the search and one
        // carrying the banner id; "never begun" adds none.
        assertEquals(2, events.size());
        assertEquals("search", events.get(0).getString("name"));
        assertEquals("banner", events.get(1).getBundle("params").getString("ad_unit_id"));
        assertEquals(firstId + 3, measurement.e());

        Bundle first = new Bundle();
        first.putString("a", "1");
        Bundle second = new Bundle();
        second.putString("b", "2");
        measurement.c(first);
        Bundle answer = measurement.b(second);
        assertEquals("1", answer.getString("a"));
        assertEquals("2", answer.getString("b"));

        assertEquals(25, measurement.c("app"));
        assertFalse(measurement.c().isEmpty());
        assertSame(measurement.c(), measurement.c());
        assertEquals("1:1234:android:abcd", measurement.d());
        assertEquals("app", measurement.f());
    }
}
