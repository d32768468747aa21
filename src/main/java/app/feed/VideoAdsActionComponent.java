/*
 * Builds a video-ad call-to-action in one of four shapes chosen by attachmentType: a column
 * wrapping a child, a text button, an icon button, or a toggle button. Props set by the caller
 * drive createLayout, while the state container keeps a ComponentKey derived from the model
 * received through tree props and passed on to descendants under the ComponentKey class. Click and
 * toggle handlers made in createLayout come back through dispatchEvent, which hands the view and
 * that stored key to clickListener. Visible events run completionAction.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShapeFourSlot;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class VideoAdsActionComponent extends Component {
    @Comparable(type = 13)
    public Drawable startIcon;
    /**
     * Only the toggle shape reads endIcon, as its drawable for state 3.
     */
    @Comparable(type = 13)
    public Drawable endIcon;
    @Comparable(type = 13)
    public SparseArray tags;
    /**
     * When null, the clickable shapes get no click handler, and the icon shape uses a different
     * colour resource.
     */
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public CharSequence contentDescription;
    /**
     * Run on each visible event; may be null.
     */
    @Comparable(type = 13)
    public Runnable completionAction;
    /**
     * Only the column shape (type 1) renders it; makeShallowCopy copies it too.
     */
    @Comparable(type = 10)
    public Component child;
    /**
     * Only the toggle shape (type 4) reads it.
     */
    @Comparable(type = 13)
    public Boolean checked;
    @Comparable(type = 13)
    public CharSequence title;
    /**
     * Unboxed in the text-button shape, so it must be non-null when attachmentType is 2.
     */
    @Comparable(type = 13)
    public Integer style;
    /**
     * Selects the shape in createLayout: 1 to 4, any other value throws.
     */
    @Comparable(type = 3)
    public int attachmentType;
    @Comparable(type = 14)
    public VideoAdsActionState state;
    /**
     * Set from tree props in applyTreeProps and read in createInitialState to build the state key.
     */
    @Comparable(type = 13)
    public ComponentKey model;

    public VideoAdsActionComponent() {
        super("VideoAdsActionComponent");
        this.state = new VideoAdsActionState();
    }

    @Override
    public final Component createLayout(ComponentContext context) {
        Number style = this.style;
        int attachmentType = this.attachmentType;
        CharSequence titleText = this.title;
        Drawable startIcon = this.startIcon;
        Drawable endIcon = this.endIcon;
        CharSequence contentDescription = this.contentDescription;
        SparseArray tags = this.tags;
        View.OnClickListener clickListener = this.clickListener;
        Boolean checked = this.checked;
        Component child = this.child;
        Resources res = context.getResources();
        int byDefault = res.getDimensionPixelSize(R.dimen.abc_dialog_padding_material);
        int zero = res.getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
        // totalPadding is twice zero plus byDefault and becomes the minimum width of the icon and
        // toggle shapes; with zero = 8 px and byDefault = 48 px it is 8 << 1 + 48 = 64 px.
        int totalPadding = (zero << 1) + byDefault;
        switch (attachmentType) {
            case 0x1: {
                // Without a child the column shape renders nothing.
                if (child == null) {
                    return null;
                }

                ContainerBuilder column = Column.create(context);
                column.flexGrow(0.0f);
                column.alignItems(Alignment2.FLEX_START);
                column.alignSelf(Alignment2.STRETCH);
                column.alignItems(Alignment2.CENTER);
                column.child(child);
                // In dispatchEvent the visible event runs completionAction and the invisible one
                // does nothing.
                column.visibleHandler(EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, 1803022739, new Object[]{context}));
                column.invisibleHandler(EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, -1932591986, new Object[]{context}));
                return column.component;
            }
            case 0x2: {
                RowBuilder column = Row.create(context);
                column.flexGrow(0.0f);
                column.alignItems(Alignment2.FLEX_START);
                column.justifyContent(JustifyContent.CENTER);
                column.paddingRes(Edge.START, R.dimen.action_button_optional_padding_right);
                column.paddingRes(Edge.END, R.dimen.action_button_optional_padding_right);

                EventHandler clickHandler = EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, -1351902487, new Object[]{context});
                // The handler is built every time but attached only when a listener exists, so
                // with no listener the row gets no click handler.
                column.clickHandler(clickListener != null ? clickHandler : null);

                ComponentBuilderCBuilderShapeFourSlot button = Button.create(context);
                int styleValue = style.intValue();
                int buttonStyle;
                // Style 4 picks one button style constant and every other style value picks the
                // other.
                switch (styleValue) {
                    case 4:
                        buttonStyle = 16386;
                        break;
                    default:
                        buttonStyle = 8194;
                        break;
                }
                button.buttonStyle(buttonStyle, 43);
                boolean colored;
                switch (styleValue) {
                    case 2:
                    case 3:
                        colored = true;
                        break;
                    default:
                        colored = false;
                        break;
                }
                // For styles 2 and 3 the title is wrapped in a SpannableStringBuilder coloured
                // with the theme's primary text colour; other styles keep the caller's text
                // unchanged.
                if (colored) {
                    SpannableStringBuilder spannable = new SpannableStringBuilder(titleText);
                    titleText = spannable;
                    // Covers the whole title.
                    spannable.setSpan(new ForegroundColorSpan(ThemeColors.getColor(context.androidContext, ColorRole.PRIMARY_TEXT)), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                button.text(titleText, 4);
                ((Button) button.component).icon = startIcon;
                button.flexGrow(0.0f);
                button.alignSelf(Alignment2.CENTER);
                button.contentDescription(contentDescription);
                button.viewTags(tags);
                button.testKey("cta_button");
                // In this shape the visibility handlers sit on the button itself rather than on
                // the row.
                button.visibleHandler(EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, 1803022739, new Object[]{context}));
                button.invisibleHandler(EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, -1932591986, new Object[]{context}));
                button.applyDefaults();
                column.child(button);

                column.testKey("com.facebook.attachments.angora.actionbutton.videofeedads.VideoAdsActionComponentSpec");
                return column.component;
            }
            case 0x3:
            case 0x4: {
                ComponentUtils2 builder;
                // Type 3 builds an icon button whose tint depends on whether a listener is set;
                // type 4 builds a toggle button.
                if (attachmentType == 0x3) {
                    ComponentBuilderCBuilderShape1_0S0200000 admin = AdminIconComponent.create(context);
                    builder = admin;
                    admin.colorRes(clickListener == null ? R.color.facecast_gaming_dark_primary_text : R.color.fds_gray_40, 6);
                    admin.drawable(startIcon);
                    builder.flexGrow(0.0f);
                    EventHandler clickHandler = EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, -1351902487, new Object[]{context});
                    builder.clickHandler(clickListener != null ? clickHandler : null);
                    builder.contentDescription(contentDescription);
                } else {
                    ComponentBuilderCBuilderShapeFourSlot toggleButton = ToggleButton.create(context);
                    builder = toggleButton;
                    ((ToggleButton) toggleButton.component).checked = checked;
                    // autoToggle is set false and checked comes from the prop; taps reach
                    // dispatchEvent through the toggle handler, which forwards them to
                    // clickListener.
                    toggleButton.autoToggle(false);
                    ToggleButton toggle = (ToggleButton) toggleButton.component;
                    toggle.primaryColor = 0;
                    toggle.secondaryColor = 0;
                    toggleButton.drawableForState(startIcon, 1);
                    toggleButton.drawableForState(endIcon, 3);
                    ((ToggleButton) toggleButton.component).padding = byDefault;
                    EventHandler toggleHandler = EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, 1530106387, new Object[]{context});
                    ((ToggleButton) toggleButton.component).toggleHandler = toggleHandler;
                    builder.testKey("toggle_button");
                    builder.flexGrow(0.0f);
                }
                // Settings from here apply to both the icon and the toggle button: minimum size
                // from the dimensions above, horizontal padding and the flat background.
                builder.flexShrink(1.0f);
                builder.minWidthPx(totalPadding);
                builder.minHeightPx(byDefault);
                builder.paddingPx(Edge.HORIZONTAL, zero);
                builder.backgroundRes(R.drawable.fig_button_flat_background);
                builder.contentDescription(contentDescription);
                builder.viewTags(tags);
                RowBuilder rowBuilder = Row.create(context);
                rowBuilder.flexGrow(0.0f);
                rowBuilder.alignItems(Alignment2.FLEX_START);
                rowBuilder.justifyContent(JustifyContent.CENTER);
                rowBuilder.child(builder);
                rowBuilder.visibleHandler(EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, 1803022739, new Object[]{context}));
                rowBuilder.invisibleHandler(EventHandlerFactory.newEventHandler(VideoAdsActionComponent.class, context, -1932591986, new Object[]{context}));
                return rowBuilder.component;
            }
            default: {
                // For example attachmentType 0 fails layout with this exception instead of
                // rendering nothing.
                throw new UnsupportedOperationException("Unsupported attachment type = " + attachmentType);
            }
        }
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder holder = new StateHolderImpl();
        // The state key is a child of the tree-prop model named after this component, and is
        // stored only when the holder yields a value.
        holder.set(ComponentKey.createChild(this.model, "VideoAdsActionComponent"));
        Object value = holder.value;
        if (value != null) {
            this.state.model = (ComponentKey) value;
        }
    }

    /**
     * Carries the key to the next container so a new instance keeps the key made in
     * createInitialState.
     */
    @Override
    public final void transferState(StateContainer prevContainer, StateContainer nextContainer) {
        ((VideoAdsActionState)nextContainer).model = ((VideoAdsActionState)prevContainer).model;
    }

    @Override
    public final TreeProps2 fillTreeProps(ComponentContext componentContext, TreeProps2 componentProps) {
        TreeProps2 bindProps = TreeProps2.copy(componentProps);
        // Descendants receive this component's state key, mapped through PropsMapper, under the
        // ComponentKey class.
        bindProps.put(ComponentKey.class, PropsMapper.map(this.state.model, 86));
        return bindProps;
    }

    @Override
    public final void applyTreeProps(TreeProps2 componentProps) {
      // Without tree props, model keeps whatever value it already had.
      if (componentProps == null) {
          return;
      }
      this.model = componentProps.get(ComponentKey.class);
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Component makeShallowCopy() {
        VideoAdsActionComponent videoAdsActionComponent = (VideoAdsActionComponent) super.makeShallowCopy();
        Component copiedChild = videoAdsActionComponent.child;
        videoAdsActionComponent.child = copiedChild != null ? copiedChild.makeShallowCopy() : null;
        // The copy gets its own shallow child copy and a new empty state container, so no state is
        // shared with the original.
        videoAdsActionComponent.state = new VideoAdsActionState();
        return videoAdsActionComponent;
    }

    @Override
    public final Object dispatchEvent(final EventHandler eventHandler, final Object model) {
        // Ids match those passed to newEventHandler in createLayout; any other id returns null.
        switch (eventHandler.id) {
            case -1932591986: {
                return null;
            }
            case -1351902487: {
                final ViewEvent viewEvent = (ViewEvent)model;
                final VideoAdsActionComponent component = (VideoAdsActionComponent)eventHandler.component;
                final View view = viewEvent.view;
                final View.OnClickListener listener = component.clickListener;
                final ComponentKey componentKey = component.state.model;
                if (listener != null) {
                    // A ChainedClickListener also receives the stored state key, so it can use the
                    // key's tracking data; a plain listener gets only the view.
                    if (listener instanceof ChainedClickListener) {
                        ((ChainedClickListener)listener).dispatch(view, componentKey);
                        return null;
                    }

                    listener.onClick(view);
                    return null;
                }

                return null;
            }
            case -1048037474: {
                // Forwards a generic component event through the context kept as the handler's
                // first parameter.
                EventHandlerFactory.dispatch((ComponentContext)eventHandler.params[0], (ComponentEvent)model);

                return null;
            }
            // Toggle taps follow the same listener path as clicks, taking the view from the
            // MarkAsEpisodeEvent.
            case 1530106387: {
                final MarkAsEpisodeEvent episodeEvent = (MarkAsEpisodeEvent)model;
                final VideoAdsActionComponent component = (VideoAdsActionComponent)eventHandler.component;
                final View view = episodeEvent.view;
                final ComponentKey componentKey = component.state.model;
                final View.OnClickListener listener = component.clickListener;
                if (listener != null) {
                    if (listener instanceof ChainedClickListener) {
                        ((ChainedClickListener)listener).dispatch(view, componentKey);
                        return null;
                    }

                    listener.onClick(view);
                    return null;
                }

                return null;
            }
            // completionAction runs on every visible event, so it can run more than once for one
            // component.
            case 1803022739: {
                final Runnable completionAction = ((VideoAdsActionComponent)eventHandler.component).completionAction;
                if (completionAction != null) {
                    completionAction.run();
                    return null;
                }

                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final boolean isPureRender(){
        return true;
    }

}
