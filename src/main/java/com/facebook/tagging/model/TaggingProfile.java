package com.facebook.tagging.model;

/** A profile as the tagging typeahead shows it: id, name, type and its flags by name. */
public class TaggingProfile {
    public final String id;
    public final String name;
    public final String type;
    public final java.util.Set<String> flags;

    public TaggingProfile(String id, String name, String type, java.util.Set<String> flags) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.flags = flags;
    }
}
