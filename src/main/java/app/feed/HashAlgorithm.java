/*
 * Maps each digest choice to the name that MessageDigest.getInstance expects.
 */
package app.feed;

public enum HashAlgorithm {
    SHA256("SHA-256"),
    SHA1("SHA-1"),
    MD5("MD5");
    
    public String value;

    HashAlgorithm(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
