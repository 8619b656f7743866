/*
 * The splash screen's view model adds nothing to BaseViewModel.
 */
package soft.media.vnpt.vn.vinasport.ui.splash

import android.app.Application
import soft.media.vnpt.vn.vinasport.ui.base.BaseViewModel

class SplashActivityViewModel(application: Application) : BaseViewModel(application)
