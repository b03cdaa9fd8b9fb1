/*
 * Exposes the stored credential for the current user id as LiveData and runs downloads that update
 * the loading and empty-state flags.
 */
package mx.uv.miuv.students.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.services.credential.CredentialService

class CredentialViewModel(val service: CredentialService) : ViewModel() {

    private var userId: MutableStateFlow<Long> = MutableStateFlow(0)

    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    /**
     * flatMapLatest drops the previous query whenever the id changes; until setUserId runs, it
     * queries with id 0.
     */
    val credential = userId.flatMapLatest {
        service.repository.findOneByCredentialLive(it)
    }.asLiveData()

    /**
     * Returns as soon as the coroutine is launched in viewModelScope, without waiting for the
     * download to finish.
     */
    suspend fun downloadCredential(userId: Long?, refresh: Boolean? = false) {
        viewModelScope.launch {

            showLoadingUiMutable.value = true

            val response = withContext(Dispatchers.IO) {
                service.download(userId, refresh)
            }

            // Only an explicit unsuccessful response shows the empty state; a null response takes
            // the path below.
            if (response?.isSuccessful == false) {
                showEmptyUiMutable.value = true
                showLoadingUiMutable.value = false
                return@launch
            }

            showEmptyUiMutable.value = false
            showLoadingUiMutable.value = false
        }
    }

    fun setUserId(id: Long?) {
        // A null id is ignored, and the previous id is kept.
        id?.let { this.userId.value = it }
    }
}
