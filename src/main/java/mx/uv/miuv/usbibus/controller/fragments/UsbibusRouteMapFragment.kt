package mx.uv.miuv.usbibus.controller.fragments

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.usbibus.DeviceInfo
import mx.uv.miuv.core.model.entities.dto.usbibus.Polyline
import mx.uv.miuv.core.model.entities.dto.usbibus.Stop
import mx.uv.miuv.core.model.utils.IconUtils
import mx.uv.miuv.core.model.utils.LogUtils
import mx.uv.miuv.usbibus.R
import mx.uv.miuv.usbibus.databinding.FragmentUsbibusRouteMapBinding
import mx.uv.miuv.usbibus.viewmodel.BusesViewModel
import mx.uv.miuv.usbibus.viewmodel.DeviceInfoViewModel
import mx.uv.miuv.usbibus.viewmodel.PolylinesViewModel
import mx.uv.miuv.usbibus.viewmodel.RoutesViewModel
import mx.uv.miuv.usbibus.viewmodel.StopsViewModel
import mx.uv.miuv.usbibus.viewmodel.dependencyinjection.InjectorUtils

/**
 * Fragment en donde se visualiza el mapa y el usbus asociado a la ruta
 */

class UsbibusRouteMapFragment : BaseFragment() {

    /**
     * Se inicializa para poder hacer uso del binding
     */
    private var _binding: FragmentUsbibusRouteMapBinding? = null

    /**
     * Mapa de Google
     */
    var googleMap: GoogleMap? = null

    /**
     * Arreglo de marcadores de Google Maps
     */
    var busMarkers: MutableList<Marker>? = null

    /**
     * Línea y marcadores de paradas dibujados, para quitarlos al redibujar
     */
    private var routeLine: com.google.android.gms.maps.model.Polyline? = null
    private val stopMarkers = mutableListOf<Marker>()

    /**
     * Ciclo de actualización del usbus en curso
     */
    private var busInfoJob: Job? = null

    /**
     * Id del usbus obtenido de la ruta
     */
    internal var usbitoId: Long? = null

    /**
     * Id de la ruta recibido como argumento
     */
    internal var routeId: Long? = null


    /**
     * Argumentos y ViewModels
     */
    val args: UsbibusRouteMapFragmentArgs by navArgs()
    internal val viewModel: BusesViewModel by viewModels {
        InjectorUtils.provideBusesViewModelFactory(requireContext())
    }

    private val routesViewModel: RoutesViewModel by viewModels {
        InjectorUtils.provideRoutesViewModelFactory(requireContext())
    }

    internal val polylineViewModel: PolylinesViewModel by viewModels {
        InjectorUtils.providePolylineViewModelFactory(requireContext())
    }

    internal val stopsViewModel: StopsViewModel by viewModels {
        InjectorUtils.provideStopsViewModelFactory(requireContext())
    }

    internal val deviceInfoViewModel: DeviceInfoViewModel by viewModels {
        InjectorUtils.provideDeviceInfoViewModelFactory(requireContext())
    }


    /**
     * Registro para saber si se otorgaron los permisos para acceder a la ubicación
     */
    private val requestMultiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.entries.forEach {
                // Each permission is handled on its own. If fine is granted but coarse is denied,
                // enableMyLocation runs and the snackbar still shows.
                if (it.value) {
                    enableMyLocation()
                } else {
                    snackBar(R.string.snack_permission_map).show()
                }
            }
        }

    /**
     * Getter del binding
     */
    private val binding: FragmentUsbibusRouteMapBinding get() = _binding!!


    /**
     * Inflate the fragment view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false because the fragment manager attaches the view itself.
        _binding = FragmentUsbibusRouteMapBinding.inflate(inflater, container, false)

        // Inicializamos variables
        routeId = args.routeId

        return binding.root
    }


    /**
     * Acciones a realizar cuando la vista es creada
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtenemos el fragmento del mapa
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?


        // Creamos la vinculación del mapa
        // Solo se realiza al existir el ciclo de vida CREATED
        lifecycleScope.launch {
            // Tied to the view lifecycle, so bindMap is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { bindMap(mapFragment) }
        }

        // setupUI must run before the observers are registered, because showBuses relies on
        // busMarkers being a list. setContent goes last so the route id is only set once
        // everything observes.
        setupUI()
        setupListeners()
        setupObservers()
        setContent()

    }


    /**
     * Acciones para limpiar la vista
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not retained. The binding getter throws from
        // here until the next onCreateView.
        _binding = null
        googleMap = null
        routeLine = null
        stopMarkers.clear()
        busMarkers?.clear()
    }

    /**
     * Configuraciones de la Interfaz de Usuario
     */
    private fun setupUI(){
        busMarkers = ArrayList()
    }


    /**
     * Configura los listeners
     */
    private fun setupListeners() {
    }

    /**
     * Configura todos los observadores de datos que actualizan la interfaz de usuario cuando las observables cambian
     */
    private fun setupObservers(){

        // Agregar marcador cuando se obtenga el usbus
        viewModel.buses.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()){
                // Only the first bus returned for the route is tracked.
                val deviceInfo = response.first()
                usbitoId = deviceInfo.id
                deviceInfoViewModel.setUsbibusId(usbitoId)

                // This runs on every emission of buses; only the first call starts the polling loop.
                refreshBusInfo()

            }
        }


        // Cambiar posición de la cámara
        routesViewModel.campus.observe(viewLifecycleOwner) { campusInfo ->
            val latitude = campusInfo?.latitude
            val longitude = campusInfo?.longitude
            // If the campus or either coordinate is missing, this fixed point is used so the camera still
            // moves.
            val location = if (latitude != null && longitude != null) {
                LatLng(latitude, longitude)
            } else {
                LatLng(19.214271, -96.989135)
            }
            val cameraPosition = CameraPosition.Builder().target(location).zoom(16F).build()
            val camera = CameraUpdateFactory.newCameraPosition(cameraPosition)
            changeCamera(camera)

            // Like the camera change, this has no effect if the map is not yet available.
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        // Agregar polilíneas
        polylineViewModel.polyline.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()){
                showPolyline(response)
            }
        }

        // Agregar marcadores
        stopsViewModel.stops.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()){
                showStops(response)
            }
        }

        // Cambiar posición de marcador de usbūs
        deviceInfoViewModel.deviceInfo.observe(viewLifecycleOwner) { response ->
            if (response != null){
                showBuses(response)
            }
        }

    }


    /**
     * Dibuja polilíneas en el mapa
     */
    private fun showPolyline(adapterItems: List<Polyline>){
        val lineOptions = PolylineOptions().color(Color.parseColor("#64B5F6")).startCap(RoundCap()).endCap(RoundCap())
        googleMap?.let { map ->
            val listLatLng = mutableListOf<LatLng>()

            // A missing coordinate becomes 0.0 here instead of being skipped, unlike stops and
            // buses, which drop points lacking either value.
            adapterItems.forEach{
                listLatLng.add(
                    LatLng(
                        it.latitude ?: 0.0,
                        it.longitude ?: 0.0
                    )
                )
            }

            // Appending the first point again closes the route into a loop. The observer passes
            // only non-empty lists, since first() would throw on an empty one.
            listLatLng.add(listLatLng.first())
            lineOptions.addAll(listLatLng)
            routeLine?.remove()
            routeLine = map.addPolyline(lineOptions)
        }
    }


    /**
     * Agrega marcadores de paradas de autobús en el mapa
     */
    private fun showStops(adapterItems: List<Stop>){

        googleMap?.let { map ->
            stopMarkers.forEach { it.remove() }
            stopMarkers.clear()
            adapterItems.forEach{ item ->
                val latitude = item.latitude
                val longitude = item.longitude
                // Stops missing either coordinate get no marker.
                val position = if(latitude != null && longitude != null) LatLng(latitude, longitude) else null
                // If the bitmap cannot be built, the icon is null and the marker keeps the default
                // appearance.
                val busStopIcon = IconUtils.getBitmapFromDrawable(requireContext(), R.drawable.ic_bus_stop_black_24dp, Color.parseColor("#388e3c"))

                position?.let {
                    val marker = MarkerOptions()
                        .position(it)
                        .title(item.name)
                        .icon(busStopIcon?.let { icon -> BitmapDescriptorFactory.fromBitmap(icon) })

                    map.addMarker(marker)?.let { added -> stopMarkers.add(added) }
                }

            }
        }
    }


    /**
     * Agrega un marcador en el mapa con la ubicación actual
     */
    private fun showBuses(devicesInfo: DeviceInfo){
        LogUtils.debug(debugTag, ".showBuses")

        googleMap?.let { map ->
            val latitude = devicesInfo.latitude
            val longitude = devicesInfo.longitude
            val position = if(latitude != null && longitude != null) LatLng(latitude, longitude) else null

            position?.let {
                // The camera follows the bus on every position update, at the same zoom of 16 used
                // for the campus view.
                val cameraPosition = CameraPosition.Builder().target(it).zoom(16F).build()
                val camera = CameraUpdateFactory.newCameraPosition(cameraPosition)
                changeCamera(camera)

                LogUtils.debug(debugTag, ".isEmpty()${busMarkers?.isEmpty()}")
                val busIcon = IconUtils.getBitmapFromDrawable(requireContext(), R.drawable.ic_bus_black_24dp, Color.parseColor("#1976D2"))
                val busIconEntity = busIcon?.let { iconFrom -> BitmapDescriptorFactory.fromBitmap(iconFrom) }

                // Only one bus marker is ever kept. The first update creates it, and later updates
                // move, rename and re-icon the marker at index 0.
                if (busMarkers?.isEmpty() == true){
                    val marker = MarkerOptions()
                        .position(it)
                        .title(devicesInfo.name)
                        .icon(busIconEntity)

                    // If addMarker returns null, the method exits without storing anything, so the
                    // list stays empty and the next update tries to create the marker again.
                    busMarkers?.add(map.addMarker(marker) ?: return)
                } else {
                    LogUtils.debug(debugTag, ".not isEmpty()${busMarkers?.isEmpty()}")
                    busMarkers?.get(0)?.position = it
                    busMarkers?.get(0)?.title = devicesInfo.name
                    busMarkers?.get(0)?.setIcon(busIconEntity)

                }
            }
        }
    }


    /**
     * Actualiza la información del usbus
     */
    private fun refreshBusInfo(){
        LogUtils.debug(debugTag, ".refreshBusInfo")

        if (busInfoJob?.isActive == true) return
        busInfoJob = lifecycleScope.launch {
            // Uses the fragment lifecycle, so loadBusInfo restarts each time the fragment returns
            // to STARTED and is cancelled when it stops.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { loadBusInfo() }
        }
    }

    /**
     * Establece el identificador de la ruta
     */
    private fun setContent() {
        // Every view model needs the route id before fetchContent asks them to load.
        viewModel.setRouteId(routeId)
        routesViewModel.setRouteId(routeId)
        polylineViewModel.setRouteId(routeId)
        stopsViewModel.setRouteId(routeId)
        fetchContent()
    }

    /**
     * Carga el contenido de la ruta
     */
    private fun fetchContent(forceRefresh: Boolean? = false) {
        lifecycleScope.launch {
            // loadContent runs off the main thread, on the IO dispatcher.
            withContext(Dispatchers.IO){ loadContent(forceRefresh) }
        }
    }

    /**
     * Carga el contenido del usbus
     */
    internal fun fetchContentUsbibus(forceRefresh: Boolean? = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO){ loadContentUsbibus(forceRefresh) }
        }
    }

    /**
     * Indica si se tienen permisos para acceder a la ubicación
     */
    internal fun enableMyLocation() {
        checkPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            requestMultiplePermissionLauncher
        ) {
            googleMap?.isMyLocationEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        }
    }

    /**
     * Cambia la posición de cámara en el mapa
     */
    private fun changeCamera(update: CameraUpdate, callback: GoogleMap.CancelableCallback? = null) {
        // This does nothing while googleMap is null, so a camera update that arrives before the
        // map is bound is dropped.
        googleMap?.animateCamera(update, callback)
    }


}
