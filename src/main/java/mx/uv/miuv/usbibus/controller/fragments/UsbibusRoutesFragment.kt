package mx.uv.miuv.usbibus.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.usbibus.R
import mx.uv.miuv.usbibus.controller.itemadapters.routes.RouteItemAdapter
import mx.uv.miuv.usbibus.databinding.FragmentUsbibusRoutesBinding
import mx.uv.miuv.usbibus.viewmodel.UsbibusRoutesViewModel
import mx.uv.miuv.usbibus.viewmodel.dependencyinjection.InjectorUtils

/**
 * [UsbibusRoutesFragment]
 *
 * Displays the bus routes available in the application.
 *
 */
class UsbibusRoutesFragment : BaseFragment() {

    //region Fields

    private var _binding: FragmentUsbibusRoutesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access, so the fragment must already be attached for requireContext.
     */
    private val viewModel: UsbibusRoutesViewModel by viewModels {
        InjectorUtils.provideUsbibusRoutesViewModelFactory(requireContext())
    }

    private var fastAdapter: FastAdapter<RouteItemAdapter>? = null
    private val itemAdapter = ItemAdapter<RouteItemAdapter>()

    //endregion

    //region Lifecycle

    /**
     * Creates the binding of this fragment view.
     *
     * @param inflater The inflater.
     * @param container The ViewGroup.
     * @param savedInstanceState The saved instance.
     *
     * @return The fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        _binding = FragmentUsbibusRoutesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called after that the view has been created for this fragment.
     *
     * @param view The view.
     * @param savedInstanceState The saved instance.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
        setContent()
    }

    /**
     * Clears the binding of this fragment.
     */
    override fun onDestroyView() {

        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so detaching it here lets the old
        // RecyclerView be collected before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    //endregion

    //region UI

    /**
     * Sets up the Views of this fragment.
     */
    private fun setupUI() {

        // region RecyclerView

        // Sets up FastAdapter.
        fastAdapter = FastAdapter.with(itemAdapter)
        // Stable ids rely on each RouteItemAdapter having a distinct identifier.
        fastAdapter?.setHasStableIds(true)

        // Sets up the RecyclerView.
        binding.recyclerView.adapter = fastAdapter
        // The list size changes with the loaded content.
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // endregion

        this.setupSwipeRefresh(binding.swipeRefresh) {
            // Pull-to-refresh always forces the request, while the first load from setContent does
            // not.
            this.fetchContent(true)
        }

        // region MainActivity

        this.mainActivityViewModel.showActionBar(true)
        // This screen shows the action bar but hides the tab layout.
        this.mainActivityViewModel.showTabLayout(false)

        // endregion
    }

    /**
     * Setups listeners of the Views of this fragment.
     */
    private fun setupListeners() {

        // A tapped item without a route navigates with id -1. Returning false leaves the click
        // unconsumed.
        with(binding) {

            // region RecyclerView

            fastAdapter?.onClickListener = { _, _, item, _ ->

                // region Navigation

                this@UsbibusRoutesFragment.navigate(
                    UsbibusRoutesFragmentDirections.actionFragmentRoutesToFragmentRouteDetail(
                        item.item?.id ?: -1L
                    )
                )

                // endregion

                false
            }

            // endregion
        }
    }

    /**
     * Observers the ViewModels of this fragment.
     */
    private fun setupObservers() {

        // region ViewModel

        this.viewModel.adapterItems.observe(
            this.viewLifecycleOwner
        ) { items ->

            if (items != null) {

                // A null list is ignored and the current items stay on screen.
                this.setItemAdapter(items)
            }
        }

        this.viewModel.showLoadingUi.observe(
            this.viewLifecycleOwner
        ) { showLoadingUiAsSwipeRefresh ->

            this.showSwipeRefresh(
                binding.swipeRefresh,
                showLoadingUiAsSwipeRefresh
            )
        }

        this.viewModel.showEmptyUi.observe(
            this.viewLifecycleOwner
        ) { showEmptyUi ->

            this.showEmptyUi(
                binding.viewProgress,
                showEmptyUi,
                this.getString(R.string.txt_routes_empty)
            )
        }

        // endregion
    }

    /**
     * Setups the content of this fragment.
     */
    private fun setContent() {

        // region Requests

        this.fetchContent()

        // endregion
    }

    //endregion

    //region Operations

    /**
     * Sets the fast items to the adapter, replacing them only when they differ from the
     * current ones.
     *
     * @param adapterItems The fast items.
     */
    private fun setItemAdapter(adapterItems: List<RouteItemAdapter>) {

        // The list comparison runs on Dispatchers.Default, and the adapter is then updated back on
        // the main thread.
        lifecycleScope.launch {

            val currentItems = itemAdapter.adapterItems.toList()
            val areEqual = withContext(Dispatchers.Default) {

                CollectionUtils.isEqualCollectionWithNullValidation(
                    adapterItems,
                    currentItems
                )
            }

            if (areEqual.not()) {

                itemAdapter.set(adapterItems)
            }

            // This runs whether or not the list was replaced.
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }

    /**
     * Fetches the content of this fragment.
     *
     * @param force If true, a forced request will be done for retrieving the content of the
     * fragment.
     */
    private fun fetchContent(force: Boolean = false) {

        // region Requests

        lifecycleScope.launch {

            // Pauses this coroutine on Dispatchers.IO until downloadRoutes returns. Results arrive
            // through the observed LiveData, not a return value.
            withContext(Dispatchers.IO) {

                this@UsbibusRoutesFragment.viewModel.downloadRoutes(force)
            }
        }

        // endregion
    }

    //endregion
}
