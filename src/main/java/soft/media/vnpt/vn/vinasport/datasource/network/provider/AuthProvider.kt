package soft.media.vnpt.vn.vinasport.datasource.network.provider

/**
 * Supplies the authorization token for network requests.
 * */
abstract class AuthProvider {
    /**
     * May be null; the raw-token overload wraps the caller's value unchanged.
     */
    abstract val token: String?
}
