/*
 * JSON-object form of the location options; lat and lng are lateinit, so reading either before
 * assignment throws.
 */
package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.UTSJSONObject

open class ZCLocationOptionsJSONObject: UTSJSONObject() {
    open var localLabel: String? = null
    open var localName: String? = null
    open lateinit var lat: String
    open lateinit var lng: String
    open var file: String? = null
}
