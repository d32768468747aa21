/*
 * An image component whose host view forwards clicks. create wraps a new instance in a builder.
 * createHostView adds a click listener only when callbacks is set; otherwise the image keeps its
 * parent's behaviour.
 */
package app.feed;

import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** A media cell's image: clicking it runs the cell's click callbacks, then the cell's own click. */
public class ComponentBuilder6 extends UriImageComponent {
    public ItemClickTarget callbacks;

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(KIND);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new ComponentBuilder6());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View view = super.createHostView(c);
        // callbacks is read once into a local, so a later change to the field does not reach a
        // view already made.
        final ItemClickTarget target = callbacks;
        if (target != null) {
            view.setOnClickListener(v -> {
                target.onItemClicked();
                // performClick on the parent view runs the enclosing cell's own listener after the
                // callbacks. With no parent view, only the callbacks run.
                if (v.getParent() instanceof View) {
                    ((View) v.getParent()).performClick();
                }
            });
        }
        return view;
    }
}
