package unnamed;

/**
 * Messages.synchronize wraps a queue so it can be shared by several threads.
 */
public interface MessageQueue {

    Message2 take();

    void push(Message2 message);

    boolean hasMessages();
}
