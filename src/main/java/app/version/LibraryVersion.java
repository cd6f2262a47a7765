package app.version;

// Immutable pair of a library name and its version
public final class LibraryVersion
{
    // Fields for both of the constructor arguments
    public final String libraryName;
    public final String version;

    // The main argument constructor for the class
    public LibraryVersion(String libraryName, String version)
    {
        this.libraryName = libraryName;
        // Only version is checked here; a null libraryName is stored and later throws
        // NullPointerException inside equals or hashCode.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean b = true;
        if (o == this)
            return true;
        // instanceof checks if the object is a type of the given class
        if (o instanceof LibraryVersion)
        {
            // Casts the object so both fields can be compared
            LibraryVersion libraryVersion = (LibraryVersion) o;
            String libraryName = libraryVersion.libraryName;
            // Equal only when both name and version match; b is always true here.
            return ((!this.libraryName.equals(libraryName)) || (!this.version.equals(libraryVersion.version))) ? false : b;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Mixes the name hash with the multiplier constant
        int hashCode = this.libraryName.hashCode() ^ 1000003;
        // Combines it with the version hash and returns it
        return (hashCode * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString()
    {
        // Builds the readable form of both fields
        return (new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName)).append(", version=").append(this.version).append("}").toString();
    }
}
