// Stand-in for the ad network's ad bar: no ad server is asked. It shows a solid bar with the word
// 广告, reports an ad as received once it is attached to the window, and reports a click on it.
package com.admogo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdMogoLayout extends FrameLayout {
	private AdMogoListener listener;

	public AdMogoLayout(Activity activity, String appId) {
		super(activity);
		TextView word = new TextView(activity);
		word.setText("广告");
		word.setTextColor(Color.WHITE);
		word.setGravity(Gravity.CENTER);
		word.setPadding(0, 16, 0, 16);
		setBackgroundColor(0xFF1565C0);
		addView(word, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		setOnClickListener(v -> {
			if (listener != null) {
				listener.onClickAd();
			}
		});
		AdMogoManager.add(this);
	}

	public void setAdMogoListener(AdMogoListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onReceiveAd();
		}
	}
}
