/*
 * Builds a horizontal row with a dismiss icon button and, when showHeader is false, a centered
 * title. The icon comes from a binder looked up through the scoped provider made in the
 * constructor. A click on the icon goes through an event handler whose id handleEvent matches, and
 * handleEvent then calls dismissListener with the clicked view. Unknown event ids produce null.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/**
 * Header for the sticker bottom sheet: a dismiss button and, unless the flag is set, a title.
 */
public final class StickerHeaderComponent extends Component {

  /**
   * Must be set before the dismiss button is clicked, because handleEvent calls it with no null
   * check.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public View.OnClickListener dismissListener;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showHeader;

  public ScopedProvider2 scopedProvider;

  public StickerHeaderComponent(Context context) {
    super("StickerBottomSheetHeaderComponent");
    final InjectorContext injector = ServiceLocator2.get(context);
    scopedProvider = new ScopedProvider2(1, injector);
  }

  @Override
  public Component buildComponent(ComponentContext2 componentContext) {
    // When showHeader is true, the title is left out.
    boolean hideTitle = showHeader;
    // The binder turns the icon name, style and size into the drawable for the dismiss button.
    AvatarItemBinder binder = (AvatarItemBinder) ServiceLocator2.lookup(0, 9118, scopedProvider);
    RowBuilder row = RowComponent.create(componentContext);
    ComponentBuilderCBuilderShape1_0S0200000 dismissButton = IconBuilder5.create(componentContext);
    dismissButton.ACd(
        binder.getDrawable(
            componentContext.androidContext,
            IconName.NAV_CROSS,
            IconStyle.OUTLINE,
            IconSize.SIZE_24));
    dismissButton.ACb(ColorResolver3.resolve(componentContext.androidContext, IconColors.DEFAULT), 2);
    dismissButton.A1g(Edge.ALL, 12.0f);
    // Id -1727932124 must match the dismiss case in handleEvent.
    dismissButton.ACU(ComponentEventDispatcher.newEventHandler(
        StickerHeaderComponent.class, componentContext, -1727932124, new Object[] { componentContext }));
    dismissButton.A1w("android.widget.Button");
    dismissButton.A15(R.string.sticker_bottomsheet_dismiss);
    row.child(dismissButton);

    // Sticker Title
    ComponentBuilderCBuilderShape1_0S0400000 title;
    // The title is built only when showHeader is false.
    if (!hideTitle) {
      title = TextComponent.create(componentContext, TextAppearances.get(130));
      title.AD4(R.string.sticker_bottomsheet_header_text, 36);
      Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
      ((TextComponent) title.A03).alignment = alignment;
      title.AD4(1, 21);
      title.A0j(1.0f);
      title.A1g(Edge.END, 48.0f);
    } else {
      title = null;
    }
    // When the title is hidden, null is still passed here.
    row.child(title);
    row.alignItems(Alignment2.CENTER);

    return row.component;
  }

  @Override
  public Object handleEvent(ComponentEvent2 eventc, Object eventData) {
    // Each handled case ends with null, and so do ids that are not listed.
    switch (eventc.id) {
      case -1727932124: {
        // For the dismiss click, eventData is taken to be a ViewEvent, and its view is handed to
        // the owner's listener.
        ViewEvent viewEvent = (ViewEvent) eventData;
        ComponentInstance componentInstance = eventc.owner;
        View view = viewEvent.view;
        ((StickerHeaderComponent) componentInstance).dismissListener.onClick(view);
        return null;
      }
      case -1048037474: { // forward to the parent context
        // The context is read from the params array that was stored when the handler was created.
        final Object[] values = eventc.params;
        // Forwards error events to the context in the first param.
        ComponentEventDispatcher.dispatchErrorEvent(
            (ComponentContext2) values[0],
            (EventPayload) eventData);
        break;
      }
    }
    return null;
  }
}
