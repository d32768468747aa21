/*
 * Sets up a container that builds its own injector from the view's context, creates a
 * FieldValidityTracker from the same locator and sets orientation 1. It applies optional padding
 * when ActionButtonConfig asks for it.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class ActionButtonContainer extends ConfirmationFooterHost {
   public ButtonViewHolder viewHolder;
   public ScopedProvider2 injector;
   public FieldValidityTracker resourceHelper;

   public ActionButtonContainer(Context context) {
      super(context);
      Context viewContext = this.getContext();
      InjectorContext locator = ServiceLocator2.get(viewContext);
      this.injector = new ScopedProvider2(2, locator);
      this.resourceHelper = new FieldValidityTracker(locator);
      this.setOrientation(1);
      if (((ActionButtonConfig)ServiceLocator2.getInstance(0, 26113, this.injector)).shouldApplyPadding()) {
         int padding = viewContext.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
         // The one dimension is used for all four sides, not only the right.
         this.setPadding(padding, padding, padding, padding);
      }

   }
}
