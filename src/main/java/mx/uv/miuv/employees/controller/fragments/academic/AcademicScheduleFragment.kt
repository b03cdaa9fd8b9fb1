/*
 * Shows one day's academic schedule for a user as a list in a RecyclerView driven by FastAdapter.
 * The user id and day id come from navigation arguments. They are wrapped in a DateTuple and
 * handed to AcademicScheduleViewModel when the view is created. The view model's adapterItems
 * LiveData fills the list, and showLoadingUi drives the swipe-refresh spinner. A swipe gesture
 * asks the view model to download the schedule again with a forced refresh. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package mx.uv.miuv.employees.controller.fragments.academic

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
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.employees.controller.itemadapters.AcademicScheduleItemAdapter
import mx.uv.miuv.employees.databinding.FragmentAcademicScheduleBinding
import mx.uv.miuv.employees.viewmodel.AcademicScheduleViewModel
import mx.uv.miuv.employees.viewmodel.dependencyinjection.InjectorUtils

class AcademicScheduleFragment : BaseFragment() {
    private var _binding: FragmentAcademicScheduleBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    var day: DateTuple? = null

    private var dayId: Int? = null

    private var fastAdapter: FastAdapter<AcademicScheduleItemAdapter>? = null

    internal var userId: Long? = null

    internal var itemAdapter = ItemAdapter<AcademicScheduleItemAdapter>()

    val args: AcademicScheduleFragmentArgs by navArgs()

    internal val viewModel: AcademicScheduleViewModel by viewModels {
        InjectorUtils.provideAcademicScheduleViewModelFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcademicScheduleBinding.inflate(inflater, container, false)
        userId = args.userId
        dayId = args.dayId
        if (userId != null && dayId != null)
            // Built only when both ids are present, with an empty string as the first field.
            // Otherwise day stays null, and setContent passes null to the view model.
            day = DateTuple("", dayId!!, userId!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before setupListeners, because the click listener is attached to the
        // fastAdapter that setupUI creates.
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the RecyclerView's hold on fastAdapter. fastAdapter is a
        // fragment field and outlives the view.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(itemAdapter).also {
            // Stable ids tell RecyclerView that each item keeps the same identifier across
            // updates.
            it?.setHasStableIds(true)
        }

        binding.apply {
            recyclerView.adapter = fastAdapter
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            setupSwipeRefresh(swipeRefresh) {
                // Every swipe forces a refresh and passes userId, which may be null.
                fetchContent(true)
            }

            mainActivityViewModel.showDrawer(true)
            mainActivityViewModel.showActionBar(true)
            mainActivityViewModel.showBottomBar(true)
            mainActivityViewModel.showBottomSheet(false)
        }
    }

    private fun setupListeners() {
        binding.apply {

            fastAdapter?.apply {
                // Returning false leaves the click unconsumed, so tapping an item does nothing
                // here.
                onClickListener = { _: View?, _: IAdapter<AcademicScheduleItemAdapter>, _: AcademicScheduleItemAdapter, _: Int ->
                    false
                }
            }
        }
    }

    private fun setupObservers() {
        // Null or empty emissions are skipped, so the list keeps its previous items instead of
        // being cleared.
        viewModel.adapterItems.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                setItemAdapter(items)
            }
        }

        viewModel.showLoadingUi.observe(viewLifecycleOwner) { show ->
            showSwipeRefresh(binding.swipeRefresh, show)
        }
    }

    private fun setContent() {
        viewModel.setDateTuple(day)
    }

    private fun setItemAdapter(adapterItems: List<AcademicScheduleItemAdapter>) {
        lifecycleScope.launch {
            // Compare off the main thread; only replace items when they differ
            val currentItems = itemAdapter.adapterItems.toList()
            val isEqual = withContext(Dispatchers.Default) {
                CollectionUtils.isEqualCollectionWithNullValidation(
                    adapterItems,
                    currentItems
                )
            }

            if (!isEqual) {
                itemAdapter.set(adapterItems)
            }
            // Runs even when the items were equal, so the list is redrawn on every non-empty
            // emission.
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher inside lifecycleScope, so the call is cancelled when
                // the fragment's lifecycle is destroyed.
                viewModel.downloadSchedule(userId, forceRefresh)
            }
        }
    }

    companion object {
        fun newInstance(userId: Long?, dayId: Int?): AcademicScheduleFragment {
            // The keys match the argument names read through navArgs. Either value may be null.
            val args = bundleOf(
                "dayId" to dayId,
                "userId" to userId
            )
            return AcademicScheduleFragment().apply {
                arguments = args
            }
        }
    }
}
