/*
 * Component that renders imageUrl as an image with shared center-crop, all-corner-rounded drawable
 * options and a fixed caller context, handing the image builder a feed data manager from the
 * service locator. It also adds a context chain entry naming contentName for children and restores
 * the chain from inherited props.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class RoundImageComponent extends ComponentBase {

    /**
     * These are built once in the static block and shared by every instance.
     */
    public static final CallerContext callerContext;
    public static final CachedLayout sharedProps;
    public static final RoundImageProps defaultProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contentName;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUrl;

    /**
     * Every instance starts with the same shared default props object.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RoundImageProps props = defaultProps;

    public ScopedProvider2 injector;

    static {
        callerContext = CallerContext.of("RoundImageComponentSpec", "native_storiestray", "native_storiestray");
        DrawableBuilder b = CachedLayout.newBuilder();
        b.setScaleType(ScaleType.CENTER_CROP);
        b.setCornerRadii(CornerRadii2.ALL_CORNERS);
        sharedProps = b.build();
        defaultProps = new RoundImageProps();
    }

    public RoundImageComponent(Context context) {
        super("RoundImageComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(1, locator);
    }

    @Override
    public final ComponentBase buildComponent(ComponentContext2 context) {
        String url = imageUrl;
        // The data manager is looked up on every build, not cached in a field.
        FeedDataManager dataManager = (FeedDataManager) ServiceLocator2.getService(
                0, 40997, injector);

        ComponentBuilderCBuilderShape1_0S0200000 imgBuilder =
                ImageComponentBuilder.create(context);
        imgBuilder.ACh(callerContext);
        // A null URL is passed on as a null Uri rather than reaching Uri.parse.
        Uri uri = url == null ? null : Uri.parse(url);
        imgBuilder.ACe(uri);
        imgBuilder.ACj(sharedProps);
        ImageComponentBuilder icb = (ImageComponentBuilder) imgBuilder.A01;
        // The placeholder and data manager are set directly on the wrapped builder object.
        icb.placeholder = null;
        icb.feedDataManager = dataManager;
        // Both dimension calls use the same resource.
        imgBuilder.A1J(R.dimen.abc_dropdownitem_icon_width);
        imgBuilder.A19(R.dimen.abc_dropdownitem_icon_width);
        return imgBuilder.ACX();
    }

    @Override
    public final InheritedProps appendContextChain(ComponentContext2 c, InheritedProps parent) {
        InheritedProps child = InheritedProps.copyOf(parent);
        String name = contentName;
        // The chain entry is tagged with the spec name and contentName; a null contentName gives
        // the suffix null through string concatenation.
        ContextChain newChain = new ContextChain("p", "RoundImageComponentSpec:" + name,
                contextChain);
        child.put(ContextChain.class, newChain);
        return child;
    }

    @Override
    public final void restoreState(InheritedProps state) {
        // A null state keeps the current chain unchanged.
        if (state == null) {
            return;
        }
        contextChain = (ContextChain) state.get(ContextChain.class);
    }
}
