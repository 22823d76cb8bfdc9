/* Stand-in for Google Play services' connection result (not served): the stand-in client never fails, so none is made. */
package com.google.android.gms.common;

public class ConnectionResult {
}
