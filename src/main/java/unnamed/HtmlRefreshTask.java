package unnamed;

import com.talretra.system.information.activity.HtmlChromeClient;

/**
 * Wraps applyScroll so the call can be queued and run later.
 */
public class HtmlRefreshTask implements Runnable {
    private final HtmlChromeClient callback;

    public HtmlRefreshTask(HtmlChromeClient callback) {
        this.callback = callback;
    }

    public void run() {
        HtmlChromeClient.applyScroll(this.callback);
    }
}
