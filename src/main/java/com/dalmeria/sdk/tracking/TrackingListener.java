/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.dalmeria.sdk.tracking;

public interface TrackingListener {

}
