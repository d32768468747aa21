package app.feed;

import android.os.IBinder;

/**
 * What a {@link JobService} runs on: the binder the system binds to, and the queue its processor
 * takes work from. On Android O and later {@link WorkJobServiceEngine} serves both from JobScheduler.
 */
public interface JobWorkProvider {
    IBinder getServiceBinder();

    WorkItem dequeueWork();
}
