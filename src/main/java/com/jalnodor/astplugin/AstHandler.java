/*
 * Shows or hides one icon ad cell over the activity's content, doing all view work on the UI
 * thread. The first show request builds an IconLoader from the media code, attaches a new IconCell
 * to it, and places the cell in a new full-screen FrameLayout overlay at the given position and
 * size. The loader and cell then stay in static fields and are reused by later calls. The media
 * code, position and size are read only on that first show, so later calls cannot move, resize or
 * re-key the cell.
 */
package com.jalnodor.astplugin;

import android.app.Activity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

public class AstHandler
{
	 static IconCell 	iconCellView 	= null;
	 static IconLoader<Integer> myIconLoader  = null; 
	 /**
	  * Passed as the cell's attribute set; nothing in this class assigns it, so it stays null
	  * here.
	  */
	 static AttributeSet attributes = null;
	 
	public static void setDisp(final Activity activity, final boolean bDisp, final String mediaCode, final int x,final int y,final int w,final int h) 
	{
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	if( bDisp == true )
            	{
            		// The loader doubles as the created-once flag: both objects are set together
            		// in this branch, so iconCellView is non-null whenever myIconLoader is.
            		if( null == myIconLoader )
	            	{
	            		myIconLoader = new IconLoader<Integer>(mediaCode, activity);
	            		iconCellView = new IconCell(activity, attributes);
	            		iconCellView.addToIconLoader(myIconLoader);
		            	
		            	// The overlay fills the content area, so the cell's margins are measured
		            	// from its top-left corner.
		            	FrameLayout overlay = new FrameLayout(activity);
		        	    activity.addContentView(overlay,
		        	      new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		        	    
		        	    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
		        	    params.gravity = Gravity.TOP | Gravity.LEFT;
		        	    // Example: x=10, y=20, w=100, h=50 places a 100x50 pixel cell 10 px from
		        	    // the left edge and 20 px from the top.
		        	    params.setMargins(x, y, 0, 0);
		        	    
		        	    overlay.addView(iconCellView, params);
		        	    
		        	    Log.v("ast" , "myIconLoad"); 
	            	}
            		
            		// Every show request makes the cell visible, raises it and restarts loading;
            		// hiding hides it and stops loading.
            		iconCellView.setVisibility(View.VISIBLE);
            		iconCellView.bringToFront();
            		myIconLoader.startLoading();
            		Log.v("ast" , "setDisp true");
            	}
            	else
            	{
            		// the loader exists only after the first display request
            		if( null != myIconLoader )
            		{
            			iconCellView.setVisibility(View.INVISIBLE);
            			myIconLoader.stopLoading();
            		}
            		Log.v("ast" , "setDisp false");
            	}
            }
        });
	}
}
