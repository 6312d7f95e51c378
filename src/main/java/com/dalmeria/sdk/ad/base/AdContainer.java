/*
 * Joins the public Ad interface with AdContext without adding members.
 */
package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.Ad;

public interface AdContainer extends Ad, AdContext {}
