/*
 * Renders a column of tappable quick-reply rows from a list of UpNextCacheKey items and logs what
 * was displayed. buildLayout first collects video and channel ids from every item. When the
 * analytics event is sampled, it logs them with the thread id and title. It then builds one row
 * for each item with a non-empty video id. Each row's click handler carries the item's values,
 * which dispatchOnEvent reads back by position and passes to the handler's listener.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class IceBreakerComponent extends ComponentBase {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public IceBreakerClickHandler handler;

  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList items;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String title;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String threadId;

  public ScopedProvider2 scope;

  public IceBreakerComponent(Context context) {
    super("MessengerAdsIceBreakerComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    scope = new ScopedProvider2(1, locator);
  }

  @Override
  public final ComponentBase buildLayout(ComponentContext2 context) {
    ImmutableList items = this.items;
    String title = this.title;
    String threadId = this.threadId;

    // The holder is only used for its injector, which supplies the analytics logger below.
    UpNextDataHolder holder = (UpNextDataHolder) ServiceLocator2.lookup(0, 41301, this.scope);
    ArrayList channelIds = new ArrayList<>();
    ArrayList videoIds = new ArrayList<>();
    // Every item is collected, including those skipped later for an empty video id, so num_items
    // counts items rather than rendered rows.
    Iterator it = items.iterator();
    while (it.hasNext()) {
      UpNextCacheKey key = (UpNextCacheKey) it.next();
      UpNextCacheKey cacheKey = key;
      videoIds.add(cacheKey.videoId);
      channelIds.add(cacheKey.channelId);
    }

    USLEBaseEvent eventShape = USLEBaseEvent.createForEventIndex(
            (AnalyticsLogger6) ServiceLocator2.lookup(0, 8610, holder.injector),
            49
    );
    if (eventShape.isSampled()) {
      // Runs only for sampled events; threadId must then parse as a long, or parseLong throws
      // NumberFormatException and the layout fails.
      long parsedThreadId = Long.parseLong(threadId);
      USLEBaseEvent eventShape2 = eventShape.withLong(parsedThreadId, 49);
      eventShape2.withString(title, 12);
      ParamsMap paramsMap = new ParamsMapImpl();
      // item_ids receives the channel ids and item_names the video ids.
      paramsMap.putList("item_ids", channelIds);
      paramsMap.putList("item_names", videoIds);
      paramsMap.putLong("num_items", Long.valueOf(channelIds.size()).longValue());
      eventShape2.setParams("displayed_quick_reply", paramsMap);
      eventShape2.log();
    }

    ContainerBuilder containerBuilder = ContainerFactory.create(context);
    for (int i2 = 0; i2 < items.size(); i2++) {
      String videoId = ((UpNextCacheKey) items.get(i2)).videoId;
      String originId = ((UpNextCacheKey) items.get(i2)).originId;
      // Only the channel id is turned from null to empty; videoId is checked below and originId is
      // passed on as is.
      String channelId = Strings.nullToEmpty(((UpNextCacheKey) items.get(i2)).channelId);
      if (!TextUtils.isEmpty(videoId)) {
        // Every row but the first is preceded by a divider
        DividerComponent divider = null;
        // The test uses the item index, so if item 0 is skipped for an empty video id, the first
        // visible row still gets a divider.
        if (i2 != 0) {
          ComponentBuilderCBuilderShape1_0S0400000 lhs = DividerComponent.create(context);
          lhs.AD2(1.0f, 17);
          lhs.AD4(R.color.mig_black_7, 14);
          lhs.AD4(0, 24);
          divider = lhs.ACd();
        }
        containerBuilder.addChild(divider);

        ColumnBuilder rowBuilder = RowComponent.create(context);
          // The order is fixed: dispatchOnEvent reads video id, origin id, index, channel id and
          // title from positions 1 to 5, and the event id here must match the one checked there.
          Object[] params = new Object[] {
              context,
              videoId,
              originId,
              i2,
              channelId,
              title
          };
          rowBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(
              IceBreakerComponent.class,
              context,
              946188820,
              params
          ));
          rowBuilder.paddingRes(Edge.LEFT, R.dimen.address_type_ahead_footer_text_padding_vertical);
          rowBuilder.paddingRes(Edge.RIGHT, R.dimen.address_type_ahead_footer_text_padding_vertical);
          rowBuilder.paddingRes(Edge.TOP, R.dimen.address_type_ahead_footer_text_padding_vertical);
          rowBuilder.paddingRes(Edge.BOTTOM, R.dimen.address_type_ahead_footer_text_padding_vertical);

          ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponent.create(context);
          textBuilder.AD4(false, 1);
          textBuilder.A0j(1.0f);
          textBuilder.ACk(1627389952, 14);
          textBuilder.AD1(videoId);
          textBuilder.ACj(14.0f, 11);
          textBuilder.A1m(Edge.END, R.dimen.branding_page_logo_description_top_margin);
          rowBuilder.addChild(textBuilder);

          ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(context);
          iconBuilder.A0z(22.0f);
          iconBuilder.A0k(0.0f);
          iconBuilder.ACb(R.color.mig_color_accent, 6);
          iconBuilder.ACb(R.drawable.fb_ic_send_filled_20, 9);
          rowBuilder.addChild(iconBuilder);

          containerBuilder.addChildBuilder(rowBuilder);
      }
    }
    return containerBuilder.build();
  }

  @Override
  public final Object dispatchOnEvent(ComponentEventHandler eventHandler, Object event) {
    int id = eventHandler.id;
    // Any id other than the two handled returns null without doing anything.
    if (id != -1048037474) {
      // Click on an ice breaker row
      if (id != 946188820) {
        return null;
      }
      // The handler is read from the owning component at click time, not captured in the params.
      EventDispatcherOwner owner = eventHandler.owner;
      Object[] params = eventHandler.params;
      String videoId = (String) params[1];
      String originId = (String) params[2];
      int i = ((Integer) params[3]).intValue();
      String channelId = (String) params[4];
      String str4 = (String) params[5];
      IceBreakerClickHandler clickHandler = ((IceBreakerComponent) owner).handler;
      clickHandler.listener.onIceBreakerClick(clickHandler.source, videoId, originId, i, channelId, str4);
      return null;
    }
    // The other handled id forwards the event through the context stored at params position 0.
    ComponentEventDispatcher.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent) event);
    return null;
  }
}
