package app.feed;

import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/** A round profile picture of size px from its avatar params, with an optional ring (showBadge: kept for the badge). */
public class UserTileComponent extends Component {
    public AvatarParams avatarParams;
    public boolean showRing;
    public boolean showBadge;
    public int size;

    public UserTileComponent() {
        super("UserTileComponent");
    }

    /** A builder whose A00 is the new tile, as its callers read it. */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        UserTileComponent tile = new UserTileComponent();
        // An id of no generated shape: the builder hands back its target, the tile.
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(-1);
        builder.init(c, 0, 0, tile);
        builder.A00 = tile;
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        if (avatarParams != null && avatarParams.uri != null) {
            view.setImageURI(avatarParams.uri);
        }
        android.graphics.drawable.GradientDrawable circle = new android.graphics.drawable.GradientDrawable();
        circle.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        if (showRing) {
            circle.setStroke(Math.max(1, size / 25), 0xFF1877F2);
        }
        view.setBackground(circle);
        view.setClipToOutline(true);
        if (size > 0) {
            view.setMinimumWidth(size);
            view.setMinimumHeight(size);
        }
        return view;
    }
}
