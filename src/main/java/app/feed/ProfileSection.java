/*
 * One header of a sectioned list: its title and how many consecutive rows it covers.
 * NAME_COMPARATOR orders sections by title.
 */
package app.feed;

import java.util.Comparator;

public final class ProfileSection {
   public static Comparator NAME_COMPARATOR = new SectionNameComparator();
   public final String sectionName;
   public int count;

   public ProfileSection(final String sectionName, final int count) {
      this.sectionName = sectionName;
      this.count = count;
   }

   @Override
   public final String toString() {
      return this.sectionName;
   }

}
