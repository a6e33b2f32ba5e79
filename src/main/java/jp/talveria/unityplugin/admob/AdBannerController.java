/*
 * Manages one AdMob banner view across calls, doing view work on the UI thread. tryCreateBanner
 * looks the banner up by a fixed view id. If it is absent, the method builds a banner centred at
 * the bottom of a new full-screen RelativeLayout and gives it that id. If it is present, the
 * method loads an ad request into it. An ad is therefore requested only by a call after the one
 * that created the banner. setDisp toggles the visibility of the cached banner. destroy stops and
 * frees the banner and, through bProcessEnd, blocks any later creation.
 */
package jp.talveria.unityplugin.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdBannerController {

	/**
	 * Fixed id used to find an already-added banner again, so repeated calls reuse one view
	 * instead of adding another overlay.
	 */
	static final int		bannerViewId	= 1713034017; 
	static AdView			adBanner		= null;
	/**
	 * Once destroy sets this, no code in this class resets it.
	 */
	static boolean			bProcessEnd		= false;
	
	public static void tryCreateBanner(final Activity activity, final String publisher, final String testDevice) {
		activity.runOnUiThread(new Runnable() {
				public void run() {
					// 破棄された場合は生成しない
					if(bProcessEnd) {
						Log.v("Adsm" , "tryCreateBanner Cancel");
						return;
					}
					
					// The lookup result replaces the cached field on every call.
					adBanner = (AdView)activity.findViewById(bannerViewId);
					
					if(adBanner == null){
						 RelativeLayout pa = new RelativeLayout(activity);
							
						 // addContentViewの設定
						 activity.addContentView(pa, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
						 
						// 前面のコントロールの配置場所を指定
						 pa.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
						 adBanner = new AdView(activity, AdSize.BANNER, publisher);
						 adBanner.setId(bannerViewId);
						 
						 pa.addView(adBanner);
						 // Each listener callback is empty, so received, failed or dismissed ads
						 // trigger no action here.
						 adBanner.setAdListener(new AdListener() {
								
								@Override
								public void onReceiveAd(Ad ad) {
								}
								
								@Override
								public void onPresentScreen(Ad ad) {
								}
								
								@Override
								public void onLeaveApplication(Ad ad) {
								}
								
								@Override
								public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
								}
								
								@Override
								public void onDismissScreen(Ad ad) {
								}
							});
					}
					else {
						AdRequest request = new AdRequest();
						
						// A null testDevice sends a normal request; otherwise the named device is
						// registered to receive test ads.
						if(testDevice != null) {
							request.addTestDevice(testDevice);
						}
						
						adBanner.loadAd(request);
					}
				}
			});
	}
	
	public static void setDisp(final Activity activity, final boolean bDraw) {
		activity.runOnUiThread(new Runnable() {
				public void run() {
					// Calls made before the banner exists, or after destroy has cleared it, change
					// nothing.
					if(adBanner != null) {
						if(bDraw == true) {
							adBanner.setVisibility(View.VISIBLE);
						}
						else {
							adBanner.setVisibility(View.INVISIBLE);
						}
					}
				}
			});
	}
	
	public static void destroy() {
		// Set before cleanup so queued or later tryCreateBanner tasks return instead of recreating
		// the banner; the cleanup runs on the UI thread, after the tasks already queued.
		bProcessEnd = true;
		
		// Uses a main-looper Handler because destroy has no activity to call runOnUiThread on.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					if(adBanner != null) {
						adBanner.stopLoading();
						adBanner.destroy();
						adBanner = null;
					}
				}
			});
	}

}
