/*
 * Builds four shared transition specs for the contextual message once, at class initialization,
 * from four fade animation specs whose durations come from AnimationDurations. Each spec pairs an
 * element transition keyed "FDSContextualMessageTransitionKey" with a root transition keyed
 * "FDSContextualMessageRootTransitionKey" that uses ROOT_TRANSITION_DURATION. The animation fields
 * are declared before the static block, and Java runs static initializers in textual order, so
 * they are already set when the block reads them. contextualMessageSpring alone wraps its spec in
 * a TransitionConfig.
 */
package app.feed;

/**
 * Transitions used for contextual message animations.
 */
public final class ContextualMessageTransitions {

  /**
   * Disappear spec: scale goes to 0.95 and alpha to 0, both with fadeOutAnimation.
   */
  public static final TransitionSpec contextualMessageTransition;
  /**
   * Appear spec in which ROOT and ALPHA start from 0 with fadeInRootAnimation.
   */
  public static final TransitionSpec contextualMessageSpring;
  /**
   * Disappear spec that drives ROOT and ALPHA to 0 with fadeOutRootAnimation.
   */
  public static final TransitionSpec contextualMessageHiddenTransition;
  /**
   * Appear spec: scale starts from 0.95 and alpha from 0, both with fadeInAnimation.
   */
  public static final TransitionSpec contextualMessageRootTransition;

  /**
   * These four must stay above the static block, which reads them while building the specs.
   */
  public static final AnimationSpec fadeInAnimation = TransitionSpec.createAnimation(
        AnimationDurations.getDuration(Constants.FADE_IN_DURATION),
        AnimationType.FADE_IN.value);
  public static final AnimationSpec fadeOutAnimation = TransitionSpec.createAnimation(
        AnimationDurations.getDuration(Constants.FADE_OUT_DURATION),
        AnimationType.FADE_OUT.value);
  public static final AnimationSpec fadeInRootAnimation = TransitionSpec.createAnimation(
        AnimationDurations.getDuration(Constants.FADE_IN_ROOT_DURATION),
        AnimationType.FADE_IN.value);
  public static final AnimationSpec fadeOutRootAnimation = TransitionSpec.createAnimation(
        AnimationDurations.getDuration(Constants.FADE_OUT_ROOT_DURATION),
        AnimationType.FADE_OUT.value);

  static {
    // Scale and fade the message out as it disappears
    TransitionSpecGroup transitionSpecs;
    TransitionBuilder transition = TransitionSpec
        .createTransition("FDSContextualMessageTransitionKey");
    // After each setProperty call the animator and the target value are set again, in the same
    // order, for that property.
    transition.setProperty(AnimationMode.SCALE);
    transition.animator = fadeOutAnimation;
    // With 0.95 the message ends at 95% of its size while fading, rather than shrinking to
    // nothing.
    transition.setTo(0.95f);
    transition.setProperty(AnimationMode.ALPHA);
    transition.animator = fadeOutAnimation;
    transition.setTo(0f);

    TransitionBuilder rootTransition = TransitionSpec
        .createRootTransition(Constants.ROOT_TRANSITION_DURATION,
              "FDSContextualMessageRootTransitionKey");
    rootTransition.setProperty(AnimationMode.ROOT);
    transitionSpecs = TransitionSpec.createSpec(new TransitionBuilder[]{transition, rootTransition});

    contextualMessageTransition = transitionSpecs;

    // Scale and fade the message in as it appears
    TransitionBuilder transition2 = TransitionSpec
        .createTransition("FDSContextualMessageTransitionKey");
    transition2.setProperty(AnimationMode.SCALE);
    transition2.animator = fadeInAnimation;
    // setFrom gives starting values that mirror the setTo end values of the disappear spec.
    transition2.setFrom(0.95f);
    transition2.setProperty(AnimationMode.ALPHA);
    transition2.animator = fadeInAnimation;
    transition2.setFrom(0f);
    TransitionBuilder rootTransition2 = TransitionSpec
        .createRootTransition(Constants.ROOT_TRANSITION_DURATION,
            "FDSContextualMessageRootTransitionKey");
    rootTransition2.setProperty(AnimationMode.ROOT);
    transitionSpecs = TransitionSpec.createSpec(new TransitionBuilder[]{transition2, rootTransition2});

    contextualMessageRootTransition = transitionSpecs;

    // Root and opacity animation on disappear
    TransitionBuilder transition3 = TransitionSpec
        .createTransition("FDSContextualMessageTransitionKey");
    transition3.setProperty(AnimationMode.ROOT);
    transition3.animator = fadeOutRootAnimation;
    transition3.setTo(0f);
    transition3.setProperty(AnimationMode.ALPHA);
    transition3.animator = fadeOutRootAnimation;
    transition3.setTo(0f);
    TransitionBuilder rootTransition3 = TransitionSpec
        .createRootTransition(Constants.ROOT_TRANSITION_DURATION,
            "FDSContextualMessageRootTransitionKey");
    rootTransition3.setProperty(AnimationMode.ROOT);

    transitionSpecs = TransitionSpec.createSpec(new TransitionBuilder[]{transition3, rootTransition3});

    contextualMessageHiddenTransition = transitionSpecs;

    // Root and opacity animation on appear, wrapped with the fade-in root duration
    TransitionBuilder transition4 = TransitionSpec
        .createTransition("FDSContextualMessageTransitionKey");
    transition4.setProperty(AnimationMode.ROOT);
    transition4.animator = fadeInRootAnimation;
    transition4.setFrom(0f);
    transition4.setProperty(AnimationMode.ALPHA);
    transition4.animator = fadeInRootAnimation;
    transition4.setFrom(0f);

    TransitionBuilder rootTransition4 = TransitionSpec
        .createRootTransition(Constants.ROOT_TRANSITION_DURATION,
            "FDSContextualMessageRootTransitionKey");
    rootTransition4.setProperty(AnimationMode.ROOT);
    // Only this root transition is given an explicit animator, the fade-in root animation.
    rootTransition4.animator = fadeInRootAnimation;

    transitionSpecs = TransitionSpec.createSpec(new TransitionBuilder[]{transition4, rootTransition4});

    // Unlike the other three fields, this one holds a TransitionConfig pairing the spec with the
    // FADE_IN_ROOT_DURATION length.
    contextualMessageSpring = new TransitionConfig(
      AnimationDurations.getDuration(Constants.FADE_IN_ROOT_DURATION),
      transitionSpecs);
  }
}
