/*
 * Holds a content URI and a flag for whether its descendants count, with equals and hashCode both
 * built from the two fields.
 */
package app.work

import android.net.Uri

/**
 * Content URI trigger, optionally covering the URI's descendants.
 */
class UriTrigger internal constructor(val uri: Uri, val includeDescendants: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return includeDescendants == other.includeDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Mixes in the flag with the usual 31 multiplier, so equal triggers hash equally and the
        // flag alone changes the hash.
        result = 31 * result + includeDescendants.hashCode()
        return result
    }
}
