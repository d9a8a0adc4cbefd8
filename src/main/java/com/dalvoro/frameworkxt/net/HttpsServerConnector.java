/*
 * Adds nothing to HttpServerConnector; TLS comes only from passing an https URL.
 */
package com.dalvoro.frameworkxt.net;

/**
 * HTTPS 服务器连接；https 地址由 HttpURLConnection 以 TLS 连接，发送与读取同 HttpServerConnector
 */
public class HttpsServerConnector extends HttpServerConnector {

    public HttpsServerConnector() {
    }
}
