/*
 * ViewModel that publishes attribute values through LiveData; setAttributeValues launches a
 * coroutine in viewModelScope whose body is an AttributeValuesUpdate built from this store and the
 * given values.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iglesiacreele.android.network.models.AttributeValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AttributeStore : ViewModel() {
    @JvmField
    val attributeValues = MutableLiveData<AttributeValues>()

    fun setAttributeValues(values: AttributeValues) {
        viewModelScope.launch(block = AttributeValuesUpdate(this, values, null) as suspend CoroutineScope.() -> Unit)
    }
}
