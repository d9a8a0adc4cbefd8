/*
 * Passes each message a Handler receives to the static ServiceHardware.handleMessage along with
 * the ServiceHardware given at construction, and returns that method's result as the handled flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.talretra.system.information.service.ServiceHardware;

/**
 * 将消息转交给 {@link ServiceHardware} 处理。
 */
public class HardwareMessageCallback implements Handler.Callback {

    /**
     * 处理消息的 {@link ServiceHardware} 对象。
     */
    private final ServiceHardware hardware;

    /**
     * @param hardware 处理消息的 {@link ServiceHardware} 对象。
     */
    public HardwareMessageCallback(ServiceHardware hardware) {
        this.hardware = hardware;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return ServiceHardware.handleMessage(hardware, msg);
    }
}
