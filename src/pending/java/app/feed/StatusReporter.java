/*
 * Turns a download's end status into a numeric error code on its target.
 */
package app.feed;

public final class StatusReporter extends ModuleEventListener {
    public final ErrorTarget target;

    public StatusReporter(ErrorTarget errorTarget) {
        target = errorTarget;
    }

    @Override
    public final void onEnd(int i, DownloadRequest downloadRequest, int i2) {
        // Statuses 1, 3, 6 and 7 map to 1, 3, 4 and 5; every other status, including 2, reports 2,
        // so status 4 gives 2.
        switch (i2) {
            case 1:
                target.setErrorCode(1);
                return;
            case 3:
                target.setErrorCode(3);
                return;
            case 6:
                target.setErrorCode(4);
                return;
            case 7:
                target.setErrorCode(5);
                return;
            default:
                target.setErrorCode(2);
                return;
        }
    }
}
