// Stand-in for the holder of the maker's native analytics logger (XAnalytics); only handed to
// native loaders, which are not here.
package com.facebook.xanalytics;

public class XAnalyticsHolder {
}
