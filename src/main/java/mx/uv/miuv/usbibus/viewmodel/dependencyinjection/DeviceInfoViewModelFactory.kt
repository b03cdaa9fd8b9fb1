/*
 * Lets ViewModelProvider build a DeviceInfoViewModel around one DeviceInfoService; create ignores
 * modelClass, builds a new view model per call and casts it unchecked.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.usbibus.DeviceInfoService
import mx.uv.miuv.usbibus.viewmodel.DeviceInfoViewModel

class DeviceInfoViewModelFactory(private val service: DeviceInfoService) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = DeviceInfoViewModel(service) as T
}
