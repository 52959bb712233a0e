/*
 * Holds a content URI plus a descendants flag as a value: two triggers are equal only when both
 * fields match, and hashCode combines the same two fields.
 */
package app.worker

import android.net.Uri

class ContentUriTrigger(
    val notifyForDescendants: Boolean,
    val uri: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ContentUriTrigger::class.java != other?.javaClass) return false

        other as ContentUriTrigger

        if (uri != other.uri) return false
        return notifyForDescendants == other.notifyForDescendants
    }

    override fun hashCode(): Int {
        return 31 * uri.hashCode() + (if (notifyForDescendants) 1231 else 1237)
    }
}
