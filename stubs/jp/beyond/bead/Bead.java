// Stand-in for the Bead SDK's exit ad: serves no ad.
package jp.beyond.bead;

import android.app.Activity;
import android.content.Context;

public class Bead {

	public final String apiKey;
	public Context requestedWith;
	public Activity shownOn;
	public boolean ended;

	private Bead(String apiKey) {
		this.apiKey = apiKey;
	}

	public static Bead createExitInstance(String apiKey) {
		return new Bead(apiKey);
	}

	/**
	 * This stub only records the context, while the SDK requests an ad.
	 */
	public void requestAd(Context context) {
		requestedWith = context;
	}

	public void showAd(Activity activity) {
		shownOn = activity;
	}

	public void endAd() {
		ended = true;
	}
}
