package unnamed;

import com.talretra.system.information.activity.HtmlChromeClient;

/**
 * Holds the text captured at construction and passes it to applyTitle when run.
 */
public class HtmlTextTask implements Runnable {
    private final HtmlChromeClient callback;
    private final String text;

    public HtmlTextTask(HtmlChromeClient callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    public void run() {
        HtmlChromeClient.applyTitle(this.callback, this.text);
    }
}
