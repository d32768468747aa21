/*
 * An ImageView host that shows checkedDrawable or uncheckedDrawable according to a local state
 * seeded from checked, where null counts as unchecked. Each tap computes the opposite state. When
 * autoToggle is true, the view flips to that state. When toggleHandler is set, a
 * MarkAsEpisodeEvent carrying that state and the tapped view is dispatched. create wraps a fresh
 * instance in a builder.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShapeFourSlot;

/**
 * A two-state image button: it shows the drawable of its state (1 unchecked, 3 checked). A tap
 * raises the toggle event with the state it would switch to; with autoToggle it also switches.
 */
public class ToggleButton extends Component {
    public Boolean checked;
    public boolean autoToggle = true;
    public int primaryColor;
    public int secondaryColor;
    public int padding;
    public Drawable uncheckedDrawable;
    public Drawable checkedDrawable;
    public ComponentEvent toggleHandler;

    public ToggleButton() {
        super("ToggleButton");
    }

    public static ComponentBuilderCBuilderShapeFourSlot create(ComponentContext2 c) {
        ComponentBuilderCBuilderShapeFourSlot builder = new ComponentBuilderCBuilderShapeFourSlot();
        builder.init(c, 0, 0, new ToggleButton());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        final ImageView view = new ImageView(c.androidContext);
        view.setPadding(padding, padding, padding, padding);
        // A one-element array lets the click lambda change the state. The state lives only in this
        // view, so a later change to checked does not reach it.
        final boolean[] state = {Boolean.TRUE.equals(checked)};
        view.setImageDrawable(state[0] ? checkedDrawable : uncheckedDrawable);
        view.setOnClickListener(v -> {
            boolean next = !state[0];
            // With autoToggle off, the image and state stay put, so every tap reports the same
            // next value until the owner changes the state.
            if (autoToggle) {
                state[0] = next;
                view.setImageDrawable(next ? checkedDrawable : uncheckedDrawable);
            }
            if (toggleHandler != null) {
                MarkAsEpisodeEvent event = new MarkAsEpisodeEvent(next);
                event.view = v;
                toggleHandler.dispatch(event);
            }
        });
        return view;
    }
}
