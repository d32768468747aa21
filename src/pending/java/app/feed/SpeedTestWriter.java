/*
 * Stops any pending or running speed test on the controller, copies its latest result under the
 * controller's lock, and serializes that copy into the network_speed_test attachment. run()
 * records no Uri. When no result exists it writes nothing and leaves an empty file. IO and close
 * failures are soft-reported.
 */
package app.feed;

import java.io.PrintWriter;

public final class SpeedTestWriter implements Runnable {

    public final BugReporter bugReporter;

    public final java.io.File contentDir;

    public final SpeedTestController speedTestController;

    public SpeedTestWriter(BugReporter bugReporter, java.io.File contentDir, SpeedTestController speedTestController) {
        this.bugReporter = bugReporter;
        this.contentDir = contentDir;
        this.speedTestController = speedTestController;
    }

    @Override
    public final void run() {
        FileAttachment attachment = null;
        java.io.BufferedWriter writer = null;
        try {
            attachment = AttachmentFactory.create(this.contentDir, "network_speed_test");
            writer = new java.io.BufferedWriter(new PrintWriter(attachment.outputStream));

            SpeedTestController controller = this.speedTestController;
            java.util.concurrent.ScheduledFuture scheduledFuture = controller.scheduledFuture;
            if (scheduledFuture != null) {
                // cancel(true) interrupts the test if it has already started; a future that is
                // already done or cancelled is left as it is.
                scheduledFuture.cancel(true);
            }
            TaskHolder taskHolder = controller.taskHolder;
            if (taskHolder != null) {
                java.util.concurrent.FutureTask futureTask = taskHolder.futureTask;
                if (futureTask != null) {
                    futureTask.cancel(true);
                    // Both the holder's task and the controller's holder are cleared, so a later
                    // run finds no task to cancel.
                    taskHolder.futureTask = null;
                }
                controller.taskHolder = null;
            }

            SpeedTestResult result = null;
            // The copy is made while holding the controller's monitor, and serialization runs on
            // it after the lock is released, so the lock is held only for the copy.
            synchronized (controller) {
                SpeedTestResult current = controller.result;
                if (current == null) {
                    result = null;
                } else {
                    result = new SpeedTestResult(current);
                }
            }

            if (result != null) {
                // No newline follows the serialized text.
                writer.write(new SerializerContext().serialize(result));
            }
        } catch (java.io.IOException e) {
            this.bugReporter.errorReporter.softReport(
                    new StringBuilder().append("BugReporter.").append("SpeedTest.Generate").toString(), e);
        } finally {
            // The writer is closed before the raw stream so that its buffered text reaches the
            // file.
            if (writer != null) {
                try {
                    writer.close();
                } catch (java.io.IOException e) {
                    this.bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("SpeedTest.Close").toString(), e);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                } catch (java.io.IOException e) {
                    this.bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("SpeedTest.Attachment.Close").toString(), e);
                }
            }
        }
    }
}
