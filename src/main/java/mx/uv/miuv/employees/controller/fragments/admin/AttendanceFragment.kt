/*
 * Shows a user's attendance records filtered by a year and a fortnight chosen from two dropdowns.
 * On view creation it resolves the user id, wires the list and the dropdown listeners, observes
 * the view model's years, fortnights and record items, and starts a download of the available
 * years. Once a year, a fortnight and a user id are all known, setupStaticContent builds an
 * AttendanceTuple and asks the view model for that selection, skipping the request when the tuple
 * equals the last one sent. Downloaded items arrive through adapterItems and replace the shown
 * list only when they differ from it. The fields year, fortnight and attendanceSelect hold the
 * current selection shared by the listeners and the observers.
 */
package mx.uv.miuv.employees.controller.fragments.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.AttendanceYear
import mx.uv.miuv.core.model.entities.dto.employees.admin.assistance.Fortnight
import mx.uv.miuv.core.model.entities.payloads.AttendanceTuple
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.core.view.extensions.controller.getItem
import mx.uv.miuv.core.view.extensions.controller.hideKeyboard
import mx.uv.miuv.core.view.extensions.controller.setItems
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.controller.itemadapters.AttendanceItemAdapter
import mx.uv.miuv.employees.databinding.FragmentAttendanceBinding
import mx.uv.miuv.employees.viewmodel.AttendanceViewModel
import mx.uv.miuv.employees.viewmodel.dependencyinjection.InjectorUtils

class AttendanceFragment : BaseFragment() {

    private var _binding: FragmentAttendanceBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; using it after
     * onDestroyView throws because _binding is then null.
     */
    private val binding: FragmentAttendanceBinding get() = _binding!!

    val args: AttendanceFragmentArgs by navArgs()
    internal val viewModel: AttendanceViewModel by viewModels { InjectorUtils.provideAttendanceViewModelFactory(requireContext()) }

    /**
     * Holds the rows currently displayed; setupUI wraps it in fastAdapter and attaches that to the
     * RecyclerView.
     */
    internal val itemAdapter = ItemAdapter<AttendanceItemAdapter>()

    private var fastAdapter: FastAdapter<AttendanceItemAdapter>? = null

    private var years: List<AttendanceYear>? = null

    private var fortnights: List<Fortnight>? = null

    /**
     * Display strings for the dropdowns, rebuilt from the year and fortnight data each time that
     * LiveData emits.
     */
    var itemYears: MutableList<String> = mutableListOf()
    var itemFortnights: MutableList<String> = mutableListOf()

    /**
     * Current selection; both must be non-null, together with userId, before setupStaticContent
     * requests any records.
     */
    var year: Int? = null
    var fortnight: Int? = null

    /**
     * Last tuple sent for download, compared with each new selection so the same request is not
     * repeated.
     */
    var attendanceSelect: AttendanceTuple? = null

    internal var userId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAttendanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A userId of -1 in the navigation arguments means none was passed, so the id from
        // getUserId() is used instead.
        userId = if (args.userId != -1L) args.userId else getUserId()
        setupUI()
        setupListeners()
        setupObservers()
        // Runs last because it triggers the downloads whose results the observers registered above
        // handle.
        setContent()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before clearing the binding keeps the RecyclerView from holding
        // the adapter past the view's lifetime.
        binding.recyclerView.adapter = null
        _binding = null
    }

    /**
     * Set all data for UI elements
     */
    private fun setupUI() {
        binding.apply {

            showLoadingView(viewProgress, true, getString(R.string.txt_loading_content))

            fastAdapter = FastAdapter.with(itemAdapter)
            fastAdapter?.setHasStableIds(true)

            recyclerView.adapter = fastAdapter
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Pull-to-refresh re-downloads the years with forcing on, then re-checks the
            // selection; if it is unchanged, setupStaticContent only hides the spinner.
            setupSwipeRefresh(swipeRefresh) {
                fetchContent(true)
                setupStaticContent()
            }

            getMainActivityViewModel().showDrawer(true)
            getMainActivityViewModel().showActionBar(true)
            getMainActivityViewModel().showBottomBar(true)
            getMainActivityViewModel().showBottomSheet(false)
        }
    }

    private fun setupListeners() {
        binding.apply {
            setupInputYear()
            setupFortnight()
        }
    }

    private fun setupInputYear() {
        binding.apply {
            editMaritalYears.setOnItemClickListener { _, _, position, _ ->
                this@AttendanceFragment.hideKeyboard()
                // The chosen entry is the year as text, for example "2023", which is parsed to
                // 2023.
                val item = editMaritalYears.getItem(position)
                year = item?.toInt()
                setupStaticContent()
            }

            editMaritalYears.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A typed year is accepted only if it parses as an Int; anything else sets
                    // year to null, so no request is made. Returning false leaves the default IME
                    // handling in place.
                    year = editMaritalYears.text.toString().toIntOrNull()
                    setupStaticContent()
                }
                false
            }
        }
    }

    private fun setupFortnight() {
        binding.apply {
            editMaritalFortnights.setOnItemClickListener { _, _, position, _ ->
                this@AttendanceFragment.hideKeyboard()
                val item = editMaritalFortnights.getItem(position)
                // The chosen description is matched against the fortnights ignoring case, and the
                // match's id becomes the fortnight number; with no match the fortnight becomes
                // null.
                val fortnightSelected = fortnights?.find { it.description.equals(item, true) }
                fortnight = fortnightSelected?.id?.toInt()
                setupStaticContent()
            }

            editMaritalFortnights.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val item = editMaritalFortnights.text.toString()
                    val fortnightSelected = fortnights?.find { it.description.equals(item, true) }
                    fortnight = fortnightSelected?.id?.toInt()
                    setupStaticContent()
                }
                false
            }
        }
    }

    /**
     * Set all data for Observables LiveData
     */
    private fun setupObservers() {
        binding.apply {
            viewModel.attendanceYears.observe(viewLifecycleOwner) { items ->
                if (items != null && items.isNotEmpty()) {
                    years = items.toMutableList()
                    itemYears = items.map { "${it.year}" }.toMutableList()

                    if (year == null && itemYears.size > 0) {
                        // The first year becomes the default only when none is selected yet, so a
                        // user's choice survives later emissions such as refreshes.
                        year = itemYears[0].toInt()
                    }

                    setupStaticContent()

                    binding.editMaritalYears.setItems(itemYears.toTypedArray())
                    // Passing false for filtering shows the selected year without popping up the
                    // suggestion list.
                    editMaritalYears.setText(year.toString(), false)
                    editMaritalYears.isEnabled = true
                    inputMaritalYears.isEnabled = true

                    // The empty state depends on the rows currently shown, not on whether years
                    // exist.
                    showEmptyUi(viewEmpty, itemAdapter.adapterItems.isEmpty(), getString(R.string.txt_attendance_empty))
                } else {
                    inputMaritalYears.isEnabled = false
                    editMaritalYears.isEnabled = false

                    showEmptyUi(viewEmpty, itemAdapter.adapterItems.isEmpty(), getString(R.string.txt_attendance_empty))
                }
            }

            viewModel.attendanceFortnights.observe(viewLifecycleOwner) { items ->
                if (items != null && items.isNotEmpty() && itemYears.isNotEmpty()) {
                    fortnights = items.toMutableList()
                    itemFortnights = items.map { "${it.description}" }.toMutableList()

                    if (fortnight == null) {
                        // Defaults to the fortnight computed from today's week, unless the user
                        // already picked one.
                        fortnight = findCurrentFortnight()
                    }

                    setupStaticContent()

                    binding.editMaritalFortnights.setItems(itemFortnights.toTypedArray())
                    val fortnightSelected = fortnights?.find { it.id == fortnight?.toLong() }
                    // Shows the selected fortnight's description, or blank text when its id is not
                    // in the list.
                    editMaritalFortnights.setText(fortnightSelected?.description ?: "", false)
                    editMaritalFortnights.isEnabled = true
                    inputMaritalFortnights.isEnabled = true
                } else {
                    inputMaritalFortnights.isEnabled = false
                    editMaritalFortnights.isEnabled = false
                }
            }

            viewModel.adapterItems.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    setItemAdapter(data)
                }
            }
        }
    }

    /**
     * Fetch all data from server
     */
    private fun setContent() {
        viewModel.setUserId(userId)
        fetchContent()
    }

    /**
     * Look for a new content or filter it
     */
    private fun setupStaticContent() {
        binding.apply {
            if (year != null && fortnight != null && userId != null) {
                val newAttendanceSelect = AttendanceTuple(
                    year = year!!, fortnight = fortnight!!, userId = userId!!
                )

                // When the tuple equals the last one, nothing is fetched and only the spinner is
                // hidden. Otherwise it is stored before downloading, so the repeated calls from
                // observers and listeners do not fetch the same selection twice.
                if (attendanceSelect != null && attendanceSelect!! == newAttendanceSelect) {
                    showSwipeRefresh(swipeRefresh, false)
                } else {
                    attendanceSelect = newAttendanceSelect
                    fetchContentAttendances(newAttendanceSelect)
                }
            } else {
                showSwipeRefresh(swipeRefresh, false)
            }
        }
    }

    /**
     * Find the current fortnight
     * @return The fortnight derived from the week of the year, at least 1
     */
    private fun findCurrentFortnight(): Int {
        // Example: week 9 gives 9 / 2 = 4, minus 1 = 3. Weeks 1 to 3 give -1 or 0, so the result
        // is clamped to 1. Week 4 gives 1.
        return (Calendar.getInstance().get(Calendar.WEEK_OF_YEAR).div(2) - 1).let { week ->
            if (week > 0) week else 1
        }
    }

    /**
     * Find the fortnight's position from current day
     * @return The index of the current fortnight, -1 if it is not found, or null without fortnights
     */
    private fun findCurrentFortnightPosition(): Int? {
        // findCurrentFortnight is evaluated again for each element while searching.
        return fortnights?.indexOfFirst {
            it.id == findCurrentFortnight().toLong()
        }
    }

    /**
     * This method is used to manage all the array elements from server before to publish the data
     */
    private fun setItemAdapter(adapterItems: List<AttendanceItemAdapter>) {
        lifecycleScope.launch {
            // A snapshot of the shown rows is taken on the main thread before the comparison moves
            // to the Default dispatcher.
            val currentItems = itemAdapter.adapterItems.toList()
            val isEqual = withContext(Dispatchers.Default) {
                CollectionUtils.isEqualCollectionWithNullValidation(
                    collectionA = adapterItems, collectionB = currentItems
                )
            }
            if (!isEqual) itemAdapter.set(adapterItems)
            // The change notice, the hidden loading view and the updated empty view happen even
            // when the list was left unchanged.
            fastAdapter?.notifyAdapterDataSetChanged()
            showLoadingView(binding.viewProgress, false, getString(R.string.txt_loading_content))
            showEmptyUi(binding.viewEmpty, itemAdapter.adapterItems.isEmpty(), getString(R.string.txt_attendance_empty))
        }
    }

    /**
     * isForced is passed to the view model; the initial load uses false, and the swipe refresh
     * uses true.
     */
    private fun fetchContent(isForced: Boolean = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.downloadAttendanceYears(userId, isForced)
            }
        }
    }

    private fun fetchContentAttendances(attendanceTuple: AttendanceTuple?) {
        // A null tuple does nothing.
        attendanceTuple?.let { tuple ->
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    viewModel.downloadAttendances(tuple, false)
                }
                // The selection is published only after the IO download finishes, back on the main
                // thread.
                viewModel.setAttendanceSelect(tuple)
            }
        }
    }
}
