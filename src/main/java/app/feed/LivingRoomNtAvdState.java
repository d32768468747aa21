/*
 * Holds the three GraphQL requests that LivingRoomNtAvdContainerComponent builds and reads.
 * applyState is empty, so a state update changes nothing here.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LivingRoomNtAvdState extends StateContainer2 {
    @Comparable(type =13)
    public GraphQLRequest2 fallbackQuery;
    @Comparable(type =13)
    public GraphQLRequest2 mainQuery;
    @Comparable(type =13)
    public GraphQLRequest2 stickyQuery;

	@Override
	public final void applyState(StateUpdate update) {
	}

}
