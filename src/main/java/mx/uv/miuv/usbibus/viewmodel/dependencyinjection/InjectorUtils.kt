/*
 * Builds one ViewModel factory per screen. Each factory wraps a service that is newly created from
 * the given Context. Every call creates new service instances, so factories never share a service.
 * Only the routes factory receives two services.
 */
package mx.uv.miuv.usbibus.viewmodel.dependencyinjection

import android.content.Context
import mx.uv.miuv.core.model.services.usbibus.BusesService
import mx.uv.miuv.core.model.services.usbibus.CampusService
import mx.uv.miuv.core.model.services.usbibus.DeviceInfoService
import mx.uv.miuv.core.model.services.usbibus.PolylinesService
import mx.uv.miuv.core.model.services.usbibus.RoutesService
import mx.uv.miuv.core.model.services.usbibus.StopsService
import mx.uv.miuv.core.model.services.usbibus.UsbibusService

object InjectorUtils {

    fun provideUsbibusRoutesViewModelFactory(context: Context) : UsbibusRoutesViewModelFactory {
        // The argument order must match the factory constructor: CampusService first, then
        // UsbibusService.
        return UsbibusRoutesViewModelFactory(CampusService(context), UsbibusService(context))
    }

    fun provideBusesViewModelFactory(context: Context) : BusesViewModelFactory {
        return BusesViewModelFactory(BusesService(context))
    }

    fun providePolylineViewModelFactory(context: Context): PolylinesViewModelFactory {
        return PolylinesViewModelFactory(PolylinesService(context))
    }

    fun provideStopsViewModelFactory(context: Context): StopsViewModelFactory {
        return StopsViewModelFactory(StopsService(context))
    }

    fun provideRoutesViewModelFactory(context: Context): RoutesViewModelFactory {
        return RoutesViewModelFactory(RoutesService(context))
    }

    fun provideDeviceInfoViewModelFactory(context: Context): DeviceInfoViewModelFactory {
        return DeviceInfoViewModelFactory(DeviceInfoService(context))
    }
}
