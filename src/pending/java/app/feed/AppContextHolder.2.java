package app.feed;

import android.content.Context;

public final class AppContextHolder {
	
    public final Context appContext;
    
    public AppContextHolder(InjectorContext s) {
        appContext = ContextProvider2.getContext(s);
    }
}
