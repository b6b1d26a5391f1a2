/*
 * JSON-object form of the product options; goodsTitle and goodsLink are lateinit and throw if read
 * before assignment, while both send-card flags default to false.
 */
package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.UTSJSONObject

open class ZCProductInfoOptionsJSONObject: UTSJSONObject() {
    open lateinit var goodsTitle: String
    open var goodsDesc: String? = null
    open var goodsLabel: String? = null
    open lateinit var goodsLink: String
    open var goodsImage: String? = null
    open var isSendInfoCard: Boolean = false
    open var isEveryTimeSendCard: Boolean = false
}
