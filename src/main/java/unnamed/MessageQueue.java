/*
 * Message queue: push adds, hasMessages checks, take removes one.
 */
package unnamed;

public interface MessageQueue {

    Message take();

    void push(Message message);

    boolean hasMessages();
}
