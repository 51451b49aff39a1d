/*
 * Stand-in for the Audience Network ad SDK: an ad service is not rebuilt here, and no ad ever loads.
 */
package com.facebook.ads;

public interface Ad {
}
