package mx.uv.miuv.controller.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mx.uv.miuv.core.controller.fragments.BaseFragment
import mx.uv.miuv.core.model.entities.dto.students.message.Message
import mx.uv.miuv.students.databinding.FragmentDialogNotificationDetailBinding

class DialogNotificationDetailFragment : BaseFragment() {

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentDialogNotificationDetailBinding? = null
    private var message: Message? = null
    private var positionNew = 0

    fun newInstance(): DialogNotificationDetailFragment {
        val fragment = DialogNotificationDetailFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater               The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container              the view group container.
     * @param savedInstanceState     the previously saved state, if any.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDialogNotificationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called immediately after onCreateView has returned and the fragment's view hierarchy has been created.
     * @param view     the root view of this Child.
     * @param savedInstanceState    the previously saved state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys are written by ScreenSlidePagerAdapter.createFragment. Without the message key
        // the inflated layout is left untouched.
        if (arguments?.containsKey("INTRO_POSITION_OBJECT") == true) {
            positionNew = requireArguments().getInt("INTRO_POSITION_OBJECT")
        }
        if (arguments?.containsKey("INTRO_STRING_OBJECT") == true) {
            // The cast still allows null. A null message hides the title, subtitle, body and link
            // button.
            message =  requireArguments().getSerializable("INTRO_STRING_OBJECT") as Message?
            setContent()
        }
    }

    /** Called when the view previously returned from [onCreateView] has been detached from the fragment.
     *  The next time the fragment needs to be displayed, a new view will be created.
     *  This is called after [onStop] and before [onDestroy].  */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** BUILD AND ARRANGE UI INTERFACE ELEMENTS
     * setContent
     */
    private fun setContent() {
        hideIfStringIsEmpty(message?.title, binding.txvTitle)
        hideIfStringIsEmpty(message?.subtitle, binding.txvSubtitle)
        if (!message?.body.isNullOrEmpty()) {
            // Matches CRLF before LF so "a\r\nb" becomes "a<br/>b", not two breaks. Html.fromHtml
            // would otherwise fold raw newlines into spaces.
            val regex = Regex("(\\r\\n|\\n)")
            // Trimming first stops leading or trailing newlines from turning into empty breaks.
            val htmlText = message?.body?.trim()?.replace(regex = regex, replacement = "<br/>")
            binding.txvDetailNotification.text = when {
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the
                // one-argument form.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                else -> @Suppress("DEPRECATION") Html.fromHtml(htmlText)
            }
            binding.txvDetailNotification.visibility = View.VISIBLE
        } else {
            binding.txvDetailNotification.visibility = View.GONE
        }
        if (!message?.survey.isNullOrEmpty()) {
            // The survey is read again at click time, so the link follows the current message.
            binding.btnLink.setOnClickListener { message?.survey?.let { btnLinkClick(it) } }
            binding.btnLink.visibility = View.VISIBLE
        } else {
            binding.btnLink.visibility = View.GONE
        }
    }

    /** UI Interactions:
     * btnLinkClick
     * */

    private fun btnLinkClick(url: String) {
        var myUrl = url
        if (!(myUrl.startsWith("http://") || myUrl.startsWith("https://")))
            myUrl = "http://$myUrl"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(myUrl)))
    }

    /**
     * hideIfStringIsEmpty
     */
    private fun hideIfStringIsEmpty(value: String?, textView: TextView?) {
        // Null and "" both hide the view; GONE also frees its layout space.
        if (value.isNullOrEmpty()) {
            textView?.visibility = View.GONE
        } else {
            textView?.visibility = View.VISIBLE
            textView?.text = value
        }
    }

}
