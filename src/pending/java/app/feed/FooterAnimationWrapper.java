/*
 * Wraps an optional footer in a container tagged with a fixed transition key and pushes it to the
 * end of a column. onCreateTransition returns one of two transition sets built once in the static
 * block, picked on every call by a video-ad config flag. Both sets animate the keyed footer on X
 * and Y, appearing from 0 and disappearing to 0, with one shared animator. The enabled set adds a
 * passive move-in binding, while the disabled set instead animates X on a "FeedTreePropsWrapper"
 * key. makeShallowCopy also copies the footer child.
 */
package app.feed;

import android.content.Context;

public final class FooterAnimationWrapper extends Component
{
	/**
	 * One animator instance, built with 200, backs every binding in both transition sets.
	 */
	public static final AnimationSpec passiveMoveInAnimation=TransitionSpec.createAnimation(200, AnimationType.PASSIVE_MOVE_IN.value);
    public static final TransitionSpec enabledTransition;
    public static final TransitionSpec disabledTransition;
	@com.facebook.litho.annotations.Comparable(type = 10)
	public Component footerContent;
	public ScopedProvider2 scopedContext;
	static{
		// The enabled variant starts with the passive move-in binding
		TransitionBinding[] enabledBindings = new TransitionBinding[2];
		TransitionBinding passiveMoveIn = new PassiveMoveIn();
		passiveMoveIn.animator = passiveMoveInAnimation;
		enabledBindings[0] = passiveMoveIn;
		// This key string must match the one set on the footer container in onCreateLayout, or
		// these bindings would not target the footer.
		TransitionBuilder footerTransition = TransitionSpec.createTransitionBuilder(Constants.DEFAULT_TYPE, "aladdin_footer_coordinator_animation_wrap_transition_key");
		footerTransition.animate(AnimationMode.TRANSLATION_X);
		// Each property gets its own appearFrom and disappearTo, applied to the property named
		// just before them.
		footerTransition.appearFrom(0.0F);
		footerTransition.disappearTo(0.0F);
		footerTransition.animate(AnimationMode.TRANSLATION_Y);
		footerTransition.appearFrom(0.0F);
		footerTransition.disappearTo(0.0F);
		AnimationSpec animation = passiveMoveInAnimation;
		footerTransition.animator = animation;
		enabledBindings[1] = footerTransition;
		enabledTransition = TransitionSpec.create(enabledBindings);
		
		TransitionBuilder[] disabledBindings = new TransitionBuilder[2];
		Integer keyType = Constants.DEFAULT_TYPE;
		// Animates only X with no appear or disappear values, unlike the footer binding that
		// follows.
		TransitionBuilder wrapperTransition = TransitionSpec.createTransitionBuilder(keyType, "FeedTreePropsWrapper");
		AnimationProperty translationX = AnimationMode.TRANSLATION_X;
		wrapperTransition.animate(translationX);
		wrapperTransition.animator = animation;
		disabledBindings[0] = wrapperTransition;
		TransitionBuilder contentTransition = TransitionSpec.createTransitionBuilder(keyType, "aladdin_footer_coordinator_animation_wrap_transition_key");
		contentTransition.animate(translationX);
		contentTransition.appearFrom(0.0F);
		contentTransition.disappearTo(0.0F);
		contentTransition.animate(AnimationMode.TRANSLATION_Y);
		contentTransition.appearFrom(0.0F);
		contentTransition.disappearTo(0.0F);
		contentTransition.animator = animation;
		disabledBindings[1] = contentTransition;
		disabledTransition = TransitionSpec.create(disabledBindings);
		}
	
	public FooterAnimationWrapper(Context paramContext)
	{
		super("AdBreakFooterCoodinatorAnimationWrapper");
		this.scopedContext = new ScopedProvider2(1, ServiceLocator2.get(paramContext));
	}
	@Override
	public final TransitionSpec onCreateTransition(ComponentContext2 paramComponentContext2)
	{
		// Evaluated on every call, so a change in the config flag switches sets on the next
		// transition without rebuilding them.
		return (TransitionSpec)(((VideoAdConfig)ServiceLocator2.getInstance(0, 16885, this.scopedContext)).isEnabled() ? enabledTransition : disabledTransition);
	}
	@Override
	public final Component onCreateLayout(ComponentContext2 paramComponentContext)
	{
		Component footercontent = this.footerContent;
		
		ContainerBuilder localContainerBuilder1 = ContainerFactory.create(paramComponentContext);

        // FLEX_END places the footer at the end of the container's main axis.
        localContainerBuilder1.setJustifyContent(JustifyContent.FLEX_END);
		
        Component localComponent;
		// Without footer content the outer container is still returned, holding a null child.
		if (footercontent != null)
		{
			ContainerBuilder localContainerBuilder2 = ContainerFactory.create(paramComponentContext);
			
			localContainerBuilder2.setTransitionKey("aladdin_footer_coordinator_animation_wrap_transition_key");
		    localContainerBuilder2.setTransitionKeyType(Constants.DEFAULT_TYPE);
		    localContainerBuilder2.addChild(footercontent);
			 
			localComponent = localContainerBuilder2.component;
		}
		else
		{
			localComponent = null;
		}
		localContainerBuilder1.addChild(localComponent);
		return localContainerBuilder1.component;
	}
	
	
	   @Override
	   public final Component makeShallowCopy()
	   {
	     // The parent copy alone would share the footer instance; copying the child too keeps
	     // copies from sharing it.
	     FooterAnimationWrapper localFooterAnimationWrapper = (FooterAnimationWrapper)super.makeShallowCopy();
	     Component localComponent = localFooterAnimationWrapper.footerContent;
	     localFooterAnimationWrapper.footerContent = localComponent != null ? localComponent.makeShallowCopy() : null;
	     return localFooterAnimationWrapper;
	   }
}
