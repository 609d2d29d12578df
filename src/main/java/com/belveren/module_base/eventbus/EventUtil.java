/*
 * Wraps the default EventBus with register and unregister calls that can be repeated, and posts
 * MessageEvents built from a name and an optional payload; sticky posts stay stored until removed.
 */
package com.belveren.module_base.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts named {@link MessageEvent}s on the default EventBus.
 */
public class EventUtil {

    public static void register(Object subscriber) {
        // EventBus throws when a subscriber registers twice, so this check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(String message) {
        EventBus.getDefault().post(new MessageEvent(message));
    }

    public static void post(String message, Object data) {
        EventBus.getDefault().post(new MessageEvent(message, data));
    }

    /**
     * EventBus keeps one sticky event per class, so a new sticky event replaces the previous one.
     */
    public static void postSticky(String message) {
        EventBus.getDefault().postSticky(new MessageEvent(message));
    }

    public static void postSticky(String message, Object data) {
        EventBus.getDefault().postSticky(new MessageEvent(message, data));
    }

    /**
     * EventBus removes the stored sticky event only when it equals this one, so the name must
     * match and the payload must be the same reference.
     */
    public static void removeStickyEvents(MessageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
