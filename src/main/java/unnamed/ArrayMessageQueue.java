package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ArrayMessageQueue implements MessageQueue {

    private final List<Message2> messages = new ArrayList<Message2>();

    @Override
    public void push(Message2 message) {
        // An equal message that is already queued is dropped, so the first copy keeps its place.
        if (!this.messages.contains(message)) {
            this.messages.add(message);
        }
    }

    @Override
    public Message2 take() {
        // First in, first out. Throws when the queue is empty.
        return messages.remove(0);
    }

    @Override
    public boolean hasMessages() {
        return !messages.isEmpty();
    }
}
