/*
 * Exposes the members of a zip file as a header list and a stream of entry bodies. On first use,
 * getEntries matches each entry path against the configured pattern and keeps those whose prefix
 * group is a known module name. Where several entries share a name, it keeps the one whose prefix
 * appears earliest in the known list. It also records the distinct matched prefixes in the shared
 * ModuleListHolder, then sorts the kept entries by name and filters them through accept.
 * ZipEntryCursor and getHeaders both read this cached array.
 */
package app.feed;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipModuleSource extends HttpResponse2 {
    public final ModuleConfig config;
    /**
     * Null until getEntries first runs; after that it holds the accepted entries sorted by name.
     */
    public ZipEntryKey[] entries;
    public final ModuleListHolder moduleList;
    public final ZipFile zipFile;

    public ZipModuleSource(ModuleConfig config, ModuleListHolder moduleListHolder) {
        this.config = config;
        try {
            this.zipFile = new ZipFile(config.path);
            this.moduleList = moduleListHolder;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final HeaderList getHeaders() {
        return new HeaderList(getEntries());
    }

    @Override
    public final ResponseBody openStream() {
        return new ZipEntryCursor(this);
    }

    public final ZipEntryKey[] getEntries() {
        if (this.entries == null) {
            Set<String> names = new LinkedHashSet<>();
            Map<String, ZipEntryKey> map = new HashMap<>();
            // The pattern needs at least two capturing groups: group 1 is the module prefix and
            // group 2 is the entry name.
            Pattern pattern = Pattern.compile(this.config.pattern);
            String[] knownNames = ModuleNameList.getNames();
            Enumeration entries = this.zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                Matcher matcher = pattern.matcher(zipEntry.getName());
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    String entryName = matcher.group(2);
                    // Position of the matched prefix in the known list; lower wins per entry name.
                    int i = 0;
                    int priority = -1;
                    while (true) {
                        if (i < knownNames.length) {
                            String str = knownNames[i];
                            if (str != null && group.equals(str)) {
                                priority = i;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    // Entries whose prefix is not in the known list are dropped and add no name to
                    // the list.
                    if (priority >= 0) {
                        names.add(group);
                        ZipEntryKey zipEntryKey = (ZipEntryKey) map.get(entryName);
                        // Known ["a","b"] with matches ("b","x") then ("a","x") give priorities 1
                        // then 0, so the "a" entry replaces the "b" one; on equal priority the
                        // first one seen stays.
                        if (zipEntryKey == null || priority < zipEntryKey.priority) {
                            map.put(entryName, new ZipEntryKey(entryName, zipEntry, priority));
                        }
                    }
                }
            }
            ModuleListHolder moduleListHolder = this.moduleList;
            // The LinkedHashSet keeps each matched prefix once, in the order it was first seen in
            // the zip.
            moduleListHolder.names = (String[]) names.toArray(new String[names.size()]);
            ZipEntryKey[] zipEntryKeyArr = (ZipEntryKey[]) map.values().toArray(new ZipEntryKey[map.size()]);
            Arrays.sort(zipEntryKeyArr);
            int length = zipEntryKeyArr.length;
            int count = 0;
            for (int i = 0; i < length; i++) {
                ZipEntryKey candidate = zipEntryKeyArr[i];
                // Rejected slots are nulled in place, then the survivors are copied in sorted
                // order into an array of exactly count elements.
                if (accept(candidate.entry, candidate.name)) {
                    count++;
                } else {
                    zipEntryKeyArr[i] = null;
                }
            }
            ZipEntryKey[] accepted = new ZipEntryKey[count];
            int next = 0;
            for (int j = 0; j < length; j++) {
                ZipEntryKey kept = zipEntryKeyArr[j];
                if (kept != null) {
                    accepted[next] = kept;
                    next++;
                }
            }
            this.entries = accepted;
        }
        return this.entries;
    }

    @Override
    public final void close() {
        try {
            this.zipFile.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Filter hook for subclasses, which see each candidate after sorting; the default keeps every
     * entry.
     */
    public boolean accept(ZipEntry zipEntry, String str) {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
