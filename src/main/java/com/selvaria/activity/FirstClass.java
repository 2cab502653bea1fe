/*
 * Routing activity: reads "bigs" from the private "setting" preferences, starts
 * AndyViewPagerActivity on "1" or TestActivity otherwise, then finishes.
 */
package com.selvaria.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class FirstClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
		// A missing key defaults to "1", so first runs take the pager branch.
		String big = sp.getString("bigs", "1");
		if (big.equals("1")) {
			startActivity(new Intent(this, AndyViewPagerActivity.class));
		}else{
			startActivity(new Intent(this, TestActivity.class));
		}
		finish();
	}

}
