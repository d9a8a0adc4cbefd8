/*
 * Runs the typed preference wrappers against the test application's default SharedPreferences
 * under Robolectric. Each type must read its default while its key is absent and read back a
 * stored value. An integer preference must write its default only into an empty key, and storing
 * null must clear the key again.
 */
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

    /**
     * Robolectric gives every test a fresh application, so each key starts out absent.
     */
    private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void absentKeyReadsAsDefaultAndStoredValueReadsBack() {
        assertStored(BooleanPreference.of("private_service", true), true, false);
        assertStored(IntegerPreference.of("int", 7), 7, -1);
        assertStored(LongPreference.of("long", 7L), 7L, -1L);
        assertStored(FloatPreference.of("float", 1.5f), 1.5f, -1f);
        assertStored(CharacterPreference.of("char", 'x'), 'x', 'A');
        assertStored(NumberToStringPreference.of("number", 2.5d, Double.class), 2.5d, 0d);
        // The number is kept as text: the 0d stored above reads as "0.0" through the raw
        // preferences.
        assertEquals("0.0", sp.getString("number", null));
    }

    @Test
    public void defaultIsWrittenOnlyWhenTheKeyIsAbsent() {
        IntegerPreference preference = IntegerPreference.of("theme", 3);
        assertTrue(preference.tryPutDefault(sp));
        assertTrue(preference.isSet(sp));
        preference.putPreference(sp, 5);
        assertFalse(preference.tryPutDefault(sp));
        assertEquals(Integer.valueOf(5), preference.getPreference(sp));
        // Storing null removes the key, so isSet turns false.
        preference.putPreference(sp, null);
        assertFalse(preference.isSet(sp));
    }

    /**
     * Precondition: the key is absent. The value passed is chosen to differ from the default, so
     * the final check proves it was really stored.
     */
    private <T> void assertStored(Preference<T> preference, T defValue, T value) {
        assertFalse(preference.isSet(sp));
        assertEquals(defValue, preference.getPreference(sp));
        preference.putPreference(sp, value);
        assertEquals(value, preference.getPreference(sp));
    }
}
