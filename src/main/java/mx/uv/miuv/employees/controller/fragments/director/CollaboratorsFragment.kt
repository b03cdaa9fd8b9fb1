package mx.uv.miuv.employees.controller.fragments.director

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.extensions.CollectionUtils
import mx.uv.miuv.employees.R
import mx.uv.miuv.employees.controller.itemadapters.CollaboratorItemAdapter
import mx.uv.miuv.employees.databinding.FragmentCollaboratorsBinding
import mx.uv.miuv.employees.viewmodel.CollaboratorViewModel
import mx.uv.miuv.employees.viewmodel.dependencyinjection.InjectorUtils

class CollaboratorsFragment : BaseFragment() {

    // Variables datos
    private var _binding: FragmentCollaboratorsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!

    val args: CollaboratorsFragmentArgs by navArgs()

    internal val viewModel: CollaboratorViewModel by viewModels {
        InjectorUtils.provideCollaboratorViewModelFactory(requireContext())
    }

    // Itemadapter
    val itemAdapter = ItemAdapter<CollaboratorItemAdapter>()
    private var fastAdapter: FastAdapter<CollaboratorItemAdapter>? = null
    private var setItemsJob: Job? = null

    // Access
    var userId: Long? = null

    /**
     * A userId argument of -1 means none was passed, so the id from getUserId() is used instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        _binding = FragmentCollaboratorsBinding.inflate(inflater, container, false)

        // Define user id
        userId = if (args.userId == -1L) getUserId() else args.userId

        return binding.root
    }//end of onCreateView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Functions
        setupUI()
        setupListeners()
        setupObservers()

        // Observers are registered first. setContent passes userId to the view model before the
        // download starts.
        setContent()
    }//end of onViewCreated

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Clear the adapter before _binding is nulled, because binding throws once _binding is
        // null. Clearing it drops the RecyclerView's hold on the adapter when the view goes away.
        binding.recyclerView.adapter = null
        _binding = null
    }//end of onDestroyView

    // SETUP UI
    private fun setupUI()
    {
        // Setup Fast Adapter
        fastAdapter = FastAdapter.with(itemAdapter)
        // Stable ids let the RecyclerView match existing rows to items by id when the whole data
        // set is reported changed.
        fastAdapter?.setHasStableIds(true)

        // Setup recyclerView
        binding.recyclerView.adapter = fastAdapter
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Setup swiperefresh
        setupSwipeRefresh(binding.swipeRefresh){
            // Only a swipe forces a refresh; the first load calls fetchContent with forceRefresh
            // false.
            fetchContent(true)
        }

        // Setup drawer, actionbar, bottom bar and bottom sheet
        getMainActivityViewModel().showDrawer(true)
        getMainActivityViewModel().showActionBar(true)
        getMainActivityViewModel().showBottomBar(true)
        getMainActivityViewModel().showBottomSheet(false)
    }//end of setupUI

    // LISTENERS
    private fun setupListeners()
    {
    }//end of setupListeners

    // OBSERVE
    private fun setupObservers()
    {
        // Observe adapter
        viewModel.adapterItems.observe(viewLifecycleOwner){
            // A null list is ignored, so the current rows stay.
            it?.let { adapters -> setItemAdapter(adapters) }
        }

        // Observe Loading
        viewModel.showLoadingUi.observe(viewLifecycleOwner){
            showSwipeRefresh(binding.swipeRefresh, it)
        }

        // Observe Empty
        viewModel.showEmptyUi.observe(viewLifecycleOwner){
            showEmptyUi(binding.viewProgress, it, getString(R.string.txt_collaborators_empty))
        }
    }//end of setupObservers

    // SETUP CONTENT
    private fun setContent()
    {
        // Pass user id to view model
        viewModel.setUserId(userId)

        // Fetch Content
        fetchContent()
    }//end of setContent

    private fun setItemAdapter(adapterItems: List<CollaboratorItemAdapter>)
    {
        setItemsJob?.cancel()
        setItemsJob = lifecycleScope.launch {

            // Obtain if adapterItems and itemAdapters have the same values
            val currentItems = itemAdapter.adapterItems.toList()
            val isEqualCollection = withContext(Dispatchers.Default){
                // The comparison runs off the main thread. Items are replaced only when the lists
                // differ, but notifyAdapterDataSetChanged runs either way.
                CollectionUtils.isEqualCollectionWithNullValidation(adapterItems, currentItems)
            }

            // Set information on item adapter
            if(!isEqualCollection){itemAdapter.set(adapterItems)}

            // Pass values to fast adapter
            fastAdapter?.notifyAdapterDataSetChanged()
        }
    }//end of setItemAdapter

    private fun fetchContent(forceRefresh: Boolean = false)
    {
        // Retrieve info on item adapters
        lifecycleScope.launch{ withContext(Dispatchers.IO){
            // The download runs on the IO dispatcher, off the main thread.
            viewModel.downloadCollaborators(userId, forceRefresh)
        }}
    }//end of fetchContent
}//end of class CollaboratorsFragment
