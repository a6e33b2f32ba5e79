/*
 * Drives beadhandler through Show and End before Init, then two Inits, then Show and End again,
 * reading the private exit-ad field by reflection. Each Init makes a new Bead and requests its ad
 * with the activity. Show and End act only on the latest Bead.
 */
package com.jalnodor.beadplugin;

import static org.junit.Assert.*;

import android.app.Activity;

import jp.beyond.bead.Bead;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

// Static state lasts the whole run, so one test walks the calls in order.
@RunWith(RobolectricTestRunner.class)
public class beadhandlerTest {

	@Test
	public void exitAdIsInitialisedShownAndEnded() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Before any Init these calls must do nothing rather than fail, and the field stays null.
		beadhandler.Show(activity);
		beadhandler.End();
		assertNull(exitAd());

		beadhandler.Init(activity, "key-1");
		Bead first = exitAd();
		beadhandler.Init(activity, "key-2");
		Bead second = exitAd();
		assertEquals("key-1 key-2", first.apiKey + " " + second.apiKey);
		assertSame(activity, second.requestedWith);

		beadhandler.Show(activity);
		beadhandler.End();
		assertSame(activity, second.shownOn);
		assertTrue(second.ended);
		assertFalse(first.ended);
	}

	private static Bead exitAd() {
		return ReflectionHelpers.getStaticField(beadhandler.class, "mBeadExit");
	}
}
