/*
 * Handler.Callback that forwards each message to ActivityMain.onHandlerMessage; a true result
 * tells the Handler the message was handled, so its own handleMessage is skipped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.talretra.system.information.activity.ActivityMain;

public class MainMessageHandler implements Handler.Callback {

    private final ActivityMain activityMain;

    public MainMessageHandler(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public boolean handleMessage(Message message) {
        return ActivityMain.onHandlerMessage(this.activityMain, message);
    }
}
