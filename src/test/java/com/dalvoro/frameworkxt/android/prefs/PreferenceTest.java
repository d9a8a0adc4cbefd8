package com.dalvoro.frameworkxt.android.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void defaultIsWrittenOnlyWhenTheKeyIsAbsent() {
        IntegerPreference preference = IntegerPreference.of("theme", 3);
        assertTrue(preference.tryPutDefault(sp));
        assertTrue(preference.isSet(sp));
        preference.putPreference(sp, 5);
        assertFalse(preference.tryPutDefault(sp));
        assertEquals(Integer.valueOf(5), preference.getPreference(sp));
        preference.putPreference(sp, null);
        assertFalse(preference.isSet(sp));
    }
}
