/*
 * Handler that, for each posted message, first updates the manager's route state and then fans the
 * event out to every live subscriber's registrations. Codes fall into two families chosen by what
 * & 0xff00: 256 for route events carrying a ThreadEvent and 512 for value events carrying
 * ThreadEventData. postMessage only queues, so dispatch runs later on the handler's looper.
 */
package app.feed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Message handler that is responsible for calling listener callbacks.
 */
public final class ThreadEventHandler extends Handler {
    /**
     * Scratch list reused across messages; it snapshots registrations before any callback runs, so
     * callbacks that change a subscriber's registrations don't alter the current pass.
     */
    public final ArrayList<ListenerRegistration> pendingRegistrations =
            new ArrayList<ListenerRegistration>();
    public final ThreadManager threadManager;

    public ThreadEventHandler(ThreadManager manager) {
        threadManager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        Object obj = msg.obj;

        // Refresh when the changed route is the selected one.
        if (what == 259) {
            // This check runs before changeRoute below updates the route state.
            if (threadManager.getSelectedRoute().routeId.equals(((ThreadEvent)obj).routeId)) {
                threadManager.setRefreshing(true);
            }
        }

        // 262 selects a route and 257, 258 and 259 add, remove and change one; other codes such as
        // 260, 263 or any value event change no state and are only dispatched.
        if (what != 262) {
            switch (what) {
                case 257:
                    threadManager.threadState.addRoute((ThreadEvent)obj);
                    break;
                case 258:
                    threadManager.threadState.removeRoute((ThreadEvent)obj);
                    break;
                case 259:
                    threadManager.threadState.changeRoute((ThreadEvent)obj);
                    break;
            }
        } else {
            threadManager.threadState.selectRoute((ThreadEvent)obj);
        }

        int i, count, registrationCount;
        ListenerRegistration registration;
        try {
            count = threadManager.subscribers.size();
            // Walks backwards so removing a cleared reference at index count doesn't shift entries
            // still to be visited.
            while (--count >= 0) {
                final ThreadEventSubscriber subscriber =
                        (ThreadEventSubscriber)((WeakReference)threadManager.subscribers.get(count)).get();
                // A subscriber that has been garbage collected is dropped from the manager's list.
                if (subscriber == null) {
                    threadManager.subscribers.remove(count);
                } else {
                    // The reversed walk gathers registrations from the last subscriber to the
                    // first.
                    pendingRegistrations.addAll(subscriber.registrations);
                }
            }

            registrationCount = pendingRegistrations.size();
            for (i = 0; i < registrationCount; i++) {
                registration = pendingRegistrations.get(i);

                ThreadEventSubscriber subscriber = registration.subscriber;
                ThreadEventCallbacks listener = registration.listener;

                // E.g. 259 & 0xff00 = 256, a route event; 514 & 0xff00 = 512, a value event.
                switch (what & 0xff00) {
                    case 256:
                        ThreadEvent event = (ThreadEvent)obj;
                        // Flag bit 2 makes a registration receive every route event; otherwise the
                        // event must carry the registration's state.
                        boolean filterMatch = (registration.flags & 2) != 0
                                || event.hasFlag(registration.state);

                        if (filterMatch) {
                            switch (what) {
                                case 257:
                                    listener.onRouteAdded(subscriber, event);
                                    break;
                                case 258:
                                    listener.onRouteRemoved(subscriber, event);
                                    break;
                                case 259:
                                    listener.onRouteChanged(subscriber, event);
                                    break;
                                case 260:
                                    listener.onRouteVolumeChanged(subscriber, event);
                                    break;
                                case 262:
                                    listener.onRouteSelected(subscriber, event);
                                    break;
                                case 263:
                                    listener.onRouteUnselected(subscriber, event);
                                    break;
                            }
                        }
                        // Without continue the route case would fall into the value case and cast
                        // a ThreadEvent to ThreadEventData.
                        continue;
                    case 512:
                        ThreadEventData data = (ThreadEventData)obj;
                        switch (what) {
                            case 513:
                                listener.onValueSet(subscriber, data);
                                break;
                            case 514:
                                listener.onValueRemoved(subscriber, data);
                                break;
                            case 515:
                                listener.onValueChanged(subscriber, data);
                                break;
                        }
                }
            }
        } finally {
            // Clearing in finally keeps a throwing callback from leaving stale registrations for
            // the next message.
            pendingRegistrations.clear();
        }
    }

    /**
     * Queues rather than calls, so handleMessage runs later on this handler's looper.
     */
    public final void postMessage(int what, Object obj) {
        obtainMessage(what, obj).sendToTarget();
    }
}
