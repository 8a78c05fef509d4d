/*
 * A value object for an installed package, holding its name, its version name, a debuggable flag
 * and a set of hashes of its signing certificates. Each signature's bytes are hashed with SHA-512
 * and encoded as URL-safe Base64 without line breaks. equals compares all four fields, so two
 * infos match only when they have the same name, version and flag and an equal hash set.
 */
package app.security;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class PackageSignatureInfo {

    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public final Boolean         debuggable;

    public PackageSignatureInfo(@NonNull final PackageInfo info, final boolean isDebuggable)
        throws NoSuchAlgorithmException {
        // Extract package info
        final String       name       = info.packageName;
        // Must be non-null, since the loop iterates it without a check.
        final Signature[]  signatures = info.signatures;
        // A set, so a repeated signature adds only one hash and order plays no part in equality.
        final HashSet<String> hashes = new HashSet<>();

        for (final Signature signature : signatures) {
            String hash;
            try {
                final MessageDigest normalHash   = MessageDigest.getInstance("SHA-512");
                final byte[]        pkcs1Encoded = normalHash.digest(signature.toByteArray());
                // NO_WRAP leaves out newlines, and URL_SAFE uses '-' and '_' in place of '+' and
                // '/'.
                hash = Base64.encodeToString(pkcs1Encoded, Base64.NO_WRAP | Base64.URL_SAFE);
            } catch (final NoSuchAlgorithmException exception) {
                // The checked exception is turned into an unchecked IllegalStateException.
                throw new IllegalStateException("Platform does not supportSHA-512 hashing");
            }
            hashes.add(hash);
        }

        final String version = info.versionName;

        // Assign
        this.packageName = name;
        this.signatureHashes = hashes;
        this.versionName = version;
        this.debuggable = isDebuggable;
    }

    @Override
    public final boolean equals(final Object object) {
        // Same instance
        if (this == object) return true;

        // Other checks
        if (object == null || !(object instanceof PackageSignatureInfo)) return false;
        final var tmp = (PackageSignatureInfo) object;

        // Compare
        return  this.packageName.equals(tmp.packageName) &&
                this.versionName.equals(tmp.versionName) &&
                this.debuggable.equals(tmp.debuggable) &&
                this.signatureHashes.equals(tmp.signatureHashes);
    }

    @Override
    public final int hashCode() {
        final int base = com.appodeal.ads.api.b_2.b(this.packageName.hashCode() * 92821, 92821, this.versionName);
        // Adds 1 to the helper-built base when the package is debuggable, and 0 otherwise.
        var code = (this.debuggable ? 1 : 0) + base;

        // Each hash is folded in as code times 92821 plus its hashCode, with int overflow
        // wrapping; for example, code 2 and hash 5 give 185647.
        for (final String hash : this.signatureHashes)
            code = code * 92821 + hash.hashCode();

        return code;
    }

    // Not meant to be called.
    public PackageSignatureInfo() {
        throw null;
    }
}
