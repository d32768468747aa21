/*
 * Runnable that, when run, passes its stored Integer signal type to the handler's handleSignal.
 */
package app.feed;

public final class PeriodicSignalTask implements Runnable {

    public final PeriodicSignalHandler signalHandler;
    public final Integer signalType;

    public PeriodicSignalTask(PeriodicSignalHandler periodicSignalHandler, Integer integer) {
        signalHandler = periodicSignalHandler;
        signalType = integer;
    }

    @Override
    public final void run() {
        signalHandler.handleSignal(signalType);
    }
}
