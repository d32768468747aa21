/*
 * Collects the app's signing certificates from the package manager and returns them as one result,
 * keyed by their position and stamped with the elapsed realtime. A failed package lookup or
 * certificate error propagates to the caller.
 */
package app.feed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;

public final class AppSignaturesSupplier implements SignatureProvider {
    public final AppInfo owner;

    public AppSignaturesSupplier(AppInfo appInfo) {
        this.owner = appInfo;
    }

    @Override
    public final InfoResult getSignatureInfo() throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, CertificateException {
        // 64 == PackageManager.GET_SIGNATURES
        Signature[] signatureArr = this.owner.context.getPackageManager().getPackageInfo(this.owner.context.getPackageName(), 64).signatures;
        // Keys are the array indices 0 to n-1, so two equal signatures still get separate entries.
        // An empty array gives an empty map.
        HashMap signaturesByIndex = new HashMap<>();
        for (int i = 0; i < signatureArr.length; i++) {
            signaturesByIndex.put(Integer.valueOf(i), new SignatureInfo(signatureArr[i]));
        }
        // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep. The
        // stamp therefore only moves forward, but it is not wall-clock time.
        return new AudioVolumeSnapshot(SystemClock.elapsedRealtime(), this.owner.getConfig(), signaturesByIndex, Constants.DEFAULT);
    }
}
