/*
 * Event that holds a GraphQL broadcast status. The field is not final, so a receiver can replace
 * it after construction.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/** 广播状态事件。 */
public final class BroadcastStatusEvent extends
    BaseEvent {

  /** 当前广播状态。 */
  public GraphQLVideoBroadcastStatus status;

  public BroadcastStatusEvent(
      GraphQLVideoBroadcastStatus status) {
    this.status = status;
  }
}
