/*
 * Guards another MessageQueue by running each call inside a synchronized block on the inherited
 * lock.
 */
package unnamed;

class SynchronizedMessageQueue extends SynchronizedDelegate<MessageQueue> implements MessageQueue {

    private SynchronizedMessageQueue(MessageQueue messageQueue) {
        super(messageQueue);
    }

    public static MessageQueue wrap(MessageQueue messageQueue) {
        return new SynchronizedMessageQueue(messageQueue);
    }

    @Override
    public void push(Message message) {
        synchronized (lock) {
            delegate.push(message);
        }
    }

    @Override
    public boolean hasMessages() {
        // Each call locks separately, so another thread may take the last message between a
        // caller's hasMessages and take.
        synchronized (lock) {
            return delegate.hasMessages();
        }
    }

    @Override
    public Message take() {
        synchronized (lock) {
            return delegate.take();
        }
    }
}
