// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the generated list of a
// package's native modules, by JavaScript name, that React reads when it loads the package.
package app.feed;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
