/*
 * Abstract base whose subclasses supply a TabTag through getTabTag.
 */
package app.feed;

import com.facebook.navigation.tabbar.state.TabTag;

public abstract class TabTagProvider {
	
	public abstract TabTag getTabTag();
}
