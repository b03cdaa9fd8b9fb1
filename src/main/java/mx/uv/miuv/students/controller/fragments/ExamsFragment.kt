/*
 * Shows a pull-to-refresh list of exams for one user, either the one passed in the navigation
 * arguments or the current user. onCreateView resolves that user id, and onViewCreated then builds
 * the list, subscribes to ExamViewModel and starts a download. The download runs on the IO
 * dispatcher. The view model publishes items, a loading flag and an empty flag, which the
 * observers turn into list updates, the swipe spinner and an empty message. The view binding
 * exists only between onCreateView and onDestroyView.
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
import mx.uv.miuv.students.controller.itemadapters.ExamItemAdapter
import mx.uv.miuv.students.databinding.FragmentExamsBinding
import mx.uv.miuv.students.viewmodel.ExamViewModel
import mx.uv.miuv.students.viewmodel.dependencyinjection.InjectorUtils

class ExamsFragment : BaseFragment() {
    private var _binding: FragmentExamsBinding? = null
    /**
     * Throws if read after onDestroyView clears _binding, so only code tied to the view lifecycle
     * should use it.
     */
    private val binding get() = _binding!!

    private var itemAdapter: ItemAdapter<ExamItemAdapter> = ItemAdapter()
    private var fastAdapter: FastAdapter<ExamItemAdapter>? = null
    private var userId: Long? = null
    val args: ExamsFragmentArgs by navArgs()
    private val viewModel: ExamViewModel by viewModels {
        InjectorUtils.provideExamViewModelFactory(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExamsBinding.inflate(inflater, container, false)
        // -1 means no user was passed, so fall back to the current user
        userId = when (val argUserId = args.userId) {
            -1L -> getUserId()
            else -> argUserId
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        // setContent relies on userId, which onCreateView has already resolved by this point.
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fields that outlive the view, so clearing this drops the destroyed
        // RecyclerView's reference to them.
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(itemAdapter).apply {
            this.setHasStableIds(true)
        }
        binding.recyclerView.adapter = fastAdapter
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A swipe passes true to force a refresh, while the first load in setContent uses the
        // default false.
        setupSwipeRefresh(binding.swipeRefresh) {
            fetchContent(true)
        }

        // UI
        getMainActivityViewModel().showDrawer(true)
        getMainActivityViewModel().showActionBar(true)
        getMainActivityViewModel().showBottomBar(true)
        getMainActivityViewModel().showBottomSheet(false)

    }

    private fun setupListeners() {
        binding.apply {
        }
    }

    private fun setupObservers() {
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            // A null list is ignored and leaves the current items in place.
            it?.let { setItemAdapter(it) }
        }
        viewModel.showLoadingUi.observe(viewLifecycleOwner) {
            showSwipeRefresh(binding.swipeRefresh, it)
        }
        viewModel.showEmptyUi.observe(viewLifecycleOwner) {
            showEmptyUi(binding.viewProgress, it, getString(R.string.txt_exams_empty))
        }
    }

    private fun setContent() {
        viewModel.setUserId(userId)
        fetchContent()
    }

    private fun setItemAdapter(adapterItems: List<ExamItemAdapter>) {
        lifecycleScope.launch {
            // The current items are snapshotted on the main thread, then compared with the new
            // list on the Default dispatcher.
            val currentItems = itemAdapter.adapterItems.toList()
            if (!withContext(Dispatchers.Default) {
                    CollectionUtils.isEqualCollectionWithNullValidation(
                        adapterItems,
                        currentItems
                    )
                }) {
                itemAdapter.set(adapterItems)
            }
            // This runs whether or not the items changed, so an unchanged list is still redrawn.
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun fetchContent(forceRefresh: Boolean? = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The nullable forceRefresh is passed through unchanged, together with the
                // resolved userId.
                viewModel.downloadExams(userId, forceRefresh)
            }
        }

    }

}
