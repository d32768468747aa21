/*
 * Parses a semicolon-separated directive into ordered allow or deny rules over four parts: app,
 * screen, position and version. It then tests inputs against those rules. matches returns the
 * allow flag of the first rule whose four parts each equal the input or are "*". If no rule
 * matches it returns false, so an empty list denies everything.
 */
package app.feed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SurfaceFilterList {

  public final List<SurfaceFilterRule> rules;

  public static final SurfaceFilterList EMPTY = new SurfaceFilterList(Collections.<SurfaceFilterRule>emptyList());

  public SurfaceFilterList(List<SurfaceFilterRule> rules) {
    this.rules = rules;
  }

  public static SurfaceFilterList parse(String filterDirective) {
    if (TextUtils.isEmpty(filterDirective)) {
      return EMPTY;
    }
    List<SurfaceFilterRule> rules = new ArrayList<>();
    // Splits on ';' plus any whitespace after it, so "a/b/c/d; -e/f/g/h" gives two rules, the
    // second a deny.
    for (final String filter : filterDirective.split(";\\s*")) {

      // Only a leading '-' denies; a leading '+' or no sign both allow.
      boolean allow = !filter.startsWith("-"); // The default is to allow.
      String encoded = filter;
      // Handle directives like "-com.facebook.app/a/b/c"
      if (encoded.length() > 0) {
        char firstChar = encoded.charAt(0);
        if (firstChar == '+' || firstChar == '-') {
          encoded = encoded.substring(1);
        }
      }

      // Parse and add to rule collection.
      final String[] parts = encoded.split("/");
      // A rule needs exactly four parts. "a/b/c/" has only three, because split drops trailing
      // empty strings, so it is logged and skipped.
      if (parts.length != 4) {
        Log.w("VideoSurfaceFilter", "Bad filter encountered: " + encoded);
        continue;
      }

      SurfaceFilterRule rule = new SurfaceFilterRule(parts[0], parts[1], parts[2], parts[3], allow);
      rules.add(rule);
    }
    return new SurfaceFilterList(rules);
  }

  public boolean matches(String app, String screen, String position, String version) {
    for (SurfaceFilterRule rule : rules) {
      if (ruleMatchesInput(rule, app, screen, position, version)) {
        return rule.allow;
      }
    }
    return false;
  }

  private static boolean ruleMatchesInput(
      SurfaceFilterRule rule,
      String app,
      String screen,
      String position,
      String version) {
    return wildcardRelevantStringMatch(rule.app, app)
        && wildcardRelevantStringMatch(rule.screen, screen)
        && wildcardRelevantStringMatch(rule.position, position)
        && wildcardRelevantStringMatch(rule.version, version);
  }

  private static boolean wildcardRelevantStringMatch(String a, String b) {
    // Only the rule side is a wildcard: an input of "*" matches only a rule part that is "*".
    // TextUtils.equals treats two nulls as equal.
    return "*".equals(a) || TextUtils.equals(a, b);
  }
}
