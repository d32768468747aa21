package app.feed;

import com.google.common.base.Preconditions;

/**
 * Holds one subscription key per styling prop. Only requiredProp is checked: a null one fails at
 * construction with a NullPointerException. Every other key may be null.
 */
public abstract class VideoAdsComponentDeps {
   public final EventSubscriptionKey borderProp;
   public final EventSubscriptionKey radiusProp;
   public final EventSubscriptionKey backgroundProp;
   public final EventSubscriptionKey styleProp;
   public final EventSubscriptionKey colorProp;
   public final ComponentDataSource requiredProp;
   public final EventSubscriptionKey marginProp;
   public final EventSubscriptionKey paddingProp;
   public final EventSubscriptionKey sizeProp;
   public final EventSubscriptionKey labelProp;
   public final EventSubscriptionKey iconProp;

   public VideoAdsComponentDeps(ComponentDataSource requiredProp, EventSubscriptionKey styleProp, EventSubscriptionKey colorProp, EventSubscriptionKey labelProp, EventSubscriptionKey paddingProp, EventSubscriptionKey iconProp, EventSubscriptionKey borderProp, EventSubscriptionKey radiusProp, EventSubscriptionKey marginProp, EventSubscriptionKey sizeProp, EventSubscriptionKey backgroundProp) {
      Preconditions.checkNotNull(requiredProp);
      this.requiredProp = requiredProp;
      this.styleProp = styleProp;
      this.sizeProp = sizeProp;
      this.paddingProp = paddingProp;
      this.marginProp = marginProp;
      this.colorProp = colorProp;
      this.radiusProp = radiusProp;
      this.borderProp = borderProp;
      this.backgroundProp = backgroundProp;
      this.iconProp = iconProp;
      this.labelProp = labelProp;
   }
}
