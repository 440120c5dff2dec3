/*
 * Adapts a two-key suspend repository call into a no-argument suspend function that fits
 * ResourceLoader.load's fetch parameter, and invoke forwards both stored keys.
 */
package app.iglesiacreele.android.network

import kotlin.coroutines.Continuation

class FetchResourceFunction(
    private val repository: suspend (String, String) -> Any,
    private val primaryKey: String,
    private val secondaryKey: String,
    completion: Continuation<Any>?
) : suspend () -> Any {
    override suspend fun invoke() = repository(primaryKey, secondaryKey)
}
