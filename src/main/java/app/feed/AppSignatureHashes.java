/*
 * Hashes the app's own installed package file with MD5, SHA-1 and SHA-256 in one streaming pass.
 * Each result is kept as a lowercase hex string in a map under the integer codes 10003, 10004 and
 * 10005. The constructor does all the work, so getDigest is only a lookup afterwards. A failure
 * before the hashes are stored goes to ErrorReporter6.report instead of being thrown, and the map
 * stays empty.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;

public final class AppSignatureHashes {
    public final HashMap<Integer, String> digests = new HashMap<>();
    public static AppSignatureHashes instance;

    /**
     * Each byte gives two lowercase hex digits, since %02x prints a Byte as unsigned; {0x0A,
     * (byte) 0xFF} becomes "0aff".
     */
    public static String toHex(byte[] arr) {
        StringBuilder sb = new StringBuilder();
        int length = arr.length;
        for (int i = 0; i < length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(arr[i])));
        }
        return sb.toString();
    }

    /**
     * Returns null for any code other than 10003 to 10005, and for those codes too if construction
     * failed.
     */
    public String getDigest(int hash) {
        String digest = this.digests.get(Integer.valueOf(hash));
        return digest != null ? digest : null;
    }

    public AppSignatureHashes(Context context) {
        Throwable error;
        InputStream openedStream = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            File file = new File(packageInfo.applicationInfo.publicSourceDir);
            BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 1024);
            try {
                MessageDigest md5 = MessageDigest.getInstance(HashAlgorithm.MD5.getValue());
                MessageDigest sha1 = MessageDigest.getInstance(HashAlgorithm.SHA1.getValue());
                MessageDigest sha256 = MessageDigest.getInstance(HashAlgorithm.SHA256.getValue());
                byte[] buffer = new byte[1024];
                // Each chunk updates all three digests, so the file is read only once; only -1
                // ends the loop, and a read of zero bytes is skipped.
                while (true) {
                    int read = input.read(buffer);
                    if (read > 0) {
                        md5.update(buffer, 0, read);
                        sha1.update(buffer, 0, read);
                        sha256.update(buffer, 0, read);
                    }
                    if (read == -1) {
                        break;
                    }
                }
                this.digests.put(10003, toHex(md5.digest()));
                this.digests.put(10004, toHex(sha1.digest()));
                this.digests.put(10005, toHex(sha256.digest()));
            } catch (Throwable readError) {
                error = readError;
                openedStream = input;
                if (openedStream != null) {
                    openedStream.close();
                }
                throw error;
            }
            input.close();
        } catch (Throwable failure) {
            error = failure;
            ErrorReporter6.report(error);
        }
    }
}
