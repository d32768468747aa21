package app.feed;

/** Builder of a connection section (QueryConfig.create): its pager and cache key; the other settings on config. */
public class QueryBuilder extends ComponentBuilder2 {
    public final QueryConfig config = new QueryConfig();

    public QueryBuilder(ComponentContext2 c) {
        init(c, config);
    }

    public QueryBuilder setPager(ConnectionConfig pager) {
        config.pager = pager;
        return this;
    }

    public QueryBuilder setCacheKey(String cacheKey) {
        config.cacheKey = cacheKey;
        return this;
    }

    @Override
    public QueryConfig build() {
        return config;
    }
}
