/*
 * Checks that Launch starts the SDK's WebViewActivity with a "type" extra of "pr_list".
 * Robolectric records started intents instead of running them, so the test takes the next one from
 * the activity's shadow.
 */
package com.jalnodor.appcplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import jp.co.cayto.appc.sdk.android.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class appchandlerTest {

	@Test
	public void launchStartsTheAdList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		appchandler.Launch(activity);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("pr_list", intent.getStringExtra("type"));
	}
}
