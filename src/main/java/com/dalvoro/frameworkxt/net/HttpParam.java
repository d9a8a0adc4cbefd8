/*
 * Holds one immutable name/value pair for HttpServerConnector.buildURLParam; the int constructor
 * stores the number as decimal text, so 42 becomes "42".
 */
package com.dalvoro.frameworkxt.net;

/**
 * HTTP 请求参数
 */
public class HttpParam {

    private final String name;

    private final String value;

    public HttpParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public HttpParam(String name, int value) {
        this(name, String.valueOf(value));
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
