/*
 * External-share button action. After logging and the lifecycle callback, a living room model with
 * the gatekeeper flag on gets the system chooser for a share intent built from the link. Every
 * other case shows a picker sheet holding an ExternalShareComponent that carries the link and a
 * listener bound to the helper. On both paths the header bar listener is notified last.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.facecast.livingroom.invite.LivingRoomShareDialogModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class ExternalShareAction implements ShareAction {
   public final String shareLink;
   public final FacecastShareDialogHeaderBar headerBar;

   public ExternalShareAction(FacecastShareDialogHeaderBar facecastShareDialogHeaderBar, String str) {
      this.headerBar = facecastShareDialogHeaderBar;
      this.shareLink = str;
   }

   @Override
   public void execute() {
      Intent shareIntent;
      FacecastShareDialogHeaderBar.logShareClick(this.headerBar, "external_share");
      LifecycleListener4 lifecycleListener4 = this.headerBar.lifecycleListener;
      if (lifecycleListener4 != null) {
         lifecycleListener4.onExternalShareClicked();
      }
      FacecastShareDialogHeaderBar facecastShareDialogHeaderBar = this.headerBar;
      if (facecastShareDialogHeaderBar.model instanceof LivingRoomShareDialogModel && ((GatekeeperStore) ServiceLocator2.get(1, 41690, ((ExperimentConfig5) ServiceLocator2.get(4, 16582, facecastShareDialogHeaderBar.injector)).injector)).getBoolean(284352607424120L)) {
         shareIntent = ExternalShareHelper.createShareIntent(this.shareLink);
         // Intent.createChooser wraps the intent so the user picks the target app, with the
         // external_share_to string as the title.
         IntentLauncher.launch(Intent.createChooser(shareIntent, this.headerBar.getContext().getString(R.string.external_share_to)), this.headerBar.getContext());
      } else {
         ExternalShareHelper externalShareHelper = (ExternalShareHelper) ServiceLocator2.get(0, 33170, facecastShareDialogHeaderBar.injector);
         String str = this.shareLink;
         PickerFactory pickerFactory = externalShareHelper.picker;
         // Any picker the helper still holds is dismissed and cleared first, so the helper never
         // keeps two; the new picker below replaces it.
         if (pickerFactory != null) {
            pickerFactory.dismiss();
            externalShareHelper.picker = null;
         }
         ComponentContext2 componentContext2 = new ComponentContext2((Context) ServiceLocator2.get(0, 8222, externalShareHelper.injector));
         ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(312);
         // Bit 1 of the builder's BitSet records the link and bit 0 records the listener;
         // checkArgs then receives the count 2 with that BitSet and the builder's name array.
         ComponentBuilderCBuilderShape3_0S0400000.A53(componentBuilderCBuilderShape3_0S0400000, componentContext2, new ExternalShareComponent(componentContext2.baseContext));
         ((ExternalShareComponent) componentBuilderCBuilderShape3_0S0400000.A03).shareLink = str;
         ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(1);
         ExternalShareListener shareListener = new ExternalShareListener(externalShareHelper);
         ((ExternalShareComponent) componentBuilderCBuilderShape3_0S0400000.A03).listener = shareListener;
         ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
         ComponentUtils2.checkArgs(2, (BitSet) componentBuilderCBuilderShape3_0S0400000.A00, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
         ExternalShareComponent external = (ExternalShareComponent) componentBuilderCBuilderShape3_0S0400000.A03;
         // The picker's context and its title string come from the same locator lookup that
         // supplied the component context.
         Context context = (Context) ServiceLocator2.get(0, 8222, externalShareHelper.injector);
         PickerBuilder pickerBuilder = PickerFactory.newBuilder(context, external);
         pickerBuilder.title = PickerTitleBuilder.withText(context.getString(R.string.share_external_more_options)).build();
         // The picker is stored on the helper so the next external share can dismiss it.
         externalShareHelper.picker = pickerBuilder.build();
         externalShareHelper.picker.show(true);
      }
      ShareHeaderBarListener shareHeaderBarListener = this.headerBar.headerBarListener;
      if (shareHeaderBarListener != null) {
         shareHeaderBarListener.onShareNowClicked();
      }
   }
}
