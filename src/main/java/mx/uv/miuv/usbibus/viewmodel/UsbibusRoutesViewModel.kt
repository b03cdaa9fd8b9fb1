/*
 * Builds the rows of a route list from the campus repository, and runs a login-then-download
 * sequence behind a loading flag. The repository flow is read as LiveData. Each emission sets the
 * empty flag and rebuilds the header and route rows off the main thread into adapterItems.
 * downloadRoutes logs in only when no session exists, then downloads, and asks for another token
 * when the download fails.
 */
package mx.uv.miuv.usbibus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.usbibus.relations.CampusWithRoutes
import mx.uv.miuv.core.model.services.usbibus.CampusService
import mx.uv.miuv.core.model.services.usbibus.UsbibusService
import mx.uv.miuv.usbibus.controller.itemadapters.routes.RouteItem
import mx.uv.miuv.usbibus.controller.itemadapters.routes.RouteItemAdapter

class UsbibusRoutesViewModel(
        val service: CampusService,
        val usbibusService: UsbibusService,
) : ViewModel() {

    private var routeId = MutableStateFlow(0L)
    private var showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi = showLoadingUiMutable as LiveData<Boolean>
    private var showFirstTimeUiMutable = MutableLiveData<Boolean>()
    var showFirstTimeUi = showFirstTimeUiMutable as LiveData<Boolean>
    private var showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi = showEmptyUiMutable as LiveData<Boolean>
    private var campusWithRoutes = service.repository.getCampusWithRoutes().asLiveData()

    /**
     * switchMap moves to the new holder on each repository emission, so rows built from an earlier
     * emission stop reaching observers.
     */
    val adapterItems: LiveData<List<RouteItemAdapter>> = campusWithRoutes.switchMap {
        val items: MutableList<CampusWithRoutes> = it.toMutableList()
        val data = MutableLiveData<List<RouteItemAdapter>>()
        showEmptyUiMutable.value = items.isEmpty()
        viewModelScope.launch {
            // The build runs on IO and the result is assigned back on the main thread, because
            // viewModelScope dispatches there; until then the holder has no value.
            data.value = withContext(Dispatchers.IO) { buildAdapterItems(items) }
        }
        data
    }

    /**
     * The work is launched in viewModelScope, so this returns before the download ends even though
     * the function is suspend.
     */
    suspend fun downloadRoutes(refresh: Boolean? = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            withContext(Dispatchers.Default) {
                if (!usbibusService.isLoggedIn()) {
                    val response = withContext(Dispatchers.IO) { usbibusService.login() }
                    // Only an explicit unsuccessful response stops here; a null response goes on
                    // to the download.
                    if (response?.isSuccessful == false) return@withContext
                }
                val response = withContext(Dispatchers.IO) { service.download(refresh) }
                // A null download response is not treated as a failure, so no new token is
                // requested for it.
                if (response?.isSuccessful == false) {
                    usbibusService.requestAnotherToken()
                    return@withContext
                }
            }
            // The early returns only leave the withContext block, so the loading flag is cleared
            // after success and after either early return.
            showLoadingUiMutable.value = false
        }
    }

    // One header row per campus, followed by its routes sorted by id.
    private fun buildAdapterItems(items: MutableList<CampusWithRoutes>?): List<RouteItemAdapter> {
        val list: MutableList<RouteItemAdapter> = mutableListOf()
        items?.forEach {
            list.add(RouteItemAdapter().apply {
                item = RouteItem()
                item?.campus = it.campus
                item?.isHeader = true
                item?.header = it.campus.name
                item?.id = it.campus.id
            })
            // The sorted set keeps one route per id, so ids 3, 1, 3 give rows 1 and 3.
            it.routes.toSortedSet(compareBy { it.id }).toMutableList().forEach { route ->
                list.add(RouteItemAdapter().apply {
                    item = RouteItem()
                    item?.campus = it.campus
                    item?.isHeader = false
                    item?.header = it.campus.name
                    item?.id = route.id
                    item?.route = route
                })
            }
        }
        return list
    }
}
