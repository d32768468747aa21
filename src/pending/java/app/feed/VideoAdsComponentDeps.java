/*
 * Bundles one data source and ten providers into an object whose final fields are each set once in
 * the constructor. Subclasses pass everything through that constructor, and the class itself holds
 * no other state.
 */
package app.feed;

import com.google.common.base.Preconditions;
import javax.inject.Provider;

/**
 * Holds one provider per styling prop. Only requiredProp is checked: a null one fails at
 * construction with a NullPointerException. Every other key may be null.
 */
public abstract class VideoAdsComponentDeps {
   public final Provider borderProp;
   public final Provider radiusProp;
   public final Provider backgroundProp;
   public final Provider styleProp;
   public final Provider colorProp;
   public final ComponentDataSource requiredProp;
   public final Provider marginProp;
   public final Provider paddingProp;
   public final Provider sizeProp;
   public final Provider labelProp;
   public final Provider iconProp;

   /**
    * The parameter order differs from the field order: styleProp comes second and backgroundProp
    * comes last. The ten Provider parameters share one type, so swapping two of them still
    * compiles.
    */
   public VideoAdsComponentDeps(ComponentDataSource requiredProp, Provider styleProp, Provider colorProp, Provider labelProp, Provider paddingProp, Provider iconProp, Provider borderProp, Provider radiusProp, Provider marginProp, Provider sizeProp, Provider backgroundProp) {
      // The check runs before any field is assigned.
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
