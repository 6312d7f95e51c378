/*
 * Empty final model class; VastTrackingController declares a field of this type.
 */
package com.dalmeria.sdk.model;

public final class TrackingSettings {

}
