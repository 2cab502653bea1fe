/*
 * WebView that draws its own horizontal progress bar as a child view, shows it while a page loads
 * and hides it at 100 percent, then calls an optional isOpen listener. Links load in the same
 * view, and Back walks the page history before falling through to the default key handling.
 */
package com.selvaria.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView自定义类
 */

public class JLWebView extends WebView {
	/**
	 * Listener fired from the chrome client each time progress reaches 100; it may stay null,
	 * which the caller side checks.
	 */
	public isOpen isOpen;

	public static interface isOpen {

		public void isOpen();

	}

	public void setIsOpen(isOpen isOpen) {
		this.isOpen = isOpen;
	}

	public JLWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private ProgressBar progressBar;

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		// The bar is created once per view and starts hidden; it only becomes visible from
		// onProgressChanged.
		progressBar = new ProgressBar(getContext(), null,
				android.R.attr.progressBarStyleHorizontal);
		Drawable drawable = getContext().getResources().getDrawable(
				R.drawable.progress_bar);
		progressBar.setProgressDrawable(drawable);
		// AbsoluteLayout params place the bar at x=0, y=0, full width and 8 pixels tall, in the
		// WebView's own coordinates.
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 8, 0, 0));
		addView(progressBar);
		progressBar.setVisibility(View.GONE);

		WebSettings settings = getSettings();
		settings.setAllowFileAccess(true);
		settings.setJavaScriptEnabled(true);
		// 隐藏滚动条
		setHorizontalScrollBarEnabled(false);

		setWebChromeClient(new MyWebChromeClient());
		setWebViewClient(new MyWebViewClient());
	}

	public void setLoadUrl(String url) {
		this.loadUrl(url);
	}

	public void setLoadData(String data) {
		this.loadData(data, "text/html", "utf-8");
	}

	/**
	 * Moves the bar to the current scroll offset (scrolling to t=300 puts it at y=300) so it stays
	 * at the visible top edge instead of scrolling away with the content.
	 */
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar
				.getLayoutParams();
		lp.x = l;
		lp.y = t;
		progressBar.setLayoutParams(lp);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public class MyWebChromeClient extends WebChromeClient {
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
				if (isOpen != null)
					isOpen.isOpen();
			} else {
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	public class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			getContentHeight();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the URL here keeps every clicked link inside this view.
			view.loadUrl(url);
			return true;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
