/*
 * Hosts the JLWebView from activity_test and points it at the index.html bundled in the app's
 * assets.
 */
package com.selvaria.activity;

import android.app.Activity;
import android.os.Bundle;

public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		JLWebView webView = findViewById(R.id.webview);
		webView.setLoadUrl("file:///android_asset/index.html");
	}

}
