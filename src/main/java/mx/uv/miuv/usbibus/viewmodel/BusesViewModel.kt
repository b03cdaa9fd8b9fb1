/*
 * Exposes the buses of one selected route as LiveData and runs downloads for them on a background
 * dispatcher. An id given to setRouteId drives the repository query, and downloadBuses sets the
 * loading flag around the service call.
 */
package mx.uv.miuv.usbibus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.usbibus.Usbito
import mx.uv.miuv.core.model.services.usbibus.BusesService

class BusesViewModel(val service: BusesService): ViewModel() {

    /**
     * Starts at 0, so the repository is queried with 0 until a real id arrives; setting an equal
     * value emits nothing and so does not re-query.
     */
    private val routeId = MutableStateFlow(0L)

    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showFirstTimeUiMutable = MutableLiveData<Boolean>()
    var showFirstTimeUi: LiveData<Boolean> = showFirstTimeUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    // Re-queries the repository whenever the selected route changes
    val buses: LiveData<List<Usbito>> = routeId.flatMapLatest {
        // flatMapLatest cancels collection of the previous route's flow before it collects the new
        // one.
        service.repository.busesByRoute(it)
    }.asLiveData()

    fun setRouteId(id: Long?) {
        id?.let {
            routeId.value = id
        }
    }

    suspend fun downloadBuses(routeId: Long?, refresh: Boolean? = false) {
        // Returns without waiting for the download; the loading flag goes back to false on the
        // main thread only after the IO call finishes.
        viewModelScope.launch {
            showLoadingUiMutable.value = true

            val result = withContext(Dispatchers.IO) {
                service.download(routeId, refresh)
            }
            showLoadingUiMutable.value = false
        }
    }



}
