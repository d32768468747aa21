/*
 * Drives one reaction item inside a bucket view: a spring created in the constructor animates its
 * scale, and a second spring joins the view's shared selection state so this item is notified of
 * selection changes. Changing selection plays haptic feedback and logs the item's index on select,
 * and starts or pauses a vector animation when the view's mode asks for animation on selection.
 */
package app.feed;

public final class OptimisticBucketSelector extends BaseSelectableDrawable {
    public final BucketView bucketView;
    public float currentScale;
    public float selectedScale;
    public boolean selected;
    public final SelectionSpringListener selectionListener;
    public final Spring spring;
    public float unselectedScale;
    public float targetScale;

    public OptimisticBucketSelector(BucketView bucketView, int index, ReactionNode drawable) {
        super(bucketView, index, drawable);
        this.bucketView = bucketView;
        // The scale spring is configured, given its listener and aimed at the view's configured
        // end value before being stored, so it is already moving when construction finishes.
        Spring scaleSpring = bucketView.springSystem.createSpring();
        scaleSpring.setConfig(SpringConfig.create(15.0d, 5.0d));
        scaleSpring.addListener(new ScaleSpringListener(bucketView, this));
        scaleSpring.setEndValue(((ViewConfig) bucketView).springEndValue);
        scaleSpring.start();
        this.spring = scaleSpring;
        this.selectionListener = new SelectionSpringListener(bucketView, this);
        // Registers a new spring and this selector's listener with the view's selection state.
        SelectionState selectionState = bucketView.selectionState;
        Spring selectionSpring = selectionState.springSystem.createSpring();
        selectionSpring.addListener(selectionState);
        selectionSpring.setConfig(selectionState.springConfig);
        selectionState.springs.add(selectionSpring);
        selectionState.listeners.add(this.selectionListener);
    }

    public final void setSelected(boolean selected) {
        // Repeated calls with the current value do nothing, so haptics, logging and animation
        // restarts happen once per real change.
        if (this.selected != selected) {
            if (selected) {
                this.bucketView.performHapticFeedback(3);
                ((ReactionsDockLogger) ServiceLocator2.getInstance(1, 33537, this.bucketView.injector)).logSelection(super.index);
            }
            boolean isAnimated;
            if (this.bucketView.animationModeHolder.getAnimationMode() == AnimationMode.VECTOR_ANIMATED_SELECTED) {
                isAnimated = true;
            } else {
                isAnimated = false;
            }
            // Animation is touched only in the selected-animation mode and only when the drawable
            // really is a vector animation; any other drawable keeps its current frame.
            if (isAnimated && (super.drawable instanceof VectorAnimation)) {
                if (selected) {
                    VectorAnimation vectorAnimation = (VectorAnimation) super.drawable;
                    // Preparing before starting makes every selection play the animation afresh.
                    vectorAnimation.prepare();
                    vectorAnimation.start();
                } else if (this.bucketView.animationModeHolder.getAnimationMode() != AnimationMode.VECTOR_ANIMATED_ALWAYS) {
                    ((VectorAnimation) super.drawable).pause();
                }
            }
            // The flag changes only after the side effects, so they always see the previous state.
            this.selected = selected;
        }
    }
}
