package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The ad-break state machine's event queue: messages 1 to 11 posted on the main looper, each
 * handled in turn by the subclass for the break's playback type.
 * 1 trigger, 2 pause, 3 state update, 4 idle or truncate, 5 truncate a longer break,
 * 6 playback error or hide, 9 fetch timeout, 10 fetch (an AdLoadRequest), 11 ad playback ended.
 */
public abstract class MessageQueue2 {
    public final AdBreakStateMachine stateMachine;
    public final Handler handler;

    protected MessageQueue2(AdBreakStateMachine stateMachine) {
        this.stateMachine = stateMachine;
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            handleMessage(message.what, message.obj);
            return true;
        });
    }

    public final void post(int what, long delayMs) {
        enqueue(this, what, null, false, delayMs);
    }

    /** atFront puts the message before those already queued (a trigger goes first). */
    public static void enqueue(MessageQueue2 queue, int what, Object obj, boolean atFront, long delayMs) {
        Message message = queue.handler.obtainMessage(what, obj);
        if (atFront && delayMs <= 0) {
            queue.handler.sendMessageAtFrontOfQueue(message);
        } else {
            queue.handler.sendMessageDelayed(message, delayMs);
        }
    }

    protected abstract void handleMessage(int what, Object obj);

    /** The moves that both queues share. */
    protected final void handleCommon(int what, Object obj) {
        AdBreakStateMachine machine = this.stateMachine;
        boolean none = AdState.isAdBreakStateNone(machine.getCurrentAdBreakState());
        switch (what) {
            case 1:
                if (obj instanceof AdBreakTriggerType) {
                    machine.lastTriggerType = (AdBreakTriggerType) obj;
                }
                if (machine.currentAdBreakStory != null) {
                    AdBreakStateMachine.handleAdBreakStart(machine);
                } else if (none) {
                    AdBreakStateMachine.transitionToAdBreakState(machine, AdState.WAIT_FOR_FETCHING_AD_BREAK);
                }
                break;
            case 2:
                machine.isAdBreakPaused = true;
                break;
            case 9:
                if (!machine.hasAdBreakTimedOut()) {
                    break;
                }
                // a timed-out break ends like any other
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
                if (!none) {
                    AdBreakStateMachine.handleAdBreakEnd(machine);
                }
                break;
            case 10:
                if (obj instanceof AdLoadRequest
                        && ((AdLoadRequest) obj).adBreak != null
                        && ((AdLoadRequest) obj).adBreak.ADQ() == com.facebook.graphql.enums.GraphQLInstreamPlacement.PRE_ROLL) {
                    AdBreakStateMachine.onPreRollAdBreakEvent(machine, obj);
                } else {
                    AdBreakStateMachine.onAdBreakPlayerEvent(machine, obj);
                }
                break;
            default:
                break;
        }
    }
}
