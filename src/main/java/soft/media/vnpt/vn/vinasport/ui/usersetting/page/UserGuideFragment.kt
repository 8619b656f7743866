/*
 * Shows one user-guide page in a WebView. onCreate reads the page detail from the fragment
 * arguments into pageDetail. initData then puts its title in the header and loads its HTML content
 * with a local stylesheet. initView configures the WebView's settings, and initActions installs
 * the WebViewClient and the back button. The loading overlay that initData shows is hidden only
 * from the client's onPageFinished.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting.page

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.databinding.FragmentUserGuideBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.usersetting.UserSettingViewModel
import soft.media.vnpt.vn.vinsport.response.page.UserGuideItem

class UserGuideFragment : BaseFragment<UserSettingViewModel, FragmentUserGuideBinding>() {

    /**
     * Stays null when the fragment has no arguments or the key is missing; the title then gets
     * null text.
     */
    private var pageDetail: UserGuideItem.PageDetail? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The safe cast target is nullable, so a missing key gives null; a stored value of
            // another type would throw ClassCastException.
            pageDetail = arguments?.getSerializable("USER_GUIDE_BUNDLE") as UserGuideItem.PageDetail?
        }
    }

    override fun initData() {
        binding.pageTitle.text = pageDetail?.title
        showProgressBar(binding.loadingLayout)
        // The stylesheet link is prepended to the page body so the guide content is styled by
        // style.css.
        val newsContent ="<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" + pageDetail?.content
        // With the base URL pointing at the assets folder, the relative href style.css resolves to
        // the app's bundled asset. The content is passed as UTF-8 HTML with no history URL.
        binding.newsDetailContent.loadDataWithBaseURL("file:///android_asset/", newsContent, "text/html", "UTF-8", null)

    }
    override fun initView() {
        val webSettings: WebSettings = binding.newsDetailContent.settings
        // Overview mode together with a wide viewport makes the WebView zoom out so the page fits
        // the screen width.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort  = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // The layer type follows whether the WebView is hardware accelerated: a hardware layer
        // when it is, no layer otherwise.
        if (binding.newsDetailContent.isHardwareAccelerated) {
            // Use Hardware Acceleration
            binding.newsDetailContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            binding.newsDetailContent.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
    override fun initActions() {
        initWebViewActions()
        binding.btnBack.setOnClickListener { popBackStack() }
    }

    private fun initWebViewActions() {
        binding.newsDetailContent.webViewClient = object : WebViewClient() {
            // Loads the requested link inside this same WebView, then returns the base class
            // result.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                view?.loadUrl(url)
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Runs for every page that finishes loading, including followed links, and clears the
            // overlay shown in initData.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgressBar(binding.loadingLayout)
                super.onPageFinished(view, url)
            }

            // Errors are only passed to the base class, so the overlay is cleared only by
            // onPageFinished.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)

            }
        }
    }

    /**
     * The bottom bar is hidden while the guide is open.
     */
    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_user_guide
    }

    override fun provideViewModelClass(): Class<UserSettingViewModel> {
        return UserSettingViewModel::class.java
    }
}
