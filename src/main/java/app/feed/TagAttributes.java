/*
 * Pairs a fixed tag name with a mutable set of attribute names, which is null until assigned.
 */
package app.feed;

import java.util.LinkedHashSet;

public final class TagAttributes {

   public final String tagName;

   public LinkedHashSet attributeNames;

   public TagAttributes(String tagName) {
      this.tagName = tagName;
   }
}
