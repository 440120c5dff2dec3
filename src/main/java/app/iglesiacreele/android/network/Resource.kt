/*
 * Outcome of a load: either the fetched data or the thrown error.
 */
package app.iglesiacreele.android.network

sealed class Resource<out T> {
    class Success<T>(val data: T) : Resource<T>()
    class Failure(val error: Throwable) : Resource<Nothing>()
}
