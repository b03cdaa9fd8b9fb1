/*
 * Shows the polylines of one selected route and downloads them through PolylinesService.
 * setRouteId feeds a state flow, and polyline re-queries the repository whenever the id changes,
 * dropping the previous query. downloadPolyline turns the loading flag on and off around a
 * download that runs on the IO dispatcher.
 */
package mx.uv.miuv.usbibus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import mx.uv.miuv.core.model.entities.dto.usbibus.Polyline
import mx.uv.miuv.core.model.services.usbibus.PolylinesService

class PolylinesViewModel(val service: PolylinesService) : ViewModel() {

    /**
     * Starts at 0, so polyline queries route 0 until setRouteId receives a non-null id.
     */
    private val routeId = MutableStateFlow<Long>(0)

    private val showLoadingUiMutable: MutableLiveData<Boolean> = MutableLiveData()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showFirstTimeUiMutable: MutableLiveData<Boolean> = MutableLiveData()
    var showFirstTimeUi: LiveData<Boolean> = showFirstTimeUiMutable

    private val showEmptyUiMutable: MutableLiveData<Boolean> = MutableLiveData()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    val polyline: LiveData<List<Polyline>> = routeId.flatMapLatest { service.repository.polylineByRoute(it) }.asLiveData()

    suspend fun downloadPolyline(routeId: Long?, refresh: Boolean? = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true

            val response = withContext(Dispatchers.IO) {
                service.download(routeId = routeId, refresh = refresh)
            }

            // This runs back on the main-thread scope after the IO block returns, so setting value
            // directly is allowed.
            showLoadingUiMutable.value = false

        }
    }

    /**
     * A null id is ignored, keeping the current route and its polyline query.
     */
    fun setRouteId(id: Long?) {
        id?.let {
            routeId.value = it
        }
    }


}
