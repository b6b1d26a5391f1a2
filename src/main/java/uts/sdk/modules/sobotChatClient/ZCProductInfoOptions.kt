package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 产品信息
 */
open class ZCProductInfoOptions (
    // 产品标题
    @JsonNotNull
    open var goodsTitle: String,
    // 产品描述
    open var goodsDesc: String?= null,
    // 产品价格
    open var goodsLabel: String?= null,
    // 产品链接
    @JsonNotNull
    open var goodsLink: String,
    // 产品缩略图
    open var goodsImage: String?= null,
    // 是否发送商品卡片
    @JsonNotNull
    open var isSendInfoCard: Boolean = false,
    // 是否在每次发送消息都发送商品信息卡片
    @JsonNotNull
    open var isEveryTimeSendCard: Boolean = false,
): UTSObject()
