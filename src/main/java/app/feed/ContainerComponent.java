package app.feed;

import android.graphics.drawable.GradientDrawable;

/** A frame around its content: a border of the given width and colour, with rounded corners. */
public class ContainerComponent extends Component implements ClickSource {
    // Props that com.facebook.litho.MergedComponentBuilder sets; a tap on the frame goes to the
    // secondary click listener.
    public ClickListener secondaryClickListener;
    public ScaleTypeProvider secondaryScaleTypeProvider;
    public Component content;
    public int borderColor;
    public int borderWidth;
    public int cornerRadius;

    public ContainerComponent() {
        super("ContainerComponent");
    }

    /** A builder (shape 15) of a new frame. */
    public static com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000(15);
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000.A0F(builder, c, new ContainerComponent());
        return builder;
    }

    @Override
    public android.view.View mountTree(ComponentContext2 parent, String key) {
        android.view.View view = super.mountTree(parent, key);
        if (secondaryClickListener != null) {
            view.setOnClickListener(v -> secondaryClickListener.onClick(this, v));
        }
        return view;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(borderWidth, borderColor);
        frame.setCornerRadius(cornerRadius);
        ContainerBuilder column = ContainerFactory.create(c);
        column.child(content);
        column.background(frame);
        column.paddingPx(Edge.ALL, borderWidth);
        return column.component;
    }
}
