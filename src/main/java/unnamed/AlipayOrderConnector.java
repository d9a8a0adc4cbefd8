/*
 * Sends three kinds of POST requests to one fixed server: creating an order, asking for an order's
 * payment status, and requesting a trade key. Each method builds HttpParam name-value pairs, joins
 * them through the inherited buildURLParam, passes the result to the inherited sendRequest and
 * wraps the response text in an HttpResult. The methods share no state and can be called in any
 * order. Any exception inside a try block is logged through AppLog and becomes a null return, so
 * callers must check for null.
 */
package unnamed;

import android.content.Context;

import com.talretra.system.information.entity.HttpResult;
import com.talretra.system.information.R;
import com.dalvoro.frameworkxt.android.util.UtilEnvironment;
import com.dalvoro.frameworkxt.net.HttpParam;
import com.dalvoro.frameworkxt.net.HttpServerConnector;

public class AlipayOrderConnector extends HttpServerConnector {

    /**
     * 创建订单。
     *
     * @param context 上下文
     * @return 成功返回 HttpResult 否则返回 null
     */
    public HttpResult createOrder(Context context, String scene, String subject, String amount, String phoneInfo) {
        // The environment lookups here and below, like reading the app_name string, run before the
        // try block, so an exception from them reaches the caller instead of becoming a null
        // result.
        UtilEnvironment utilEnvironment = new UtilEnvironment(context);

        // The token is always the constant "-1" in all three requests, and the channel is a fixed
        // string, so neither depends on the caller.
        HttpParam tokenParam = new HttpParam("token", "-1");
        HttpParam appNameParam = new HttpParam("appName", context.getResources().getString(R.string.app_name));
        HttpParam appPackageParam = new HttpParam("appPackage", context.getPackageName());
        HttpParam appChannelParam = new HttpParam("appChannel", "\u534e\u4e3a\u5e02\u573a");

        HttpParam appVersionParam = new HttpParam("appVersionName", utilEnvironment.getCurrentVersionName());
        HttpParam appVersionCodeParam = new HttpParam("appVersionCode", utilEnvironment.getCurrentVersionCode());
        HttpParam sha1Param = new HttpParam("appSignatureSHA1", utilEnvironment.getAPKSignatureSHA1());

        // The last four values come straight from the caller and are sent as given; nothing here
        // checks that amount is a number or that any of them is non-null.
        HttpParam requestSubjectParam = new HttpParam("subject", subject);
        HttpParam requestAmountParam = new HttpParam("amount", amount);
        HttpParam requestSceneParam = new HttpParam("scene", scene);
        HttpParam requestPhoneInfoParam = new HttpParam("phoneInfo", phoneInfo);

        // The format only joins base and path, giving the createOrder endpoint on the same server
        // the other two methods use.
        String requestUrl = String.format(
                "%1$s%2$s"
                , "http://www.appserver.example/"
                , "app/alipay/createOrder"
        );

        try {
            StringBuilder stringBuilder = buildURLParam(
                    tokenParam
                    , appNameParam
                    , appPackageParam
                    , appChannelParam
                    , appVersionParam
                    , appVersionCodeParam
                    , sha1Param
                    , requestSubjectParam
                    , requestAmountParam
                    , requestSceneParam
                    , requestPhoneInfoParam
            );

            String result = sendRequest(requestUrl, "POST", stringBuilder.toString());
            return new HttpResult(result);
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }

    /**
     * 查询订单支付状态。
     *
     * @param orderId 订单编号
     * @return 成功返回 HttpResult 否则返回 null
     */
    public HttpResult queryOrderStatus(String orderId) {
        // Unlike the other two requests, this one needs no Context and carries only the token and
        // the order id.
        HttpParam tokenParam = new HttpParam("token", "-1");
        HttpParam orderIdParam = new HttpParam("orderId", orderId);

        String requestUrl = String.format(
                "%1$s%2$s"
                , "http://www.appserver.example/"
                , "app/orderPayStatus"
        );

        try {
            StringBuilder stringBuilder = buildURLParam(
                    tokenParam
                    , orderIdParam
            );

            String result = sendRequest(requestUrl, "POST", stringBuilder.toString());
            return new HttpResult(result);
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }

    /**
     * 请求交易秘钥。
     *
     * @param context 上下文
     * @return 成功返回 HttpResult 否则返回 null
     */
    public HttpResult createTradeKey(Context context) {
        UtilEnvironment utilEnvironment = new UtilEnvironment(context);

        HttpParam tokenParam = new HttpParam("token", "-1");
        HttpParam appNameParam = new HttpParam("appName", context.getResources().getString(R.string.app_name));
        HttpParam appPackageParam = new HttpParam("appPackage", context.getPackageName());
        HttpParam appChannelParam = new HttpParam("appChannel", "\u534e\u4e3a\u5e02\u573a");
        // The MD5 signature is upper-cased before sending; if getAPKSignatureMD5 returned null,
        // toUpperCase would throw here, outside the try, rather than yield null.
        HttpParam md5Param = new HttpParam("md5", utilEnvironment.getAPKSignatureMD5().toUpperCase());

        String requestUrl = String.format(
                "%1$s%2$s"
                , "http://www.appserver.example/"
                , "app/alipay/tradeKey"
        );

        try {
            StringBuilder stringBuilder = buildURLParam(
                    tokenParam
                    , appNameParam
                    , appPackageParam
                    , appChannelParam
                    , md5Param
            );

            String result = sendRequest(requestUrl, "POST", stringBuilder.toString());
            return new HttpResult(result);
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }
}
