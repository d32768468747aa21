package com.facebook.youth.camera.controller;

import app.feed.Action;
import app.feed.ActionSink;
import app.feed.AttributeView;
import app.feed.DirtyTrackingMap;
import app.feed.EventResult;
import app.feed.Logger2;
import app.feed.StateControllerConfig;
import app.feed.StateControllerMessages;
import app.feed.StateDefinition;

import java.util.ArrayDeque;
import java.util.List;

/**
 * The camera's state machine: it is on one screen at a time and runs, for each message, the
 * global handlers and then the current screen's handlers. A message sent while another is being
 * handled waits its turn, so a handler list always runs whole. Moving to a screen runs the old
 * screen's exit handlers and the new one's enter handlers.
 */
public final class StateController implements ActionSink {
    private static final String TAG = "StateController";

    public final StateControllerConfig config;
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();
    private DirtyTrackingMap attributes;
    private String currentState;
    private boolean handling;
    /** What the last action to finish its message reported. */
    public EventResult lastResult;

    public StateController(StateControllerConfig config) {
        this.config = config;
    }

    /** Starts on the initial screen with a copy of the given attributes. */
    public void initialize(AttributeView initialAttributes) {
        attributes = initialAttributes == null ? new DirtyTrackingMap() : new DirtyTrackingMap(initialAttributes);
        currentState = config.initialState;
        dispatch(StateControllerMessages.ONENTER, null);
    }

    public AttributeView getAttributes() {
        return attributes;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void sendMessage(String message) {
        dispatch(message, null);
    }

    public void sendMessageWithPayload(String message, Object payload) {
        dispatch(message, payload);
    }

    @Override
    public void dispatch(String message) {
        dispatch(message, null);
    }

    @Override
    public void dispatch(String message, Object payload) {
        pending.add(new Object[] {message, payload});
        if (handling) {
            return;
        }
        handling = true;
        try {
            Object[] next;
            while ((next = pending.poll()) != null) {
                handle((String) next[0], next[1]);
            }
        } finally {
            handling = false;
        }
    }

    private void handle(String message, Object payload) {
        if (StateControllerMessages.NAVIGATE.equals(message)) {
            String screen = (String) payload;
            if (!config.states.containsKey(screen)) {
                Logger2.warn(TAG, "No screen " + screen);
                return;
            }
            run(config.states.get(currentState), StateControllerMessages.ONEXIT, null);
            currentState = screen;
            run(config.states.get(screen), StateControllerMessages.ONENTER, null);
            return;
        }
        boolean handled = runList(config.globalHandlers.handlers.get(message), payload);
        handled |= run(config.states.get(currentState), message, payload);
        if (!handled) {
            Logger2.warn(TAG, "Screen " + currentState + " does not handle " + message);
        }
    }

    private boolean run(StateDefinition state, String message, Object payload) {
        return state != null && runList(state.handlersFor(message), payload);
    }

    private boolean runList(List<Action> actions, Object payload) {
        if (actions == null) {
            return false;
        }
        for (Action action : actions) {
            action.handle(this, config.actionContext, attributes, payload);
        }
        return true;
    }

    @Override
    public void complete(EventResult result) {
        lastResult = result;
    }

    @Override
    public void complete(EventResult result, Object payload) {
        lastResult = result;
    }
}
