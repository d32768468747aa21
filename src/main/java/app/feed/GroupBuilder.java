/*
 * Mutable group record whose id is fixed at construction and whose visibility starts as UNKNOWN
 * until set.
 */
package app.feed;

public final class GroupBuilder {
   public final long id;
   public GroupVisibility visibility;

   public String description;

   public boolean isConfirmed;
   public String name;
   public GroupBuilder(long id) {
     this.visibility = GroupVisibility.UNKNOWN;
     this.id = id;
   }


}
