/*
 * Carries only a numeric code in its message, so code 2 gives "JSON serializing failed, code 2";
 * when given, the cause keeps the underlying exception.
 */
package com.dalvoro.frameworkxt.serializer.json;

/**
 * JSON 映射失败
 */
public class JSONSerializingException extends Exception {

    public JSONSerializingException(int code) {
        super("JSON serializing failed, code " + code);
    }

    public JSONSerializingException(int code, Throwable cause) {
        super("JSON serializing failed, code " + code, cause);
    }
}
