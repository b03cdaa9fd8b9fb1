/*
 * Shows a route and its campus as LiveData for one selected id. Both properties derive from the
 * same routeId state flow, so one setRouteId call switches both repository queries and cancels the
 * previous ones.
 */
package mx.uv.miuv.usbibus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import mx.uv.miuv.core.model.entities.dto.usbibus.Campus
import mx.uv.miuv.core.model.entities.dto.usbibus.Route
import mx.uv.miuv.core.model.services.usbibus.RoutesService

class RoutesViewModel(val service: RoutesService) : ViewModel() {

    /**
     * Both queries look up id 0 until an id is set. A StateFlow skips equal values, so setting the
     * same id again does not restart them.
     */
    private val routeId = MutableStateFlow<Long>(0)

    private val showLoadingUiMutable: MutableLiveData<Boolean> = MutableLiveData()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable

    private val showFirstTimeUiMutable: MutableLiveData<Boolean> = MutableLiveData()
    var showFirstTimeUi: LiveData<Boolean> = showFirstTimeUiMutable

    private val showEmptyUiMutable: MutableLiveData<Boolean> = MutableLiveData()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    val route: LiveData<Route?> = routeId.flatMapLatest { service.repository.findOneLive(it) }.asLiveData()

    val campus: LiveData<Campus?> = routeId.flatMapLatest { service.campusRepository.findOneByRouteLive(it) }.asLiveData()

    fun setRouteId(id: Long?) {
        if (id != null) {
            routeId.value = id
        }
    }


}
