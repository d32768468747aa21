/*
 * Collects a clickable part's settings through chained setters; build then puts the content and
 * the secondary action in a row centred on the cross axis and sets the click and touch handlers,
 * description, class name, enabled flag and background on that row. Several setters are other
 * names for one setting: setClickListener for setClickHandler, setText for setContentDescription,
 * and setIcon and the ComponentUtils2 overload for setContent. Each setter returns this, so calls
 * can be chained in any order before build.
 */
package app.feed;

/**
 * Builder of a clickable part: its content (an icon or a label part), click handler, description,
 * pressed background and the class name reported to accessibility services.
 */
public class ButtonContainer {
    public final ComponentContext2 context;
    public Component content;
    public Component secondaryAction;
    public ComponentEvent clickHandler;
    public CharSequence contentDescription;
    public ShapeBuilder2 background;
    public String className;
    /**
     * No setter here writes it, so it stays false unless assigned directly, and build copies it
     * onto the part as is.
     */
    public boolean enabled;

    public ButtonContainer(ComponentContext2 context) {
        this.context = context;
    }

    public ButtonContainer setContent(Component content) {
        this.content = content;
        return this;
    }

    public ButtonContainer setContent(ComponentUtils2 content) {
        // A null builder gives null content rather than a call on null.
        return setContent(content != null ? content.build() : null);
    }

    public ButtonContainer setClickListener(ComponentEvent handler) {
        return setClickHandler(handler);
    }

    /**
     * The text only becomes the content description; build adds no visible label for it.
     */
    public ButtonContainer setText(CharSequence text) {
        return setContentDescription(text);
    }

    /** Handler of the touches on the button. */
    public ComponentEvent touchHandler;

    public ButtonContainer setIcon(Component icon) {
        return setContent(icon);
    }

    /** A second part shown after the content (null for none). */
    public ButtonContainer setSecondaryAction(Component action) {
        this.secondaryAction = action;
        return this;
    }

    public ButtonContainer setClickHandler(ComponentEvent handler) {
        this.clickHandler = handler;
        return this;
    }

    public ButtonContainer setContentDescription(CharSequence description) {
        this.contentDescription = description;
        return this;
    }

    public ButtonContainer setBackground(ShapeBuilder2 background) {
        this.background = background;
        return this;
    }

    public ButtonContainer setClassName(String className) {
        this.className = className;
        return this;
    }

    public Component build() {
        ContainerBuilder row = RowComponent.create(context);
        row.alignItems(Alignment2.CENTER);
        // The content comes before the secondary action in the row.
        row.child(content);
        row.child(secondaryAction);
        Component button = row.build();
        button.clickEvent = clickHandler;
        button.touchEvent = touchHandler;
        button.contentDescription = contentDescription;
        // The class name is handed on as the part's accessibility role.
        button.accessibilityRole = className;
        button.enabled = enabled;
        // With no background set, the part's background field is not written.
        if (background != null) {
            button.background = background.build();
        }
        return button;
    }
}
