/*
 * Orders ProfileSection objects by title using String.compareTo, which is case-sensitive and
 * compares UTF-16 code units.
 */
package app.feed;

import java.util.Comparator;

public final class SectionNameComparator implements Comparator {
   @Override
   public final int compare(final Object o, final Object o2) {
      return ((ProfileSection)o).sectionName.compareTo(((ProfileSection)o2).sectionName);
   }
}
