/*
 * Result of RichTextBuilder2.build, holding the styled text, two lists of graph nodes and a list
 * of style resource ids. styleMap is one shared TextStyleMap that addStyleRanges reads to turn a
 * style type into a resource id. build fills entities from the builder's trailing entities and
 * links from its leading entities.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class RichTextModel {

  /** Mapping of each style type to a style resource id. */
  public static final Map<RichTextStyleType, Integer> styleMap = new TextStyleMap();
  public final CharSequence text;
  public final ImmutableList<GSTModelShape1S0000000> entities;
  public final ImmutableList<GSTModelShape1S0000000> links;
  public final ImmutableList<Integer> styles;


  public RichTextModel(
      CharSequence text,
      ImmutableList<GSTModelShape1S0000000> entities,
      ImmutableList<GSTModelShape1S0000000> links,
      ImmutableList<Integer> styles) {
    this.text = text;
    this.entities = entities;
    this.styles = styles;
    this.links = links;
  }
}
