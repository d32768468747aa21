/*
 * Builds a sticker's layout from a feed story. An image URI is taken from the story's attachment
 * and, when one exists, shown in a centered container that carries a formatted content
 * description; otherwise onCreateLayout returns null. The constructor gives each instance its own
 * ScopedProvider2, and onCreateLayout uses it to look up the TranslationConfigHolder that formats
 * the description. The shared IMAGE_LISTENER starts animated images once they load, and the
 * sticker prop receives the image's viewport callbacks.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

public final class StickerComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("StickerComponentSpec");
    /**
     * One listener instance is shared by every sticker; AutoPlayAnimationListener declares no
     * fields of its own and only starts the Animatable it is handed.
     */
    public static final ControllerListener IMAGE_LISTENER = new AutoPlayAnimationListener();
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediaGalleryController sticker;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedUnit;
    public ScopedProvider2 componentContext;

    public StickerComponent(Context context) {
        super("StickerComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        componentContext = new ScopedProvider2(1, serviceLocator);
    }

    /**
     * The builder comes back already holding a fresh StickerComponent, so the constructor's
     * service locator lookup runs on every create call.
     */
    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape4_0S0400000 newBuilder = new ComponentBuilderCBuilderShape4_0S0400000(243);
        ComponentBuilderCBuilderShape4_0S0400000.A3v(newBuilder, c, new StickerComponent(c.androidContext));
        return newBuilder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        StoryHolder storyRenderContext = feedUnit;
        MediaGalleryController mediaGalleryController = sticker;
        TranslationConfigHolder translationConfigHolder = (TranslationConfigHolder) ServiceLocator2.lookup(0, 17309, componentContext);
        GraphQLStory story = (GraphQLStory) storyRenderContext.value;
        GQLTypeModelWTreeShape1S0000000 attachment = story.AEc();
        Uri uri;
        // AEz(12) takes precedence over AFN(1192) when both are present: the first goes through
        // ImageUriUtil.getImageUri, and the second is parsed as a URI string. With no attachment,
        // or with neither value, the story is reported and uri stays null.
        if (attachment != null && (attachment.AFN(1192) != null || attachment.AEz(12) != null)) {
            if (attachment.AEz(12) != null) {
                uri = ImageUriUtil.getImageUri(attachment.AEz(12));
            } else {
                uri = Uri.parse(attachment.AFN(1192));
            }
        } else {
            StoryAttachmentReporter.reportMissingAttachment(story);
            uri = null;
        }
        // str is never assigned, so if AEc() returns null on the second read, format receives null
        // text.
        String str = null;
        ContainerFactory container = null;
        if (uri != null) {
            GQLTypeModelWTreeShape1S0000000 attachment2 = story.AEc();
            String contentDescription = translationConfigHolder.format(Constants.STICKER_TEXT_TYPE, attachment2 != null ? attachment2.AFN(553) : str, null, null);
            ContainerBuilder containerBuilder = Container.create(c);
            // A flex shrink of zero keeps the container from shrinking below its content size.
            containerBuilder.flexShrink(0.0F);
            containerBuilder.alignContent(Alignment2.FLEX_START);
            containerBuilder.alignItems(Alignment2.CENTER);
            containerBuilder.contentDescription(contentDescription);
            ComponentBuilderCBuilderShape2_0S0400000 imageBuilder = new ComponentBuilderCBuilderShape2_0S0400000(72);
            ComponentBuilderCBuilderShape2_0S0400000.A1C(imageBuilder, c, new FrescoImageComponent(c.androidContext));
            imageBuilder.AD0(uri);
            ControllerListener controllerListener = IMAGE_LISTENER;
            FrescoImageComponent image = (FrescoImageComponent) imageBuilder.A03;
            image.controllerListener = controllerListener;
            image.viewportListener = mediaGalleryController;
            imageBuilder.AD3(CALLER_CONTEXT);
            imageBuilder.AD4(ScaleType.FIT_CENTER);
            imageBuilder.ACy(R.drawable.progress_medium_holo, 6);
            imageBuilder.A0k(0.0F);
            imageBuilder.A1J(R.dimen.cmpsr_title_bar_height);
            imageBuilder.A19(R.dimen.cmpsr_title_bar_height);
            containerBuilder.childBuilder(imageBuilder);
            container = containerBuilder.container;
        }
        return container;
    }
}
