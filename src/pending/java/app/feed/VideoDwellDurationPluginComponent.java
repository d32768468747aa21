/*
 * Litho component that mounts a VideoDwellDurationPlugin view and sizes it from the model's aspect
 * ratio. On mount it binds the view to the player context, environment, model, event bus and state
 * resolver. The descriptor fills the public prop fields before use, and onMeasure and onMount read
 * them, so model and eventBusHolder must be set first. hasChangedModel treats an update as a
 * change by video ID alone, while isEquivalentTo compares every prop. The injector from the
 * Android context is captured once in the constructor for later lookups.
 */
package app.feed;

import android.content.Context;

public final class VideoDwellDurationPluginComponent extends Component {
   /**
    * Scoped provider used in onMount to fetch the error reporter.
    */
   public ScopedProvider2 provider;
   /**
    * Props set by VideoDwellDurationPluginDescriptor and compared one by one in isEquivalentTo.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PlayerActionSet eventBusHolder;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ComponentStateStore config;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PlayerOrigin pluginContext;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PlayerType environment;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public RichVideoPlayerParams model;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PlayerStateResolver listener;

   public VideoDwellDurationPluginComponent(Context context) {
      super("VideoDwellDurationPluginComponent");
      InjectorContext temp_context = ServiceLocator2.get(context);
      this.provider = new ScopedProvider2(1, temp_context);
   }

   @Override
   public final Integer getTypeId() {
      return Constants.COMPONENT_TYPE;
   }

   @Override
   public final Object createMountContent(Context context) {
      return new VideoDwellDurationPlugin(context);
   }

   @Override
   public final void onMeasure(ComponentContext2 c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput measureOutput) {
      // Precondition: model is non-null, since its aspectRatio is read without a guard.
      MeasureHelper.measureWithAspectRatio(widthSpec, heightSpec, (float) this.model.aspectRatio, measureOutput);
   }

   @Override
   public final void onMount(ComponentContext2 c, Object mountContent) {
      // mountContent must be a VideoDwellDurationPlugin, the type createMountContent returns.
      VideoPlayerPlugin videoDwellDurationPlugin = (VideoDwellDurationPlugin) mountContent;
      PlayerActionSet eventBusHolder = this.eventBusHolder;
      PlayerOrigin pluginContext = this.pluginContext;
      PlayerType environment = this.environment;
      RichVideoPlayerParams model = this.model;
      PlayerStateResolver listener = this.listener;

      // A null event bus is reported softly and the plugin is left unbound instead of throwing;
      // config is not passed to bind.
      ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.resolve(0, 41602, this.provider);
      EventBus4 eventBus = eventBusHolder.eventBus;
      if (eventBus == null) {
         errorReporter.softReport("VideoDwellDurationPluginComponentSpec", "Event bus is null");
      } else {
         videoDwellDurationPlugin.bind(pluginContext, environment, model, eventBus, listener);
      }
   }

   @Override
   public final boolean hasChangedModel(Component component, Component nextComponent) {
      // Pairs the previous and next model, each null when its component is absent.
      NullablePair pair = new NullablePair(component == null ? null : ((VideoDwellDurationPluginComponent) component).model, nextComponent == null ? null : ((VideoDwellDurationPluginComponent) nextComponent).model);
      RichVideoPlayerParams model = (RichVideoPlayerParams) pair.previous;
      // No previous model counts as a change, and a missing next model does not. Otherwise only
      // video IDs are compared: IDs "a" and "a" give false even if other params differ.
      if (model == null) {
         return true;
      } else {
         RichVideoPlayerParams nextModel = (RichVideoPlayerParams) pair.next;
         if (nextModel == null) {
            return false;
         } else {
            return !ComponentUtils.areEqual(model.getVideoId(), nextModel.getVideoId());
         }
      }
   }

   @Override
   public final boolean isEquivalentTo(Component component) {
      if (this == component) {
         return true;
      } else if (component != null && this.getClass() == component.getClass()) {
         VideoDwellDurationPluginComponent other = (VideoDwellDurationPluginComponent) component;
         // Components sharing an id skip the prop comparison and are treated as equivalent.
         if (super.id != other.id) {
            // Each prop is compared null-safely: two nulls match, a single null does not, and
            // otherwise equals decides.
            if (this.eventBusHolder != null) {
               if (!this.eventBusHolder.equals(other.eventBusHolder)) {
                  return false;
               }
            } else if (other.eventBusHolder != null) {
               return false;
            }

            if (this.config != null) {
               if (!this.config.equals(other.config)) {
                  return false;
               }
            } else if (other.config != null) {
               return false;
            }

            if (this.pluginContext != null) {
               if (!this.pluginContext.equals(other.pluginContext)) {
                  return false;
               }
            } else if (other.pluginContext != null) {
               return false;
            }

            if (this.environment != null) {
               if (!this.environment.equals(other.environment)) {
                  return false;
               }
            } else if (other.environment != null) {
               return false;
            }

            if (this.model != null) {
               if (!this.model.equals(other.model)) {
                  return false;
               }
            } else if (other.model != null) {
               return false;
            }

            PlayerStateResolver listener = this.listener;
            PlayerStateResolver otherListener = other.listener;
            if (listener != null) {
               if (!listener.equals(otherListener)) {
                  return false;
               }
            } else if (otherListener != null) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isSameAs(Object context) {
      // Casts its argument, so anything that is not a Component throws ClassCastException.
      return this.isEquivalentTo((Component) context);
   }

   @Override
   public final int getMountType() {
      return 3;
   }

   @Override
   public final boolean isRecyclable() {
      return false;
   }

   @Override
   public final boolean isRetainable() {
      return true;
   }

   @Override
   public final boolean isCloneable() {
      return true;
   }
}
