/*
 * Builds the entry screen in onCreateView. It paints a gradient background and always fills the
 * nav bar first. The content is built only when the editor model's entry data holds both image
 * models; otherwise the content view keeps what the layout gives it. The column stacks a title,
 * the first image, the primary button, the second image, the second button and a footer. Each
 * listener reaches the refresh controller: the nav bar back and onBackPressed go back, the primary
 * button opens the editor and the second button starts autogen.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;

/**
 * Entry screen of avatar creation: a nav bar with a back button and a content column built from
 * entry data. Everything resolves through the injector set in onFragmentCreate, so that must run
 * before onCreateView or any listener fires.
 */
public final class AvatarCreationEntryFragment extends BaseFragment implements AvatarFinishScreen {
   public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarCreationEntryFragment";
   public ScopedProvider2 injector;
   public ComponentContext2 componentContext;
   public LithoView contentView;
   public LithoView navBarView;
   /**
    * The listeners are created once with the fragment and shared by every component that
    * onCreateView builds.
    */
   public final PageAdvanceListener navClickListener = new EntryNavClickListener(this);
   public final PageAdvanceListener autogenStartListener = new AutogenStartClickListener(this);
   public final BackClickListener7 backListener = new EntryBackListener(this);

   // Image loaded from the given url, showing a spinner until it is ready.
   private Component createImage(String url) {
      // Returns null when there is no context, no url or no spinner drawable, and callers pass
      // that null straight to addComponent.
      if(this.getContext() != null && url != null) {
         CallerContext callerContext = CallerContext.fromContextChain(new ContextChain("p", "FbAvatarCreationEntryFragment", null));
         Drawable spinnerDrawable = this.getContext().getDrawable(R.drawable.white_spinner);
         if(spinnerDrawable != null) {
            ImageOptionsBuilder optionsBuilder = CachedLayout.builder();
            optionsBuilder.scaleType(ScaleType.FIT_CENTER);
            // When FlagChecker.isEnabled() is false, the drawable is wrapped in a
            // SpinningDrawable; otherwise the plain drawable becomes the placeholder.
            if(!FlagChecker.isEnabled()) {
               spinnerDrawable = new SpinningDrawable(spinnerDrawable, 1000);
            }
            optionsBuilder.setPlaceholder(spinnerDrawable);
            ImageOptions imageOptions = optionsBuilder.build();
            ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = ComponentBuilder6.create(this.componentContext);
            imageBuilder.A0l(200.0F);
            imageBuilder.ACj(imageOptions);
            imageBuilder.ACe(UriUtil.parse(url));
            imageBuilder.ACh(callerContext);
            imageBuilder.A1g(Edge.BOTTOM, 8.0F);
            imageBuilder.A10(100.0F);
            // The result is taken from the builder's A01 field, not from a build call.
            ComponentBuilder6 spinnerComp = (ComponentBuilder6)imageBuilder.A01;
            return spinnerComp;
         }
      }

      return null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fb_avatar_creation_entry_fragment_layout, container, false);
      // The gradient is made from three fixed color ints.
      rootView.setBackground(GradientFactory.createThreeColorGradient(-9058581, -6753575, -7145784));
      this.componentContext = new ComponentContext2(this.requireContext());
      this.navBarView = (LithoView)ViewUtils.requireViewById(rootView, R.id.fb_avatar_creation_entry_nav_bar);
      this.contentView = (LithoView)ViewUtils.requireViewById(rootView, R.id.fb_avatar_creation_entry_content);
      LithoView navBar = this.navBarView;
      ContainerBuilder navContainer = ContainerFactory.create(this.componentContext);
      ComponentBuilderCBuilderShape2_0S0400000 navBuilder = NuxComponentFactory.create(this.componentContext);
      navBuilder.ACy(1, 13);
      navBuilder.AD5(this.backListener);
      navContainer.addChild(navBuilder);
      // The nav bar is set before entry data is checked, so the back button is present even when
      // the content is not built.
      navBar.setComponent(navContainer.component);
      GraphServiceModel entryData = ((AvatarEditorModel)ServiceLocator2.resolve(0, 25381, this.injector)).entryScreenData;
      ComponentWrapper finalComponent = null;
      // Both image models, 184 and 1796, are needed because createImage is given getString(500)
      // from each. Without this check, getModel(...).getString would be called on null.
      if(entryData != null && entryData.getModel(184) != null && entryData.getModel(1796) != null) {
         ComponentBuilderCBuilderShape0_0S0400000 wrapperBuilder = ComponentWrapper.create(this.componentContext);
         wrapperBuilder.A0g(1.0F);
         wrapperBuilder.A1f(Edge.BOTTOM, 0.0F);
         ContainerBuilder column = ContainerFactory.create(this.componentContext);
         column.widthPercent(100.0F);
         column.alignItems(Alignment2.CENTER);
         column.justifyContent(JustifyContent.FLEX_END);
         column.paddingDip(Edge.HORIZONTAL, 32.0F);
         ComponentBuilderCBuilderShape0_0S0400000 titleBuilder = TextComponentBuilder.create(this.componentContext);
         titleBuilder.AD1(entryData.getString(476));
         titleBuilder.ACk(R.attr.fds_usage_primary_text, 15);
         titleBuilder.ACj(28.0F, 11);
         titleBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
         titleBuilder.ACk(1, 20);
         titleBuilder.ACk(R.attr.fds_usage_primary_text_on_media, 15);
         titleBuilder.A10(100.0F);
         titleBuilder.A1f(Edge.BOTTOM, 28.0F);
         column.addChild(titleBuilder);
         column.addComponent(this.createImage(entryData.getModel(184).getString(500)));
         ComponentBuilderCBuilderShape2_0S0400000 firstButton = IndexedTextHolder.create(this.componentContext);
         // A null label falls back to an empty string; the second button does the same below.
         firstButton.ADH(entryData.getString(50) == null ? "" : entryData.getString(50), 1);
         ((IndexedTextHolder)firstButton.A02).isPrimary = true;
         firstButton.A1f(Edge.BOTTOM, 28.0F);
         firstButton.A10(100.0F);
         // The first button opens the editor through navClickListener, while the second button
         // starts autogen.
         PageAdvanceListener firstListener = this.navClickListener;
         ((IndexedTextHolder)firstButton.A02).listener = firstListener;
         column.addChild(firstButton);
         column.addComponent(this.createImage(entryData.getModel(1796).getString(500)));
         ComponentBuilderCBuilderShape2_0S0400000 secondButton = IndexedTextHolder.create(this.componentContext);
         String secondLabel;
         if(entryData.getString(456) != null) {
            secondLabel = entryData.getString(456);
         } else {
            secondLabel = "";
         }

         secondButton.ADH(secondLabel, 1);
         // Its bottom spacing is 4 rather than the 28 used for the first button, which keeps the
         // footer close to it.
         secondButton.A1f(Edge.BOTTOM, 4.0F);
         secondButton.A10(100.0F);
         PageAdvanceListener secondListener = this.autogenStartListener;
         ((IndexedTextHolder)secondButton.A02).listener = secondListener;
         column.addChild(secondButton);
         ComponentBuilderCBuilderShape0_0S0400000 footerBuilder = TextComponentBuilder.create(this.componentContext);
         footerBuilder.AD1(entryData.getString(-297021103));
         footerBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
         footerBuilder.ACj(12.0F, 11);
         footerBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
         footerBuilder.A10(100.0F);
         column.addChild(footerBuilder);
         // The column becomes the wrapper's child at index 0, and ACf builds the wrapper.
         wrapperBuilder.ACv(column.component, 0);
         finalComponent = wrapperBuilder.ACf();
      }

      // finalComponent stays null only when the entry data check failed.
      if(finalComponent != null) {
         this.contentView.setComponent(finalComponent);
      }

      return rootView;
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      InjectorContext locator = ServiceLocator2.get(this.getContext());
      // All resolves in the fragment and its listeners use this injector, so it must be built
      // before onCreateView or any click.
      this.injector = new ScopedProvider2(3, locator);
   }

   @Override
   public final boolean onBackPressed() {
      // Unlike the nav bar back button, the hardware back press logs a click before going back. It
      // returns true, so the press is always consumed here.
      AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger)ServiceLocator2.resolve(1, 25392, this.injector), "avatar_autogen_entry_screen", "back_button");
      ((AvatarRefreshController)ServiceLocator2.resolve(2, 25369, this.injector)).goBack();
      return true;
   }
}
