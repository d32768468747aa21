package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

/**
 * One page of the avatar editor's NUX: its image (imageUri, the required prop), built by
 * ComponentBuilderCBuilderShape2_0S0400000 (50), filling the page.
 */
public class AvatarComponentProps extends Component {
    public String imageUri;

    public AvatarComponentProps(Context context) {
        super("AvatarComponentProps");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ImageView view = new ImageView(c.androidContext);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setAdjustViewBounds(true);
        if (imageUri != null && !imageUri.isEmpty()) {
            view.setImageURI(Uri.parse(imageUri));
        }
        return view;
    }
}
