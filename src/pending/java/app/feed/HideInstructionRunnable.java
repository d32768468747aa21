/*
 * Sends a hide-instruction message when run. It reads the wrapper's listener when run() executes
 * rather than at construction, so it sees whatever listener is current then. It resolves the
 * messenger from that listener and sends the message tagged with the listener's request type. If
 * the listener or the messenger is null, run() quietly does nothing.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.services.instruction.interfaces.InstructionServiceListenerWrapper;

public final class HideInstructionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.mediapipeline.services.instruction.interfaces.InstructionServiceListenerWrapper$5";
    public final InstructionServiceListenerWrapper wrapper;

    public HideInstructionRunnable(InstructionServiceListenerWrapper instructionServiceListenerWrapper) {
        this.wrapper = instructionServiceListenerWrapper;
    }

    @Override
    public final void run() {
        // Read at run time, so a listener cleared before execution turns this into a no-op.
        InstructionListenerHolder instructionListenerHolder = this.wrapper.mListener;
        if (instructionListenerHolder != null) {
            // The messenger may already be gone, and sending then would fail, hence the null check
            // that follows.
            InstructionMessenger instructionMessenger = (InstructionMessenger) instructionListenerHolder.messengerRef.get();
            if (instructionMessenger != null) {
                InstructionMessenger.send(instructionMessenger, "InstructionsMessages.HIDE_INSTRUCTION", instructionListenerHolder.request.type);
            }
        }
    }
}
