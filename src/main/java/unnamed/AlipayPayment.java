/*
 * Builds, signs and sends requests to the Alipay open-platform gateway to take a barcode
 * (auth-code) payment and to query its status. loadConfig must run first: it fills appId,
 * merchantName, privateKey and shift from default SharedPreferences, and only when the app id or
 * key is missing does it fetch them through AlipayOrderConnector and cache them. Each request goes
 * through buildRequestParams, then signParams (sorted, unencoded key=value string signed
 * SHA256withRSA by rsaSign), then buildQueryString (URL-encoded), then an HTTPS POST, and the JSON
 * reply is flattened into a string map. The nested Base64 class decodes the key and encodes the
 * signature.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talretra.system.information.activity.BaseActivity;
import com.talretra.system.information.entity.HttpResult;
import com.dalvoro.frameworkxt.net.HttpsServerConnector;
import com.dalvoro.frameworkxt.util.UtilPatternMatcher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AlipayPayment {

    /**
     * Amount subtracted from every char of the stored key by shiftChar; read from preferences with
     * a default of -1, and set to 4 whenever the config is fetched.
     */
    int shift;
    String merchantName = null;
    String appId = null;
    String privateKey = null;

    /**
     * Used only by isValidOrderNo.
     */
    UtilPatternMatcher matcher = new UtilPatternMatcher();

    /**
     * Runs connector.createTradeKey on the calling thread when the cached config is incomplete.
     * The shift must be read before the key is decoded, because decodeKey uses the current field
     * value. If the fetch fails or throws, the fields keep whatever was read from preferences or
     * already assigned.
     */
    void loadConfig(BaseActivity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        shift = preferences.getInt("com.talretra.englishdictumstory.ads.DialogOpenVIP.m", -1);
        merchantName = preferences.getString("com.talretra.englishdictumstory.ads.DialogOpenVIP.n", null);
        appId = preferences.getString("com.talretra.englishdictumstory.ads.DialogOpenVIP.a", null);
        privateKey = decodeKey(preferences.getString("com.talretra.englishdictumstory.ads.DialogOpenVIP.k", null));

        // decodeKey returns null for an empty stored key, so this early return needs both a stored
        // app id and a non-empty decoded key.
        if (!StringUtil.isEmpty(appId) && !StringUtil.isEmpty(privateKey)) {
            return;
        }

        AlipayOrderConnector connector = new AlipayOrderConnector();
        HttpResult result = connector.createTradeKey(activity);

        if (result != null && result.flag) {
            try {
                // Set before decodeKey(key) below so the fetched key is decoded with the same
                // shift that is stored next to it.
                shift = 4;
                String key = result.data.getString("key");
                merchantName = result.data.getString("name");
                appId = result.data.getString("id");
                privateKey = decodeKey(key);

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("com.talretra.englishdictumstory.ads.DialogOpenVIP.n", merchantName);
                editor.putString("com.talretra.englishdictumstory.ads.DialogOpenVIP.a", appId);
                // The raw, still-shifted key is stored, not privateKey, so the next loadConfig
                // decodes it again with the stored shift.
                editor.putString("com.talretra.englishdictumstory.ads.DialogOpenVIP.k", key);
                editor.putInt("com.talretra.englishdictumstory.ads.DialogOpenVIP.m", shift);
                editor.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With the anchored pattern, the string must start with 25 to 30 and have at least one more
     * digit: "28123" passes, "31123" fails and "28" fails.
     */
    boolean isValidOrderNo(String orderNo) {
        return matcher.match("^(25|26|27|28|29|30)\\d+$", orderNo);
    }

    /**
     * Requires loadConfig to have set appId and privateKey. "orderInfo" is always in the returned
     * map, and any failure while sending or parsing sets "code" to "-1".
     */
    Map<String, String> payByAuthCode(String orderId, String productName, String payPrice, String barCode) {
        String bizContent = String.format("{\"total_amount\":\"%1$s\",\"subject\":\"%2$s\",\"out_trade_no\":\"%3$s\",\"scene\":\"bar_code\",\"auth_code\":\"%4$s\"}", payPrice, productName, orderId, barCode);
        Map<String, String> requestMap = buildRequestParams(appId, "alipay.trade.pay", bizContent);
        // Signing happens before "sign" is put into the map, so the signature never covers itself.
        String sign = signParams(requestMap, privateKey, true);

        requestMap.put("sign", sign);

        String requesString = buildQueryString(requestMap);

        Map<String, String> result = new HashMap<>();
        result.put("orderInfo", requesString);

        try {
            HttpsServerConnector connector = new HttpsServerConnector();
            // The signed query string is sent as the POST body; the charset is also given in the
            // URL.
            String response = connector.sendRequest("https://openapi.alipay.com/gateway.do?charset=utf-8", "POST", requesString);

            AppLog.log("请求结果: " + response);
            JSONObject jsonObject = new JSONObject(response);
            JSONObject payObject = jsonObject.getJSONObject("alipay_trade_pay_response");

            // The getString calls run in order, so a reply lacking trade_no reaches the catch
            // after code and msg were stored; code is then overwritten with "-1" and msg stays.
            result.put("code", payObject.getString("code"));
            result.put("msg", payObject.getString("msg"));
            result.put("orderId", payObject.getString("out_trade_no"));
            result.put("aliOrderId", payObject.getString("trade_no"));
            result.put("payInfo", response);
        } catch (Exception e) {
            AppLog.logValue(e);

            result.put("code", "-1");
        }

        return result;
    }

    /**
     * Returns "10000" for TRADE_SUCCESS, "10003" for WAIT_BUYER_PAY and "-1" for TRADE_CLOSED
     * (with msg) or any other status. When the gateway code is not "10000" or a step throws, the
     * map is empty, so callers must handle a missing "code".
     */
    Map<String, String> queryPayOrder(String orderId, String aliOrderId) {
        AppLog.log("查询付款订单");

        String bizContent = String.format("{\"out_trade_no\":\"%1$s\",\"trade_no\":\"%2$s\"}", orderId, aliOrderId);
        Map<String, String> requestMap = buildRequestParams(appId, "alipay.trade.query", bizContent);
        String sign = signParams(requestMap, privateKey, true);

        requestMap.put("sign", sign);

        String requesString = buildQueryString(requestMap);
        Map<String, String> result = new HashMap<>();

        try {

            HttpsServerConnector connector = new HttpsServerConnector();
            String response = connector.sendRequest("https://openapi.alipay.com/gateway.do?charset=utf-8", "POST", requesString);
            JSONObject jsonObject = new JSONObject(response);
            JSONObject queryObject = jsonObject.getJSONObject("alipay_trade_query_response");

            if ("10000".equals(queryObject.getString("code"))) {

                if ("TRADE_SUCCESS".equals(queryObject.getString("trade_status"))) {
                    result.put("code", "10000");
                } else if ("WAIT_BUYER_PAY".equals(queryObject.getString("trade_status"))) {
                    result.put("code", "10003");
                } else if ("TRADE_CLOSED".equals(queryObject.getString("trade_status"))) {
                    result.put("code", "-1");
                    result.put("msg", queryObject.getString("msg"));
                } else {
                    result.put("code", "-1");
                }

            }

            AppLog.log("查询付款订单: " + response);
        } catch (Exception e) {
            AppLog.logValue(e);
        }

        return result;

    }

    /**
     * HashMap gives no key order; signParams sorts the keys itself. The second "charset" put
     * replaces the first with the same value, so the map holds one entry for it.
     */
    private Map<String, String> buildRequestParams(String appId, String operation, String bizContent) {
        Map<String, String> requestMap = new HashMap<>();

        requestMap.put("app_id", appId);
        requestMap.put("biz_content", bizContent);
        requestMap.put("charset", "utf-8");
        requestMap.put("method", operation);
        requestMap.put("sign_type", "RSA2");
        // Formats the current time as yyyy-MM-dd HH:mm:ss in the device's default time zone.
        requestMap.put("timestamp", String.format("%1$tY-%<tm-%<td %<tH:%<tM:%<tS", new Date()));
        requestMap.put("version", "1.0");

        requestMap.put("format", "json");
        requestMap.put("charset", "utf-8");
        requestMap.put("notify_url", "http://www.callback-host.example/app/alipay/callback");
        requestMap.put("alipay_sdk", "alipay-sdk-java-dynamicVersionNo");

        return requestMap;
    }

    /**
     * Every entry but the last is written with a trailing "&". The last key is always written
     * without one, and an empty map would throw on get(-1). Key order follows HashMap iteration,
     * not the sorted order that was signed.
     */
    private String buildQueryString(Map<String, String> values) {
        List<String> keys = new ArrayList(values.keySet());
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = values.get(key);

            if (value != "") {
                builder.append(encodeParam(key, value, true));
                builder.append("&");
            }
        }

        String key = keys.get(keys.size() - 1);
        builder.append(encodeParam(key, values.get(key), true));
        return builder.toString();
    }

    /**
     * Only the value is URL-encoded; the key is appended as is. URLEncoder turns a space into "+".
     * UTF-8 is always supported in Java, so the fallback that appends the raw value does not run
     * in practice.
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder builder = new StringBuilder();

        builder.append(key);
        builder.append("=");

        if (encode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }

        return builder.toString();
    }

    /**
     * Sorts keys by String natural order and joins them unencoded, e.g. {b=2, a=1} gives
     * "a=1&b=2". The resulting string is then signed. The same last-key rule as buildQueryString
     * applies.
     */
    public String signParams(Map<String, String> values, String privateKey, boolean encode) {
        List<String> keys = new ArrayList(values.keySet());

        Collections.sort(keys);

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = values.get(key);

            if (value != "") {
                builder.append(encodeParam(key, value, false));
                builder.append("&");
            }
        }

        String key = keys.get(keys.size() - 1);
        builder.append(encodeParam(key, values.get(key), false));

        return rsaSign(builder.toString(), privateKey, encode);
    }

    /**
     * Expects privateKey to be Base64 of a PKCS#8 DER key. Base64.decode returns null for bad
     * input, which makes the key spec fail. Every exception is caught and printed, and the method
     * returns null, so callers get a null signature rather than an exception.
     */
    public String rsaSign(String content, String privateKey, boolean encode) {
        try {
            // 填充最终生成密钥对象
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PKCS8EncodedKeySpec encodeKeySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
            PrivateKey priKey = keyFactory.generatePrivate(encodeKeySpec);

            java.security.Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));

            return Base64.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // the stored key has every character shifted by the configured amount
    public String decodeKey(String value) {

        if (StringUtil.isEmpty(value)) {
            return null;
        }

        char[] buffer = new char[value.length()];

        for (int i = 0; i < value.length(); i++) {
            buffer[i] = shiftChar(value.charAt(i));
        }

        return String.valueOf(buffer);
    }

    public char shiftChar(char ch) {
        return (char) (ch - shift);
    }

    /**
     * Standard Base64 with the alphabet A–Z, a–z, 0–9, '+', '/' and '=' padding; both lookup
     * tables are filled once in the static initializer.
     */
    static class Base64 {

        /**
         * Indexed by ASCII code, with -1 marking a char outside the alphabet: 'A' maps to 0, 'a'
         * to 26, '0' to 52.
         */
        private static byte[] DECODE_TABLE = new byte[128];
        /**
         * Inverse of DECODE_TABLE: index 0–63 to alphabet char.
         */
        private static char[] ENCODE_TABLE = new char[64];
        private static char PADDING = '=';

        static {
            for (int i = 0; i < DECODE_TABLE.length; i++) {
                DECODE_TABLE[i] = (byte) -1;
            }

            for (int ch = 'A'; ch <= 'Z'; ch++) {
                DECODE_TABLE[ch] = (byte) (ch - 'A');
            }

            for (int ch = 'z'; ch >= 'a'; ch--) {
                DECODE_TABLE[ch] = (byte) (ch - 'a' + 26);
            }

            for (int ch = '9'; ch >= '0'; ch--) {
                DECODE_TABLE[ch] = (byte) (ch - '0' + 52);
            }

            DECODE_TABLE['+'] = 62;
            DECODE_TABLE['/'] = 63;

            for (int i = 0; i <= 25; i++) {
                ENCODE_TABLE[i] = (char) ('A' + i);
            }

            for (int i = 26, j = 0; i <= 51; i++, j++) {
                ENCODE_TABLE[i] = (char) ('a' + j);
            }

            for (int i = 52, j = 0; i <= 61; i++, j++) {
                ENCODE_TABLE[i] = (char) ('0' + j);
            }

            ENCODE_TABLE[62] = '+';
            ENCODE_TABLE[63] = '/';
        }

        static boolean isPadding(char ch) {
            return (ch == PADDING);
        }

        static boolean isWhitespace(char ch) {
            return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
        }

        static boolean isBase64Char(char ch) {
            // The ch < 128 test keeps the table index in range; '=' maps to -1, so padding is not
            // a Base64 char here.
            return (ch < 128 && DECODE_TABLE[ch] != -1);
        }

        /**
         * Compacts the array in place and returns the new length; chars past that length are left
         * stale, so callers must use only the returned count.
         */
        private static int removeWhitespace(char[] data) {
            if (data == null) {
                return 0;
            }

            int newIndex = 0;

            for (int i = 0, len = data.length; i < len; i++) {
                if (!isWhitespace(data[i])) {
                    data[newIndex++] = data[i];
                }
            }
            return newIndex;
        }

        /**
         * Each 3 bytes become 4 chars; mod is the bit count left after whole groups. 8 means one
         * byte remains (two '='), 16 means two remain (one '='). For 5 bytes: bitCount 40,
         * charCount 1, mod 16, so 8 chars, ending in one '='. An empty array gives "".
         */
        public static String encode(byte[] data) {
            if (data == null) {
                return null;
            }

            int bitCount = data.length * 8;

            if (bitCount == 0) {
                return "";
            }

            int mod = bitCount % 24;
            int charCount = bitCount / 24;
            char encodeChars[] = new char[mod != 0 ? (charCount + 1) * 4 : charCount * 4];
            byte b1, b2, b3;

            for (int i = 0, index = 0; i < charCount; i++, index += 3) {
                b1 = data[index];
                b2 = data[index + 1];
                b3 = data[index + 2];

                byte light = (byte) (b2 & 0xF);
                byte a = (byte) (b1 & 0x3);
                // >> on a negative byte copies the sign bit, and the XOR clears those copied bits:
                // for b1 = (byte)0xFC, -4 >> 2 is -1, and -1 ^ 0xC0 leaves 0x3F = 63. The masks
                // 0xF0 and 0xFC do the same for shifts of 4 and 6.
                byte b = (b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ (byte) 0xC0);
                byte c = (b2 & (byte) 0x80) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ (byte) 0xF0);
                byte d = (b3 & (byte) 0x80) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ (byte) 0xFC);

                encodeChars[i * 4] = ENCODE_TABLE[b];
                // The low 2 bits of b1 (a) become the top bits of the second 6-bit index, joined
                // with the high 4 bits of b2.
                encodeChars[i * 4 + 1] = ENCODE_TABLE[c | (a << 4)];
                // The low 4 bits of b2 (light) fill the top of the third index and the high 2 bits
                // of b3 fill the bottom.
                encodeChars[i * 4 + 2] = ENCODE_TABLE[d | light << 2];
                encodeChars[i * 4 + 3] = ENCODE_TABLE[b3 & 0x3f];
            }

            if (mod == 8) {
                b1 = data[charCount * 3];
                byte a = (byte) (b1 & 0x3);
                byte b = (b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 2)
                        : (byte) ((b1) >> 2 ^ (byte) 0xC0);
                encodeChars[charCount * 4] = ENCODE_TABLE[b];
                encodeChars[charCount * 4 + 1] = ENCODE_TABLE[a << 4];
                encodeChars[charCount * 4 + 2] = PADDING;
                encodeChars[charCount * 4 + 3] = PADDING;
            } else if (mod == 16) {
                b1 = data[charCount * 3];
                b2 = data[charCount * 3 + 1];
                byte a = (byte) (b1 & 0x3);
                byte b = (b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ (byte) 0xC0);
                byte c = (b2 & (byte) 0x80) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ (byte) 0xF0);
                byte l = (byte) (b2 & 0x0F);
                encodeChars[charCount * 4] = ENCODE_TABLE[b];
                encodeChars[charCount * 4 + 1] = ENCODE_TABLE[c | a << 4];
                encodeChars[charCount * 4 + 2] = ENCODE_TABLE[l << 2];
                encodeChars[charCount * 4 + 3] = PADDING;
            }

            return new String(encodeChars);
        }

        /**
         * Returns null for null input, a length not divisible by 4 after whitespace removal, a
         * char outside the alphabet, or non-zero unused bits in a padded last group; an empty
         * string gives byte[0]. For "TQ==", T is 19 and Q is 16, so the single byte is 19 << 2 |
         * 16 >> 4 = 77.
         */
        public static byte[] decode(String encoded) {
            if (encoded == null) {
                return null;
            }

            char[] base64Data = encoded.toCharArray();
            int len = removeWhitespace(base64Data);

            if (len % 4 != 0) {
                return null;
            }

            int dataLen = len / 4;

            if (dataLen == 0) {
                return new byte[0];
            }

            // Sized for whole groups; a padded last group copies the result into a shorter array.
            byte decodedData[] = new byte[dataLen * 3];
            byte b1, b2, b3, b4;
            char c1, c2, c3, c4;

            // All groups but the last are decoded here because only the last may hold padding.
            for (int i = 0, j = 0; i < dataLen - 1; i++, j += 4) {
                c1 = base64Data[j];
                c2 = base64Data[j + 1];
                c3 = base64Data[j + 2];
                c4 = base64Data[j + 3];

                if (!isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3) || !isBase64Char(c4)) {
                    return null;
                }

                b1 = DECODE_TABLE[c1];
                b2 = DECODE_TABLE[c2];
                b3 = DECODE_TABLE[c3];
                b4 = DECODE_TABLE[c4];

                decodedData[i * 3] = (byte) (b1 << 2 | b2 >> 4);
                decodedData[i * 3 + 1] = (byte) ((b2 & 0x0F) << 4 | (b3 >> 2 & 0x0F));
                // The byte cast keeps only the low 2 bits of b3 << 6, which sit above the 6 bits
                // of b4.
                decodedData[i * 3 + 2] = (byte) (b3 << 6 | b4);
            }

            int i = dataLen - 1;

            int j = i * 4;
            c1 = base64Data[j];
            c2 = base64Data[j + 1];
            c3 = base64Data[j + 2];
            c4 = base64Data[j + 3];

            if (!isBase64Char(c1) || !isBase64Char(c2)) {
                return null;
            }

            b1 = DECODE_TABLE[c1];
            b2 = DECODE_TABLE[c2];

            if (isPadding(c3) && isPadding(c4)) {
                // With two '=' only 8 bits are used, so the low 4 bits of the second char must be
                // zero.
                if ((b2 & 0xF) != 0) {
                    return null;
                }

                byte decodedData2[] = new byte[i * 3 + 1];
                System.arraycopy(decodedData, 0, decodedData2, 0, i * 3);
                decodedData2[i * 3] = (byte) (b1 << 2 | b2 >> 4);

                return decodedData2;

            } else if (!isPadding(c3) && isPadding(c4)) {
                b3 = DECODE_TABLE[c3];

                // With one '=' 16 bits are used, so the low 2 bits of the third char must be zero.
                if ((b3 & 0x3) != 0) {
                    return null;
                }

                byte decodedData2[] = new byte[i * 3 + 2];

                System.arraycopy(decodedData, 0, decodedData2, 0, i * 3);
                decodedData2[i * 3] = (byte) (b1 << 2 | b2 >> 4);
                decodedData2[i * 3 + 1] = (byte) ((b2 & 0x0F) << 4 | ((b3 >> 2) & 0x0F));

                return decodedData2;
            } else {
                // This branch also catches '=' followed by a non-pad char, since '=' fails
                // isBase64Char, so the method returns null.
                if (!isBase64Char(c3) || !isBase64Char(c4)) {
                    return null;
                }

                b3 = DECODE_TABLE[c3];
                b4 = DECODE_TABLE[c4];

                decodedData[i * 3] = (byte) (b1 << 2 | b2 >> 4);
                decodedData[i * 3 + 1] = (byte) ((b2 & 0x0F) << 4 | ((b3 >> 2) & 0x0F));
                decodedData[i * 3 + 2] = (byte) (b3 << 6 | b4);

                return decodedData;
            }
        }
    }

}
