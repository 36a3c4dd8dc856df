/*
 * Immutable pair of a library name and a version string, both required to be non-null. Equality
 * and hashing use both fields, so two instances with the same pair collapse to one entry in a set.
 */
package app.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked and stored before the version is checked, so when both are null the
        // error names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else {
            if (o instanceof LibraryVersion) {
                LibraryVersion other = (LibraryVersion) o;
                if (!this.libraryName.equals(other.libraryName) || !this.version.equals(other.version)) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((name hash ^ 1000003) * 1000003) ^
        // version hash. Equal objects hash alike because equals compares the same two fields.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        String version = this.version;
        return com.google.android.gms.ads.internal.client.a_2.l(builder, version, "}");
    }
}
