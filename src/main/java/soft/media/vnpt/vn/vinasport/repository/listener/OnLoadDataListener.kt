/*
 * Callbacks for a load that returns an error result or fails outright.
 */
package soft.media.vnpt.vn.vinasport.repository.listener

import soft.media.vnpt.vn.vinsport.entities.ErrorResult

interface OnLoadDataListener {
    fun onLoadError(errorResult: ErrorResult)
    fun onLoadFail()
}
