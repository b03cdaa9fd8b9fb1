/*
 * Lets ViewModelProvider build a UsbibusRoutesViewModel from the two services held by the factory.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.uv.miuv.core.model.services.usbibus.CampusService
import mx.uv.miuv.core.model.services.usbibus.UsbibusService
import mx.uv.miuv.usbibus.viewmodel.UsbibusRoutesViewModel

class UsbibusRoutesViewModelFactory(private val service: CampusService, private val usbibusService: UsbibusService) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, and the unchecked cast to T holds only when UsbibusRoutesViewModel is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = UsbibusRoutesViewModel(service, usbibusService) as T
}
