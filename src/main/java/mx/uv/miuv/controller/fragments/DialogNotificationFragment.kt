package mx.uv.miuv.controller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import mx.uv.miuv.R
import mx.uv.miuv.core.model.entities.dto.students.message.Message
import mx.uv.miuv.core.view.extensions.controller.setFullScreen
import mx.uv.miuv.students.databinding.FragmentDialogNotificationBinding
import mx.uv.miuv.viewmodel.MessageViewModel
import mx.uv.miuv.viewmodel.dependencyinjection.InjectorUtils

class DialogNotificationFragment : DialogFragment() {
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentDialogNotificationBinding? = null
    private var messages: List<Message>? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Scoped to the hosting activity, so the list is shared with it. The factory is built on first
     * access and needs an attached context.
     */
    private val messageViewModel: MessageViewModel by activityViewModels { InjectorUtils.provideMessageViewModelFactory(requireContext()) }

    fun newInstance(): DialogNotificationFragment {
        val fragment = DialogNotificationFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * https://developer.android.com/training/basics/fragments/creating?hl=es-419
     *
     * @param inflater               The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container              the view group container.
     * @param savedInstanceState     this Bundle allows to recreate a fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogNotificationBinding.inflate(inflater, container, false)
        // Back and outside taps cannot close the dialog; only Accept on the last page dismisses
        // it.
        dialog?.setCancelable(false)
        return binding.root
    }

    /**
     * Called immediately after onCreateView has returned and the fragment's view hierarchy has been created.
     * @param view     the root view of this Fragment
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners come before observers, so Accept already reacts when the first message list
        // arrives.
        this.setupListeners()
        this.setupObservers()
        setFullScreen()
    }

    /**
     *  Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** AUXILIARY UI OPERATIONS
     * 1. Place listeners on UI interface elements.
     * 2. Observe the messages and display them in the pager.
     */

    /**
     * setupListeners
     */
    private fun setupListeners() {
        binding.apply {
            btnAccept.setOnClickListener {
                // A single message always counts as last. With 3 messages the last page is
                // currentItem == 2. Before any emission messages is null, which is treated as not
                // last.
                val isLastItem = if (messages?.size == 1)
                    true
                else
                    messages?.size?.minus(1)?.let { it1 -> viewPager.currentItem == it1 }
                // A null result means no list has been received yet, so it falls through to
                // advancing.
                if ((isLastItem != null) && isLastItem){
                    dismiss()
                } else {
                    // Moves one page forward with a smooth scroll.
                    viewPager.setCurrentItem(getItem(1), true)
                }
            }
        }
    }

    private fun getItem(i: Int): Int {
        return binding.viewPager.currentItem + i
    }

    /**
     * setupObservers
     */
    private fun setupObservers() {
        messageViewModel.messages.observe(viewLifecycleOwner) { newMessages ->
            messages = newMessages
            // The field is updated even when the list is empty. Only a non-empty list rebuilds the
            // pages.
            if (!newMessages.isNullOrEmpty()){
                setContent(newMessages)
            }
        }
    }

    /**
     * setContent
     */
    private fun setContent(messages: List<Message>) {
        // Tab dots only make sense with more than one page.
        binding.pagerTabLayout.visibility = if (messages.size > 1 ) View.VISIBLE else View.GONE
        // A new adapter is built on every non-empty emission, with one page per message.
        val pagerAdapter = ScreenSlidePagerAdapter(this, messages, messages.size)
        binding.viewPager.adapter = pagerAdapter
        // Tabs stay empty and act only as page indicators linked to the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.pagerTabLayout, binding.viewPager) { _, _ -> }
        tabLayoutMediator?.attach()
    }

    /**
     * mPageNumbers must not exceed the list size, or createFragment indexes past the end.
     */
    class ScreenSlidePagerAdapter(fragment: Fragment, private val listOfPagerContents: List<Message>, private val mPageNumbers: Int) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return mPageNumbers
        }

        /**
         * Passing the message through arguments lets FragmentStateAdapter recreate the page after
         * a state restore. This requires Message to be Serializable.
         */
        override fun createFragment(position: Int): Fragment {
            // Instantiate a new fragment.
            val fragment = DialogNotificationDetailFragment()
            // Create a bundle object to hold these properties.
            val args = Bundle()
            // Add the properties to the bundle.
            args.putSerializable("INTRO_STRING_OBJECT", listOfPagerContents[position])
            // These keys must match the ones read in
            // DialogNotificationDetailFragment.onViewCreated.
            args.putInt("INTRO_POSITION_OBJECT", position)
            fragment.arguments = args
            return fragment
        }
    }

}
