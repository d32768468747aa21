/*
 * Steps through cache entries in access-queue order from the given entry, returning null once the
 * next link is the queue's sentinel.
 */
package app.feed;

public final class AccessQueueIterator extends SequentialIterator {
   public final AccessQueue head;

   public AccessQueueIterator(AccessQueue queue, CacheEntry current) {
      super(current);
      this.head = queue;
   }

   @Override
   public final Object computeNext(Object current) {
      CacheEntry next = ((CacheEntry)current).getNextInAccessQueue();
      return next == this.head.sentinel?null:next;
   }
}
