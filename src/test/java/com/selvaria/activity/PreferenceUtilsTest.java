/*
 * Tests PreferenceUtils. Its static setValue and getValue store typed values, and its instance
 * methods read and write four message settings and an app path.
 */
package com.selvaria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {
	private PreferenceUtils prefs;

	@Before
	public void create() {
		prefs = PreferenceUtils.create(RuntimeEnvironment.getApplication());
		// The singleton outlives each test's application: start every test from an empty file.
		PreferenceUtils.clear();
	}

	@Test
	public void valuesAreKeptRemovedAndCleared() {
		// One key per supported type: string, boolean, int, long and float. The matching getValue
		// overload is chosen by the type of the default passed in.
		PreferenceUtils.setValue("s", "text");
		PreferenceUtils.setValue("b", true);
		PreferenceUtils.setValue("i", 7);
		PreferenceUtils.setValue("l", 8L);
		PreferenceUtils.setValue("f", 1.5f);
		assertEquals("text", PreferenceUtils.getValue("s", null));
		assertTrue(PreferenceUtils.getValue("b", false));
		assertEquals(7, PreferenceUtils.getValue("i", 0));
		assertEquals(8L, PreferenceUtils.getValue("l", 0L));
		// A delta of 0 demands an exact match, which holds because 1.5 is exactly representable as
		// a float.
		assertEquals(1.5f, PreferenceUtils.getValue("f", 0f), 0f);
		// remove drops only that key, as the int read just after it shows.
		PreferenceUtils.remove("s");
		assertNull(PreferenceUtils.getValue("s", null));
		assertEquals(7, PreferenceUtils.getValue("i", 0));
		PreferenceUtils.clear();
		// After clear, every read falls back to the default it is given.
		assertEquals(0, PreferenceUtils.getValue("i", 0));
		assertFalse(PreferenceUtils.getValue("b", false));
	}

	@Test
	public void settingsReadTrueUntilSet() {
		// All four message settings read true until they are written.
		assertTrue(prefs.getSettingMsgNotification() && prefs.getSettingMsgSound()
				&& prefs.getSettingMsgVibrate() && prefs.getSettingMsgSpeaker());
		prefs.setSettingMsgNotification(false);
		prefs.setSettingMsgSound(false);
		prefs.setSettingMsgVibrate(false);
		prefs.setSettingMsgSpeaker(false);
		assertFalse(prefs.getSettingMsgNotification());
		assertFalse(prefs.getSettingMsgSound());
		assertFalse(prefs.getSettingMsgVibrate());
		assertFalse(prefs.getSettingMsgSpeaker());
	}

	@Test
	public void appPathIsNullUntilSet() {
		// The app path reads null until it is set.
		assertNull(prefs.getAppPath());
		prefs.setAppPath("/data/app");
		assertEquals("/data/app", prefs.getAppPath());
	}
}
