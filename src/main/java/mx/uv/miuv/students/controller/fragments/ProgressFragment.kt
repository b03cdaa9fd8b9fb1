/*
 * Shows a user's credit progress as a pie chart of obtained against remaining credits, with a list
 * of areas below it. When the view is created, the fragment builds the list adapter and styles the
 * chart, subscribes to the ProgressViewModel LiveData, passes the user id to the view model and
 * starts a download. The view model then emits areas, which fill the chart, and adapter items,
 * which fill the list. Pull-to-refresh runs the same download with forceRefresh set to true. The
 * binding exists only between onCreateView and onDestroyView, so every binding access must happen
 * inside that window.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.color.MaterialColors
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.students.progress.Area
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.controller.itemadapters.AreaItemAdapter
import mx.uv.miuv.students.databinding.FragmentProgressBinding
import mx.uv.miuv.students.viewmodel.ProgressViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class ProgressFragment : BaseFragment() {

    /**
     * Created in setupUI, so setItemAdapter reaches it with a safe call.
     */
    private var fastAdapter: FastAdapter<AreaItemAdapter>? = null

    /**
     * Resolved once per view creation in onCreateView, then read by setContent and by every
     * fetchContent call, refreshes included.
     */
    internal var userId: Long? = null

    internal val itemAdapter = ItemAdapter<AreaItemAdapter>()

    private var _binding: FragmentProgressBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, when _binding is
     * null.
     */
    private val binding get() = _binding!!

    val args: ProgressFragmentArgs by navArgs()

    internal val viewModel: ProgressViewModel by viewModels {
        InjectorUtils.provideProgressViewModelFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProgressBinding.inflate(inflater, container, false)
        // -1 means the navigation args carry no user, so the id comes from BaseFragment's
        // getUserId(). For example, args.userId 42 gives 42, and -1 gives getUserId().
        userId = if (args.userId == -1L) getUserId() else args.userId
        return binding.root
    }

    /**
     * setupUI must run before the observers, because their callbacks use fastAdapter and the
     * chart. setContent runs last, so the download starts only after the observers are subscribed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fastAdapter lives on the fragment and outlives the view, so detaching it lets the
        // destroyed RecyclerView be released before the binding is dropped.
        binding.listItems.adapter = null
        _binding = null
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(
            itemAdapter,
        ).apply {
            // Stable ids need every AreaItemAdapter to carry an identifier that is unique within
            // the list.
            setHasStableIds(true)
        }

        binding.apply {
            // An empty no-data text keeps the chart blank until the first areas arrive.
            chartProgress.setNoDataText("")
            listItems.adapter = fastAdapter
            listItems.setHasFixedSize(false)
            listItems.layoutManager = LinearLayoutManager(requireContext())

            // Swipe-to-refresh repeats the initial download with forceRefresh set to true.
            setupSwipeRefresh(swipeRefresh) { fetchContent(true) }
        }

        mainActivityViewModel.apply {
            showDrawer(true)
            showActionBar(true)
            showBottomBar(true)
            showBottomSheet(false)
        }

        setChartAppearance()
    }

    private fun setupListeners() {
        binding.apply {
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            areas.observe(viewLifecycleOwner) {
                // A null emission is ignored, so the chart keeps its previous data.
                it?.let {
                    setChartData(it)
                }
            }

            adapterItems.observe(viewLifecycleOwner) {
                it?.let {
                    setItemAdapter(it)
                }
            }

            showLoadingUi.observe(viewLifecycleOwner) { showSwipeRefresh(binding.swipeRefresh, it) }

            showEmptyUi.observe(viewLifecycleOwner) {
                showEmptyUi(
                    binding.viewProgress,
                    it,
                    getString(R.string.txt_progress_empty)
                )
            }
        }
    }

    private fun setContent() {
        viewModel.setUserId(userId)
        fetchContent()
    }


    /**
     * Items are replaced only when the new list differs from the current one. The comparison runs
     * on Dispatchers.Default, but a notify is sent in every case.
     */
    private fun setItemAdapter(adapterItems: List<AreaItemAdapter>) {
        lifecycleScope.launch {
            // The items are copied on the main thread before the switch, so the background
            // comparison never reads the live list.
            val currentItems = itemAdapter.adapterItems.toList()
            if (!withContext(Dispatchers.Default) {
                    CollectionUtils.isEqualCollectionWithNullValidation(
                        adapterItems,
                        currentItems,
                    )
                }) {
                itemAdapter.set(adapterItems)
            }
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    /**
     * Builds two slices: the sum of obtainedCredits and the sum of receivablesCredits over all
     * areas. For example, areas with (30, 70) and (10, 20) give slices of 40 and 90. The colors
     * are added in the same order as the entries, so the first color marks obtained credits.
     */
    private fun setChartData(progress: List<Area>) {
        val entries = mutableListOf<PieEntry>()

        val cs = obtainedCredits(progress)
        val cc = remainingCredits(progress)
        entries.add(PieEntry(cs.toFloat(), getString(R.string.txt_chart_obtained_credits)))
        entries.add(PieEntry(cc.toFloat(), getString(R.string.txt_chart_remain_credits)))

        val dataSet = PieDataSet(entries, "")

        dataSet.apply {
            val colors: ArrayList<Int> = ArrayList()
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccentDarkStudents
                )
            )
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccentDarkEmployees
                )
            )
            setColors(colors)
            setDrawIcons(false)

            sliceSpace = 0f
            iconsOffset = MPPointF(0F, 40F)
            selectionShift = 5f
        }

        val pieData = PieData(dataSet)
        pieData.apply {
            setValueTextSize(14f)
            setValueTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_text_color_invert
                )
            )
        }

        binding.apply {
            chartProgress.centerText = percentageFormatted(progress)
            chartProgress.data = pieData
            // Clears any slice highlighted under the previous data before the chart redraws.
            chartProgress.highlightValues(null)
            chartProgress.invalidate()
        }
    }

    /**
     * The launch is tied to the fragment's lifecycleScope, not the view's, and the download runs
     * on Dispatchers.IO.
     */
    private fun fetchContent(forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.downloadProgress(userId, forceRefresh)
            }
        }
    }

    private fun setChartAppearance() {
        binding.chartProgress.apply {
            description?.isEnabled = false

            dragDecelerationFrictionCoef = 0.95f

            setCenterTextSize(30f)
            isDrawHoleEnabled = true
            setTransparentCircleAlpha(110)
            // The hole radius of 58 sits just inside the transparent circle radius of 61, which
            // leaves a thin translucent ring around the centre text.
            holeRadius = 58f
            transparentCircleRadius = 61f
            setDrawCenterText(true)
            rotationAngle = 0f
            // enable rotation of the chart by touch
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            setEntryLabelTextSize(12f)
            setDrawEntryLabels(false)

            animateY(1400, Easing.EaseInOutQuad)

            // Reads the theme's colorBackground, so the hole and the ring blend with the screen in
            // both light and dark themes.
            val backgroundColor = MaterialColors.getColor(
                requireContext(),
                android.R.attr.colorBackground,
                ""
            )
            setHoleColor(backgroundColor)
            setTransparentCircleColor(backgroundColor)

            setCenterTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_text_color
                )
            )

            setEntryLabelColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_text_color
                )
            )

            setNoDataTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_text_color
                )
            )

            legend?.apply {
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_text_color
                    )
                )
            }
        }
    }

    /**
     * A null totalRequirementsCredits counts as zero, so an empty list gives 0.
     */
    fun totalCredits(areas: List<Area>): Int {
        var total = 0
        areas.forEach {
            total += it.totalRequirementsCredits ?: 0
        }
        return total
    }

    fun obtainedCredits(areas: List<Area>): Int {
        var total = 0
        areas.forEach {
            total += it.obtainedCredits ?: 0
        }
        return total
    }

    /**
     * This sums receivablesCredits rather than subtracting obtained credits from the total, so the
     * two chart slices need not add up to totalCredits.
     */
    fun remainingCredits(areas: List<Area>): Int {
        var total = 0
        areas.forEach {
            total += it.receivablesCredits ?: 0
        }
        return total
    }

    fun percentageFormatted(areas: List<Area>): String {
        // Float division; a zero total gives 0 rather than NaN or Infinity.
        val total = totalCredits(areas)
        val percentage = if (total == 0) 0f else obtainedCredits(areas).toFloat() / total
        val decFormat = DecimalFormat()
        decFormat.maximumFractionDigits = 0
        // The fraction is scaled to a percent and rounded to a whole number. For example, 50
        // obtained of 120 total gives 0.4166, then 41.66, which prints as "42%".
        return decFormat.format(percentage * 100) + "%"
    }
}
