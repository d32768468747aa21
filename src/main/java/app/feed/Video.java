/*
 * A media-cell image component made through create; when its host view is built, a set imageSpec
 * replaces options before the base class makes the view.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** The other image component of a media cell: drawn with its image spec. */
public class Video extends ComponentBuilder6 {
    public CachedLayout imageSpec;

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(KIND);
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new Video());
        return builder;
    }

    @Override
    public android.view.View createHostView(ComponentContext2 c) {
        // A null imageSpec keeps whatever options were already set.
        if (imageSpec != null) options = imageSpec;
        return super.createHostView(c);
    }
}
