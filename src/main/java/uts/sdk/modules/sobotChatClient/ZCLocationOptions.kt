package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 地址
 *
 * localLabel	地址标题
 * localName	地址详情
 * lat	地址信息对应的纬度
 * lng	地址信息对应的经度
 */
open class ZCLocationOptions (
    @JsonNotNull
    var lat: String,
    @JsonNotNull
    var lng: String,
    var localLabel: String? = null,
    var localName: String? = null,
    var file:  String?= null,
) : UTSObject()
