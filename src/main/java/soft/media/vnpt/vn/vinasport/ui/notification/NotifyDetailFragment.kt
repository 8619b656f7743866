/*
 * Shows one notification in full. The item passed in the arguments is sent to NotifyViewModel, and
 * the detail it posts fills the title, the date and a web view. onCreate reads the argument so
 * that initView can request the detail. The observers in initData handle the reply, hiding the
 * progress layout and showing the empty view when there is no detail, no content or an API error.
 */
package soft.media.vnpt.vn.vinasport.ui.notification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentNotifyDetailBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinsport.response.notify.NotifyItem
import soft.media.vnpt.vn.vinsport.response.subject.ContentItem

class NotifyDetailFragment : BaseFragment<NotifyViewModel, FragmentNotifyDetailBinding>() {
    private var selectedContent: NotifyItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // as? yields null when the key is missing or holds another type, and then initView
            // requests nothing.
            selectedContent = arguments?.getSerializable("NOTIFY_BUNDLE") as? NotifyItem
        }
    }

    override fun initView() {
        selectedContent?.let { viewModel.fetchNotifyDetailById(it) }
    }

    override fun initActions() {
        binding.btnBack.setOnClickListener {
            popBackStack()
        }
    }

    override fun initData() {

        viewModel.notifyDetail.observe(viewLifecycleOwner) { detail ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                hideProgressBar(binding.loadingLayout)
                if (detail != null) {
                    updateDataToUI(detail)
                } else {
                    showEmptyDataUI()
                }
            }
        }

        viewModel.apiErrorResponse.observe(viewLifecycleOwner) { result ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                hideProgressBar(binding.loadingLayout)
                showEmptyDataUI()
                // Shows the error text from the response as a short toast after switching to the
                // empty view.
                Toast.makeText(baseContext, result.errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun updateDataToUI(contentItem: ContentItem) {
        hideProgressBar(binding.loadingLayout)
        binding.notifyTitle.text = contentItem.title
        binding.createdDate.text = contentItem.createDate
        if (contentItem.content.isNullOrEmpty()) {
            showEmptyDataUI()
        } else {
            // Putting the stylesheet link first lets the HTML pick up style.css. With the asset
            // base URL below, this relative href resolves inside the app's assets folder.
            val header = ("<link rel=\"stylesheet\" type=\"text/css\""
                    + " href=\"style.css\" />" + contentItem.content)

            binding.newsDetailContent.loadDataWithBaseURL(
                "file:///android_asset/", header, "text/html", "UTF-8", null
            )
        }
    }

    /**
     * Only swaps the content area, so the title and date set earlier stay visible.
     */
    private fun showEmptyDataUI() {
        binding.contentSearch.visibility = View.VISIBLE
        binding.newsDetailContent.visibility = View.GONE
    }

    override fun provideViewModelClass(): Class<NotifyViewModel> {
        return NotifyViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_notify_detail
    }

    override fun isNeedHideBottomBar(): Boolean {
        return true
    }
}
