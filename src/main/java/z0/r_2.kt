package z0

import app.iglesiacreele.android.network.Resource

object r_2 {
    suspend fun <T> r(fetch: suspend () -> T): Resource<T> = try {
        Resource.Success(fetch())
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}
