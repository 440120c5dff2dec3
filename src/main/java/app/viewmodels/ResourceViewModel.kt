/*
 * Loads a resource by two keys: load launches a LoadResourceAction in viewModelScope, and the
 * tests expect each result to be published to resources and onSuccess to run only on success.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.SuccessCallback
import app.iglesiacreele.android.network.Resource
import kotlinx.coroutines.launch

class ResourceViewModel(val repository: suspend (String, String) -> Any) : ViewModel() {
    val resources = MutableLiveData<Resource<Any>>()

    fun load(primaryKey: String, secondaryKey: String, onSuccess: SuccessCallback) {
        viewModelScope.launch { LoadResourceAction(this@ResourceViewModel, primaryKey, secondaryKey, onSuccess)() }
    }
}
