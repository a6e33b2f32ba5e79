/*
 * Walks setDisp through hide, show, hide and show on one activity, reading the static loader and
 * cell view directly. Hiding before any show creates nothing. The first show builds one loader for
 * the media code, registers the cell with it and places the cell with the given margins and size.
 * Later calls reuse both and only toggle loading and visibility.
 */
package com.jalnodor.astplugin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import jp.maru.mrd.IconLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Static state lasts the whole run, so one test walks the calls in order.
@RunWith(RobolectricTestRunner.class)
public class AstHandlerTest {

	@Test
	public void iconsArePlacedOnceThenShownAndHidden() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AstHandler.setDisp(activity, false, "media-1", 10, 20, 300, 60);
		assertNull(AstHandler.myIconLoader);

		AstHandler.setDisp(activity, true, "media-1", 10, 20, 300, 60);
		IconLoader<Integer> loader = AstHandler.myIconLoader;
		assertEquals("media-1", loader.mediaCode);
		assertSame(AstHandler.iconCellView, loader.cells.get(0));
		assertTrue(loader.loading);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) AstHandler.iconCellView.getLayoutParams();
		assertEquals("10,20 300x60", params.leftMargin + "," + params.topMargin + " " + params.width + "x" + params.height);

		AstHandler.setDisp(activity, false, "media-1", 10, 20, 300, 60);
		assertFalse(loader.loading);
		assertEquals(View.INVISIBLE, AstHandler.iconCellView.getVisibility());

		// The new media code and bounds are not applied here: the loader and the layout params
		// stay those from the first show.
		AstHandler.setDisp(activity, true, "media-2", 0, 0, 50, 50);
		assertSame(loader, AstHandler.myIconLoader);
		assertSame(params, AstHandler.iconCellView.getLayoutParams());
		assertEquals(View.VISIBLE, AstHandler.iconCellView.getVisibility());
		assertTrue(loader.loading);
	}
}
