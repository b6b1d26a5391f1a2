/*
 * Carries the order-card options as JS text; IndexTest expects orderStatus and totalFee to arrive
 * as integers and goods as a parsed list, with both flags false unless set.
 */
package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.UTSJSONObject

open class ZCOrderGoodsOptionsJSONObject: UTSJSONObject() {
    open var orderCode: String? = null
    open var orderStatus: String? = null
    open var statusCustom: String? = null
    open var createTime: String? = null
    open var goodsCount: String? = null
    open var orderUrl: String? = null
    open var goods: String? = null
    open var totalFee: String? = null
    open var autoSendOrderMessage: Boolean = false
    open var isEveryTimeAutoSend: Boolean = false
}
