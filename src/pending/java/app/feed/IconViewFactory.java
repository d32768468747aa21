/*
 * Builds an optional Litho icon component by type: type 0 gives no icon, type 1 gives a
 * play-circle image, and any other type throws IllegalArgumentException.
 */
package app.feed;

import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public class IconViewFactory {
    public static ComponentNode
            createIcon(
            ComponentContext2 context,
            int iconType
    ) {
        switch (iconType) {
            case 0:
                // Callers must accept null here, which means no icon is drawn.
                return null;
            case 1:
                ComponentBuilderCBuilderShape0_0S0400000 builder = ImageBuilder.create(context);
                builder.ACk(R.drawable.fbui_play_circle, 4);
                builder.ACq(ImageView.ScaleType.CENTER_INSIDE);
                builder.A0k(0.0F);
                builder.A1t(PositionType.ABSOLUTE);
                builder.A1i(Edge.ALL, 0.0F);
                return builder.ACb();
            default:
                // The message carries the rejected type value, for example "Unsupported icon type
                // = 2".
                throw new IllegalArgumentException(
                        ErrorMessageFormatter.format("Unsupported icon type = " + iconType));
        }
    }
}
