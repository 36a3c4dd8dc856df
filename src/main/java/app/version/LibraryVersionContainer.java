package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionContainer {
    public final String versionString;
    public final TaggedHolder versionCache;

    public LibraryVersionContainer(Set<LibraryVersion> libraries, TaggedHolder versionCache) {
        this.versionString = formatLibraries(libraries);
        this.versionCache = versionCache;
    }

    /**
     * Joins entries as name/version, separated by single spaces with no trailing space, in the
     * set's iteration order. For example, {a 1, b 2} gives "a/1 b/2". An empty set gives an empty
     * string.
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = libraries.iterator();

        while (iterator.hasNext()) {
            LibraryVersion library = (LibraryVersion) iterator.next();
            builder.append(library.libraryName).append('/').append(library.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    /**
     * Result is the fixed string from construction, then one space, then the versions currently
     * registered in the holder's set.
     */
    public final String getAllVersions() {
        TaggedHolder holder = this.versionCache;
        Set versions;
        // The holder's target is a set of registered library versions guarded by its own lock; it
        // is copied once under that lock, so the emptiness check and the formatting read the same
        // snapshot.
        synchronized ((Set) holder.target) {
            versions = Collections.unmodifiableSet(new LinkedHashSet((Set) holder.target));
        }
        // With nothing registered, the fixed string is returned without a trailing space.
        if (versions.isEmpty()) {
            return this.versionString;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(this.versionString);
            builder.append(' ');
            return builder.append(formatLibraries(versions)).toString();
        }
    }
}
