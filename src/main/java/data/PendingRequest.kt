/*
 * Pending request identified by id, with a display name.
 */
package data

data class PendingRequest(val id: Int, val name: String)
