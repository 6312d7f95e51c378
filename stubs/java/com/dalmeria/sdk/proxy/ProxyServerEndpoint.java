/*
 * Stand-in for the server handle of an outside video-cache library's local proxy
 * (proxy.ProxyServerEndpoint); see HttpProxyCacheServer.
 */
package com.dalmeria.sdk.proxy;

/**
 * The port on 127.0.0.1 where the video proxy listens.
 */
public final class ProxyServerEndpoint {
    public final int port;

    public ProxyServerEndpoint(int port) {
        this.port = port;
    }
}
