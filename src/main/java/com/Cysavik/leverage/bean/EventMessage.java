package com.Cysavik.leverage.bean;

/**
 * EventBus event: type says what happened, message carries the text that goes with it.
 */
public class EventMessage {

    private int type;
    private String message;

    public EventMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
