// Stand-in for the AdMob SDK's Ad: what listener callbacks receive.
package com.google.ads;

public interface Ad {
}
