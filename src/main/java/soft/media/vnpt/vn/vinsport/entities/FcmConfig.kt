/*
 * Serializable pairing of an FCM token with a subscriber msisdn.
 */
package soft.media.vnpt.vn.vinsport.entities

import java.io.Serializable

class FcmConfig(val fcmToken: String, val msisdn: String): Serializable
