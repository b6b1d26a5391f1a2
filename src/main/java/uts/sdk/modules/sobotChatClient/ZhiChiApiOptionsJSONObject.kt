/*
 * Declares an open, field-only options holder built on UTSJSONObject, in which every setting is a
 * mutable open property that a subclass may override. Nothing here reads, checks or sends the
 * values; they simply keep whatever is assigned.
 */
package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.UTSJSONObject

/**
 * Only app_key lacks a default. Every nullable property starts as null and every Boolean flag
 * starts as false until assigned.
 */
open class ZhiChiApiOptionsJSONObject: UTSJSONObject() {
    open var params: String? = null
    open var cusMoreArray: String? = null
    open var customer_fields: String? = null
    open var user_nick: String? = null
    open var user_tels: String? = null
    open var user_emails: String? = null
    open var isShowPortrait: Boolean = false
    open var isLandscapeMode: Boolean = false
    open var isUseImagesxcassets: Boolean = false
    /**
     * Because this is lateinit, reading app_key before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before any read.
     */
    open lateinit var app_key: String
    open var deviceToken: String? = null
    open var user_name: String? = null
    open var tran_flag: String? = null
    open var face: String? = null
    open var remark: String? = null
    open var user_label: String? = null
    open var content: String? = null
    open var multi_params: String? = null
    open var qq: String? = null
    open var groupid: String? = null
    open var vip_level: String? = null
    open var canBackWithNotEvaluation: Boolean = false
    open var isEveryTimeSendCard: Boolean = false
    open var urlRegular: String? = null
    open var telRegular: String? = null
    open var isShowReturnTips: Boolean = false
    open var isOpenEvaluation: Boolean = false
    open var isCloseAfterEvaluation: Boolean = false

    /**
     * Typed as Number? rather than Int, so any numeric kind may be stored. It stays null until
     * assigned.
     */
    open var good_msg_type: Number? = null
    open var goodsTitle: String? = null
    open var goodsDesc: String? = null
    open var goodsImage: String? = null
    open var goodsLabel: String? = null
    open var goodsLink: String? = null
    open var isSendInfoCard: Boolean = false
    open var orderCode: String? = null
    open var orderUrl: String? = null
    open var autoSendOrderMessage: Boolean = false

    open var isShowCloseSatisfaction: Boolean = false
    open var isOpenRecord: Boolean = false


    open var orderStatus: String? = null
    /**
     * totalFee, like createTime and goodsCount nearby, is kept as a nullable String, so no numeric
     * check or conversion happens in this class.
     */
    open var totalFee: String?  = null
    open var createTime: String?  = null
    open var partnerid: String?  = null
    open var goods: String? = null
    open var goodsCount: String?  = null
    open var hideManualEvaluationLabels: Boolean = false
    open var hideRototEvaluationLabels: Boolean = false
    open var autoNotification: Boolean = false
    open var isShowClose: Boolean = false
    open var isShowLog: Boolean = false
    open var isOpenRobotVoice: Boolean = false
    open var choose_adminid: String? = null
    open var group_name: String? = null
    open var statusCustom: String? = null
    /**
     * The only nested object property: it holds a UTSJSONObject reference rather than text, and is
     * null by default.
     */
    open var custom_card: UTSJSONObject? = null
    open var isEveryTimeAutoSend: Boolean = false
    /**
     * Unlike the Boolean flags, isVip is a nullable String, so it keeps whatever text is assigned
     * instead of true or false.
     */
    open var isVip: String? = null
    open var api_host: String? = null
    open var absolute_language: String? = null
    open var navcBarHidden: Boolean = false
    open var showNotification: Boolean = false
    open var ishidesBottomBarWhenPushed: Boolean = false
    open var leaveCompleteCanReply: Boolean = false
    open var leaveMsgGroupId: String? = null
}
