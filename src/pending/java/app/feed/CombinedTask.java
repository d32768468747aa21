/*
 * Runnable task in the combined pool that exposes its queue and payload and whose priority can be
 * changed.
 */
package app.feed;

public interface CombinedTask extends Runnable, Task {
   String __redex_internal_original_name = "com.facebook.common.combinedthreadpool.queue.CombinedTask";

   TaskState getPriority();

   TaskQueue getQueue();

   Object getPayload();

   void setPriority(TaskState state);
}
