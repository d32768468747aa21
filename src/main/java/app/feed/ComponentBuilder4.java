/*
 * Builds a centred column for an empty state. Callers set the fields first, then call build. build
 * stores the caller context and adds children in a fixed order: the icon if icon is set, then
 * title and subtitle when non-empty, then a text button when actionButton is set. Each missing
 * part is skipped, so with no fields set the column has no children.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Builds an empty state: an icon, a title, a subtitle and an optional action button, in a column. */
public class ComponentBuilder4 extends ComponentUtils2 {
    public ActionIconType icon;
    public String title;
    public String subtitle;
    public ActionButton2 actionButton;
    public CallerContext callerContext;

    public ComponentBuilder4(ComponentContext2 c) {
        init(c, 0, 0, null);
    }

    public Object resolveIcon(ActionIconType type) {
        return type;
    }

    public void setActionButton(ActionButton2 actionButton) {
        this.actionButton = actionButton;
    }

    public Component build(CallerContext callerContext) {
        this.callerContext = callerContext;
        ContainerBuilder column = Column.create(mContext);
        column.alignItems(Alignment2.CENTER);
        if (icon != null) {
            IconComponent iconComponent = new IconComponent();
            // The icon's drawable resource is looked up through the inherited resourceResolver,
            // which must be set by then.
            iconComponent.drawable = resourceResolver.resolveDrawableRes(icon.drawableRes);
            column.child(iconComponent);
        }
        addText(column, title);
        addText(column, subtitle);
        if (actionButton != null) {
            TextButtonComponent button = new TextButtonComponent();
            button.text = actionButton.label;
            // The button's click runs the action given with the label.
            button.clickEvent = actionButton.action;
            column.child(button);
        }
        return column.component;
    }

    private static void addText(ContainerBuilder column, String text) {
        // A null or empty string adds no row. A title-only state is therefore icon, title and
        // button, with no blank subtitle row.
        if (text != null && !text.isEmpty()) {
            TextComponentBuilder textComponent = new TextComponentBuilder();
            textComponent.text = text;
            column.child(textComponent);
        }
    }
}
