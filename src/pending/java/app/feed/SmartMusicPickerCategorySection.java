/*
 * A Litho section that fetches the first page of music picker data with MusicPickerFirstPageQuery
 * and shows it as a collection of categories. The fetch result comes back through dispatchEvent
 * with id 1935729872. That case builds a collection only when the response holds a non-empty list.
 * Each item of the collection is then rendered through id 1808847621 as a CategoryProps component
 * that gets the item data and the shared categoryModel controller. isEquivalentTo compares only
 * categoryModel, so two sections with equal controllers count as the same.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

public final class SmartMusicPickerCategorySection extends Component2 {

   @com.facebook.litho.annotations.Comparable(type=13)
   public MusicPickerController categoryModel;

   public SmartMusicPickerCategorySection() {
      super("SmartMusicPickerCategorySection");
   }

   @Override
   public final ComponentLayout2 onCreateLayout(ComponentContext2 c) {
      LayoutResultBuilder r = ComponentLayout2.builder();
      DataFetchBuilder d = DataFetchFactory.create(c);
      d.setQuery(new MusicPickerFirstPageQuery());
      // The fully cached policy with cacheTtl 60 lets a repeat layout reuse a recent response
      // instead of fetching again.
      d.setCachePolicy(FetchPolicy2.FULLY_CACHED);
      d.params.cacheTtl = 60L;
      // The handler id 1935729872 must match the load-complete case in dispatchEvent.
      d.setDataSource(ComponentHelper2.get(c, (int)1935729872, new Object[]{c}));
      r.add(d.build());
      return r.layout;
   }

   @Override
   public final boolean isEquivalentTo(Component2 comp) {
      boolean result;
      // Returns true for the same instance. Otherwise the other object must be of the same class
      // and have a categoryModel that is equal, or null on both sides. Any other case falls
      // through to false.
      if((Component2)this != comp) {
         equivalent: {
            if(comp != null && this.getClass() == comp.getClass()) {
               SmartMusicPickerCategorySection su = (SmartMusicPickerCategorySection)comp;
               MusicPickerController ownModel = this.categoryModel;
               MusicPickerController otherModel = su.categoryModel;
               if(ownModel == null) {
                  if(otherModel == null) {
                     break equivalent;
                  }
               } else if(ownModel.equals(otherModel)) {
                  break equivalent;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final Object dispatchEvent(EventHandler eh, Object e) {
      Object result;
      switch(eh.id) {
      case 1808847621:
         GroupsLoadEvent loadEvent = (GroupsLoadEvent)e;
         ComponentInstance instance = eh.instance;
         ComponentContext2 c = (ComponentContext2)eh.params[0];
         CategoryData data = (CategoryData)loadEvent.data;
         SmartMusicPickerCategorySection su = (SmartMusicPickerCategorySection)instance;
         MusicPickerController controller = su.categoryModel;
         ComponentBuilder componentBuilder = ComponentFactory3.create();
         ComponentBuilderCBuilderShape2_0S0400000 propsBuilder = new ComponentBuilderCBuilderShape2_0S0400000(170);
         ComponentBuilderCBuilderShape2_0S0400000.A2l(propsBuilder, c, new CategoryProps());
         ((CategoryProps)propsBuilder.A00).data = data;
         ((BitSet)propsBuilder.A03).set(1);
         ((CategoryProps)propsBuilder.A00).controller = controller;
         ((BitSet)propsBuilder.A03).set(0);
         ComponentUtils.checkArgs(2, (BitSet)propsBuilder.A03, (String[])propsBuilder.A01);
         componentBuilder.component = (CategoryProps)propsBuilder.A00;
         result = componentBuilder.build();
         break;
      case 1935729872:
         LoadCompleteEvent completeEvent = (LoadCompleteEvent)e;
         c = (ComponentContext2)eh.params[0];
         GSTModelShape1S0000000 res = (GSTModelShape1S0000000)completeEvent.data;
         LoadingState state = completeEvent.loadingState;
         LayoutResultBuilder r = ComponentLayout2.builder();
         // Only loading states with ordinals 0 to 2 can produce content. Any other state returns
         // an empty layout.
         switch(state.ordinal()) {
         case 0:
         case 1:
         case 2:
            // Each step of the chain is checked, so a missing object or an empty list at any level
            // leaves the layout empty instead of throwing.
            if(res != null && res.AHd(113) != null && res.AHd(113).AHq(206) != null && !res.AHd(113).AHq(206).isEmpty()) {
               CollectionBuilder collectionBuilder = ComponentFactory5.create(c);
               collectionBuilder.setCollection(SectionDataFactory.create(res));
               // The id 1808847621 links each collection item to the case above that builds a
               // CategoryProps component.
               collectionBuilder.setDataSource(ComponentHelper2.get(c, (int)1808847621, new Object[]{c}));
               r.add(collectionBuilder.build());
            }
            break;
         default:
            break;
         }
         result = r.layout;
         break;
      default:
         result = null;
      }

      return result;
   }

   @Override
   public final boolean isEquivalentToObject(Object other) {
      // Casts the argument to Component2, so an object of any other type throws
      // ClassCastException.
      return this.isEquivalentTo((Component2)other);
   }
}
