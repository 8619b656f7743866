/*
 * View model for MainActivity that adds nothing beyond BaseViewModel.
 */
package soft.media.vnpt.vn.vinasport.ui.main

import android.app.Application
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel

class MainActivityViewModel(application: Application): BaseViewModel(application){
}
