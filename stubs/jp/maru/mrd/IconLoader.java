// Stand-in for the icon-ad SDK's IconLoader: loads no icons.
package jp.maru.mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T> {

	public final String mediaCode;
	public final List<IconCell> cells = new ArrayList<IconCell>();
	public boolean loading;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
	}

	/**
	 * This stub only sets a flag, while the SDK's loader fetches icons.
	 */
	public void startLoading() {
		loading = true;
	}

	public void stopLoading() {
		loading = false;
	}
}
