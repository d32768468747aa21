/*
 * Supplies a text button for lead-form attachments. The button title is the URL string of the
 * attachment's "LeadGenActionLink", a checkmark icon appears when the form info reports a filled
 * form, and a click listener comes from a provider built with the factory's context. One shared
 * instance is built lazily, using the default context.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GraphQlTreeModel;
import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

public final class LeadGenActionButtonFactory extends ActionButtonSpecFactory {
  public static SingletonHolder sInstance;

  public final APAProviderShape0S0000000 leadGenFormProvider;
  public final APAProviderShape0S0000000 analyticsProvider;
  public final Context context;

  public LeadGenActionButtonFactory(InjectorContext injectorContext, Context context) {
    leadGenFormProvider = new APAProviderShape0S0000000(injectorContext, 532);
    analyticsProvider = new APAProviderShape0S0000000(injectorContext, 14);
    this.context = context;
  }

  /**
   * Construction happens under the class lock with the default context from the injector.
   * release() sits in finally, so it runs even on failure.
   */
  public static final LeadGenActionButtonFactory getInstance(InjectorContext injectorContext) {
    synchronized (LeadGenActionButtonFactory.class) {
      sInstance = SingletonHolder.of(sInstance);
      try {
        if (sInstance.shouldInit(injectorContext)) {
          InjectorContext injector1 = (InjectorContext) sInstance.get();
          sInstance.A00 = new LeadGenActionButtonFactory(injector1,
              ContextProvider2.getDefaultContext(injector1));
        }
        return ((LeadGenActionButtonFactory) sInstance.A00);
      } finally {
        sInstance.release();
      }
    }
  }

  @Override
  public final ActionButtonSpec getActionButton(ComponentContext2 c, ProgressSinkImpl progressSink, StoryHolder storyHolder) {
    boolean isFormFilled;
    ActionButtonSpec spec;
    GraphQLStoryActionLink link = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) storyHolder.storyAttachment, "LeadGenActionLink");
    // Throws NullPointerException when the attachment has no "LeadGenActionLink". Callers must
    // therefore only ask this factory about attachments that carry one.
    Preconditions.checkNotNull(link);
    String linkUrl = link.getUrl();
    // An empty URL gives no button, because the URL string doubles as the button title.
    if (StringUtil.isEmpty(linkUrl)) {
      return null;
    }
    spec = APAProviderShape0S0000000.createActionButtonSpec(2);
    spec.title = linkUrl;
    GraphQlTreeModel graphQlTreeModel = link.getFormInfo();
    // When form info is absent the form counts as not filled, so no icon is set (the icon id is
    // 0).
    if (graphQlTreeModel != null) {
      isFormFilled = graphQlTreeModel.getBoolean(321);
    } else {
      isFormFilled = false;
    }
    spec.setIconResId(isFormFilled ? R.drawable.fb_ic_checkmark_16 : 0);
    // The context passed here is the one captured at construction, not the component context
    // argument c.
    spec.clickListener = leadGenFormProvider.createLeadGenClickListener(storyHolder, this.context, progressSink, null);
    return spec;
  }
}
