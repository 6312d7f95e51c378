/*
 * A second union of AdContext and Ad that declares no members of its own.
 */
package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.Ad;

public interface AdHandle extends AdContext, Ad {}
