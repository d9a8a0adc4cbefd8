/*
 * Keeps messages in arrival order in a list and skips any message equal to one already waiting.
 * take removes the oldest and throws IndexOutOfBoundsException when the list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ArrayMessageQueue implements MessageQueue {

    private final List<Message> messages = new ArrayList<Message>();

    @Override
    public void push(Message message) {
        if (!this.messages.contains(message)) {
            this.messages.add(message);
        }
    }

    @Override
    public Message take() {
        return messages.remove(0);
    }

    @Override
    public boolean hasMessages() {
        return !messages.isEmpty();
    }
}
