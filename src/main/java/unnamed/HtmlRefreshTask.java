package unnamed;

import com.talretra.system.information.activity.HtmlActivity$2;

/**
 * Wraps invokeRestoreScroll so the call can be queued and run later.
 */
public class HtmlRefreshTask implements Runnable {
    private final HtmlActivity$2 callback;

    public HtmlRefreshTask(HtmlActivity$2 callback) {
        this.callback = callback;
    }

    public void run() {
        HtmlActivity$2.invokeRestoreScroll(this.callback);
    }
}
