/*
 * Immutable pair of an item list and a status, where a null list becomes empty. Equality needs
 * equal lists and matching statuses; hashCode adds the list hash times 31 to the hash of
 * "FINISHED" for status 1, or of "DOWNLOADING" otherwise, plus the status value.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class DownloadState2 {
   public final ImmutableList items;
   public final Integer status;

   public DownloadState2(ImmutableList items, Integer status) {
      this.items = items == null ? ImmutableList.of() : items;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadState2)) {
         return false;
      } else {
         DownloadState2 that = (DownloadState2)other;
         return (this.items.equals(that.items) && this.status == that.status);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.items.hashCode() * 31;
      int statusValue = this.status.intValue();
      return result + ((1 != statusValue ? "DOWNLOADING" : "FINISHED").hashCode() + statusValue);
   }
}
