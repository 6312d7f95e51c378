/*
 * Holds one process-wide HttpClient in a mutable static field.
 */
package com.dalmeria.sdk.http;

import com.dalmeria.sdk.net.HttpClient;

public abstract class ClientHolder {

    public static HttpClient httpClient;
}
