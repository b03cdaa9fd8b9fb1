/*
 * Shows a user's schedule activities for the current day in a list that can be refreshed by
 * swiping. When the view is created, the fragment reads the user id from the navigation arguments
 * and sets up the list adapter. It then builds a day, user and time-of-day tuple from the device
 * clock, hands it to the ScheduleViewModel and asks the view model to download the schedule. From
 * then on, the view model's live data drives the list, the empty state and the loading spinner.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.payloads.DateTupleWithHour
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.controller.itemadapters.ScheduleItem
import mx.uv.miuv.students.controller.itemadapters.ScheduleItemAdapter
import mx.uv.miuv.students.databinding.FragmentActivitiesBinding
import mx.uv.miuv.students.viewmodel.ScheduleViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class ActivitiesFragment : BaseFragment() {

    private var _binding: FragmentActivitiesBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    val args by navArgs<ActivitiesFragmentArgs>()

    /**
     * Created lazily by a factory that needs a Context, so the first access must happen while the
     * fragment is attached.
     */
    private val viewModel: ScheduleViewModel by viewModels {
        InjectorUtils.provideScheduleViewModelFactory(this.requireContext())
    }

    private var fastAdapter: FastAdapter<ScheduleItemAdapter>? = null

    private var itemAdapter: ItemAdapter<ScheduleItemAdapter> = ItemAdapter()

    private var userId: Long? = null

    /**
     * Holds Calendar.DAY_OF_WEEK, so 1 is Sunday and 7 is Saturday.
     */
    private var day: Int? = null
    private var time: Long? = null
    var dateWithHour: DateTupleWithHour? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        Log.d("ActivitiesFragment", "ActivitiesFragment created/re-created!")

        // onCreateView runs again each time the view is recreated, so userId is re-read from the
        // arguments every time.
        args.let {
            userId = it.userId
        }

        return binding.root
    }

    /**
     * The adapter is built before the observers attach, so delivered items always have a list to
     * land in; setContent runs last because it starts the download.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("ActivitiesFragment", "ActivitiesFragment destroyed!")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fastAdapter outlives the view, so the RecyclerView's reference to it is cleared before
        // the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupUI() {

        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter?.setHasStableIds(true)

        binding.recyclerView.adapter = fastAdapter
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        // A pull-to-refresh forces a re-download, whereas the first load from setContent passes
        // false.
        setupSwipeRefresh(binding.swipeRefresh) {
            fetchContent(true)
        }

        getMainActivityViewModel().run {
            showDrawer(true)
            showActionBar(true)
            showBottomBar(true)
            showBottomSheet(false)
        }
    }

    private fun setupListeners() {
        binding.run {
            // Returning false leaves the click unconsumed, so a tap triggers nothing extra.
            fastAdapter?.onClickListener = { _: View?, _, _, _ ->
                false
            }
        }
    }

    private fun setupObservers() {
        viewModel.adapterActivitiesItems.observe(viewLifecycleOwner, { items ->
            items?.let {
                if (it.isNotEmpty()) {
                    // A synthetic header row is prepended, so three activities become four rows;
                    // an empty list passes through unchanged and clears the adapter.
                    val headerItem = ScheduleItemAdapter()
                    headerItem.item = ScheduleItem()
                    // If the fragment has no activity at this point, the header text stays null.
                    headerItem.item?.header = this.activity?.getString(R.string.txt_remaining_activities)
                    headerItem.item?.isHeader = true
                    val items = listOf(headerItem) + it
                    setItemAdapter(items)
                } else {
                    setItemAdapter(it)
                }
            }
        })
        viewModel.showEmptyUi.observe(viewLifecycleOwner, {
            binding.viewProgress.showEmptyUi(
                it, getString(R.string.txt_no_activities_left)
            )
        })
        viewModel.showLoadingUi.observe(viewLifecycleOwner, {
            binding.run {
                swipeRefresh.showSwipeRefresh(it)
            }
        })
    }

    private fun setContent() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        day = calendar.get(Calendar.DAY_OF_WEEK)
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // Milliseconds elapsed since midnight, at minute precision
        val time: Int = (hour * 60 + minute) * 60 * 1000

        // If userId is null, dateWithHour keeps its previous value, which is null on the first
        // run.
        day?.let {a ->  userId?.let { b ->
            dateWithHour = DateTupleWithHour(a.toInt(), b.toLong(), time) } }

        viewModel.setDateWithHour(dateWithHour)
        // A userId of -1 skips the download, but the view model still receives the tuple; a null
        // userId still fetches.
        if (userId != -1L) {
            fetchContent()
        }

    }

    private fun setItemAdapter(adapterItems: List<ScheduleItemAdapter>) {
        lifecycleScope.launch {
            // The current items are snapshotted on the main thread, so the comparison on
            // Dispatchers.Default never reads the adapter's live list.
            val currentItems = itemAdapter.adapterItems.toList()
            if (
                !withContext(Dispatchers.Default) {
                    CollectionUtils.isEqualCollectionWithNullValidation(
                        adapterItems,
                        currentItems
                    )
                }
            )
                // The items are replaced only when the collections differ, but
                // notifyAdapterDataSetChanged runs either way.
                itemAdapter.set(adapterItems)

            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            // The job runs in the fragment's lifecycle scope, not the view's, so it is cancelled
            // only when the fragment itself is destroyed.
            withContext(Dispatchers.IO) {
                viewModel.downloadSchedule(userId, forceRefresh)
            }
        }
    }
}
