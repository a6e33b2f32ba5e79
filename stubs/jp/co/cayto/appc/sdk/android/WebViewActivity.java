// Stand-in for the appC SDK's ad list screen: a plain Activity.
package jp.co.cayto.appc.sdk.android;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
