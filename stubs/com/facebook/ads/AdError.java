// Stand-in for Facebook's ad error.
package com.facebook.ads;

public class AdError {
}
