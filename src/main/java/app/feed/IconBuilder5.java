/*
 * The same icon as IconComponent; create wraps a new IconBuilder5 in that class's builder.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** Icon under its other name. */
public class IconBuilder5 extends IconComponent {
    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        return builderOf(c, new IconBuilder5());
    }
}
