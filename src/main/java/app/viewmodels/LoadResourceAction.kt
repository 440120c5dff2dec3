/*
 * Fetches a resource by two keys through the owner's repository, calls onSuccess only when the
 * result is a Resource.Success, then stores every result in the owner's resources. invoke is a
 * suspend function, so it must run inside a coroutine.
 */
package app.viewmodels

import app.callbacks.SuccessCallback
import app.iglesiacreele.android.network.FetchResourceFunction
import app.iglesiacreele.android.network.Resource
import app.iglesiacreele.android.network.ResourceLoader

class LoadResourceAction(
    private val owner: ResourceViewModel,
    private val primaryKey: String,
    private val secondaryKey: String,
    private val onSuccess: SuccessCallback
) {

    suspend operator fun invoke() {
        val resource = ResourceLoader.load(
            FetchResourceFunction(
                this.owner.repository,
                primaryKey = this.primaryKey,
                secondaryKey = this.secondaryKey,
                null
            )
        )
        // onSuccess runs before the result is stored in resources.
        if (resource is Resource.Success)
            this.onSuccess()

        owner.resources.value = resource
    }
}
