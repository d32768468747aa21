package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

/** What a chained video shows behind it while it loads: its preview image (its node's "uri") on black. */
public final class ChainingBackgroundComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 videoNode;

    public ChainingBackgroundComponent() {
        super("ChainingBackgroundComponent");
    }

    /** A builder of the component; its one required prop (0) is the preview node. */
    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(591);
        ComponentBuilderCBuilderShape4_0S0400000.A9N(builder, c, new ChainingBackgroundComponent());
        return builder;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        FbDraweeView view = new FbDraweeView(context);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        String uri = videoNode == null ? null : videoNode.getStringValue(TreeJNI.keyOf("uri"));
        if (uri != null) {
            ((FbDraweeView) content).setImageURI(Uri.parse(uri));
        }
    }
}
