/*
 * Sets up the default Firebase app once, when the application process is created.
 */
package soft.media.vnpt.vn.vinasport.ui

import android.app.Application

import com.google.firebase.FirebaseApp

class VinaSportApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

    }
}
