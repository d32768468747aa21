/*
 * Mutable description of an action button (texts, icon ids, listener, action, view tags and a
 * style code). resolveDrawable maps an optional resource id to a Drawable, and buildComponent
 * copies the spec onto a new ActionButtonComponent, but only for style 1.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class ActionButtonSpec  {
    public CharSequence description;
    public CharSequence text;
    public View.OnClickListener clickListener;
    public Boolean selected;
    public Integer secondaryIconResId;
    public Integer iconResId;
    public Runnable action;
    public SparseArray viewStateArray;
    public int style;

    public final void setIconResId(int param) {
        this.iconResId = Integer.valueOf(param);
    }

    public ActionButtonSpec(int style) {
        this.style = style;
    }

    public static Drawable resolveDrawable(ComponentContext2 componentContext, Integer iconResId) {
        // A null or zero id both yield null, with no resource lookup.
        int res = (iconResId == null ? 0 : iconResId.intValue());
        if (res == 0) {
            return null;
        }
        return componentContext.resources.getDrawable(res);
    }

    public static Component buildComponent(ActionButtonSpec spec, ComponentContext2 componentContext) {
      // Any style other than 1 yields no component, so callers must handle null.
      if (spec.style != 1) {
        return null;
      }

      ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(2);
      ComponentBuilderCBuilderShape3_0S0400000.A04(builder, componentContext, new ActionButtonComponent());
      ((ActionButtonComponent) builder.A02).contentDescription = spec.description;
      Drawable icon = resolveDrawable(componentContext, spec.iconResId);
      ActionButtonComponent component = (ActionButtonComponent) builder.A02;
      component.icon = icon;
      // spec.text goes into title, which createLayout uses as the content description, while
      // spec.description becomes the visible text.
      component.title = spec.text;
      component.viewStateArray = spec.viewStateArray;
      component.clickListener = spec.clickListener;
      ((BitSet) builder.A00).set(0);
      RequiredProps.check(1, (BitSet) builder.A00, (String[]) builder.A01);

      return (ActionButtonComponent) builder.A02;
    }
}
