/*
 * Provides the stops of one route to the UI and runs a download of them. setRouteId pushes an id
 * into a state flow. stops follows the repository's stopsByRoute flow for the latest id and
 * publishes it as LiveData. downloadStops calls the service on the IO dispatcher and turns
 * showLoadingUi on and off around that call.
 */
package mx.uv.miuv.usbibus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.usbibus.Stop
import mx.uv.miuv.core.model.services.usbibus.StopsService

class StopsViewModel(val service: StopsService): ViewModel()
{
    /**
     * Starts at 0, so stops queries route 0 until setRouteId runs; setting an equal id does not
     * restart the query.
     */
    private val routeId = MutableStateFlow(0L)

    @ExperimentalCoroutinesApi
    val stops: LiveData<List<Stop>> = routeId.transformLatest {
        emitAll(service.repository.stopsByRoute(it))
    }.asLiveData()


    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showFirstTimeUiMutable = MutableLiveData<Boolean>()
    var showFirstTimeUi: LiveData<Boolean> = showFirstTimeUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable


    fun setRouteId(routeId: Long?) {
        // A null id is ignored and the previous route stays selected.
        if (routeId!= null)
            this.routeId.value = routeId
    }

    /**
     * Returns once the coroutine is launched, not when the download ends.
     */
    suspend fun downloadStops(routeId: Long?, refresh: Boolean? = false) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly here.
            showLoadingUiMutable.value = true

            // download on the IO dispatcher and wait for it to finish
            val response = withContext(Dispatchers.IO) {
                service.download(routeId, refresh)
            }

            // hide the loading ui
            showLoadingUiMutable.value = false
        }
    }

}
