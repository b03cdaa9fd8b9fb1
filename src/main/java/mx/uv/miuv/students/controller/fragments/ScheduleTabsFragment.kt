/*
 * Shows a user's schedule as day pages in a ViewPager2 with matching tabs. The view reads userId
 * from the navigation arguments, sets the shell visibility, registers observers and then asks
 * ScheduleViewModel to download the schedule. Each non-null day list it emits is compared off the
 * main thread with the list already shown, and the pager, adapter and tab mediator are rebuilt
 * only when they differ. onDestroyView detaches the mediator, clears the adapters and drops the
 * binding, while userId and the view model outlive the view.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.core.model.utils.DateUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.controller.itemadapters.SchedulePagerAdapter
import mx.uv.miuv.students.databinding.FragmentScheduleTabsBinding
import mx.uv.miuv.students.viewmodel.ScheduleViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class ScheduleTabsFragment : BaseFragment() {
    private var _binding: FragmentScheduleTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: ScheduleViewModel by viewModels {
        InjectorUtils.provideScheduleViewModelFactory(requireContext())
    }

    private var userId: Long? = null
    private var adapter: SchedulePagerAdapter? = null
    private var currentPage: Int = 0
    private var currentDay: Int = DateUtils.getDayOfWeek()
    private val args: ScheduleTabsFragmentArgs by navArgs()
    /**
     * Baseline for the equality check in setItemAdapter. It is cleared in onDestroyView so that a
     * recreated view rebuilds its pager even if the view model re-emits the same list.
     */
    var daysAdapter = listOf<DateTuple>()
    private var mediator: TabLayoutMediator? = null

    //region BaseFragment Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleTabsBinding.inflate(inflater, container, false)
        userId = args.userId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        setContent(userId = userId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These teardown calls must run before _binding is nulled, because binding throws
        // afterwards.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        mediator?.detach()
        mediator = null
        binding.viewPager.adapter = null
        adapter = null
        daysAdapter = listOf()
        _binding = null
    }
    //endregion

    //region UI
    private fun setupUI() {
        mainActivityViewModel.showDrawer(true)
        mainActivityViewModel.showActionBar(true)
        mainActivityViewModel.showBottomBar(true)
        mainActivityViewModel.showBottomSheet(false)
    }

    private fun setupObservers() {
        viewModel.adapterDayItems.observe(viewLifecycleOwner) {
            if (it != null) {
                setItemAdapter(it)
            }
        }
        viewModel.showLoadingUi.observe(viewLifecycleOwner) {
            binding.viewProgress.showLoadingView(it, getString(R.string.txt_loading_content))
        }
        viewModel.showEmptyUi.observe(viewLifecycleOwner) {
            binding.viewProgress.showEmptyUi(it, getString(R.string.txt_schedule_empty))
        }
    }

    private fun setupListeners() {

    }
    //endregion

    //region Observers
    private fun setItemAdapter(adapterItems: List<DateTuple>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The list comparison runs on Dispatchers.Default, and the rebuild after it resumes in
            // the view's lifecycle scope, so it is cancelled if the view is destroyed first.
            val listsIguales = withContext(Dispatchers.Default) {
                CollectionUtils.isEqualCollectionWithNullValidation(adapterItems, daysAdapter)
            }
            println("Las listas son iguales: $listsIguales")
            if (!listsIguales) {
                daysAdapter = adapterItems
                initialize()
            }
        }
    }
    //endregion

    //region Class Methods
    private fun setContent(userId: Long?) {
        viewModel.setUserId(userId)
        // This is launched in the fragment's lifecycleScope rather than the view's, so the
        // download continues across view recreation until the fragment itself is destroyed.
        lifecycleScope.launch { viewModel.downloadSchedule(userId) }
    }
    //endregion

    //region Private methods
    private fun initialize() {
        // Configurar ViewPager2 y TabLayout
        adapter = userId?.let { SchedulePagerAdapter(this, it, daysAdapter) }
        // When userId is null no adapter is created, and the pager is left without pages.
        binding.viewPager.adapter = adapter
        // Asociar TabLayout con ViewPager2
        currentDay =DateUtils.getAvailableDayOfWeek(
            daysAdapter.map {
                it.number
            } as ArrayList<Int>)
        // initialize runs once per changed list, so the previous mediator is detached first;
        // otherwise two mediators would drive the same TabLayout.
        mediator?.detach()
        // The third argument enables auto-refresh, so tabs are regenerated when the adapter's data
        // changes, and the fourth disables smooth scrolling on tab clicks. Each tab's label is the
        // name of the DateTuple at the same position.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            tab.text = daysAdapter[position].name
        }.also { it.attach() }
        // currentDay is used as a page index here. The jump happens only when it differs from the
        // current page, and it is not animated.
        if (currentDay != binding.viewPager.currentItem){
            binding.viewPager.setCurrentItem(currentDay,false)
        }
    }
    //endregion

}
