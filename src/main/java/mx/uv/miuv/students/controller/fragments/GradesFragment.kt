/*
 * Shows a user's grades in a RecyclerView. The user id comes from the navigation argument, or from
 * getUserId() when that argument is missing. onViewCreated sets up the adapter and
 * swipe-to-refresh, observes the view model's item, loading and empty-state LiveData, and then
 * starts a download. Download results reach the screen only through those observers, and the list
 * is replaced only when it differs from what is shown. The binding exists only between
 * onCreateView and onDestroyView.
 */
package mx.uv.miuv.students.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.students.R
import mx.uv.miuv.students.controller.itemadapters.GradeItemAdapter
import mx.uv.miuv.students.databinding.FragmentGradesBinding
import mx.uv.miuv.students.viewmodel.GradesViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class GradesFragment : BaseFragment() {

    private var _binding: FragmentGradesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val args: GradesFragmentArgs by navArgs()
    private val viewModel: GradesViewModel by viewModels {
        InjectorUtils.provideGradesViewModelFactory(requireContext())
    }

    private val itemAdapter = ItemAdapter<GradeItemAdapter>()
    private var fastAdapter: FastAdapter<GradeItemAdapter>? = null

    /**
     * Set once in onCreateView and reused by every fetchContent call, so a swipe refresh downloads
     * grades for the same user.
     */
    private var userId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGradesBinding.inflate(inflater, container, false)
        // -1 marks a missing user id argument
        userId = if (args.userId == -1L)
            getUserId()
        else
            args.userId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        // Runs last, so the view model already has the user id and the observers are registered
        // before the first download.
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the old views be released, because itemAdapter and
        // fastAdapter live as long as the fragment, not the view.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(itemAdapter)
        fastAdapter?.setHasStableIds(true)

        with(binding) {
            recyclerView.adapter = fastAdapter
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            setupSwipeRefresh(swipeRefresh) {
                // Only pull-to-refresh passes forceRefresh = true; the initial load uses false.
                fetchContent(forceRefresh = true)
            }
        }

        mainActivityViewModel.apply {
            showDrawer(true)
            showActionBar(true)
            showBottomBar(true)
            showBottomSheet(false)
        }
    }

    private fun setupListeners() {
        with(binding) {
        }
    }

    private fun setupObservers() {
        viewModel.adapterItems.observe(viewLifecycleOwner) { adapterItems ->
            adapterItems?.let {
                setItemAdapter(it)
            }
        }
        viewModel.showLoadingUi.observe(viewLifecycleOwner) { showLoadingUi ->
            binding.swipeRefresh.showSwipeRefresh(showLoadingUi)
        }
        viewModel.showEmptyUi.observe(viewLifecycleOwner) { showEmptyUi ->
            binding.viewProgress.showEmptyUi(showEmptyUi, getString(R.string.txt_grades_empty))
        }
    }

    private fun setContent() {
        viewModel.setUserId(userId)
        fetchContent()
    }

    private fun setItemAdapter(adapterItems: List<GradeItemAdapter>) {
        lifecycleScope.launch {
            // The comparison runs on the Default dispatcher, so it works on a separate list taken
            // here on the main thread.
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
            // Runs even when the lists are equal, so the rows are rebound either way.
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(forceRefresh: Boolean? = false) {
        // The download runs on the IO dispatcher inside lifecycleScope, so it is cancelled with
        // the fragment's lifecycle.
        lifecycleScope.launch { withContext(Dispatchers.IO) {
                viewModel.downloadGrades(userId, forceRefresh)
        }
        }
    }
}
