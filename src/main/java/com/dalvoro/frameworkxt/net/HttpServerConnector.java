/*
 * Sends a single HTTP request through HttpURLConnection and returns the whole response body as
 * UTF-8 text, and buildURLParam produces the form-encoded body that sendRequest expects. Each call
 * opens, uses and disconnects its own connection, so an instance keeps no state between requests.
 */
package com.dalvoro.frameworkxt.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * HTTP 服务器连接：发送表单请求并读取响应文本
 */
public class HttpServerConnector {

    /**
     * Applies separately to connecting and to each read, so a slow but steady response can take
     * longer than this in total.
     */
    private static final int TIMEOUT_MILLISECONDS = 15000;

    public HttpServerConnector() {
    }

    /**
     * 发送请求
     *
     * @param url    地址
     * @param method 请求方法，如 "POST"
     * @param body   表单内容 (k=v&amp;...)，为 null 时不发送请求体
     * @return 响应文本 (UTF-8)
     * @throws IOException 网络错误或服务器返回错误状态
     */
    public String sendRequest(String url, String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(TIMEOUT_MILLISECONDS);
            connection.setRequestMethod(method);
            if (body != null) {
                // The body is converted to bytes first because fixed-length mode needs the byte
                // count, not the character count; a two-character Chinese value takes six bytes.
                byte[] bytes = body.getBytes("UTF-8");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Sends a Content-Length header and avoids buffering the body inside the
                // connection; writing more or fewer bytes than declared makes the request fail.
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            // Asking for the input stream sends the request if it has not gone out yet and waits
            // for the response.
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int count;
                while ((count = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, count);
                }
                // Decoding happens once on the full buffer, so a multi-byte character split across
                // two 4096-byte chunks is still decoded correctly.
                return buffer.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            // Runs after both streams are closed, on success and on failure alike.
            connection.disconnect();
        }
    }

    /**
     * 生成表单内容 k=v&amp;k2=v2，键和值按 UTF-8 做 URL 编码，值为 null 时写成空
     */
    public StringBuilder buildURLParam(HttpParam... params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (HttpParam param : params) {
            // The separator goes before every pair except the first; an empty params array returns
            // an empty builder.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=');
            // A null value still emits "name=". For example, (a, null) and (b, "1 2") give
            // a=&b=1+2.
            if (param.getValue() != null) {
                builder.append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        return builder;
    }
}
