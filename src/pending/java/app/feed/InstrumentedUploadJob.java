/*
 * Job listener that forwards completion to a callback and reports the job's exit to optional
 * instrumentation.
 */
package app.feed;

import com.facebook.analytics2.loggermodule.FbUploadJobInstrumentation;

public final class InstrumentedUploadJob implements JobListener {
    public final UploadJobCallback callback;
    public final FbUploadJobInstrumentation instrumentation;
    public final String jobType;

    @Override
    public final void onExit() {
        // Instrumentation may be null, and then exit is a no-op. jobType is only required to be
        // non-null when instrumentation is present.
        if (this.instrumentation != null) {
            FbUploadJobInstrumentation fbUploadJobInstrumentation = this.instrumentation;
            String str = this.jobType;
            Preconditions6.assertNotNull(str);
            fbUploadJobInstrumentation.onJobExit(str);
        }
    }

    @Override
    public final void onFinished(boolean z) {
        // The finish result goes to the callback unchanged; no instrumentation is involved.
        this.callback.onJobFinished(z);
    }

    public InstrumentedUploadJob(UploadJobCallback uploadJobCallback, String str, FbUploadJobInstrumentation fbUploadJobInstrumentation) {
        this.callback = uploadJobCallback;
        this.jobType = str;
        this.instrumentation = fbUploadJobInstrumentation;
    }
}
