package unnamed;

import com.talretra.system.information.activity.HtmlActivity$2;

/**
 * Holds the text captured at construction and passes it to invokeSetTitle when run.
 */
public class HtmlTextTask implements Runnable {
    private final HtmlActivity$2 callback;
    private final String text;

    public HtmlTextTask(HtmlActivity$2 callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    public void run() {
        HtmlActivity$2.invokeSetTitle(this.callback, this.text);
    }
}
