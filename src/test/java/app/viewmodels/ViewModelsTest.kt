/*
 * Checks the view models synchronously, because the main dispatcher and the LiveData executor run
 * work inline and each launch finishes before the next assertion; the tests cover resource
 * loading, attribute publishing and paged request search.
 */
package app.viewmodels

import androidx.arch.core.executor.*
import androidx.lifecycle.viewModelScope
import androidx.paging.*
import app.iglesiacreele.android.network.*
import app.iglesiacreele.android.network.models.AttributeValues
import data.PendingRequest
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.test.setMain
import org.junit.Assert.*
import org.junit.Test

class ViewModelsTest {
    init {
        // Unconfined main lets viewModelScope coroutines run at once on the calling thread.
        Dispatchers.setMain(Dispatchers.Unconfined)
        // Inline executor lets LiveData setValue and postValue work in plain JVM tests without a
        // looper.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @Test
    fun loadPublishesEachResultAndCallsBackOnSuccessOnly() {
        // The repository fails for primary key "bad" and otherwise joins the keys with a slash.
        val model = ResourceViewModel { primary, secondary -> if (primary == "bad") error("down") else "$primary/$secondary" }
        var calls = 0
        model.load("p", "s") { calls++ }
        assertEquals("p/s", (model.resources.value as Resource.Success).data)
        model.load("bad", "s") { calls++ }
        assertTrue(model.resources.value is Resource.Failure)
        // Only the first, successful load bumped the counter.
        assertEquals(1, calls)
    }

    @Test
    fun setAttributeValuesPublishesThem() {
        val store = AttributeStore()
        val values = AttributeValues(mapOf("colour" to "red"))
        store.setAttributeValues(values)
        assertEquals(values, store.attributeValues.value)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun pagingDataHoldsTheMatchingRequestsInOrder() {
        // Even ids get names containing "an" and odd ones never do, so 75 of the 150 match.
        val all = List(150) { PendingRequest(it, if (it % 2 == 0) "ana$it" else "bob$it") }
        val model = PagingViewModel(object : AdminInterface {
            override suspend fun pendingRequests(query: String, offset: Int, limit: Int) =
                all.filter { query in it.name }.drop(offset).take(limit)
        })
        model.searchQuery = "an"
        val presenter = object : PagingDataPresenter<PendingRequest>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PendingRequest>) {}
        }
        model.viewModelScope.launch {
            (model.pagingData as Flow<PagingData<PendingRequest>>).collectLatest(presenter::collectFrom)
        }
        // Reading the last loaded item triggers appends until the empty page ends loading.
        presenter[presenter.size - 1]
        assertEquals(all.filter { it.id % 2 == 0 }, presenter.snapshot().items)
    }
}
