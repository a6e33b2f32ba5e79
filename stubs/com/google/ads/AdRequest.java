// Stand-in for the AdMob SDK's AdRequest.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

	/**
	 * ErrorCode has no constants in this stub, unlike the SDK's.
	 */
	public enum ErrorCode {
	}

	public final Set<String> testDevices = new HashSet<String>();

	public AdRequest addTestDevice(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}
}
