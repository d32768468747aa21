/*
 * Wraps a VideoAdsActionComponent: createLayout copies its own props onto a new inner component,
 * wraps the click listener in an AccessibleClickListener with a click helper and the
 * ClickEventHolder kept as state, and attaches a touch handler. Touches return through
 * dispatchEvent to ClickEventFactory.handleTouch with the story attachment, several services and
 * that same ClickEventHolder, so touch and click handling share one holder. The provider built
 * from the context resolves the services used in layout and touch handling.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShapeWithRequiredProps;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class VideoAdsActionButtonComponent extends Component {
	@Comparable(type = 13)
    public Drawable startIcon;
    @Comparable(type = 13)
    public Drawable endIcon;
    @Comparable(type = 13)
    public SparseArray tags;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 3)
    public int attachmentType;
    @Comparable(type = 13)
    public CharSequence contentDescription;
    @Comparable(type = 13)
    public Runnable completionAction;
    @Comparable(type = 10)
    public Component child;
    @Comparable(type = 13)
    public Boolean checked;
    @Comparable(type = 13)
    public CharSequence title;
    @Comparable(type = 13)
    public Integer style;
    /**
     * Its value is the ClickEventHolder made in createInitialState and handed on by transferState.
     */
    @Comparable(type = 14)
    public ComparableHolderComponent state;
    /**
     * Read only when a touch arrives; it is not passed to the inner component.
     */
    @Comparable(type = 13)
    public StoryHolder storyAttachment;
    public ScopedProvider2 injector;

    public VideoAdsActionButtonComponent(Context mContext) {
        super("VideoAdsActionButtonComponent");
		InjectorContext sl = ServiceLocator2.get(mContext);
        this.injector = new ScopedProvider2(0x4, sl);
        this.state = new ComparableHolderComponent();
    }

    @Override
    public final Component createLayout(ComponentContext context) {
        Integer style = this.style;
        int attachmentType = this.attachmentType;
        CharSequence title = this.title;
        Drawable startIcon = this.startIcon;
        Drawable endIcon = this.endIcon;
        CharSequence contentDescription = this.contentDescription;
        SparseArray tags = this.tags;
        View.OnClickListener clickListener = this.clickListener;
        Boolean checked = this.checked;
        Component child = this.child;
        Runnable completionAction = this.completionAction;
        CtaClickHelper clickHelper = (CtaClickHelper) ServiceLocator2.getInstance(0, 26090, injector);
        ClickEventHolder state = this.state.value;
        ComponentBuilderCBuilderShapeWithRequiredProps builder = new ComponentBuilderCBuilderShapeWithRequiredProps(0);
        ComponentBuilderCBuilderShapeWithRequiredProps.init(builder, context, new VideoAdsActionComponent());
        // style and attachmentType are the two required props; bits 1 and 0 are set for them so
        // checkArgs with a count of 2 passes.
        builder.selectVariant(0);
        ((VideoAdsActionComponent) builder.component).style = style;
        ((BitSet) builder.requiredProps).set(1);
        ((VideoAdsActionComponent) builder.component).attachmentType = attachmentType;
        ((BitSet) builder.requiredProps).set(0);
        VideoAdsActionComponent videoAdsActionComponent = (VideoAdsActionComponent) builder.component;
        videoAdsActionComponent.title = title;
        videoAdsActionComponent.startIcon = startIcon;
        videoAdsActionComponent.endIcon = endIcon;
        videoAdsActionComponent.contentDescription = contentDescription;
        videoAdsActionComponent.tags = tags;
        // The caller's listener is wrapped even when null, so the inner component always has a
        // non-null clickListener: it always attaches its click handler and the icon shape always
        // takes the tint for a set listener.
        videoAdsActionComponent.clickListener = new AccessibleClickListener(clickListener, clickHelper, state);
        // The touch handler comes back to this class's dispatchEvent with id -1336101728.
        builder.touchHandler(EventHandlerFactory.newEventHandler(VideoAdsActionButtonComponent.class, context, -1336101728, new Object[]{context}));
        videoAdsActionComponent = (VideoAdsActionComponent) builder.component;
        videoAdsActionComponent.checked = checked;
        // The child is shallow-copied so the inner component does not hold the caller's child
        // instance.
        videoAdsActionComponent.child = child == null ? null : child.makeShallowCopy();
        ((VideoAdsActionComponent) builder.component).completionAction = completionAction;
        // Fails layout if either required bit is unset; both are set unconditionally above, even
        // when style is null.
        ComponentBuilder.checkArgs(2, (BitSet) builder.requiredProps, (String[]) builder.requiredPropNames);
        return (VideoAdsActionComponent) builder.component;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
      StateHolder holder = new StateHolderImpl();
      // A new ClickEventHolder is created here; transferState then passes the existing one on, so
      // touches and clicks keep using one holder.
      holder.set(new ClickEventHolder());
      Object value = holder.value;
      if (value != null) {
          this.state.value = (ClickEventHolder) value;
      }
    }

    @Override
    public final void transferState(StateContainer prevContainer, StateContainer nextContainer) {
        ComparableHolderComponent previous = (ComparableHolderComponent) prevContainer;
        ((ComparableHolderComponent) nextContainer).value = previous.value;
    }

    @Override
    public final void bindEvents(TreeProps2 componentProps) {
        if (componentProps == null) {
            return;
        }
        componentProps.get(TreePropKey.class);
    }

    @Override
    public final Component makeShallowCopy() {
        VideoAdsActionButtonComponent video = (VideoAdsActionButtonComponent) super.makeShallowCopy();
        Component copiedChild = video.child;
	    video.child = copiedChild != null ? copiedChild.makeShallowCopy() : null;
        // The copy starts with an empty container rather than the original's ClickEventHolder.
        video.state = new ComparableHolderComponent();
        return video;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchEvent(final EventHandler eventHandler, final Object model) {
        switch (eventHandler.id) {
            case -1336101728: {
                final TouchEvent touchEvent = (TouchEvent) model;
                final VideoAdsActionButtonComponent component = (VideoAdsActionButtonComponent) eventHandler.component;
                final View view = touchEvent.view;
                final MotionEvent event = touchEvent.motionEvent;
                final StoryHolder storyAttachment = component.storyAttachment;
                ScopedProvider2 sl = this.injector;
                // Passes the view, motion event and stored ClickEventHolder along with the clock,
                // navigation and session services resolved through this instance's provider.
                ClickEventFactory.handleTouch(storyAttachment, (Clock) ServiceLocator2.getInstance(3, 26049, sl), (AdsNavigationHandler) ServiceLocator2.getInstance(2, 8449, sl), (SessionTracker) ServiceLocator2.getInstance(1, 8582, sl), view, event, component.state.value, "ad_cta");
                // Returning false reports the touch as not consumed.
                return false;
            }
            case -1048037474: {
                EventHandlerFactory.dispatch((ComponentContext) eventHandler.params[0], (ComponentEvent) model);
                return null;
            }
        }
		return null;
    }

    @Override
    public final boolean isPureRender(){
        return true;
    }

}
