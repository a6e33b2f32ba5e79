/*
 * Holds one exit ad instance: Init creates it from the API key and requests an ad, Show displays
 * it, and End ends it. Init and Show run on the UI thread, while End runs on the caller's thread.
 */
package com.jalnodor.beadplugin;

import android.app.Activity;
import android.util.Log;

import jp.beyond.bead.Bead;

public class beadhandler
{
	private static Bead mBeadExit=null;
	
	public static void Init(final Activity activity,final String apiKey) 
	{
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	Log.v("bead" , "Init1");
            	mBeadExit = Bead.createExitInstance(apiKey);
     		    mBeadExit.requestAd(activity);
                Log.v("bead" , "Init2");
            }
        });
	}

	
	public static void Show(final Activity activity) 
	{
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	Log.v("bead" , "Show1");

             	// A Show that runs before Init's posted task finds no instance and does nothing.
             	if( null != mBeadExit )
             	{
             		mBeadExit.showAd(activity);
             	}

                Log.v("bead" , "Show2");
            }
        });
	}

	
	/**
	 * Does nothing before Init's task has set the instance; it also leaves the field set
	 * afterwards.
	 */
	public static void End() 
	{
		if( null != mBeadExit )
     	{
			mBeadExit.endAd();
     	}

	}
}
