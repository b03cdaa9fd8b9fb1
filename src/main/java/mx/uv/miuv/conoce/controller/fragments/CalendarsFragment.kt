/*
 * Shows a list of calendars of one type. The type index comes from the navigation arguments, the
 * list is loaded through CalendarsViewModel, and the result is drawn in a RecyclerView backed by
 * FastAdapter. onViewCreated runs the setup in a fixed order: setupUI creates fastAdapter before
 * setupListeners attaches the click handler to it, and the observers are registered before
 * setContent starts the first download. The view model pushes items, loading state and empty state
 * back through LiveData, and tapping an item opens that calendar's detail screen.
 */
package mx.uv.miuv.conoce.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.conoce.R
import mx.uv.miuv.conoce.controller.itemadapters.CalendarItemAdapter
import mx.uv.miuv.conoce.databinding.FragmentCalendarsBinding
import mx.uv.miuv.conoce.viewmodel.CalendarsViewModel
import mx.uv.miuv.conoce.viewmodel.dependencyinjection.InjectorUtils
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.enums.CalendarType
import mx.uv.miuv.core.model.extensions.CollectionUtils

class CalendarsFragment : BaseFragment() {

    private var _binding: FragmentCalendarsBinding? = null
    /**
     * Reading binding while _binding is null, before onCreateView or after onDestroyView, throws
     * IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)
    private var fastAdapter: FastAdapter<CalendarItemAdapter>? = null

    val args: CalendarsFragmentArgs by navArgs()
    private var typeId: Int? = null
    private var type: CalendarType? = null

    internal val viewModel: CalendarsViewModel by viewModels {
        InjectorUtils.provideCalendarViewModelFactory(requireContext())
    }

    internal val itemAdapter = ItemAdapter<CalendarItemAdapter>()

    companion object {
        fun newInstance(typeId :Int): CalendarsFragment {
            val args = bundleOf("typeId" to typeId)
            val fragment = CalendarsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCalendarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        typeId = args.typeId.takeIf {it != null}
        // The id is used as an index into CalendarType.values(), so 0 gives the first constant,
        // and an id outside the enum's range throws ArrayIndexOutOfBoundsException.
        typeId?.also { type = CalendarType.values()[it] }
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the items and unlinks the adapter before the binding is dropped, because the
        // RecyclerView still has to be reached through binding.
        itemAdapter.adapterItems.clear()
        itemAdapter.clear()
        itemAdapter.fastAdapter = null

        binding.recyclerViewCalendars.adapter = null
        _binding = null
    }

    private fun setupUI(){
        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter?.setHasStableIds(true)
        binding.recyclerViewCalendars.adapter = fastAdapter
        binding.recyclerViewCalendars.setHasFixedSize(false)
        binding.recyclerViewCalendars.layoutManager = LinearLayoutManager(requireContext())

        // Pull-to-refresh forces a new download, while the first load from setContent does not.
        setupSwipeRefresh(binding.swipeRefreshCalendars){
            fetchContent(true)
        }

        mainActivityViewModel.showDrawer(true)
        mainActivityViewModel.showActionBar(true)
        mainActivityViewModel.showBottomBar(true)
        mainActivityViewModel.showBottomSheet(false)
    }

    private fun setupListeners(){
        with(binding){

        }

        // If the item or its fields are null, both ids default to -1 before they are passed to the
        // detail screen.
        fastAdapter?.onClickListener = { v, adapter, item, position ->
            val calendarId = item.item?.calendarId ?: -1L
            val periodId = item.item?.period?.id ?: -1L
            navigate(CalendarsFragmentDirections.actionFragmentCalendarsToFragmentCalendar(calendarId, periodId))
            false
        }
    }

    private fun setupObservers(){

        // Observing with viewLifecycleOwner ends these observers when the view is destroyed, so
        // none of them touch a null binding.
        viewModel.adapterItems.observe(viewLifecycleOwner){ items ->
            if (items != null)
                setItemAdapter(items)
        }
        viewModel.showLoadingUi.observe(viewLifecycleOwner){ isLoading ->
            showSwipeRefresh(binding.swipeRefreshCalendars, isLoading)
        }
        viewModel.showEmptyUi.observe(viewLifecycleOwner){ show ->
            showEmptyUi(binding.viewProgress, show, getString(R.string.txt_schedule_empty))
        }
    }

    private fun setContent(){
        // The type must be set before fetchContent, because downloadCalendars runs right after it.
        viewModel.setCalendarType(type)
        fetchContent()
    }

    private fun setItemAdapter(adapterItems: List<CalendarItemAdapter>){
        lifecycleScope.launch {
            // Only replace the items when the new list differs from the current one
            val currentItems = itemAdapter.adapterItems.toList()
            val isEqualCollection = withContext(Dispatchers.Default){
                CollectionUtils.isEqualCollectionWithNullValidation(adapterItems, currentItems)
            }
            if (!isEqualCollection) {
                itemAdapter.set(adapterItems)
            }
            // This runs even when the lists are equal, so visible rows are redrawn every time.
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(forceRefresh: Boolean = false){
        lifecycleScope.launch { withContext(Dispatchers.IO){
            // The download runs on Dispatchers.IO, and results come back only through the LiveData
            // observed above.
            viewModel.downloadCalendars(forceRefresh)
        }}
    }
}
