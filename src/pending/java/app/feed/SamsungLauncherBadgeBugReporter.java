/*
 * Supplies a bug-report entry with the last badge count that was set, how it went and which
 * interface set it. Where the launcher's badge content provider is supported, it also includes the
 * count that provider stores for this package. The public last-set fields start at -1, UNSET and
 * null and are read as they are when the report is built. getBugReportData returns all of it as
 * tab-aligned text under one key, and the provider's support is checked once and cached on the
 * reader.
 */
package app.feed;

import android.database.Cursor;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.google.common.collect.ImmutableMap;

public final class SamsungLauncherBadgeBugReporter implements DebugInfoSource {
  public static volatile SamsungLauncherBadgeBugReporter instance;
  public long lastSetTimestamp;
  public int lastSetValue;
  public TriState lastSetSuccessful;
  public ThresholdCheck lastSetInterface;
  public final SamsungBadgeReader badgeReader;

  @Override
  public final boolean isMemoryIntensive() {
    return false;
  }

  @Override
  public final ImmutableMap getBugReportAttachments() {
    return null;
  }

  @Override
  public final String getName() {
    return "LauncherBadgesBugReport";
  }

  public SamsungLauncherBadgeBugReporter(InjectorContext injectorLike) {
    // -1, UNSET and null mean that no badge set has been recorded.
    this.lastSetTimestamp = -1L;
    this.lastSetValue = -1;
    this.lastSetSuccessful = TriState.UNSET;
    this.lastSetInterface = null;
    this.badgeReader = new SamsungBadgeReader(injectorLike, ContextProvider2.getContext(injectorLike));
  }

  @Override
  public final ImmutableMap getBugReportData() {
    StringBuilder sb = new StringBuilder("\n");
    sb.append("  lastSetTimestamp:\t");
    sb.append(Long.toString(this.lastSetTimestamp));
    sb.append("\n");
    sb.append("  lastSetValue:\t\t");
    sb.append(Integer.toString(this.lastSetValue));
    sb.append("\n");
    sb.append("  lastSetSuccessful:\t");
    sb.append(this.lastSetSuccessful.toString());
    sb.append("\n");
    sb.append("  lastSetInterface:\t");
    sb.append(this.lastSetInterface == null ? "null" : this.lastSetInterface.getClass().getSimpleName());
    sb.append("\n");
    // Query the Samsung launcher's badge provider; -10 marks a refused permission.
    int samsungLauncherValue;
    try {
      SamsungBadgeReader reader = this.badgeReader;
      // Support is checked on the first report and cached as YES or NO, so later reports skip the
      // check.
      if (reader.supported == TriState.UNSET) {
        reader.supported = SamsungBadgeReader.isSupported(reader) ? TriState.YES : TriState.NO;
      }
      samsungLauncherValue = -1;
      // UNSET cannot reach this point, so only NO skips the query.
      if (reader.supported != TriState.NO) {
        Cursor cursor = reader.context.getContentResolver()
            .query(Uri.parse("content://com.sec.badge/apps"), null,
                StringFormatUtil.formatStrLocaleSafe("%s=?", new Object[]{"package"}),
                new String[]{reader.packageName}, null);
        if (cursor != null) {
          try {
            if (cursor.moveToNext()) {
              // Only the first matching row is read, taking column 3 as the count.
              samsungLauncherValue = cursor.getInt(3);
            }
          } finally {
            cursor.close();
          }
        }
      }
    } catch (SecurityException e) {
      samsungLauncherValue = -10;
    }
    // -1 means unsupported or no row, and the line is then left out. A refused permission still
    // prints, as -10.
    if (samsungLauncherValue != -1) {
      sb.append("  samsungLauncherValue:\t");
      sb.append(Integer.toString(samsungLauncherValue));
      sb.append("\n");
    }
    return ImmutableMap.of("LauncherBadgesInfo", sb.toString());
  }
}
