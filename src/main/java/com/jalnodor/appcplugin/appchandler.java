/*
 * Opens the ad SDK's WebViewActivity on top of the given activity with a "pr_list" type extra,
 * posting the launch to the UI thread so callers on any thread can use it.
 */
package com.jalnodor.appcplugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import jp.co.cayto.appc.sdk.android.WebViewActivity;

public class appchandler
{
	public static void Launch(final Activity activity) 
	{
		activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
            	Log.v("appc" , "Launch1");
             
            	Intent   myIntent = new Intent(activity, WebViewActivity.class);
                myIntent.putExtra("type", "pr_list");
                activity.startActivity(myIntent);
                
                Log.v("appc" , "Launch2");
            }
        });
	}
}
