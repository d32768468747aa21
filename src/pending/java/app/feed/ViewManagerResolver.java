/*
 * Looks up React Native view managers across the current instance's registered packages. Both
 * methods first read the current query under the context lock and return null if there is no query
 * or it is not ready. They then scan the package list under that list's own lock. getViewManager
 * returns the first match in list order, and getViewManagerNames merges the names from all
 * packages.
 */
package app.feed;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.systrace.Systrace;
import com.facebook.systrace.SystraceMessage;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ViewManagerResolver implements ViewManagerSource {
  public final ReactInstanceOwner reactInstanceOwner;

  public ViewManagerResolver(ReactInstanceOwner reactInstanceOwner) {
    this.reactInstanceOwner = reactInstanceOwner;
  }

  @Override
  public final ViewManager getViewManager(String str) {
    ReactInstanceHolder reactInstanceHolder = this.reactInstanceOwner.instanceHolder;
    Query query;
    // The context lock is released before the package scan, so the two locks are never held at the
    // same time.
    synchronized (reactInstanceHolder.contextLock) {
      query = (Query) reactInstanceHolder.getCurrentQuery();
      if (query == null || !query.isReady()) {
        return null;
      }
    }
    synchronized (reactInstanceHolder.packages) {
      for (RecordSource recordSource : (List<RecordSource>) reactInstanceHolder.packages) {
        if (recordSource instanceof ViewManagerPackage) {
          ViewManager createViewManager = ((ViewManagerPackage) recordSource).createViewManager(query, str);
          // The first non-null result wins, so an earlier package hides later packages that offer
          // the same name.
          if (createViewManager != null) {
            return createViewManager;
          }
        }
      }
      return null;
    }
  }

  @Override
  public final List getViewManagerNames() {
    ReactInstanceHolder reactInstanceHolder = this.reactInstanceOwner.instanceHolder;
    Systrace.beginSection(8192L, "ReactInstanceManager.getViewManagerNames");
    Query query;
    synchronized (reactInstanceHolder.contextLock) {
      query = (Query) reactInstanceHolder.getCurrentQuery();
      if (query == null || !query.isReady()) {
        return null;
      }
    }
    synchronized (reactInstanceHolder.packages) {
      // The set drops names reported by more than one package, and the returned order follows the
      // set rather than the package order.
      AbstractCollection hashSet = new HashSet<>();
      for (RecordSource recordSource : (List<RecordSource>) reactInstanceHolder.packages) {
        // Each package gets its own trace section tagged with its simple class name, which is
        // closed at the end of the loop body.
        TraceMessageBuilder traceMessageBuilder = SystraceMessage.beginSection(8192L, "ReactInstanceManager.getViewManagerName");
        traceMessageBuilder.addParam("Package", recordSource.getClass().getSimpleName());
        traceMessageBuilder.end();
        if (recordSource instanceof ViewManagerPackage) {
          List viewManagerNames = ((ViewManagerPackage) recordSource).getViewManagerNames(query);
          if (viewManagerNames != null) {
            hashSet.addAll(viewManagerNames);
          }
        }
        SystraceMessage.endSection(8192L).end();
      }
      Systrace.endSection(8192L);
      // The names are copied into a new ArrayList, so callers get a list they can modify.
      return new ArrayList<>(hashSet);
    }
  }
}
