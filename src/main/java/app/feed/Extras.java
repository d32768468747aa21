package app.feed;

import java.util.HashMap;

/**
 * Client-side values kept on a feed model beside its server data (flags, positions...), by key.
 * A model's copy takes a clone of its extras.
 */
public class Extras extends HashMap<Object, Object> {
}
