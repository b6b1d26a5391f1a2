package uts.sdk.modules.sobotChatClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 智齿sdk初始化主体参数
 */
open class ZhiChiApiOptions (
	open var api_host : String? = null,
	@JsonNotNull
	open var app_key : String, // 该应用的app_key【必填】
	open var partnerid: String? = null,
	open var choose_adminid: String? = null,
	open var tran_flag: String? = null,
	open var user_nick: String? = null,
	open var user_name: String? = null,
	open var user_tels: String? = null,
	open var user_emails: String? = null,
	open var isVip: String? = null,
	open var vip_level: String? = null,
	open var user_label: String? = null,
	open var qq: String? = null,
	open var face: String? = null,
	open var remark: String? = null,
	open var params: String? = null,
	open var customer_fields: String? = null,
	open var multi_params: String? = null,
	open var groupid: String? = null,
	open var group_name: String? = null,
	open var good_msg_type: Number? = null,
	open var content: String? = null,
	open var absolute_language: String? = null,
	open var urlRegular: String? = null,
	open var telRegular: String? = null,
	@JsonNotNull
	open var isOpenRecord: Boolean = false,
	@JsonNotNull
	open var isOpenRobotVoice: Boolean = false,
	@JsonNotNull
	open var isShowReturnTips: Boolean = false,
	@JsonNotNull
	open var isShowClose: Boolean = false,
	@JsonNotNull
	open var isOpenEvaluation: Boolean = false,
	@JsonNotNull
	open var isShowCloseSatisfaction: Boolean = false,
	@JsonNotNull
	open var isCloseAfterEvaluation: Boolean = false,
	@JsonNotNull
	open var canBackWithNotEvaluation: Boolean = false,
	@JsonNotNull
	open var hideRototEvaluationLabels: Boolean = false,
	@JsonNotNull
	open var hideManualEvaluationLabels: Boolean = false,
	open var leaveMsgGroupId : String? = null,
	@JsonNotNull
	open var leaveCompleteCanReply: Boolean = false,
	@JsonNotNull
	open var isShowLog: Boolean = false,
	@JsonNotNull
	open var isLandscapeMode: Boolean = false,
	@JsonNotNull
	open var showNotification: Boolean = false,
	@JsonNotNull
	open var isShowPortrait: Boolean = false,
	@JsonNotNull
	open var ishidesBottomBarWhenPushed: Boolean = false,
	@JsonNotNull
	open var navcBarHidden: Boolean = false,
	@JsonNotNull
	open var isUseImagesxcassets: Boolean = false,
	open var deviceToken: String? = null,
	@JsonNotNull
	open var autoNotification: Boolean = false,
	open var custom_card: UTSJSONObject? = null,
	open var goodsTitle: String? = null,
	open var goodsDesc: String? = null,
	open var goodsLabel: String? = null,
	open var goodsLink: String? = null,
	open var goodsImage: String? = null,
	@JsonNotNull
	open var isSendInfoCard: Boolean = false,
	@JsonNotNull
	open var isEveryTimeSendCard: Boolean = false,
	open var orderCode: String? = null,
	open var orderStatus: String? = null,
	open var statusCustom: String? = null,
	open var createTime: String? = null,
	open var goodsCount: String? = null,
	open var orderUrl: String? = null,
	open var goods: String? = null,
	open var totalFee: String? = null,
	@JsonNotNull
	open var autoSendOrderMessage: Boolean = false,
	@JsonNotNull
	open var isEveryTimeAutoSend: Boolean = false,
	open var cusMoreArray: String? = null
) : UTSObject()
