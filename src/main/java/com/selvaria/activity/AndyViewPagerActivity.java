/*
 * Shows a swipeable run of full-screen colored pages, one for each entry in COLORS. The start
 * button on the last page records the guide as seen and moves on to TestActivity. onCreate builds
 * every page up front into the pages list. GuideAdapter only attaches and detaches those same
 * instances as the ViewPager asks, so pages are never rebuilt.
 */
package com.selvaria.activity;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * 引导页: three guide pages, the last one leads on to TestActivity.
 */
public class AndyViewPagerActivity extends Activity {
	private static final int[] COLORS = { 0xFF1565C0, 0xFF2E7D32, 0xFFEF6C00 };
	private final List<View> pages = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After the loop this still refers to the last page built, which is where the start button
		// is placed.
		FrameLayout page = null;
		for (int color : COLORS) {
			page = new FrameLayout(this);
			page.setBackgroundColor(color);
			pages.add(page);
		}
		Button start = new Button(this);
		start.setText(R.string.start);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Written the way FirstClass reads it, so later launches open TestActivity.
				getSharedPreferences("setting", MODE_PRIVATE).edit().putString("bigs", "0").commit();
				startActivity(new Intent(AndyViewPagerActivity.this, TestActivity.class));
				// finish drops the guide from the back stack, so Back from TestActivity does not
				// return to it.
				finish();
			}
		});
		page.addView(start, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		ViewPager pager = new ViewPager(this);
		pager.setAdapter(new GuideAdapter());
		setContentView(pager);
	}

	private class GuideAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity check
			// matches a page to its key.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// This only detaches the view. It stays in pages, and instantiateItem adds the same
			// instance again when the user swipes back.
			container.removeView((View) object);
		}
	}
}
