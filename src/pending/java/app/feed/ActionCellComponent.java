/*
 * Builds an action cell from a title, optional leading content and click and dismiss handlers.
 * Setters only store state on the instance; buildComponent reads it, sets the accessibility role
 * and line limit, and copies everything into an ActionCellSpec builder, so setters must run before
 * building.
 */
package app.feed;

import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public abstract class ActionCellComponent extends BaseComponent {
    public Runnable dismissAction;
    public ComponentBinder config;
    public TextSpecBuilder titleText;
    /**
     * Max title lines, applied only when a title exists; defaults to one.
     */
    public int textLines = 1;
    public AccessibilityBuilder contentStyle = AccessibilityBuilders.create();
    public View.OnClickListener clickListener;

    @Override
    public final ComponentUtils2 buildComponent(LayoutResolveContext layoutResolveContext) {
        TextSpecBuilder textSpecBuilder = this.titleText;
        // Role 2 is chosen for a cell without title text and role 1 for one with a title; the same
        // contentStyle object is mutated on each build.
        if (textSpecBuilder == null) {
            this.contentStyle.setRole(2);
        } else {
            this.contentStyle.setRole(1);
            textSpecBuilder.setMaxLines(this.textLines);
        }
        FriendsUnitFactory friendsUnitFactory = null;
        ComponentBinder componentBinder = this.config;
        // Leading content, when present, is centered and wrapped in a FriendsUnitFactory;
        // otherwise the spec gets null.
        if (componentBinder != null) {
            ComponentContent content = componentBinder.content;
            if (content != null) {
                content.setAlignment(Alignment2.CENTER);
                friendsUnitFactory = new FriendsUnitFactory(content);
            }
        }
        ComponentContext2 componentContext = this.context;
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(24);
        // The builder's BitSet records supplied props: bit 1 after contentStyle and bit 0 after
        // layoutContext.
        ComponentBuilderCBuilderShape1_0S0400000.A0b(builder, componentContext, new ActionCellSpec());
        ((ActionCellSpec) builder.A03).contentStyle = this.contentStyle;
        ((BitSet) builder.A00).set(1);
        ((ActionCellSpec) builder.A03).titleText = this.titleText;
        ((ActionCellSpec) builder.A03).friendsUnit = friendsUnitFactory;
        ((ActionCellSpec) builder.A03).clickListener = this.clickListener;
        ((ActionCellSpec) builder.A03).dismissAction = this.dismissAction;
        ((ActionCellSpec) builder.A03).layoutContext = layoutResolveContext;
        ((BitSet) builder.A00).set(0);
        return builder;
    }

    public final void setTitleRes(int i) {
        // applyTitle sees the string before the null check, and only a non-null string replaces
        // titleText, which is made selectable, unlike in setTitle.
        String string = this.resources.getString(i);
        applyTitle(string);
        if (string != null) {
            TextSpecBuilder newBuilder = TextSpec.newBuilder();
            newBuilder.setText(string);
            newBuilder.selectable = true;
            this.titleText = newBuilder;
        }
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setLines(int i) {
        // Takes effect on the next buildComponent call, and only when a title is set.
        this.textLines = i;
    }

    public ActionCellComponent(ComponentContext2 componentContext) {
        super(componentContext);
    }

    public final void setTitle(CharSequence charSequence) {
        TextSpecBuilder newBuilder = TextSpec.newBuilder();
        newBuilder.setText(charSequence);
        this.titleText = newBuilder;
    }

    @Override
    public final String getTypeName() {
        return "FDSInternalActionCell";
    }
}
