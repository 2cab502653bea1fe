/*
 * Robolectric tests for the JLWebView that TestActivity lays out, driven through its shadow. They
 * cover the first asset load, loading raw HTML, the progress bar and isOpen listener, Back key
 * handling and following links inside the view. The @Before method gives each test a fresh
 * activity, so webView, shadow and bar belong to one view tree per test.
 */
package com.selvaria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class JLWebViewTest {
	private JLWebView webView;
	private ShadowWebView shadow;
	private ProgressBar bar;

	@Before
	public void openTestActivity() {
		webView = Robolectric.setupActivity(TestActivity.class).findViewById(R.id.webview);
		shadow = shadowOf(webView);
		// The tests expect the progress bar to be the web view's first child.
		bar = (ProgressBar) webView.getChildAt(0);
	}

	@Test
	public void testActivityLoadsBundledPage() {
		assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
		assertEquals(View.GONE, bar.getVisibility());
		webView.setLoadData("<p>hi</p>");
		assertEquals("<p>hi</p>", shadow.getLastLoadData().data);
	}

	@Test
	public void barShowsProgressAndHidesAtHundredFiringIsOpen() {
		WebChromeClient chrome = shadow.getWebChromeClient();
		// At 100 with no isOpen listener set, the bar is simply hidden.
		chrome.onProgressChanged(webView, 100);
		assertEquals(View.GONE, bar.getVisibility());
		chrome.onProgressChanged(webView, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
		// A one-element array lets the anonymous listener count its calls, since a captured local
		// must be effectively final.
		final int[] opened = { 0 };
		webView.setIsOpen(new JLWebView.isOpen() {
			public void isOpen() {
				opened[0]++;
			}
		});
		chrome.onProgressChanged(webView, 100);
		assertEquals(View.GONE, bar.getVisibility());
		// The listener fired exactly once, on the single 100 after it was registered.
		assertEquals(1, opened[0]);
	}

	@Test
	public void backWalksHistoryThenFallsThrough() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// With empty history the key is not consumed, so the activity would handle Back itself.
		assertFalse(webView.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		shadow.pushEntryToHistory("file:///android_asset/a.html");
		shadow.pushEntryToHistory("file:///android_asset/b.html");
		// Once history has entries, the view consumes Back and calls goBack exactly once.
		assertTrue(webView.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadow.getGoBackInvocations());
	}

	@Test
	public void followedLinkLoadsInSameView() {
		// Returning true means the client handled the URL itself, and the view's last loaded URL
		// shows it loaded the link in place.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/b.html"));
		assertEquals("file:///android_asset/b.html", shadow.getLastLoadedUrl());
	}
}
