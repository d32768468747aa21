/*
 * Builder state for MusicProps: the props under construction, the context, and a one-bit record of
 * whether the single named prop has been set.
 */
package app.feed;

import java.util.BitSet;

public final class MusicPropsBuilder extends ComponentBuilder3 {
  public ComponentContextHolder context;

  public MusicProps props;

  public final String[] propNames = new String[] {
      "musicAssetId"
  };

  public final BitSet setProps = new BitSet(1);

  public static void init(final MusicPropsBuilder builder, ComponentContextHolder c,
      final MusicProps props) {
    builder.initBase(c, props);
    builder.props = props;
    builder.context = c;
    // Clearing the bits on every init keeps a reused builder from reporting musicAssetId as set
    // before it is assigned.
    builder.setProps.clear();
  }

  private void initBase(ComponentContextHolder c, Component3 props) {
    super.init(c, props);
  }
}
