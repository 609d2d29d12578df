/*
 * Carries an event name and an optional payload, both fixed at construction; events are equal when
 * the name matches and the payload is the same object, and hashing uses the name alone.
 */
package com.belveren.module_base.eventbus;

/**
 * A named event with an optional payload. Receivers match it by name with
 * {@code event.equals("name")}.
 */
public class MessageEvent {

    private final String message;
    private final Object data;

    public MessageEvent(String message) {
        this(message, null);
    }

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    /**
     * A String matches when it is this event's name; another MessageEvent when name and payload
     * are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof String) {
            // The String is compared with the name, so an event whose name is null never matches
            // any String.
            return o.equals(message);
        }
        if (!(o instanceof MessageEvent)) {
            return false;
        }
        MessageEvent other = (MessageEvent) o;
        // Names compare by value, with two null names counting as equal, but payloads compare with
        // ==: two separate lists holding the same items make the events unequal.
        return (message == null ? other.message == null : message.equals(other.message)) && data == other.data;
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "MessageEvent{" + message + "}";
    }
}
