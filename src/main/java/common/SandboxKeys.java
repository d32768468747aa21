package common;

import app.feed.HierarchicalKey;

/**
 * Keys of the internal sandbox settings: which web server tier and which sandbox host the app
 * talks to.
 */
public final class SandboxKeys {
    /** Root of the sandbox settings keys. */
    public static final class Key extends HierarchicalKey {
        public Key(String segment) {
            super(segment);
        }

        public Key(HierarchicalKey parent, String segment) {
            super(parent, segment);
        }

        @Override
        public HierarchicalKey createChild(HierarchicalKey parent, String keySegment) {
            return new Key(parent, keySegment);
        }
    }

    public static final Key ROOT = new Key("/sandbox/");
    public static final Key WEB_SERVER_TIER = new Key(ROOT, "web_server_tier");
    public static final Key WEB_SANDBOX = new Key(ROOT, "web_sandbox");

    private SandboxKeys() {
    }
}
