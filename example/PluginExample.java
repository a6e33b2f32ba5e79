// The engine's part: a plain Activity is the player activity; each call prints what follows.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.ads.AdView;
import com.jalnodor.appcplugin.appchandler;
import com.jalnodor.astplugin.AstHandler;
import com.jalnodor.beadplugin.beadhandler;

import jp.beyond.bead.Bead;
import jp.maru.mrd.IconLoader;
import jp.talveria.unityplugin.admob.AdBannerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The static activity is set once at the start of run and shared with print, which reads the
 * activity's looper, its views and the intents it has started.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

	static Activity activity;

	@Test
	public void run() throws Exception {
		// setup() takes the activity through to resumed, so views the plugins add to it can be
		// found by id in print.
		activity = Robolectric.buildActivity(Activity.class).setup().get();

		// The first call adds an AdView that has not loaded yet, and the repeat call loads a
		// request into it, so the two prints should differ only by ", loaded".
		AdBannerController.tryCreateBanner(activity, "ca-app-pub-0000", "TEST-DEVICE");
		print("tryCreateBanner");
		AdBannerController.tryCreateBanner(activity, "ca-app-pub-0000", "TEST-DEVICE");
		print("tryCreateBanner");
		AdBannerController.setDisp(activity, true);
		print("banner setDisp true");
		AdBannerController.setDisp(activity, false);
		print("banner setDisp false");
		AstHandler.setDisp(activity, true, "media-0000", 0, 100, 320, 75);
		print("icons setDisp true");
		AstHandler.setDisp(activity, false, "media-0000", 0, 100, 320, 75);
		print("icons setDisp false");
		// Launch only queues an intent for the ad list, and the print after it reports the
		// intent's class and extras.
		appchandler.Launch(activity);
		print("Launch");
		beadhandler.Init(activity, "api-key-0000");
		print("Init");
		beadhandler.Show(activity);
		print("Show");
		beadhandler.End();
		print("End");
		// The destroy call only hands teardown to the main looper, and print idles that looper, so
		// ", destroyed" appears on this print.
		AdBannerController.destroy();
		print("destroy");
	}

	static void print(String call) throws Exception {
		// Idling first runs the tasks the controllers posted to the main thread, so the state read
		// below is current.
		shadowOf(activity.getMainLooper()).idle();
		// The banner must already be in the activity, as the first tryCreateBanner ensures, or
		// getVisibility below meets null.
		AdView banner = (AdView) activity.findViewById(1713034017);
		// Both fields are private statics read by reflection, and each stays null until the first
		// AstHandler.setDisp with true or the first beadhandler.Init.
		IconLoader<?> icons = ReflectionHelpers.getStaticField(AstHandler.class, "myIconLoader");
		Bead exitAd = ReflectionHelpers.getStaticField(beadhandler.class, "mBeadExit");
		// getNextStartedActivity removes the intent it returns, so each started activity is
		// printed once and later prints say none.
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The ended flag is tested before shownOn, so an ad that was shown and then ended reads as
		// ended.
		System.out.println(call + " -> banner: " + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden")
			+ (banner.request != null ? ", loaded" : "") + (banner.destroyed ? ", destroyed" : "")
			+ "; icons loading: " + (icons != null && icons.loading)
			+ "; started: " + (started == null ? "none" : started.getComponent().getShortClassName() + " " + started.getExtras())
			+ "; exit ad: " + (exitAd == null ? "none" : exitAd.ended ? "ended" : exitAd.shownOn != null ? "shown" : "requested"));
	}
}
