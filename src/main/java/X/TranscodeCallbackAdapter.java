package X;

import java.io.File;

/** The transcoder's callback for one operation: progress goes to the operation's listener, the result to the wrapper. */
public final class TranscodeCallbackAdapter implements TranscodeResultCallback, TranscodeProgressListener {
    private final TranscodeCallbackWrapper wrapper;
    private final TranscodeOperation operation;

    public TranscodeCallbackAdapter(TranscodeCallbackWrapper wrapper, TranscodeOperation operation) {
        this.wrapper = wrapper;
        this.operation = operation;
    }

    @Override
    public void onProgress(double progress) {
        if (operation.progressListener != null) {
            operation.progressListener.onProgress(progress);
        }
    }

    @Override
    public void onSuccess(File output) {
        wrapper.onSuccess(output);
    }

    @Override
    public void onFailure(TranscodeException error) {
        wrapper.onFailure(error);
    }
}
