package com.jalnodor.beadplugin;

import static org.junit.Assert.*;

import android.app.Activity;

import java.lang.reflect.Field;

import jp.beyond.bead.Bead;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Static state lasts the whole run, so one test walks the calls in order.
@RunWith(RobolectricTestRunner.class)
public class beadhandlerTest {

	@Test
	public void exitAdIsInitialisedShownAndEnded() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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

	private static Bead exitAd() throws Exception {
		Field field = beadhandler.class.getDeclaredField("mBeadExit");
		field.setAccessible(true);
		return (Bead) field.get(null);
	}
}
