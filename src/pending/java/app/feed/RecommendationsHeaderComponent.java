/*
 * Litho layout component that draws a single padded line of header text taken from its title prop.
 * A gatekeeper looked up through the scoped injector chooses between two sets of padding and text
 * size. The text is set in Roboto regular with the secondary text color attribute.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class RecommendationsHeaderComponent extends LayoutComponent {
	
	public ScopedProvider2 injector;
	
	@com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    
	public RecommendationsHeaderComponent(Context c) {
        super("RecommendationsPlacePickerQuerylessSectionHeader");
        // The scoped provider is built from the locator tied to the constructor's Context, and
        // buildComponent does its gatekeeper lookup through it.
        injector = new ScopedProvider2(1, ServiceLocator2.get(c));
    }

	@Override
    public final LayoutComponent buildComponent(BuildContext pk) {
		String header = title;
		// The gatekeeper is read on every build, so a change in its value shows on the next
		// layout.
		boolean isArEnabled = ((GatekeeperStore) ServiceLocator2.lookup(0, 41690, injector)).isEnabled(284747741859855L);
		Resources resources = pk.context.getResources();
        ContainerBuilder container = ContainerFactory.create(pk);
        // When the gate is on, the horizontal padding is a fixed 16dp converted to pixels. When it
        // is off, a dimension resource is read through Resources.
        container.setPadding(Edge.HORIZONTAL, isArEnabled ? DensityUtil.dpToPx(16.0F) : resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right));
        // Vertical padding is always a resource id: one dimension when the gate is on, another
        // when it is off.
        container.setPaddingRes(Edge.VERTICAL, isArEnabled ? R.dimen.action_button_optional_padding_right : R.dimen.abc_button_inset_vertical_material);
        ComponentBuilderCBuilderShape0_0S0400000 textComponentBuilder = TextComponentFactory.create(pk);
        textComponentBuilder.AD4(false, 1);
        textComponentBuilder.AD1(header);
        // Text size follows the same gate as the padding. The second argument of ACk selects which
        // property the value sets, 19 here and 15 on the next line.
        textComponentBuilder.ACk(isArEnabled ? R.dimen.admin_emoji_size : R.dimen.admin_message_size, 19);
        textComponentBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
        // A null last argument is passed to FontLoader.load along with the family and style.
        textComponentBuilder.ACm(FontLoader.load(pk.context, TypefaceFamily.ROBOTO, TypefaceStyle.REGULAR, null));
        container.child(textComponentBuilder.ACd());
        // The text component is the container's only child.
        return container.component;
	}
}
