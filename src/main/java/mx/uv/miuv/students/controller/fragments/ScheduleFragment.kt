/*
 * Shows one user's schedule for one day as a list, driven by navigation arguments. onCreateView
 * reads the user and day ids into a DateTuple, and onViewCreated wires the list, listeners and
 * observers before handing that tuple to the view model. The view model's adapterItems stream
 * feeds setItemAdapter, which swaps list contents only when they change. Pulling to refresh calls
 * downloadSchedule on the IO dispatcher. The binding exists only between onCreateView and
 * onDestroyView.
 */
package mx.uv.miuv.students.controller.fragments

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
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.students.controller.itemadapters.ScheduleItemAdapter
import mx.uv.miuv.students.databinding.FragmentScheduleBinding
import mx.uv.miuv.students.viewmodel.ScheduleViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class ScheduleFragment : BaseFragment() {
    private var _binding: FragmentScheduleBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding: FragmentScheduleBinding
        get() = _binding!!

    private var fastAdapter: FastAdapter<ScheduleItemAdapter>? = null
    var itemAdapter = ItemAdapter<ScheduleItemAdapter>()
    val args: ScheduleFragmentArgs by navArgs()
    var day: DateTuple? = null
    var userId: Long? = null
    private var dayId: Int? = null

    internal val viewModel: ScheduleViewModel by viewModels {
        InjectorUtils.provideScheduleViewModelFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)

        // Use Safe Args in navigation
        userId = args.userId
        dayId = args.dayId
        val fragmentDayId = dayId
        val fragmentUserId = userId
        // If either argument is null, day stays null and setContent passes null to the view model.
        if (fragmentUserId != null && fragmentDayId != null) {
            day = DateTuple("", fragmentDayId, fragmentUserId)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // setupUI must run first: it creates fastAdapter, and the null-safe call in setupListeners
        // would silently skip the listener otherwise.
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the adapter before nulling _binding, because binding throws once it is cleared.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter?.setHasStableIds(true)

        binding.apply {
            recyclerView.adapter = fastAdapter
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A pull gesture always forces a refresh, unlike the default of fetchContent.
            setupSwipeRefresh(swipeRefresh) {
                fetchContent(true)
            }
        }

        mainActivityViewModel.showDrawer(true)
        mainActivityViewModel.showActionBar(true)
        mainActivityViewModel.showBottomBar(true)
        mainActivityViewModel.showBottomSheet(false)
    }

    private fun setupListeners() {
        binding.apply {
            // Returning false leaves every click unconsumed, so rows have no click behaviour of
            // their own.
            fastAdapter?.onClickListener = { _: View?, _, _, _ ->
                false
            }
        }
    }

    private fun setupObservers() {
        // Subscribe to the adapterItems LiveData stream
        viewModel.adapterItems.observe(viewLifecycleOwner) { adapterItems ->
            adapterItems?.let {
                // Empty or null emissions are ignored, so the list keeps its previous rows.
                if (adapterItems.isNotEmpty())
                    setItemAdapter(adapterItems)
            }
        }

        // Show loading ui
        viewModel.showLoadingUi.observe(viewLifecycleOwner) {
            binding.swipeRefresh.showSwipeRefresh(it)
        }
    }

    private fun setContent() {
        viewModel.setDateTuple(day)
    }

    private fun setItemAdapter(adapterItems: List<ScheduleItemAdapter>) {
        lifecycleScope.launch {
            // Copy the current items on the main thread so the background comparison does not read
            // the adapter while it may change.
            val currentItems = itemAdapter.adapterItems.toList()
            val listsDiffer = withContext(Dispatchers.Default) {
                !CollectionUtils.isEqualCollectionWithNullValidation(adapterItems, currentItems)
            }

            // Items are replaced only when the lists differ, but the adapter is still notified
            // either way.
            if (listsDiffer)
                itemAdapter.set(adapterItems)

            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // userId is passed as is, even when the argument was null.
                viewModel.downloadSchedule(userId, forceRefresh)
            }
        }
    }

    companion object {
        fun newInstance(userId: Long?, dayId: Int?) =
            ScheduleFragment().apply {
                // Either value may be null; the bundle stores them unchanged.
                arguments = bundleOf("dayId" to dayId, "userId" to userId)
            }
    }
}
