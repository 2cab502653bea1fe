/*
 * Checks the launch flow between FirstClass, the guide and TestActivity by reading which activity
 * each one started. The shared state is the "bigs" entry in the "setting" preferences. Without it,
 * FirstClass opens the guide. With "0", FirstClass opens TestActivity, and the guide's start
 * button writes that value.
 */
package com.selvaria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Asserts that the activity finished itself and returns the class name of the activity it
	 * started, printing the pair for the test log.
	 */
	private static String opened(Activity activity) {
		assertTrue(activity.isFinishing());
		String opened = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
		System.out.println(activity.getClass().getSimpleName() + " opened " + opened);
		return opened;
	}

	@Test
	public void firstClassOpensGuideWithoutBigsAndTestActivityWithZero() {
		assertEquals(AndyViewPagerActivity.class.getName(), opened(Robolectric.setupActivity(FirstClass.class)));
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
				.edit().putString("bigs", "0").commit();
		assertEquals(TestActivity.class.getName(), opened(Robolectric.setupActivity(FirstClass.class)));
	}

	@Test
	public void guideLastPageButtonStoresBigsAndOpensTestActivity() {
		Activity guide = Robolectric.setupActivity(AndyViewPagerActivity.class);
		// The guide sets the ViewPager as its content view, so the pager is the first child of the
		// content frame.
		ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(3, pager.getAdapter().getCount());
		// The button is only on the third page, and the pager does not attach that page while
		// showing the first, so it must be selected before findViewsWithText can reach it.
		pager.setCurrentItem(2);
		ArrayList<View> buttons = new ArrayList<View>();
		pager.findViewsWithText(buttons, guide.getString(R.string.start), View.FIND_VIEWS_WITH_TEXT);
		assertTrue(buttons.get(0).performClick());
		assertEquals(TestActivity.class.getName(), opened(guide));
		assertEquals("0", guide.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("bigs", null));
		// A new FirstClass now reads the stored value and skips the guide.
		assertEquals(TestActivity.class.getName(), opened(Robolectric.setupActivity(FirstClass.class)));
	}
}
