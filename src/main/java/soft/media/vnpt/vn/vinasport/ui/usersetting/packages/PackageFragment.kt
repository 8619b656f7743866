/*
 * Lists packages and lets the user register for or cancel one by composing an SMS, then checks
 * user info to detect the change. initView builds the adapter over contentList and requests
 * packages; the package observer refills contentList and marks the registered one. A tap stores
 * selectedPackage and opens the messaging app. On return, onResume fetches user info, and the
 * user-info observer updates BaseViewModel.userDataInfo, reloads packages and shows a dialog that
 * clears the selection.
 */
package soft.media.vnpt.vn.vinasport.ui.usersetting.packages

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.Lifecycle

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.common.customview.FooterRefreshView
import soft.media.vnpt.vn.vinasport.common.customview.HeaderRefreshView
import soft.media.vnpt.vn.vinasport.databinding.FragmentPackageBinding
import soft.media.vnpt.vn.vinasport.ui.base.BaseFragment
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel
import soft.media.vnpt.vn.vinasport.ui.usersetting.UserSettingViewModel
import soft.media.vnpt.vn.vinsport.facilities.Constant
import soft.media.vnpt.vn.vinsport.response.package_.PackageItem

class PackageFragment : BaseFragment<UserSettingViewModel, FragmentPackageBinding>() {
    private var packageAdapter: PackageAdapter? = null
    /**
     * Set when an SMS is composed and cleared by showDialogUpgradeSuccess; while it is non-null,
     * onResume and the user-info observer look for the package change.
     */
    private var selectedPackage: PackageItem? = null
    /**
     * The adapter reads this same list object; the package observer clears and refills it in
     * place, then notifies the adapter.
     */
    private var contentList: MutableList<PackageItem> = mutableListOf()
    override fun provideViewModelClass(): Class<UserSettingViewModel> {
        return UserSettingViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_package
    }

    override fun isNeedHideBottomBar(): Boolean {
        return true
    }

    override fun initActions() {
        binding.btnBack.setOnClickListener {
            popBackStack()
        }
        // The callback is attached only if initView has already created the adapter; with a null
        // adapter the ?. call sets nothing. The true flag from the register button sends the part
        // of command before the first |, so "ABC|123" gives "ABC". The false flag from the
        // unregister button sends cancel. Both open the messaging app addressed to
        // targetPhoneSend.
        packageAdapter?.onPackageClicked = { isUnregister, packageSelected ->
            if (isUnregister){
                val comStr = packageSelected.command
                val command = comStr?.substringBefore("|")
                selectedPackage = packageSelected
                val uri = Uri.parse("smsto:${packageSelected.targetPhoneSend}")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra("sms_body", command)
                hostActivity?.startActivity(intent)
            } else {
                selectedPackage = packageSelected
                val uri = Uri.parse("smsto:${packageSelected.targetPhoneSend}")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra("sms_body", packageSelected.cancel)
                hostActivity?.startActivity(intent)
            }
        }
        binding.refreshLayout.setOnRefreshListener(object: RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                val handler = Handler()
                // After 300 ms it requests user info for the stored msisdn and ends the refresh
                // animation at once, without waiting for that reply.
                handler.postDelayed({
                    BaseViewModel.userDataInfo?.let {user ->
                        user.msisdn?.let { viewModel.fetchUserInfo(it) }
                    }
                    binding.refreshLayout.finishRefreshing()
                }, 300)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // No paging is done here, so a load-more is ended immediately.
                binding.refreshLayout.finishLoadmore()
            }
        })
    }

    override fun initData() {
        viewModel.getPackageInfoList().observe(viewLifecycleOwner, {
            // Only update the list while the view is resumed
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                hideProgressBar(binding.loadingLayout)
                // An empty list shows the message but leaves the previous rows in contentList.
                if (it.isNotEmpty()) {
                    binding.resultMessage.visibility = View.GONE
                    contentList.apply {
                        clear()
                        addAll(findRegisteredPack(it))
                    }
                    packageAdapter?.notifyDataSetChanged()
                } else {
                    binding.resultMessage.visibility = View.VISIBLE
                }
            }
        })

        viewModel.getUserInfo().observe(viewLifecycleOwner){
            //so sánh với gói gốc
            if (selectedPackage != null && (it.packageRegistered?.code != BaseViewModel.userDataInfo?.packageRegistered?.code && it.packageRegistered?.code == selectedPackage?.code)){
                BaseViewModel.userDataInfo = it
                viewModel.fetchPackageInfo()
                it.packageRegistered?.name?.let { showDialogUpgradeSuccess(it) }
            }
        }
    }

    private fun findRegisteredPack(remoteList: List<PackageItem>): List<PackageItem> {
        remoteList.forEach {
            // Marks matching items in place and returns the same list; items that do not match are
            // left as they are, so this only ever sets the flag to true.
            if (it.code == BaseViewModel.userDataInfo?.packageRegistered?.code) {
                it.isRegistered = true
            }
        }
        return remoteList
    }


    private fun showDialogUpgradeSuccess(packageName: String) {
        val msgDialog = UpdatedPackageDialog(baseContext, Constant.PackageDialogType.SUB_SUCCESS,packageName)
        msgDialog.setCanceledOnTouchOutside(true)
        msgDialog.show()

        msgDialog.onTextViewClick = {
            popBackStack(R.id.homeFragment)
        }

        // Clearing the selection stops later onResume calls from fetching user info again.
        selectedPackage = null
    }


    override fun initView() {
        binding.refreshLayout.setBottomView(FooterRefreshView(baseContext))
        binding.refreshLayout.setHeaderView(HeaderRefreshView(baseContext))
        binding.refreshLayout.setAutoLoadMore(true)
        packageAdapter = PackageAdapter(baseContext, contentList)
        binding.newsRecycleView.adapter = packageAdapter
        binding.newsRecycleView.setHasFixedSize(false)
        binding.newsRecycleView.setAnimation(null)
        binding.newsRecycleView.setItemViewCacheSize(20)
        binding.newsRecycleView.isDrawingCacheEnabled = true
        binding.newsRecycleView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        //fetch package info
        viewModel.fetchPackageInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from the messaging app after a tap; after 1000 ms it fetches user info,
        // which the observer in initData then checks.
        if (selectedPackage != null) {
            //gửi tin nhắn để lấy thông tin user mới nhất
            Handler(Looper.getMainLooper()).postDelayed({
                BaseViewModel.userDataInfo?.let { it.msisdn?.let { it1 -> viewModel.fetchUserInfo(it1) } }
            },1000)
        }

    }

}
