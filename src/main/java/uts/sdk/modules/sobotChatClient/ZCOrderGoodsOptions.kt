/*
 * Carries order details as nullable strings; only the two auto-send flags are non-null, defaulting
 * to false and marked JsonNotNull.
 */
package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Numeric values such as goods count and total fee are kept as strings, and goods holds JSON text.
 */
open class ZCOrderGoodsOptions (
    // 订单编号
    open var orderCode: String?= null,
    // 订单状态
    open var orderStatus: String?= null,
    // 自定义状态
    open var statusCustom: String?= null,
    // 下单时间
    open var createTime: String?= null,
    // 商品数量
    open var goodsCount: String?= null,
    // 订单链接
    open var orderUrl: String?= null,
    // 商品信息(json)
    open var goods: String?= null,
    // 总金额
    open var totalFee: String?= null,
    // 是否自动发送订单信息
    @JsonNotNull
    open var autoSendOrderMessage: Boolean = false,
    // 是否每次都自动发送订单信息
    @JsonNotNull
    open var isEveryTimeAutoSend: Boolean = false,
): UTSObject()
