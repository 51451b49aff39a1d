/*
 * Stand-in for the Audience Network ad SDK (see Ad): no ad ever loads.
 */
package com.facebook.ads;

public class AdError {
}
