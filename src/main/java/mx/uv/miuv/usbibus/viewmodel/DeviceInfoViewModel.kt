/*
 * Exposes stored device information for one selected bus as LiveData and fetches it through the
 * service off the main thread. setUsbibusId feeds the id into a state flow that selects the
 * repository query, and downloadDeviceInfo wraps the service call with the loading flag.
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
import mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo
import mx.uv.miuv.core.model.services.usbibus.DeviceInfoService

class DeviceInfoViewModel(val service: DeviceInfoService): ViewModel() {

    /**
     * The initial 0 means the repository is asked for bus 0 until a real id arrives; setUsbibusId
     * ignores null ids.
     */
    private val usbibusId = MutableStateFlow(0L)

    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean>  = showLoadingUiMutable

    private val showFirstTimeUiMutable = MutableLiveData<Boolean>()
    var showFirstTimeUi: LiveData<Boolean> = showFirstTimeUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    // Re-queries the repository whenever the selected bus changes
    val deviceInfo: LiveData<DeviceInfo?> = usbibusId.flatMapLatest {
        // Each new id cancels the previous bus's flow; asLiveData collects only while the LiveData
        // has active observers.
        service.repository.deviceInfoByBus(it)
    }.asLiveData()

    fun setUsbibusId(id: Long?) {
        id?.let {
            usbibusId.value = id
        }
    }

    suspend fun downloadDeviceInfo(usbibusId: Long?, refresh: Boolean? =  false) {

        // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared, and the
        // caller does not suspend for the download.
        viewModelScope.launch {
            showLoadingUiMutable.value = true

            val result = withContext(Dispatchers.IO) {
                service.download(usbibusId, refresh)
            }
            showLoadingUiMutable.value = false
        }
    }


}
