/*
 * Builds one StickyEntryController per sticky entry and keeps them in an immutable list, then
 * opens a list cursor over that list using this chain's listener. Each controller gets the host, a
 * callback bound to this chain, its position and the total count.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

public final class PluginChain {
    /**
     * Initialized with this during field initialization, which runs before the constructor body
     * assigns host, children and adapter.
     */
    public final ConfigHolder2 listener = new ConfigHolder2(this);
    public final ListCursor adapter;
    public final SetupEntry host;
    public final ImmutableList children;

    public PluginChain(SetupEntry host, ImmutableList plugins) {
        this.host = host;
        ImmutableList$Builder builder = new ImmutableList$Builder();
        int pluginCount = plugins.size();
        int i = 0;
        // Three plugins, for example, give controllers at positions 0, 1 and 2, each told the
        // count 3. An empty list gives an empty children list and a cursor over it.
        while (i < pluginCount) {
            StickyEntry sticky = (StickyEntry) plugins.get(i);
            builder.add_2(new StickyEntryController(this.host, new PluginChainCallback(this), sticky, i, pluginCount));
            i++;
        }
        this.children = builder.build();
        // Created last so the cursor receives the finished children list.
        this.adapter = new ListCursor(this.children, this.listener);
    }
}
