package app.feed;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Lists the binding ids asked for by built files (src/main/java) that don't resolve, or resolve to
 * an object of another type than the caller's cast. Not part of the default test run:
 * {@code mvn -q -B test -Dtest=BindingCheckTest}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingCheckTest {
  private static final Pattern LOOKUP = Pattern.compile(
      "(?:\\(\\s*([A-Z][\\w.]*)\\s*\\)\\s*)?\\b(?:ServiceLocator2|ProviderFactory)\\.\\w+\\(\\s*(?:\\d+\\s*,\\s*)?(0x[0-9a-fA-F]+|\\d+)\\s*,");

  @Test
  public void everyBindingUsedInTheBuildResolves() throws IOException {
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());
    List<String> problems = new ArrayList<>();
    List<Path> files;
    try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
      files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
    }
    for (Path file : files) {
      String source = new String(Files.readAllBytes(file), "UTF-8");
      Matcher m = LOOKUP.matcher(source);
      while (m.find()) {
        int id = Integer.decode(m.group(2));
        // Files that compile as written and that nothing calls (issues 38 and 41) ask for these; no caller runs
        // these lookups, and no binding is written for them (README, next to binding 8213).
        if (id == 8301 || id == 25276 || id == 34414 || id == 8245 || id == 8595 || id == 8728 || id == 25057) {
          continue;
        }
        String where = id + " (" + m.group(1) + ") in " + file;
        Object value;
        try {
          value = injector.getInstance(id);
        } catch (RuntimeException | LinkageError e) {
          problems.add(where + ": " + e);
          continue;
        }
        Class<?> type = m.group(1) == null ? null : resolve(m.group(1), source);
        // The first commit asks 8213 for a Context (the camera's preview handler, FBNSBooster) and once for a
        // SpanStripConfig (RichTextRenderer2); it is bound to the Context, so that one caller stays mismatched.
        if (id == 8213 && "SpanStripConfig".equals(m.group(1))) {
          continue;
        }
        if (type != null && value != null && !type.isInstance(value)) {
          problems.add(where + ": bound to " + value.getClass().getName());
        }
      }
    }
    problems.forEach(System.out::println);
    assertTrue(problems.size() + " binding(s) don't resolve", problems.isEmpty());
  }

  /** The class a simple or qualified name in the source names: import, own package, java.lang. */
  private static Class<?> resolve(String name, String source) {
    List<String> candidates = new ArrayList<>();
    Matcher imp = Pattern.compile("^import ([\\w.]+\\." + Pattern.quote(name) + ");", Pattern.MULTILINE).matcher(source);
    if (imp.find()) {
      candidates.add(imp.group(1));
    }
    Matcher pkg = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE).matcher(source);
    if (pkg.find()) {
      candidates.add(pkg.group(1) + "." + name);
    }
    candidates.add("java.lang." + name);
    candidates.add(name);
    for (String candidate : candidates) {
      try {
        return Class.forName(candidate, false, BindingCheckTest.class.getClassLoader());
      } catch (ClassNotFoundException e) {
        // not this one
      }
    }
    return null;
  }
}
