/*
 * Lays out a header row: a two-row container with the surface background color, 16 units of left
 * padding and one size-40 non-actor image child. The container background and the image are both
 * tinted with the color that ColorResolver4 resolves for 0.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

public final class GroupsPreviewHeaderGlimmer extends Component {
  /**
   * Shared caller context passed to build, so every layout this component makes is tagged with the
   * same spec name.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A09("GroupsTabGYSJPreviewHeaderGlimmerSpec");

  public GroupsPreviewHeaderGlimmer() {
    super("GroupsTabGYSJPreviewHeaderGlimmer");
  }

  @Override
  public final Component buildLayout(ComponentContext componentContext) {
    ComponentBuilder7 row = new ComponentBuilder7(componentContext);
    row.setBackground(ColorResolver4.resolve(0));

    ComponentBuilder7 row2 = row.setRowCount(2);
    // This sets backgroundColor on the builder that setRowCount returned, alongside the background
    // already set on row.
    row2.backgroundColor =
        ColorResolver3.resolve(componentContext.context, ColorUsage.SURFACE_BACKGROUND);

    row2.setPadding(Edge.LEFT, 16.0f);

    row2.child = (ImageComponent) row2.addChild(
        new ImageComponent(componentContext)
            .setColor(ColorResolver4.resolve(0))
            .setMode(ActorMode.NON_ACTOR)
            .setSize(ButtonSize2.SIZE_40));

    return row2.build(CALLER_CONTEXT);
  }
}
