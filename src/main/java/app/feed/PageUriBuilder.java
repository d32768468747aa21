package app.feed;

import android.net.Uri;

import com.google.common.base.Preconditions;

import java.util.Set;

public final class PageUriBuilder {
    public Uri.Builder builder;
    public Set referrerKeys;

    public PageUriBuilder(String path, String referrer) {
        // A null or empty path or referrer throws IllegalArgumentException before anything is
        // built.
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(path));
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(referrer));
        this.builder = new Uri.Builder().scheme("fb").authority("page").appendPath(path).appendQueryParameter("referrer", referrer);
        this.referrerKeys = new IndexedList();
        this.referrerKeys.add("referrer");
    }

    public static void appendParam(PageUriBuilder pageUriBuilder, String key, String value) {
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(key));
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(value));
        // A repeated key, including "referrer", fails here before anything is appended, so the
        // builder stays unchanged.
        Preconditions.checkArgument(!pageUriBuilder.referrerKeys.contains(key));
        pageUriBuilder.builder.appendQueryParameter(key, value);
        pageUriBuilder.referrerKeys.add(key);
    }

    public final String toUriString() {
        return this.builder.build().toString();
    }

    public final void addTodoType(AdminTodoType adminTodoType) {
        appendParam(this, "admin_todo_type", adminTodoType.toString());
    }
}
