/*
 * Litho component that lays out a banner: an optional privacy_lock_with_circle icon followed by a
 * line of text, on a container filled with backgroundColor. The text comes from a string resource
 * formatted with privacyInfo.targetName. The two @Comparable fields are the props that
 * onCreateLayout reads. privacyInfo must be non-null, because targetName is read from it directly.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class PrivacyBannerComponent extends Component {
    @Comparable(type = 13)
    public BroadcastParams privacyInfo;
    @Comparable(type = 3)
    public int backgroundColor;

    public PrivacyBannerComponent() {
        super("PrivacyBannerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        BroadcastParams params = this.privacyInfo;
        int i = this.backgroundColor;
        String text = componentContext.getString(R.string.long_privacy_banner_on_sent_post_via_messenger, params.targetName);
        Drawable privacyDrawable = componentContext.resources.getDrawable(R.drawable.privacy_lock_with_circle);
        ColumnBuilder columnBuilder = RowComponent.create(componentContext);
        columnBuilder.setPadding(Edge.TOP, 4.0f);
        columnBuilder.setPadding(Edge.BOTTOM, 8.0f);
        columnBuilder.setBackgroundColor(i);
        columnBuilder.setJustifyContent(Alignment2.FLEX_START);
        ContainerBuilder containerBuilder = null;
        // The icon container is created only when the drawable resolves. Its flex of 0 keeps it
        // from growing, and its 12-unit left margin together with the text container's 11 left and
        // 12 right margins sets the horizontal spacing.
        if (privacyDrawable != null) {
            containerBuilder = ContainerFactory.create(componentContext);
            containerBuilder.setJustifyContent(Alignment2.CENTER);
            ComponentBuilderCBuilderShape1_0S0200000 icon = IconBuilder5.create(componentContext);
            icon.ACd(privacyDrawable);
            icon.ACb(R.attr.fds_usage_tertiary_icon, 4);
            containerBuilder.addChild(icon);
            containerBuilder.setMargin(Edge.LEFT, 12.0f);
            containerBuilder.setFlex(0.0f);
        }
        columnBuilder.addChild(containerBuilder);
        ContainerBuilder textContainer = ContainerFactory.create(componentContext);
        textContainer.setJustifyContent(Alignment2.CENTER);
        textContainer.setMargin(Edge.RIGHT, 12.0f);
        textContainer.setMargin(Edge.LEFT, 11.0f);
        // The text builder is created with a string from StringResources.getString(198), and the
        // formatted banner text is then set on it with AD1.
        ComponentBuilderCBuilderShape0_0S0400000 textComponentBuilder = TextComponentBuilder.create(componentContext, 0, StringResources.getString(198));
        textComponentBuilder.AD1(text);
        textContainer.addChild(textComponentBuilder);
        columnBuilder.addChild(textContainer);
        return columnBuilder.component;
    }
}
