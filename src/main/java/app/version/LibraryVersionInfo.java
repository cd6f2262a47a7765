package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// Formats a set of library versions into a single string
public final class LibraryVersionInfo
{
    // Creates fields for both of the arguments once initialized
    public final MultiRoleAdapter owner;
    public final String versionString;

    // The main argument constructor for the class
    public LibraryVersionInfo(Set set, MultiRoleAdapter owner)
    {
        this.versionString = LibraryVersionInfo.formatVersions(set);
        this.owner = owner;
    }


    /**
     * Joins entries as name/version with single spaces and no trailing space, so entries a/1 and
     * b/2 give "a/1 b/2". Order follows the set's iterator, and an empty set gives "". Every
     * element must be a LibraryVersion or the cast throws ClassCastException.
     */
    public static String formatVersions(Set set)
    {
        // Creates a builder for the result
        StringBuilder strB = new StringBuilder();
        // returns an iterator over the elements in this set
        Iterator iter = set.iterator();
        // iterates through the given library versions
        while (iter.hasNext())
        {
            // Casts the element to its version entry
            LibraryVersion libraryVersion = (LibraryVersion)iter.next();
            // Appends a string to the variable
            strB.append(libraryVersion.libraryName);
            // Appends a character to the variable
            strB.append('/');
            // Appends a string to the variable
            strB.append(libraryVersion.version);
            // checks to see if the iterator continues
            if (iter.hasNext()) {
                // Appends a character to the variable
                strB.append(' ');
            }
        }
        return strB.toString();
    }

    /**
     * Appends the owner's registered versions after the fixed versionString. With none registered,
     * versionString comes back unchanged. owner.delegate must be a HashSet, or the cast throws.
     */
    public final String describe()
    {
        MultiRoleAdapter multiRoleAdapter = this.owner;
        Set set;
        // Snapshot the registered versions under the set's lock
        synchronized (multiRoleAdapter.delegate)
        {
            set = Collections.unmodifiableSet((HashSet)multiRoleAdapter.delegate);
        }
        if (set.isEmpty()) {
            return this.versionString;
        }
        StringBuilder builder = (new StringBuilder())
                .append(this.versionString).append(' ');
        // Snapshot the registered versions under the set's lock
        synchronized (multiRoleAdapter.delegate)
        {
            set = Collections.unmodifiableSet(new HashSet((HashSet)multiRoleAdapter.delegate));
        }
        return builder.append(LibraryVersionInfo.formatVersions(set)).toString();
    }
}
