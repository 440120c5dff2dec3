/*
 * Backend contract for fetching pending requests that match a query, paged by offset and limit.
 */
package app.iglesiacreele.android.network

import data.PendingRequest

interface AdminInterface {
    suspend fun pendingRequests(query: String, offset: Int, limit: Int): List<PendingRequest>
}
