package app.feed;

import android.graphics.drawable.GradientDrawable;

/** A frame around its content: a border of the given width and colour, with rounded corners. */
public class ContainerComponent extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public ClickListener secondaryClickListener;
    public ScaleTypeProvider secondaryScaleTypeProvider;
    public Component content;
    public int borderColor;
    public int borderWidth;
    public int cornerRadius;

    public ContainerComponent() {
        super("ContainerComponent");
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
