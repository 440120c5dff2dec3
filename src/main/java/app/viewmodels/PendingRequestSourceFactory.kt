/*
 * Builds offset-keyed paging sources for pending requests; each source pins the owner's current
 * search query and pages forward only, through owner.adminApi.
 */
package app.viewmodels

import androidx.paging.PagingSource
import androidx.paging.PagingState
import data.PendingRequest

class PendingRequestSourceFactory(private val owner: PagingViewModel) : () -> PagingSource<Int, PendingRequest> {
    override fun invoke() = object : PagingSource<Int, PendingRequest>() {
        private val query = owner.searchQuery

        override fun getRefreshKey(state: PagingState<Int, PendingRequest>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PendingRequest> = try {
            val offset = params.key ?: 0
            val requests = owner.adminApi.pendingRequests(query, offset, params.loadSize)
            // Example: key 0 returning 30 items gives next key 30, while an empty page gives null
            // and ends appends.
            LoadResult.Page(requests, null, if (requests.isEmpty()) null else offset + requests.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
