package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

/** The camera screen's layout (builder shape 55): its back listener and whether the preview is live (type 1) or captured (0). */
public class CameraLayoutComponent extends NuxComponentFactory {
    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(55);
        ComponentBuilderCBuilderShape2_0S0400000.A0v(builder, c, new CameraLayoutComponent());
        return builder;
    }
}
