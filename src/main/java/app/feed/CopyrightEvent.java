package app.feed;

import com.facebook.graphql.enums.GraphQLCopyrightActionType;

/**
 * 版权事件。
 *
 * 携带版权文本、动作类型与一个整数值。
 */
public final class CopyrightEvent extends
    BaseEvent {

  /** 版权提示文本。 */
  public String copyrightText;

  /** 版权动作类型。 */
  public GraphQLCopyrightActionType actionType;

  /** 版权相关整数值。 */
  public int copyrightId;

  /** 初始化版权事件。 */
  public CopyrightEvent(String copyrightText,
      GraphQLCopyrightActionType actionType,
      int copyrightId) {
    // All three fields are public and non-final, so handlers can change them after construction.
    this.copyrightText = copyrightText;
    this.actionType = actionType;
    this.copyrightId = copyrightId;
  }
}
