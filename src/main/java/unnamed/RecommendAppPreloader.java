/*
 * Runs an HTTP GET for the status's recommendUrl through AsyncHelper's callback, off the main
 * thread, and then logs on the main side. doInBackground returns null when the status is missing,
 * the URL is empty or the request fails. onPostExecute treats null as nothing loaded.
 */
package unnamed;

import android.app.Activity;

import com.dalvoro.frameworkxt.net.HttpServerConnector;
import com.talretra.system.information.entity.ADStatus;

/**
 * Loads the recommended app's page (ADStatus.recommendUrl) in the background once the main screen
 * is up, so it is fetched before it is opened. Does nothing when the status names no page.
 */
public class RecommendAppPreloader extends AsyncHelper.AsyncCallback<Void, Void, String> {

    private final Activity activity;
    private final ADStatus adStatus;

    public RecommendAppPreloader(Activity activity, ADStatus adStatus) {
        this.activity = activity;
        this.adStatus = adStatus;
    }

    @Override
    protected String doInBackground(Void... params) {
        if (adStatus == null || StringUtil.isEmpty(adStatus.recommendUrl)) {
            return null;
        }
        try {
            return new HttpServerConnector().sendRequest(adStatus.recommendUrl, "GET", null);
        } catch (Exception e) {
            // Any exception from the request is logged here and falls through to the null return,
            // so onPostExecute only sees null.
            AppLog.logException(e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // isFinishing skips the log when the activity was closed while the request was running.
        if (result != null && !activity.isFinishing()) {
            AppLog.log("推荐应用已预加载: " + adStatus.recommendApp);
        }
    }
}
