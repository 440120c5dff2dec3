/*
 * Runs a suspend fetch and wraps its value, or any thrown Exception, in a Resource.
 */
package app.iglesiacreele.android.network

object ResourceLoader {
    suspend fun <T> load(fetch: suspend () -> T): Resource<T> = try {
        Resource.Success(fetch())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
