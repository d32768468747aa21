/*
 * Builds one attachment button of the comment composer as a component. buildComponent picks an
 * icon and a description string from attachmentType. It then styles and colours the icon from
 * gatekeeper flags and from whether that type is the one selected in attachmentState, and wraps it
 * in a clickable button. The registered click handler carries the context and the type. onEvent
 * receives that event and passes the clicked view to the matching listener in clickListeners.
 * attachmentState and attachmentType are dereferenced while building, so both must be set before
 * buildComponent runs.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

public final class AttachmentButtonComponent extends Component {
   /**
    * Caller context tagged with this component's name and handed to the icon.
    */
   public static final CallerContext callerContext = CallerContext.A09("AttachmentButtonComponent");
   /**
    * Listeners per attachment type; onEvent reads them from the event's component instance at
    * click time, not from this.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public AttachmentClickListeners clickListeners;
   /**
    * Supplies the selected type and the switches for the photo and sticker icons.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public AttachmentState attachmentState;
   /**
    * The attachment this button stands for; its ordinal must be 1 to 6, or building and clicking
    * both throw IllegalStateException.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ButtonHighlight attachmentType;
   /**
    * Scoped service lookup built from the context and used to fetch the gatekeeper store.
    */
   public ScopedProvider2 injector;

   public AttachmentButtonComponent(Context context) {
      super("AttachmentButtonComponent");
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   @Override
   public final Component buildComponent(ComponentContext2 c) {
      ButtonHighlight attachmentType = this.attachmentType;
      // The service fetched under this id is cast to GatekeeperStore; its boolean flags drive the
      // icon's style, size and colour below.
      ExperimentGate experimentGate = (GatekeeperStore)ServiceLocator2.getService(0, 41690, this.injector);
      AttachmentState state = this.attachmentState;
      // The types are enum constants, so an identity comparison decides whether this button is
      // selected.
      boolean isSelected = state.getSelectedType() == attachmentType;
      ButtonBuilder buttonBuilder = ButtonFactory.create(c);
      ColumnBuilder contentBuilder = RowComponent.create(c);
      IconBuilder iconBuilder = Icon.create(c);
      IconName iconName;
      int descriptionRes;
      // Each ordinal from 1 to 6 chooses an icon and an accessibility description string; any
      // other ordinal, including 0, throws.
      switch(attachmentType.ordinal()) {
      case 1:
         // With photoAddEnabled the photo button shows PHOTO_ADD, otherwise CAMERA;
         // faceSparklesEnabled switches the sticker icon the same way.
         iconName = state.photoAddEnabled ? IconName.PHOTO_ADD : IconName.CAMERA;
         descriptionRes = R.string.comment_photo_button_description;
         break;
      case 2:
         boolean stickersExp = state.faceSparklesEnabled;
         iconName = stickersExp ? IconName.FACE_SPARKLES : IconName.EMOJI;
         descriptionRes = R.string.comment_sticker_button_description;
         break;
      case 3:
         iconName = IconName.GIF;
         descriptionRes = R.string.comment_gif_button_description;
         break;
      case 4:
         iconName = IconName.PAPER_CLIP;
         descriptionRes = R.string.comment_files_and_bots_button_description;
         break;
      case 5:
         iconName = IconName.COMMENT_STAR;
         descriptionRes = R.string.comment_place_recommendation_button_description;
         break;
      case 6:
         iconName = IconName.APP_FACEBOOK_AVATARS;
         descriptionRes = R.string.fb_avatar_open_popup;
         break;
      default:
         throw new IllegalStateException("Unknown comment composer attachment type: " + attachmentType.toString());
      }

      IconBuilder namedIcon = iconBuilder.setIconName(iconName);
      // The icon is FILLED when selected or when this flag is on, otherwise OUTLINE. For example,
      // unselected with the flag off gives OUTLINE. A second flag shrinks the icon from size 24 to
      // 20.
      boolean filledExp = experimentGate.getBoolean(284537288593273L);
      IconBuilder styledIcon = namedIcon.setStyle(!isSelected && !filledExp ? IconStyle.OUTLINE : IconStyle.FILLED)
            .setSize(experimentGate.getBoolean(284537289117567L) ? IconSize.SIZE_20 : IconSize.SIZE_24);
      boolean disabledExp = experimentGate.getBoolean(284537288658810L);
      boolean placeholderExp = experimentGate.getBoolean(284537288724347L);
      boolean switchExp = experimentGate.getBoolean(284537288789884L);
      boolean switchExp2 = experimentGate.getBoolean(284537288855421L);
      ColorUsage usage;
      // A selected button uses PRIMARY_ICON if the first switch flag is on, else SECONDARY_ICON if
      // the second is on, else ACCENT. An unselected one tries DISABLED_ICON, then
      // PLACEHOLDER_ICON, then falls back to SECONDARY_ICON. When both flags of a pair are on, the
      // earlier check wins.
      if (isSelected) {
         if (switchExp) {
            usage = ColorUsage.PRIMARY_ICON;
         } else if (switchExp2) {
            usage = ColorUsage.SECONDARY_ICON;
         } else {
            usage = ColorUsage.ACCENT;
         }
      } else if (disabledExp) {
         usage = ColorUsage.DISABLED_ICON;
      } else if (placeholderExp) {
         usage = ColorUsage.PLACEHOLDER_ICON;
      } else {
         usage = ColorUsage.SECONDARY_ICON;
      }

      IconLayoutBuilder coloredIcon = styledIcon.setColor(usage);
      Edge edge = Edge.ALL;
      // The same 8-unit padding and 8-unit margin apply on every edge of the icon.
      coloredIcon.setPadding(edge, 8.0F);
      coloredIcon.setMargin(edge, 8.0F);
      contentBuilder.addComponent(coloredIcon.setCallerContext(callerContext));
      // The handler is keyed by the same id that onEvent switches on, and carries the context at
      // index 0 and the type at index 1.
      ButtonBuilder clickableButton = buttonBuilder.setChild(contentBuilder)
            .setClickListener(ComponentEventDispatcher.createHandler(AttachmentButtonComponent.class, c, -1755229903, new Object[]{c, attachmentType}));
      // The localized description is set as the button's content description.
      ButtonBuilder describedButton = clickableButton.setContentDescription(c.getString(descriptionRes)).setLongClickListener(null);
      // Design tokens come from the shared holder, and the class name makes the button report
      // itself as an Android Button.
      describedButton.setDesignTokens(DesignTokensHolder.get().build());
      describedButton.setClassName("android.widget.Button");
      return describedButton.build();
   }

   @Override
   public final Object onEvent(ComponentEvent event, Object eventState) {
      switch(event.id) {
      // The event state is the ViewEvent that holds the clicked view.
      case -1755229903:
         ViewEvent onEventOriginal = (ViewEvent)eventState;
         AttachmentButtonComponent onEventMComponent = (AttachmentButtonComponent)event.instance;
         ButtonHighlight attachmentType = (ButtonHighlight)event.args[1];
         View onEventV = onEventOriginal.view;
         AttachmentClickListeners listeners = onEventMComponent.clickListeners;
         View.OnClickListener listener;
         // Uses the same ordinal mapping as buildComponent, so the two switches must stay in step
         // whenever a type is added.
         switch(attachmentType.ordinal()) {
         case 1:
            listener = listeners.photoListener;
            break;
         case 2:
            listener = listeners.stickerListener;
            break;
         case 3:
            listener = listeners.gifListener;
            break;
         case 4:
            listener = listeners.filesListener;
            break;
         case 5:
            listener = listeners.placeListener;
            break;
         case 6:
            listener = listeners.avatarListener;
            break;
         default:
            throw new IllegalStateException("Unknown comment composer attachment type: " + attachmentType.toString());
         }

         // When no listener is set for the type, the click does nothing.
         if (listener != null) {
            listener.onClick(onEventV);
         }
         break;
      // This id forwards the event state to the dispatcher together with the context from args[0].
      case -1048037474:
         ComponentContext2 c0 = (ComponentContext2)event.args[0];
         ComponentEvent2 e = (ComponentEvent2)eventState;
         ComponentEventDispatcher.dispatch(c0, e);
         return null;
      default:
         break;
      }

      return null;
   }

   @Override
   public final void restoreState(StateContainer stateCopy) {
      // A null container leaves both fields as they are; attachmentType is never restored here.
      if (stateCopy != null) {
         this.clickListeners = (AttachmentClickListeners)stateCopy.getStateValue(AttachmentClickListeners.class);
         this.attachmentState = (AttachmentState)stateCopy.getStateValue(AttachmentState.class);
      }
   }
}
