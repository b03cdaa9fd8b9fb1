/*
 * Shows the tutored entries for the user ID passed through navigation, in a swipe-to-refresh list.
 * The ID goes into TutoredViewModel, which downloads the data, and its LiveData feeds the list
 * items, the loading spinner and the empty message back into the view. Incoming items are compared
 * off the main thread with what the adapter holds and replace it only when they differ. The
 * binding exists only between onCreateView and onDestroyView.
 */
package mx.uv.miuv.employees.controller.fragments.academic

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
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.controller.itemadapters.TutoredItemAdapter
import mx.uv.miuv.employees.databinding.FragmentTutoredBinding
import mx.uv.miuv.employees.viewmodel.TutoredViewModel
import mx.uv.miuv.employees.viewmodel.dependencyinjection.InjectorUtils

class TutoredFragment : BaseFragment() {
    private var _binding: FragmentTutoredBinding? = null
    val args: TutoredFragmentArgs by navArgs()
    private var userId: Long? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: TutoredViewModel by viewModels {
        InjectorUtils.provideTutoredViewModelFactory(requireContext())
    }

    private var fastAdapter: FastAdapter<TutoredItemAdapter>? = null
    private var itemAdapter = ItemAdapter<TutoredItemAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutoredBinding.inflate(inflater, container, false)
        // Read here so setContent, called later from onViewCreated, already has the ID to pass to
        // the view model.
        userId = args.userId
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        // Runs after the observers are attached, so the view model has the user ID before the
        // first download starts.
        setContent()
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Done before _binding is cleared, since reading binding afterwards would throw.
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
                // A swipe passes true to force a refresh, while the first load from setContent
                // uses the default false.
                fetchContent(true)
            }
        }

        getMainActivityViewModel().showDrawer(true)
        getMainActivityViewModel().showActionBar(true)
        getMainActivityViewModel().showBottomBar(true)
        getMainActivityViewModel().showBottomSheet(false)

    }

    private fun setupObservers() {
        viewModel.adapterItems.observe(viewLifecycleOwner) { dataItems ->
            dataItems?.let {
                setItemAdapter(it)
            }
        }

        viewModel.showLoadingUi.observe(viewLifecycleOwner) {
            showSwipeRefresh(binding.swipeRefresh, it)
        }

        viewModel.showEmptyUi.observe(viewLifecycleOwner) {
            showEmptyUi(binding.viewProgress, it, getString(R.string.txt_tutored_empty))
        }

    }

    private fun setContent() {
        viewModel.setUserId(userId)
        fetchContent()
    }

    private fun setItemAdapter(adapterItems: List<TutoredItemAdapter>) {
        lifecycleScope.launch {
            // Copied on the main thread so the background comparison works on a snapshot rather
            // than the adapter's live list.
            val currentItems = itemAdapter.adapterItems.toList()
            val areListsTheSame = withContext(Dispatchers.Default) {
                CollectionUtils.isEqualCollectionWithNullValidation(
                    adapterItems,
                    currentItems
                )
            }

            // When the new list equals the current one, the adapter keeps its items and only the
            // notify below runs.
            if (!areListsTheSame) {
                itemAdapter.set(adapterItems)
            }

            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    private fun setupListeners() {

    }

    private fun fetchContent(forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                viewModel.downloadTutors(userId, forceRefresh)
            }
        }
    }
}
