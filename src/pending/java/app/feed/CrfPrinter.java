package app.feed;

import android.text.TextUtils;

import com.facebook.api.feedtype.FeedType;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.PrintStream;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

public final class CrfPrinter {
    public List results;

    public final Map<String, SignalsProvider> columnsByName = new LinkedHashMap();

    public final AtomicReference<HomeStoriesDbHandler> lazyStore = new AtomicReference(null);

    public final ColumnIndex columnIndex;

    public final FeedSource feedSource;
    public final ViewerSource viewerSource;

    public final FeedTypeRegistry feedTypeRegistry;
    public final TypeRegistry typeRegistry;

    public final FeedTracer linkResolver;
    public final MillisClock clock;
    public final SessionProvider sessionProvider;

    public FeedCacheSnapshot primaryFeed;
    public CategorizedEdgeGapValidator secondaryFeed;

    public final SignalsProvider[] columns =
            new SignalsProvider[] {
                new MainFeedUnitCollection(this),
                new PendingFeedUnitCollection(this),
                new DatabaseFeedUnitCollection(this),
                new FreshFeedUnitCollection(this),
                new UihStoryCollection(this),
                new FeedOrderCollection(this),
                new AdsFeedUnitCollection(this),
                new ScoredStoryCollection(this),
                new SponsoredStoryCollection(this),
                new MessageStoryCollection(this),
                new HeaderStoryCollection(this),
                new CachedStoryCollection(this),
                new AttachmentStoryCollection(this),
                new NotificationStoryCollection(this),
                new RankingSignalsProvider(this),
                new CrfValidatorCollection(this),
                new HomeStoryRankingItemCollection(this)
            };
    public ScopedProvider2 contextHolder;

    public CrfPrinter(
            InjectorContext injector,
            FeedSource feedSource,
            ViewerSource viewerSource,
            GatekeeperStore gatekeeperStore) {
        this.contextHolder = new ScopedProvider2(3, injector);
        this.columnIndex = new ColumnIndex(injector);
        this.feedTypeRegistry = (FeedTypeRegistry) FeedTypeRegistry.forContext(injector);
        this.linkResolver = (FeedTracer) FeedTracer.forContext(injector);
        this.sessionProvider = (SessionProvider) SessionProvider.forContext(injector);
        this.typeRegistry = (TypeRegistry) TypeRegistry.forContext(injector);
        this.clock = SystemClock2.instance;

        boolean isStorageExperimentEnabled = gatekeeperStore.getBoolean(18299296575262889L);
        if (!isStorageExperimentEnabled) {
            getLazyStore(this);
        }

        this.feedSource = feedSource;
        this.viewerSource = viewerSource;

        FeedSourceEntry feedSourceEntry = this.feedTypeRegistry.findSource(FeedType.NEWS_FEED);

        if (feedSourceEntry instanceof FeedCacheHolder) {
            FeedCacheHolder feedCacheHolder = (FeedCacheHolder) feedSourceEntry;
            FeedCacheRef feedCacheRef = (FeedCacheRef) feedCacheHolder.cache.get();
            this.primaryFeed = feedCacheRef != null ? FeedCacheRef.of(feedCacheRef) : null;
            this.secondaryFeed =
                    (CategorizedEdgeGapValidator)
                            ServiceLocator2.getService(4, 24883, feedCacheHolder.source.context);

            SignalsProvider[] columnProviders = this.columns;
            int columnsLength = columnProviders.length;
            for (int index = 0; index < columnsLength; index++) {
                SignalsProvider column = columnProviders[index];
                this.columnsByName.put(column.name, column);
            }
        }
    }

    private ImmutableList buildColumns(Iterable<String> pickedColumns) {
        ImmutableList.Builder builder = ImmutableList.builder();

        int columnIndex = 0;

        for (Column column : this.columnIndex.allColumns.values()) {
            String disableColumnKey = StringLocaleUtil.A00("--no%s", column.name);
            if (!contains(pickedColumns, disableColumnKey)) {
                ColumnRow columnRow =
                        new ColumnRow(++columnIndex, column, column.getWidth(), (String) null);
                builder.add_2(columnRow);
            }
        }

        Iterator<String> pickedColumnsIterator = pickedColumns.iterator();
        while (pickedColumnsIterator.hasNext()) {
            String pickedColumn = pickedColumnsIterator.next();
            String[] parts = pickedColumn.split(":");

            String columnName = parts[0];

            int customWidth;
            try {
                customWidth = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            } catch (Exception someException) {
                customWidth = 0;
            }

            if (this.columnIndex.columnsByName.containsKey(columnName)) {
                Column column = (Column) this.columnIndex.columnsByName.get(columnName);
                int finalWidth = customWidth > 0 ? customWidth : column.getWidth();
                String columnFormat = parts.length > 2 ? parts[2] : null;
                ColumnRow columnRow =
                        new ColumnRow(++columnIndex, column, finalWidth, columnFormat);
                builder.add_2(columnRow);
            }
        }

        return builder.build();
    }

    private void resolveUrls(ImmutableList rows) {
        Iterator rowIterator = rows.iterator();
        StoryRow storyRow;
        while (rowIterator.hasNext()) {
            storyRow = (StoryRow) rowIterator.next();

            String rowUrl = storyRow.url;

            if (rowUrl != null && storyRow.trace == null) {
                storyRow.trace = this.linkResolver.resolve(rowUrl);
            }
        }
    }

    private void printRow(
            PrintStream printStream,
            int rowIndex,
            StoryRow storyRow,
            FeedOrderRow feedOrderRow,
            FeedUnit feedUnit,
            boolean isNested,
            Iterable pickedColumns) {

        boolean isGraphQLStory = feedUnit instanceof GraphQLStory;
        GraphQLStory story = isGraphQLStory ? (GraphQLStory) feedUnit : null;

        String rowNumber = (isNested ? "." : "") + String.valueOf(rowIndex);

        printRowNumber(printStream, rowNumber);

        Iterator printColumnsIterator = buildColumns(pickedColumns).iterator();
        while (printColumnsIterator.hasNext()) {
            ColumnRow cr2 = (ColumnRow) printColumnsIterator.next();

            Column column = cr2.column;
            String format = cr2.format;
            int columnWidth = cr2.width;
            String serializedString = null;

            BaseModelWithTree feedEdge;
            if (storyRow != null) {
                feedEdge = storyRow.edge;
            } else if (feedOrderRow != null) {
                feedEdge = feedOrderRow.edge;
            } else {
                feedEdge = null;
            }

            TraceEvent traceEvent = storyRow != null ? storyRow.trace : null;
            Object idkWhatThisFieldDoes = storyRow != null ? storyRow.extra : null;

            if (column instanceof FlagFeedField && feedEdge != null) {
                serializedString = column.format(feedEdge, format);
            } else if (column instanceof HeaderFeedField && feedUnit != null) {
                serializedString = column.format(feedUnit, format);
            } else if (column instanceof HierarchyFeedField && story != null) {
                serializedString = column.format(story, format);
            } else if (column instanceof TitleFeedField) {
                if (traceEvent != null) {
                    serializedString = column.format(traceEvent, format);
                }
            } else if (column instanceof StyleFeedField || column instanceof GapStoryFeedField) {
                if (!(column instanceof StyleFeedField)) {
                    idkWhatThisFieldDoes = feedOrderRow != null ? feedOrderRow.extra : null;
                }
                if (idkWhatThisFieldDoes != null) {
                    serializedString = column.format(idkWhatThisFieldDoes, format);
                }
            }
            printCell(printStream, serializedString, columnWidth);
        }

        printStream.append("\n");

        if (!isNested
                && !contains(
                        pickedColumns,
                        StringLocaleUtil.A00(
                                "--no%s", "substory"))) {
            ImmutableList children = story != null && story.ADR() != 0
                            ? StoryTreeUtil.forStory(story).AFM(282)
                            : ImmutableList.of();
            int childIndex = 0;

            for (int i = 0; childIndex < children.size(); i = childIndex) {
                printRow(
                        printStream,
                        childIndex,
                        (StoryRow) null,
                        (FeedOrderRow) null,
                        (FeedUnit) children.get(i),
                        true,
                        pickedColumns);
                ++childIndex;
            }

            if (story != null && story.ADi() != null) {
                printRow(
                        printStream,
                        0,
                        (StoryRow) null,
                        (FeedOrderRow) null,
                        story.ADi(),
                        true,
                        pickedColumns);
            }
        }
    }

    private void printTable(
            PrintStream printStream, ImmutableList rows, Iterable pickedColumns)
            throws IOException {
        printHeader(printStream, pickedColumns);

        for(int rowIndex = 0; rowIndex < rows.size(); ++rowIndex) {
            StoryRow row = (StoryRow) rows.get(rowIndex);
            GraphQLFeedUnitEdge edge = row.edge;
            FeedUnit unit = edge != null ? edge.AmZ() : null;
            printRow(printStream, rowIndex, row, (FeedOrderRow) null, unit, false, pickedColumns);
        }

        printStream.flush();
    }

    private final void printTableRows(
            PrintStream printStream,
            ImmutableList rows,
            Iterable requestedColumns) {
        int foundColumns = 0;
        ImmutableSet columns = ImmutableSet.A08(requestedColumns);
        if (columns.size() > 0) {
            Iterator columnsIterator = columns.iterator();

            while(columnsIterator.hasNext()) {
                String requestedColumnNmae = (String) columnsIterator.next();
                Column actualColumnAlsoWhatTheHeckIsTheDifferenceExplainThis =
                        (Column)
                                ((ColumnRegistry)
                                                ServiceLocator2.getService(
                                                        0, 41018, this.contextHolder))
                                        .columnsByName.get(requestedColumnNmae.toLowerCase());
                if (actualColumnAlsoWhatTheHeckIsTheDifferenceExplainThis != null) {
                    ++foundColumns;
                    if (foundColumns == 1) {
                        printStream.append("\nColumns order: ");
                    }

                    printStream
                            .append(actualColumnAlsoWhatTheHeckIsTheDifferenceExplainThis.name)
                            .append(", ");
                }
            }
        }

        if (columns.size() == 0 || foundColumns == 0) {
            if (columns.size() > 0) {
                printStream.append(
                        "\nPlease choose valid CRF columns, printing all columns...\n");
            }

            columns =
                    ((ColumnRegistry)
                                    ServiceLocator2.getService(
                                            0, 41018, this.contextHolder))
                            .columnsByName.keySet();
            printStream.append("\nColumns order: ");
            Iterator columnsIterator = columns.iterator();

            while(columnsIterator.hasNext()) {
                String columnName = (String) columnsIterator.next();
                Column column =
                        (Column)
                                ((ColumnRegistry)
                                                ServiceLocator2.getService(
                                                        0, 41018, this.contextHolder))
                                        .columnsByName.get(columnName.toLowerCase());
                if (column != null) {
                    printStream.append(column.name).append(", ");
                }
            }
        }

        printStream.append("\n");
        Iterator rowIterator = rows.iterator();

        while(true) {
            while(rowIterator.hasNext()) {
                Object row = rowIterator.next();
                Iterator columnIterator = columns.iterator();

                while(columnIterator.hasNext()) {
                    String columnName = (String) columnIterator.next();
                    Column column =
                            (Column)
                                    ((ColumnRegistry)
                                                    ServiceLocator2.getService(
                                                            0, 41018, this.contextHolder))
                                            .columnsByName.get(columnName.toLowerCase());
                    if (column != null) {
                        printStream.append(column.formatValue(row));
                        printStream.append("\t");
                    }
                }

                printStream.append("\n");
            }

            return;
        }
    }

    private void printHeader(
            PrintStream printStream, Iterable pickedColumns) {
        int columnCount = 0;

        Iterator iterator;
        ColumnRow columnRow;

        for (iterator = buildColumns(pickedColumns).iterator();
                iterator.hasNext();
                printStream.append(columnCount % 10 == 0 ? "\n" : "\t")) {

            columnRow = (ColumnRow) iterator.next();
            printStream.append(String.valueOf(columnRow.index));
            printStream.append(": ");
            printStream.append(((Column) columnRow.column).name);
            if (columnRow.format != null) {
                printStream.append("(");
                printStream.append(columnRow.format);
                printStream.append(")");
            }

            ++columnCount;
        }

        printStream.append("\n\n");
        printRowNumber(printStream, String.valueOf(0));

        Iterator columnRowIndex = buildColumns(pickedColumns).iterator();

        while (columnRowIndex.hasNext()) {
            columnRow = (ColumnRow) columnRowIndex.next();
            printCell(printStream, String.valueOf(columnRow.index), columnRow.width);
        }

        printStream.append("\n");
        printRowNumber(printStream, "---");
        iterator = buildColumns(pickedColumns).iterator();

        while (iterator.hasNext()) {
            columnRow = (ColumnRow) iterator.next();
            printCell(
                    printStream,
                    (new String(new char[columnRow.width])).replace("\u0000", "-"),
                    columnRow.width);
        }

        printStream.append("\n");
    }

    public static HomeStoriesDbHandler getLazyStore(CrfPrinter printer) {
        HomeStoriesDbHandler store = (HomeStoriesDbHandler) printer.lazyStore.get();
        if (store == null) {
            HomeStoriesDbHandler newStore =
                    (HomeStoriesDbHandler)
                            ServiceLocator2.getInstance(17108, printer.contextHolder);
            printer.lazyStore.compareAndSet(null, newStore);
            store = (HomeStoriesDbHandler) printer.lazyStore.get();
        }
        return store;
    }

    public static void printRowNumber(PrintStream ps, String s) {
        ps.append(StringFormatUtil.formatStrLocaleSafe("%" + 3 + "s ", s));
    }

    public static BaseCrfDataLoader findFeedUnitFormat(CrfPrinter printer, String typeName) {
        int typeCode = -1;

        try {
            if (StateIndexMap.indexes.containsKey(typeName)) {
                typeCode = ((Integer) StateIndexMap.indexes.get(typeName)).intValue();
            }

            BaseCrfDataLoader crfLoader =
                    ((CrfLoaderRegistry)
                                    ServiceLocator2.getService(
                                            1, 33347, printer.contextHolder))
                            .getLoader(typeCode);
            if (crfLoader == null) {
                crfLoader = printer.typeRegistry.getLoader(typeCode);
            }

            return crfLoader;
        } catch (Exception uhh) {
            return null;
        }
    }

    // Truncates the text to the column width, counting double-width characters as two.
    public static void printCell(PrintStream ps, String s, int totalWidth) {
        s = Strings.nullToEmpty(s).replaceAll("(\\r|\\n|\\r\\n)+", " ");
        int length = s.length();
        int viewWidth = 0;
        int index = 0;

        while (index < length) {
            int charWidth =
                    CharMatcher.SingleWidth.INSTANCE.matches(s.charAt(index)) ? 1 : 2;

            if (charWidth + viewWidth > totalWidth) {
                break;
            }

            viewWidth += charWidth;
            ++index;
        }

        s = TextUtils.substring(s, 0, index);
        ps.append(
                StringFormatUtil.formatStrLocaleSafe(
                        "| %-" + (totalWidth - viewWidth + s.length()) + "s ", s));
    }

    public static boolean contains(
            Iterable<?> mightBeACollection, Object target) {
        if (mightBeACollection instanceof Collection) {
            return CollectionHelper.contains((Collection) mightBeACollection, target);
        } else {
            Iterator iterator = mightBeACollection.iterator();
            if (target == null) {
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (iterator.next() != null);

            } else {
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!target.equals(iterator.next()));
            }
            return true;
        }
    }

    public final void printStorage(PrintStream printStream, Iterable pickedColumns) {
        printTableRows(
                printStream,
                ((SignalsProvider) this.columnsByName.get("crf_storage"))
                        .getStorageRows((String) CollectionUtils2.firstOrDefault(pickedColumns, "")),
                CollectionUtils2.skip(pickedColumns, 1));
    }

    public final void printUiCollection(PrintStream printStream, Iterable pickedColumns) {
        printTableRows(
                printStream,
                ((SignalsProvider) this.columnsByName.get("crf_ui_collection"))
                        .getUiCollectionRows(
                                (String) CollectionUtils2.firstOrDefault(pickedColumns, "")),
                CollectionUtils2.skip((Iterable) pickedColumns, (int) 1));
    }

    public final void printPool(PrintStream printStream, Iterable pickedColumns) {
        printTableRows(
                printStream,
                ((SignalsProvider) this.columnsByName.get("crf_pool"))
                        .getPoolRows((String) CollectionUtils2.firstOrDefault(pickedColumns, "")),
                CollectionUtils2.skip((Iterable) pickedColumns, (int) 1));
    }

    public final void printRankingSignals(PrintStream printStream, Iterable pickedColumns) {
        ImmutableMap rankingSignals =
                ((SignalsProvider) this.columnsByName.get("crf_ranking_signals"))
                        .getRankingSignals(
                                (String) CollectionUtils2.firstOrDefault(pickedColumns, ""));
        AbstractCollection tree = new TreeSet(new RankingComparator(this));
        tree.addAll(rankingSignals.entrySet());

        printStream.append("\nColumns: PrimaryKey | SeenState | FetchedAt | Extra fields\n");
        Iterator entryIterator = tree.iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            RankingSignal signal = (RankingSignal) entry.getValue();

            printStream.append((CharSequence) entry.getKey());
            printStream.append("\t");

            String seenState = signal.isSeen() ? "seen" : "unseen";
            printStream.append(seenState);
            printStream.append("\t");

            String readableLocalDate = String.valueOf(signal.fetchedAt);
            printStream.append(readableLocalDate);
            printStream.append("\t");

            String assumeJsonObject = signal.extraFields.toString();
            printStream.append(assumeJsonObject);
            printStream.append("\n");
        }
    }

    public final void printColumnSet(PrintStream printStream, String name, Iterable pickedColumns)
            throws IOException {
        ImmutableList rows = ((SignalsProvider) this.columnsByName.get(name)).getRows();
        this.resolveUrls(rows);
        this.printTable(printStream, rows, pickedColumns);
    }

    public final void printColumns(
            PrintStream printStream,
            String columnName,
            Iterable pickedColumns,
            boolean allowDbEdgesAndExtraStories)
            throws IOException {
        if (allowDbEdgesAndExtraStories) {
            FeedEdgeQuery query = new FeedEdgeQuery(this.viewerSource.getViewer());
            FeedEdgeQueryParams params = new FeedEdgeQueryParams(query);
            this.results = ((HomeStoriesDbHandler) getLazyStore(this)).loadFeedUnits(params);
        }

        if (columnName.equals("ff_order_collection")) {
            ImmutableList feedOrderRows =
                    ((SignalsProvider) this.columnsByName.get(columnName)).getFeedOrderRows();
            this.printHeader(printStream, pickedColumns);

            for (int feedOrderRowIndex = 0;
                    feedOrderRowIndex < feedOrderRows.size();
                    feedOrderRowIndex++) {

                FeedOrderRow thing = (FeedOrderRow) feedOrderRows.get(feedOrderRowIndex);
                GraphQLFeedUnitEdge maybeEdge = thing.edge;
                FeedUnit maybeFeedUnit =
                        maybeEdge != null ? maybeEdge.AmZ() : null;

                this.printRow(
                        printStream,
                        feedOrderRowIndex,
                        (StoryRow) null,
                        thing,
                        maybeFeedUnit,
                        false,
                        pickedColumns);
            }

            printStream.flush();
        } else {
            ImmutableList rows = ((SignalsProvider) this.columnsByName.get(columnName)).getRows();
            this.resolveUrls(rows);
            this.printTable(printStream, rows, pickedColumns);
        }
    }
}
