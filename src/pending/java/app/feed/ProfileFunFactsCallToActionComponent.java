/*
 * Litho component that renders a call-to-action row for feed stories carrying a fun-fact answer
 * action link, and logs an event when that row is clicked. When isFunFactAnswer fails, the render
 * method returns null and nothing is drawn. Rendering wraps an ActionLinkCallToActionComponent in
 * a container. The container's click handler carries the context and a flag telling whether the
 * story's actor id matches the injected string. AYf later reads that flag back to choose the
 * logged entry point.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;


public final class ProfileFunFactsCallToActionComponent extends Component {
    @Comparable(type = 13)
    public MediaGalleryController feedbackProps;
    @Comparable(type = 13)
    public StoryHolder storyProps;
    @Comparable(type = 3)
    public boolean withTopItemSpacing;
    /**
     * Created from the context's injector; the render and click paths both look up services
     * through it.
     */
    public ScopedProvider2 injector;

    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(273);
        ProfileFunFactsCallToActionComponent profileFunFactsCallToActionComponent = new ProfileFunFactsCallToActionComponent(componentContext.androidContext);
        ComponentBuilderCBuilderShape4_0S0400000.A4M(builder, componentContext, profileFunFactsCallToActionComponent);
        return builder;
    }

    public ProfileFunFactsCallToActionComponent(Context context) {
        super("ProfileFunFactsCallToActionComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, serviceLocator);
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        StoryHolder storyHolder = this.storyProps;
        MediaGalleryController messengerAttachmentStyleStoryTypeGetter = this.feedbackProps;
        boolean z = this.withTopItemSpacing;
        // The same injected string is compared with the actor id below and is passed as the first
        // argument of the logged event.
        String str = (String) ServiceLocator2.getInstance(0, 8855, this.injector);
        if (isFunFactAnswer(storyHolder)) {
            String groupId = StoryCheck.getGroupId((GraphQLStory) storyHolder.story);
            GraphQLStoryActionLink actionLink = ActionLinkUtils.getActionLink((GraphQLStory) storyHolder.story, "FunFactAnswerStoryActionLink");
            GraphQLImage image = actionLink != null ? actionLink.ADq() : null;
            // Whether the viewer is the story's own actor
            boolean equal = Objects.equal(ActorResolver.getActor((GraphQLStory) storyHolder.story).ADj(), str);
            // actionLink is non-null here, because isFunFactAnswer required getActionLink to
            // return a link for the same story and name.
            GQLTypeModelWTreeShape1S0000000 answer = actionLink.AEX();
            FunFactAnswerProps funFactAnswerProps = new FunFactAnswerProps(answer, groupId, equal);
            ContainerBuilder container = ContainerFactory.create(componentContext);
            float f = 0.0f;
            // A flexShrink of 0 keeps the container from shrinking below its content.
            container.flexShrink(0.0f);
            container.alignItems(Alignment2.FLEX_START);
            ComponentBuilderCBuilderShape4_0S0400000 callToAction = ActionLinkCallToActionComponent.newBuilder(componentContext);
            callToAction.AD1(funFactAnswerProps);
            callToAction.ADH(actionLink);
            ActionLinkCallToActionComponent callToActionComponent = (ActionLinkCallToActionComponent) callToAction.A02;
            // Without an image, the URI stays null instead of failing.
            callToActionComponent.imageUri = image != null ? ImageUriUtil.getImageUri(image) : null;
            callToActionComponent.contentDescription = ((ResourceBuilder) callToAction).resources.resolveString(R.string.funfacts_cta_thumbnail_glyph);
            String trackingKey = ((GraphQLStory) storyHolder.story).AFA();
            ((ActionLinkCallToActionComponent) callToAction.A02).trackingKey = trackingKey;
            callToAction.ADB(messengerAttachmentStyleStoryTypeGetter);
            container.child(callToAction);
            // The id -986744959 must match the case in AYf. Parameter order matters: index 0 is
            // the context and index 1 is the boolean read back on click.
            container.clickHandler(ComponentEventDispatcher.newEventHandler(ProfileFunFactsCallToActionComponent.class, componentContext, -986744959, new Object[]{componentContext, Boolean.valueOf(equal)}));
            // Example: withTopItemSpacing true gives 6 dip on top and 2 at the bottom, while false
            // gives 0 on both.
            container.spacingDip(Edge.TOP, z ? 6.0f : 0.0f);
            Edge edge = Edge.BOTTOM;
            if (z) {
                f = 2.0f;
            }
            container.spacingDip(edge, f);
            return container.component;
        }
        return null;
    }

    public static boolean isFunFactAnswer(StoryHolder storyHolder) {
        // The checks run left to right, so each cast and lookup happens only after the values it
        // uses were found non-null; the policy and action-link checks come last.
        if (!(storyHolder == null || storyHolder.story == null || ActorResolver.getActor((GraphQLStory) storyHolder.story) == null || !FeedStoryPolicy.isEligible(storyHolder) || ActionLinkUtils.getActionLink((GraphQLStory) storyHolder.story, "FunFactAnswerStoryActionLink") == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object AYf(ComponentEvent event, Object obj) {
        // Events are told apart by the id given when their handler was created; unknown ids return
        // null.
        switch (event.id) {
            case -1048037474:
                // This id is forwarded to ComponentEventDispatcher with the context from
                // params[0].
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) event.params[0], (ComponentEvent2) obj);
                return null;
            case -986744959:
                EventOwner owner = event.owner;
                boolean booleanValue = ((Boolean) event.params[1]).booleanValue();
                // Story props are read from the event owner, cast to this component type.
                StoryHolder storyHolder = ((ProfileFunFactsCallToActionComponent) owner).storyProps;
                GatekeeperInjectorHolder gatekeeperInjectorHolder = (GatekeeperInjectorHolder) ServiceLocator2.getInstance(1, 41856, this.injector);
                String str = (String) ServiceLocator2.getInstance(0, 8855, this.injector);
                String groupId = StoryCheck.getGroupId((GraphQLStory) storyHolder.story);
                // Example: a true flag logs self_cta and a false one logs cta. A non-empty group
                // id logs the target group, otherwise unknown.
                String entryPoint = booleanValue ? "self_cta" : "cta";
                String targetType = !StringUtil.isNullOrEmpty(groupId) ? "group" : "unknown";
                EventBuilder2 eventBuilder = gatekeeperInjectorHolder.helper.newEvent(str, "impression", "fun_facts", targetType);
                // The entry_point key is declared before putString writes it.
                eventBuilder.expectKey("entry_point");
                eventBuilder.setPayload(null);
                String str2 = "entry_point";
                eventBuilder.putString(str2, entryPoint == null ? "unknown" : entryPoint);
                eventBuilder.log();
                return null;
            default:
                return null;
        }
    }
}
