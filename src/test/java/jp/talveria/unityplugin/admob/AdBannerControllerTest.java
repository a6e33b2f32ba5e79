/*
 * Follows one banner through its whole life. A setDisp call before creation does nothing. The
 * first tryCreateBanner adds an unloaded AdView for the unit id. Each later call loads a request
 * and adds the test device only when it is non-null.
 */
package jp.talveria.unityplugin.admob;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Static state lasts the whole run, so one test walks the calls in order.
@RunWith(RobolectricTestRunner.class)
public class AdBannerControllerTest {

	@Test
	public void bannerIsCreatedLoadedShownAndDestroyed() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdBannerController.setDisp(activity, true);
		assertNull(AdBannerController.adBanner);

		AdBannerController.tryCreateBanner(activity, "pub-1", "device-1");
		AdView banner = (AdView) activity.findViewById(AdBannerController.bannerViewId);
		assertEquals("pub-1", banner.adUnitId);
		assertNull(banner.request);
		AdBannerController.tryCreateBanner(activity, "pub-1", null);
		assertTrue(banner.request.testDevices.isEmpty());
		AdBannerController.tryCreateBanner(activity, "pub-1", "device-1");
		assertTrue(banner.request.testDevices.contains("device-1"));

		AdBannerController.setDisp(activity, false);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		AdBannerController.setDisp(activity, true);
		assertEquals(View.VISIBLE, banner.getVisibility());

		// destroy runs on another thread and only passes teardown to the main looper, so the
		// banner is untouched until the looper idles. After that, a further tryCreateBanner
		// creates nothing.
		Thread game = new Thread(AdBannerController::destroy);
		game.start();
		game.join();
		assertFalse(banner.destroyed);
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(banner.stopped && banner.destroyed);
		AdBannerController.tryCreateBanner(activity, "pub-1", null);
		assertNull(AdBannerController.adBanner);
	}
}
