// Stand-in for the AdMob SDK's AdView: a plain View; a loaded request counts as a received ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {

	public final String adUnitId;
	public AdListener adListener;
	public AdRequest request;
	public boolean stopped;
	public boolean destroyed;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		if(adListener != null) {
			adListener.onReceiveAd(this);
		}
	}

	public void stopLoading() {
		stopped = true;
	}

	public void destroy() {
		destroyed = true;
	}
}
