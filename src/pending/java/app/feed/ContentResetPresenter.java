/*
 * Binds a ContentModel to a ContentView2. bind resets the view first, then pushes the model's text
 * with the tracker's accentColor, an avatar URI read through nested model lookups, and the image,
 * video and CTA, each paired with the model's style. The AdEventTracker is created once, from the
 * view's injector, in the constructor.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ContentResetPresenter extends BaseViewBinder implements AdViewInterface {
  public Object graphQlData;
  public AdEventTracker stringConfig;

  public ContentResetPresenter(final ContentView2 view) {
    super(view);
    this.stringConfig = AdEventTracker.create(ServiceLocator2.get(this.view.getContext()));
  }

  @Override
  public final void bind(BaseListener baseModel) {
    final ContentModel adContentModel = (ContentModel) baseModel;
    ((ContentView2) this.view).reset();

    // Kept in a field so the AHr(103) result stays on the presenter after bind returns; the avatar
    // lookup below reads from it.
    this.graphQlData = adContentModel.model.AHr(103);
    ContentView2 contentView2 = (ContentView2) this.view;
    String copy = adContentModel.text;
    String accentLabel = this.stringConfig.accentColor;
    contentView2.setCopy(copy, accentLabel);

    String avatarUri = GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A29(
        (ModelValue) GSTModelShape1S0000000.A29((ModelValue) this.graphQlData, 18), 10), 59);
    contentView2.setAvatarUri(avatarUri);
    ((ContentView2) this.view).setImage(adContentModel.image, adContentModel.style);
    ((ContentView2) this.view).setVideo(adContentModel.video, adContentModel.style);
    ((ContentView2) this.view).setCta(adContentModel.cta, adContentModel.style);
  }
}
