/*
 * Posts app identity fields to a remote server and parses the JSON reply, with one call for an ad
 * status and one for sending user feedback. Both methods build an HttpParam array from the context
 * and the UtilEnvironment wrapper, encode it with buildURLParam, send it with POST through the
 * inherited sendRequest to the base address joined with an endpoint path, and wrap the reply in
 * HttpResult. They differ on failure: fetchAdStatus lets every error escape unchecked, while
 * sendFeedback logs it and returns null.
 */
package unnamed;

import android.content.Context;

import com.talretra.system.information.entity.ADStatus;
import com.talretra.system.information.entity.HttpResult;
import com.talretra.system.information.R;
import com.dalvoro.frameworkxt.android.util.UtilEnvironment;
import com.dalvoro.frameworkxt.net.HttpParam;
import com.dalvoro.frameworkxt.net.HttpServerConnector;
import com.dalvoro.frameworkxt.serializer.json.JSONSerializingException;

import org.json.JSONException;

public class AdStatusFetcher extends HttpServerConnector {

	public AdStatusFetcher() {}

	/**
	 * Returns the deserialized ADStatus, or null when the reply has no data part. Every failure
	 * leaves this method: a JSONException from parsing is logged and replaced by a
	 * JSONSerializingException with code 3, a JSONSerializingException passes through unchanged,
	 * and the outer catch hands everything to rethrow, so callers need no throws clause.
	 */
	public ADStatus fetchAdStatus(Context mCtx) {
		try {
			UtilEnvironment env = new UtilEnvironment(mCtx);
			HttpParam[] params =
					new HttpParam[] {
							new HttpParam("appName", mCtx.getResources()
									.getString(R.string.app_name)),
							new HttpParam("appPackage", mCtx.getPackageName()),
							new HttpParam("appChannel", "华为市场"),
							new HttpParam("appVersionName", env
									.getCurrentVersionName()),
							new HttpParam("appVersionCode", env
									.getCurrentVersionCode()),
							new HttpParam("appSignatureSHA1", env
									.getAPKSignatureSHA1()),
							new HttpParam("deviceID", AdConfig
									.getDeviceId()) };
			// The format joins the base address and the endpoint with no separator, so the base
			// must keep its trailing slash and the paths must not start with one.
			String resultJson = this.sendRequest(String.format("%1$s%2$s",
					SERVER_URL, AD_URL), "POST",
					this.buildURLParam(params).toString());
			try {
				HttpResult result = new HttpResult(resultJson);
				if (result.data != null) {
					return (ADStatus) result.deSerialize(result.data, ADStatus.class);
				}
				return null;
			} catch (JSONException e) {
				AppLog.logException(e);
				throw new JSONSerializingException(3);
			} catch (JSONSerializingException e) {
				throw e;
			}
		} catch (Throwable t) {
			// rethrow never returns normally; the throw keyword only tells the compiler that this
			// branch ends here.
			throw rethrow(t);
		}
	}

	/**
	 * Sends the three user-supplied fields with the same app identity fields as fetchAdStatus,
	 * minus the device ID. Returns the whole HttpResult only when its data part is non-null. A
	 * null data part and any exception both give null, and exceptions are logged first, so callers
	 * cannot tell the two cases apart.
	 */
	public HttpResult sendFeedback(Context mCtx, String connection,
								   String suggest, String phoneInfo) {
		UtilEnvironment env = new UtilEnvironment(mCtx);
		HttpParam[] params =
				new HttpParam[] {
						new HttpParam("appName", mCtx.getResources()
								.getString(R.string.app_name)),
						new HttpParam("appPackage", mCtx.getPackageName()),
						new HttpParam("appChannel", "华为市场"),
						new HttpParam("appVersionName", env
								.getCurrentVersionName()),
						new HttpParam("appVersionCode", env
								.getCurrentVersionCode()),
						new HttpParam("appSignatureSHA1", env
								.getAPKSignatureSHA1()),
						new HttpParam("connection", connection),
						new HttpParam("suggest", suggest),
						new HttpParam("phoneInfo", phoneInfo) };
		try {
			String resultJson = this.sendRequest(
					String.format("%1$s%2$s", SERVER_URL,
							FEEDBACK_URL), "POST", this
							.buildURLParam(params).toString());
			HttpResult result = new HttpResult(resultJson);
			if (result.data != null) {
				return result;
			}
			return null;
		} catch (Exception e) {
			AppLog.logException(e);
			return null;
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The endpoint constants below are appended to this base.
	 */
	private static final String SERVER_URL = "http://www.appserver.example/";
	private static final String AD_URL = "app/ad";
	private static final String FEEDBACK_URL = "app/feedback";
}
