/*
 * Base for factories that turn a feed story into an ActionButtonSpec. Subclasses implement
 * createSpecInternal; createSpec forwards to it, and createDrawableSpec wraps the spec in a
 * ChevronIconComponent that also embeds a copy of the ActionButtonComponent built from the same
 * spec.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;

public abstract class ActionButtonSpecFactory {

  public abstract ActionButtonSpec createSpecInternal(
      ComponentContext2 c,
      ProgressSinkImpl feedback,
      StoryHolder feedStory);

  /**
   * The idToView map is ignored here; subclasses may override this method to use it.
   */
  public ActionButtonSpec createSpec(
      ComponentContext2 c,
      ProgressSinkImpl feedback,
      StoryHolder model,
      ImmutableMap idToView) {
    return createSpecInternal(c, feedback, model);
  }

  public final ChevronIconComponent createDrawableSpec(
      ComponentContext2 c,
      ProgressSinkImpl feedback,
      StoryHolder model) {

    ActionButtonSpec spec = createSpecInternal(c, feedback, model);
    // Returns null when there is no spec or the spec has neither text nor an icon id, so no empty
    // chevron is built.
    if (spec == null ||
        (spec.text == null && spec.iconResId == null)) {
      return null;
    }

    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(318);
    ComponentBuilderCBuilderShape3_0S0400000.A59(builder, c, new ChevronIconComponent());
    ((ChevronIconComponent) builder.A03).style = spec.style;
    ((BitSet) builder.A00).set(0);

    ((ChevronIconComponent) builder.A03).text = spec.text;

    Drawable icon = ActionButtonSpec.resolveDrawable(c, spec.iconResId);
    ((ChevronIconComponent) builder.A03).icon = icon;
    Drawable secondaryIcon = ActionButtonSpec.resolveDrawable(c, spec.secondaryIconResId);
    ChevronIconComponent component = (ChevronIconComponent) builder.A03;
    component.secondaryIcon = secondaryIcon;

    component.description = spec.description;
    component.viewStateArray = spec.viewStateArray;
    component.selected = spec.selected;
    component.clickListener = spec.clickListener;
    component.action = spec.action;

    // buildComponent returns null unless style is 1; in that case actionButton stays null,
    // otherwise it holds a copy of the built component.
    Component actionButton = ActionButtonSpec.buildComponent(spec, c);
    ((ChevronIconComponent) builder.A03).actionButton = actionButton == null ? null : actionButton.makeCopy();
    RequiredProps.check(1, (BitSet) builder.A00, (String[]) builder.A01);
    return (ChevronIconComponent) builder.A03;
  }
}
