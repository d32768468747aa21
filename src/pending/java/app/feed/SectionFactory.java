/*
 * Replaces the builder's sections with a one-element list holding the stored item, then builds a
 * Section from that builder.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class SectionFactory implements SectionsStateUpdate {

  public final SectionsCallback sectionsCallback;
  public final SectionItem section;

  public SectionFactory(final SectionsCallback sectionsCallback, final SectionItem section) {
    this.sectionsCallback = sectionsCallback;
    this.section = section;
  }

  @Override
  public final Section apply(SectionsBuilder base) {
    Preconditions6.checkNotNull(base.sections = ImmutableList.of(section), "sections");
    return new Section(base);
  }
}
