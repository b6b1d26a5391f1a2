/*
 * Bridges a UTS app layer to the ZCSobotApi customer-service SDK on Android. The ByJs functions
 * copy JSON-shaped option objects into typed option classes and delegate to the plain functions,
 * most of which fetch the application context and skip their work when it is null. startZhiChi and
 * openSobotHelpCenter share one path: optional host change, SDK initialisation, getInfomation,
 * then opening the chat or help-center page. getInfomation both fills an Information object and
 * calls global ZCSobotApi setters, so those settings are already made when the page opens. The
 * send functions turn non-empty fields into SDK card or location models and pass them straight to
 * the SDK, and the register functions wrap callbacks into listener objects.
 */
package uts.sdk.modules.sobotChatClient

import android.content.Context

import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.apiUtils.SobotBaseUrl
import com.sobot.chat.api.enumtype.SobotAutoSendMsgMode
import com.sobot.chat.api.model.ConsultingContent
import com.sobot.chat.api.model.Information
import com.sobot.chat.api.model.OrderCardContentModel
import com.sobot.chat.api.model.SobotLocationModel
import com.sobot.chat.api.model.customcard.SobotChatCustomCard
import com.sobot.chat.application.MyApplication

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.replace

/**
 * 唤起商服聊天窗口
 * @param options - 管理信息对象
 */
fun startZhiChi(options: ZhiChiApiOptions) {
	// The application context is the only precondition: if UTSAndroid returns null, no host
	// change, initialisation or page opening happens, and the caller gets no signal.
	var mContext = UTSAndroid.getAppContext()
	// The order inside is host, init, getInfomation, open. getInfomation also calls ZCSobotApi
	// setters for language, link and phone patterns, notifications and switches, so all of these
	// run before openZCChat receives the returned info.
	if(mContext != null){
		// 如果域名有改变 可以调用
		if(options.api_host != null && options.api_host != ""){
			// A null or empty api_host leaves the host untouched; otherwise the change is made
			// before initSobotSDK and before the page opens.
			SobotBaseUrl.setApi_Host(options.api_host)
		}
		
		// 初始化SDK
		if(options.app_key != ""){
			// An empty app_key skips initialisation here, and getInfomation then leaves the
			// Information app_key unset as well; the third argument is always an empty string.
			ZCSobotApi.initSobotSDK(mContext,options.app_key, "")
		}
		
		// 通过传方式传递的用户信息初始化
		val info = getInfomation(mContext, options)
		
		// 打开平台模版交互页面
		ZCSobotApi.openZCChat(mContext, info)
	}
}


/**
 * 打开帮助中心
 * @param options - 帮助中心的参数
 */
fun openSobotHelpCenter(options: ZhiChiApiOptions) {
	// Same preparation as startZhiChi (host, init, Information with its global side effects); only
	// the final call differs, so a change to the preparation has to be made in both functions.
	var mContext = UTSAndroid.getAppContext()
	
	if(mContext != null){
		// 如果域名有改变 可以调用
		if(options.api_host != null && options.api_host != ""){
			SobotBaseUrl.setApi_Host(options.api_host)
		}
		
		// 初始化SDK
		if(options.app_key != ""){
			ZCSobotApi.initSobotSDK(mContext,options.app_key, "")
		}
		
		// 通过传方式传递的用户信息初始化
		val info = getInfomation(mContext, options)
		// 打开问题列表
		ZCSobotApi.openZCServiceCenter(mContext,info)
	}
}

/**
 * 退出登录
 */
fun closeSobotChat() {
	var mContext = UTSAndroid.getAppContext()
	if(mContext != null){
		// Signs the current user out through the SDK with an empty second argument; nothing runs
		// when the context is null.
		ZCSobotApi.outCurrentUserZCLibInfo(mContext, "")
	}
}

/**
 * 退出聊天页面(结束聊天)
 */
fun closeSobotChatPage(){
	// Ends the chat page through the SDK application singleton rather than the context; when
	// getInstance() returns null the call does nothing.
	if(MyApplication.getInstance() != null){
		MyApplication.getInstance().exit()
	}
}

/**
 * 获取未读消息数
 * @param partnerid - partnerid
 * @return 未读消息
 */
fun getUnReadMessage(partnerid: String): Number{
	val mContext = UTSAndroid.getAppContext()
	if(mContext != null){
		return ZCSobotApi.getUnReadMessage(mContext, partnerid)
	}
	// With no application context the result is 0, which the caller cannot tell apart from having
	// no unread messages.
	return 0
}

/**
 * 发送商品信息
 * @param options - 商品信息
 */
fun sendProductInfo(options: ZCProductInfoOptions){
	val context = UTSAndroid.getAppContext()
	if(context != null){
		// goodsTitle and goodsLink are compared only with the empty string, while image, label and
		// description are also checked for null; any empty value leaves that field unset on
		// ConsultingContent.
		val goodsJson = ConsultingContent()
		
		if(options.goodsTitle != ""){
			goodsJson.setSobotGoodsTitle(options.goodsTitle)// 商品标语
		}
		
		if(options.goodsLink != ""){
			goodsJson.setSobotGoodsFromUrl(options.goodsLink)// 商品链接
		}
		
		if(options.goodsImage != null && options.goodsImage != ""){
			goodsJson.setSobotGoodsImgUrl(options.goodsImage)// 商品图片
		}
		
		if(options.goodsLabel != null && options.goodsLabel != ""){
			goodsJson.setSobotGoodsLable(options.goodsLabel)// 商品标语
		}
		
		if(options.goodsDesc != null && options.goodsDesc != ""){
			goodsJson.setSobotGoodsDescribe(options.goodsDesc)// 商品描述
		}
		
		// The two auto-send flags are always copied, false included, unlike the optional text
		// fields above.
		goodsJson.setAutoSend(options.isSendInfoCard)// 是否自动发送链接
		goodsJson.setEveryTimeAutoSend(options.isEveryTimeSendCard)// 是否每次使用都需要发送
		
		// The card goes straight to the SDK; nothing here checks that a chat page is open or that
		// the SDK was initialised.
		ZCSobotApi.sendProductInfo(context,goodsJson)
	}
}

/**
 * 发送订单卡片信息
 * @param options - 订单卡片信息
 */
fun sendOrderGoodsInfo(options: ZCOrderGoodsOptions){
	val mContext = UTSAndroid.getAppContext()
	if(mContext != null){
		// Built from the non-empty fields only; orderCode is the one text field not checked for
		// null.
		var model = OrderCardContentModel()
		
		if(options.orderCode != ""){
			// 订单号
			model.setOrderCode(options.orderCode)
		}
		
		// orderStatus and totalFee arrive as strings and become ints: "3" gives 3 and "1999" gives
		// 1999. Text such as "19.99" makes Integer.parseInt throw NumberFormatException, which
		// sits outside the try below, reaches the caller, and the card is not sent.
		if(options.orderStatus != null && options.orderStatus != ""){
			// 订单状态
			model.setOrderStatus(Integer.parseInt(options.orderStatus!!))
		}
		
		if(options.statusCustom != null && options.statusCustom != ""){
			// 订单状态描述
			model.setStatusCustom(options.statusCustom)
		}
		
		if(options.totalFee != null && options.totalFee != ""){
			// 价格
			model.setTotalFee(Integer.parseInt(options.totalFee!!))
		}
		
		// goodsCount, orderUrl and createTime stay strings and are passed through unchanged.
		if(options.goodsCount != null && options.goodsCount != ""){
			// 商品数量
			model.setGoodsCount(options.goodsCount)
		}
		
		if(options.orderUrl != null && options.orderUrl != ""){
			// 跳转链接
			model.setOrderUrl(options.orderUrl)
		}
		
		if(options.createTime != null && options.createTime != ""){
			// 创建时间
			model.setCreateTime(options.createTime)
		}
		
		// 是否自动发送
		model.setAutoSend(options.autoSendOrderMessage)
		//是否每次使用都需要发送
		model.setEveryTimeAutoSend(options.isEveryTimeAutoSend)
		
		// goods is a JSON array string; an array of two objects becomes a two-element Goods list.
		// A null result or an exception only leaves goods unset, and the card is still sent below.
		if(options.goods != null && options.goods != ""){
			try {
				// 解析失败时返回 null
				val goodsArr = JSON.parse<UTSArray<OrderCardContentModel.Goods>>(options.goods!!)
				if (goodsArr != null) {
					model.setGoods(goodsArr)
				}
			}catch(e: Exception){}
		}
		
		// Sent even when only the two flags were set, because every text field is optional here.
		ZCSobotApi.sendOrderGoodsInfo(mContext,model)
	}
}

/**
 * 发送订单卡片信息
 * @param orderGoodsObj - 订单卡片信息
 */
fun sendOrderGoodsInfoObj(orderGoodsObj: UTSJSONObject) {
	// 解析参数(解析失败时返回 null, 不发送)
	val options = JSON.parse<ZCOrderGoodsOptions>(orderGoodsObj.toJSONObject().toJSONString())
	// The object is serialised to a JSON string and parsed back as ZCOrderGoodsOptions; a null
	// result sends nothing, and a parseInt exception from sendOrderGoodsInfo is not caught here.
	if(options != null){
		sendOrderGoodsInfo(options)
	}
}

/**
 * 发送商品信息
 * @param productInfoObj - 商品信息
 */
fun sendProductInfoObj(productInfoObj: UTSJSONObject) {
	// 解析参数(缺少 goodsTitle 或 goodsLink 时返回 null, 不发送)
	val options = JSON.parse<ZCProductInfoOptions>(productInfoObj.toJSONObject().toJSONString())
	// Same round trip as sendOrderGoodsInfoObj, ending in sendProductInfo.
	if(options != null){
		sendProductInfo(options)
	}
}

/**
 * 发送自定义卡片到聊天窗口
 * @param options - 自定义卡片参数
 */
fun sendCustomCardToChat(options: UTSJSONObject){
	val mContext = UTSAndroid.getAppContext()
	if(mContext != null){
		// The try covers serialising, parsing and sending, so an exception from any of them,
		// including sendCustomCard itself, is dropped silently.
		try {
			// 自定义卡片参数
			val customCard = options.toJSONObject().toJSONString()
			// 解析参数
			val customObj = JSON.parse<SobotChatCustomCard>(customCard)
			
			if(customObj != null){
				ZCSobotApi.sendCustomCard(mContext,customObj)
			}
		}catch(e: Exception){}
	}
}

/**
 * 发送位置信息
 * @param options - 发送位置信息
 */
fun sendLocation(options: ZCLocationOptions){
	val mContext = UTSAndroid.getAppContext()
	if(mContext != null){
		
		// lat and lng are compared only with the empty string and kept as strings, for example
		// "31.23" and "121.47", while label, name and file may also be null.
		val model = SobotLocationModel()
		
		if(options.localLabel != null && options.localLabel != ""){
			model.setLocalLabel(options.localLabel)
		}
		
		if(options.localName != null && options.localName != ""){
			model.setLocalName(options.localName)
		}
		
		if(options.lat != ""){
			model.setLat(options.lat)
		}
		
		if(options.lng != ""){
			model.setLng(options.lng)
		}
		
		if(options.file != null && options.file != ""){
			model.setSnapshot(options.file)
		}
		
		// Sent even when lat and lng are empty, since no field here is required.
		ZCSobotApi.sendLocation(mContext,model)
	}
}

/**
 * 根据参数构建 Information 对象
 */
fun getInfomation(mContext: Context, options: ZhiChiApiOptions):Information {
	
	// Text options count as absent when null or empty. Boolean options are applied only when true,
	// so passing false leaves the matching setter uncalled instead of setting false.
	var mInformation = Information()
	
	if(options.app_key != ""){
		// 用户信息-app_ey
		mInformation.setApp_key(options.app_key)
	}
	
	if(options.partnerid != null && options.partnerid != ""){
		// 用户信息--partnerid
		mInformation.setPartnerid(options.partnerid!!)
	}
	
	if(options.choose_adminid != null && options.choose_adminid != ""){
		// 专员组ID
		mInformation.setChoose_adminid(options.choose_adminid!!)
	}
	
	// Only "0" and "1" set the transfer flag, as the ints 0 and 1; any other non-empty text, such
	// as "2" or "true", is ignored.
	if(options.tran_flag != null && options.tran_flag != ""){
		if(options.tran_flag == "0"){
			// 是否转人工
			mInformation.setTranReceptionistFlag(0)
		}
		
		if(options.tran_flag == "1"){
			mInformation.setTranReceptionistFlag(1)
		}
	}
	
	if(options.user_nick != null && options.user_nick != ""){
		// 用户昵称
		mInformation.setUser_nick(options.user_nick!!)
	}
	
	if(options.user_name != null && options.user_name != ""){
		// 用户名
		mInformation.setUser_name(options.user_name!!)
	}
	
	if(options.user_tels != null && options.user_tels != ""){
		// 用户电话
		mInformation.setUser_tels(options.user_tels!!)
	}
	
	if(options.user_emails != null && options.user_emails != ""){
		// 用户邮箱
		mInformation.setUser_emails(options.user_emails!!)
	}
	
	// isVip and vip_level are passed on as strings without conversion.
	if(options.isVip != null && options.isVip != ""){
		// 是否为VIP用户
		mInformation.setIsVip(options.isVip!!)
	}
	
	if(options.vip_level != null && options.vip_level != ""){
		// VIP用户等级
		mInformation.setVip_level(options.vip_level!!)
	}
	
	if(options.user_label != null && options.user_label != ""){
		// 用户标签
		mInformation.setUser_label(options.user_label!!)
	}
	
	if(options.qq != null && options.qq != ""){
		// QQ
		mInformation.setQq(options.qq!!)
	}
	
	if(options.face != null && options.face != ""){
		// 头像
		mInformation.setFace(options.face!!)
	}
	
	if(options.remark != null && options.remark != ""){
		// 备注
		mInformation.setRemark(options.remark!!)
	}
	
	// params, customer_fields and multi_params are handed over as given; their format is not
	// checked here.
	if(options.params != null && options.params != ""){
		// 自定义字段1
		mInformation.setParams(options.params!!)
	}
	
	if(options.customer_fields != null && options.customer_fields != ""){
		// 自定义字段2
		mInformation.setCustomer_fields(options.customer_fields!!)
	}
	
	if(options.multi_params != null && options.multi_params != "" ){
		mInformation.setMulti_params(options.multi_params!!)
	}
	
	if(options.groupid != null && options.groupid != ""){
		// 客服组ID
		mInformation.setGroupid(options.groupid!!)
	}
	
	if(options.group_name != null && options.group_name != ""){
		// 客服组名称
		mInformation.setGroup_name(options.group_name!!)
	}
	
	// 发送语自动发送消息
	if(options.good_msg_type != null && options.content != null && options.content != ""){
		// Only 1, 2 and 3 choose a mode, and any other number leaves auto send unset. Nothing is
		// sent automatically when content is null or empty.
		val msgType = options.good_msg_type!!.toInt()
		val content = options.content!!
		
		// For example good_msg_type 2 with content "hello" selects SendToOperator carrying
		// "hello".
		when(msgType){
			1 -> mInformation.setAutoSendMsgMode(SobotAutoSendMsgMode.SendToRobot.setContent(content))// 发给机器人保持会话给机器人
			2 -> // 发给人工保持会话给人工
				mInformation.setAutoSendMsgMode(SobotAutoSendMsgMode.SendToOperator.setContent(content))
			3 -> // 机器人人工都发
				mInformation.setAutoSendMsgMode(SobotAutoSendMsgMode.SendToAll.setContent(content))
			else -> {}
		}
	}
	
	// 语言设置
	if(options.absolute_language != null && options.absolute_language != ""){
		// Language is set on the SDK at once, not stored in Information. The "_lproj" marker is
		// removed first, so "en_lproj" becomes "en", and a value without it passes unchanged.
		ZCSobotApi.setInternationalLanguage(mContext, options.absolute_language!!.replace("_lproj",""),true)
	}
	
	// Url正则表达式
	if(options.urlRegular != null && options.urlRegular != ""){
		// 设置消息中网站的链接正则表达式
		ZCSobotApi.replaceWebUrlPattern(options.urlRegular!!)
	}
	
	// Tel正则表达式
	if(options.telRegular != null && options.telRegular != ""){
		// 设置消息中电话号的正则表达式
		ZCSobotApi.replacePhoneNumberPattern(options.telRegular!!)
	}
	
	// 是否支持拾取语音消息
	if(options.isOpenRecord){
		// The robot voice flag is nested inside this branch, so isOpenRobotVoice alone has no
		// effect: with isOpenRecord false nothing about voice is set.
		mInformation.setUseVoice(options.isOpenRecord)
		
		// 机器人语音消息：这个必须要设置setUseVoice并true之后才有效
		if(options.isOpenRobotVoice){
			mInformation.setUseRobotVoice(options.isOpenRobotVoice)
		}
	}
	
	// 是否返回按钮弹窗提醒
	if(options.isShowReturnTips){
		mInformation.setShowLeftBackPop(options.isShowReturnTips)
	}
	
	// 是否展示满意度评论
	if(options.isOpenEvaluation){
		mInformation.setShowSatisfaction(options.isOpenEvaluation)
	}
	
	// 关闭按钮动作控制
	// 是否显示关闭按钮
	if(options.isShowClose){
		mInformation.setShowCloseBtn(options.isShowClose)
	}
	
	// 退出是否需要评价
	if(options.isShowCloseSatisfaction){
		mInformation.setShowCloseSatisfaction(options.isShowCloseSatisfaction)
	}
	
	if(options.canBackWithNotEvaluation){
		mInformation.setCanBackWithNotEvaluation(options.canBackWithNotEvaluation)// 点击返回的时候 ,是否显示满意度提醒框
	}
	
	// 关闭设置：评价完成后就关闭界面
	if(options.isCloseAfterEvaluation){
		// Unlike the neighbouring flags, this goes straight to ZCSobotApi with the context, so it
		// is a global SDK setting made while building, not a field of the returned Information.
		ZCSobotApi.setEvaluationCompletedExit(mContext, options.isCloseAfterEvaluation)
	}
	
	// 设置机器人满意度评价隐藏标签
	if(options.hideRototEvaluationLabels){
		mInformation.setHideRototEvaluationLabels(options.hideRototEvaluationLabels)
	}
	
	// 设置人工满意度评价隐藏标签
	if(options.hideManualEvaluationLabels){
		mInformation.setHideManualEvaluationLabels(options.hideManualEvaluationLabels)
	}
	
	// 留言分组ID
	if(options.leaveMsgGroupId != null && options.leaveMsgGroupId != ""){
		mInformation.setLeaveMsgGroupId(options.leaveMsgGroupId)
	}
	
	// 留言完成后继续回复
	if(options.leaveCompleteCanReply){
		// Also applied through ZCSobotApi rather than Information, and only when the option is
		// true.
		ZCSobotApi.setSwitchMarkStatus(2, options.leaveCompleteCanReply)
	}
	
	
	// 设置商品卡片
	if(options.goodsTitle != null && options.goodsTitle != "" && options.goodsLink != null && options.goodsLink != ""){
		// The goods card is attached only when both goodsTitle and goodsLink are non-empty, so the
		// inner checks for those two always pass. A title with an empty link attaches no card,
		// even when image and description are given.
		val goodsJson = ConsultingContent()
		
		// 商品标题
		if(options.goodsTitle != null && options.goodsTitle != ""){
			goodsJson.setSobotGoodsTitle(options.goodsTitle!!)
		}
		
		// 商品链接
		if(options.goodsLink != null && options.goodsLink != ""){
			goodsJson.setSobotGoodsFromUrl(options.goodsLink!!)
		}
		
		// 商品图片链接
		if(options.goodsImage != null && options.goodsImage != ""){
			goodsJson.setSobotGoodsImgUrl(options.goodsImage!!)
		}
		
		// 商品标签
		if(options.goodsLabel != null && options.goodsLabel != ""){
			goodsJson.setSobotGoodsLable(options.goodsLabel!!)
		}
		
		// 商品描述
		if(options.goodsDesc != null && options.goodsDesc != ""){
			goodsJson.setSobotGoodsDescribe(options.goodsDesc!!)
		}
		
		// 是否自动发送链接
		goodsJson.setAutoSend(options.isSendInfoCard)
		
		// 是否每次使用都需要发送
		goodsJson.setEveryTimeAutoSend(options.isEveryTimeSendCard)
		
		// Stored as the Information content, so the card goes with the opened page instead of
		// through sendProductInfo.
		mInformation.setContent(goodsJson)
	}
	
	// 设置订单卡片
	if(options.orderCode != null && options.orderCode != ""){
		// 订单实体
		val model = OrderCardContentModel()
		
		// 订单编号
		if(options.orderCode != null && options.orderCode != ""){
			// The order card is attached only when orderCode is non-empty, whereas
			// sendOrderGoodsInfo still sends a card with an empty orderCode.
			model.setOrderCode(options.orderCode!!)
		}
		
		// 订单状态
		if(options.orderStatus != null && options.orderStatus != ""){
			// Same int conversion as in sendOrderGoodsInfo. A parseInt exception here leaves
			// getInfomation, so startZhiChi or openSobotHelpCenter stops before opening any page.
			model.setOrderStatus(Integer.parseInt(options.orderStatus!!))
		}
		
		// 订单状态描述
		if(options.statusCustom != null && options.statusCustom != ""){
			model.setStatusCustom(options.statusCustom!!)
		}
		
		// 订单金额
		if(options.totalFee != null && options.totalFee != ""){
			model.setTotalFee(Integer.parseInt(options.totalFee!!))
		}
		
		// 商品数量
		if(options.goodsCount != null && options.goodsCount != ""){
			model.setGoodsCount(options.goodsCount!!)
		}
		
		// 订单地址
		if(options.orderUrl != null && options.orderUrl != ""){
			model.setOrderUrl(options.orderUrl!!)
		}
		
		// 订单创建时间
		if(options.createTime != null && options.createTime != ""){
			model.setCreateTime(options.createTime!!)
		}
		
		// 是否自动发送
		model.setAutoSend(options.autoSendOrderMessage)
		//是否每次使用都需要发送
		model.setEveryTimeAutoSend(options.isEveryTimeAutoSend)
		
		// A goods parse failure only drops the goods list; the order card is still attached
		// afterwards.
		if(options.goods != null && options.goods != ""){
			try {
				// 解析失败时返回 null
				var goodsArr: UTSArray<OrderCardContentModel.Goods>? = JSON.parse<UTSArray<OrderCardContentModel.Goods>>(options.goods!!)
				
				if(goodsArr != null) {
					model.setGoods(goodsArr)
				}
				
			}catch(e: Exception){}
		}
		mInformation.setOrderGoodsInfo(model)
	}
	
	// 卡片消息(自定义卡片)
	if(options.custom_card != null){
		// The custom card is serialised and parsed again as SobotChatCustomCard; any exception in
		// this block is swallowed, and Information then has no custom card.
		try {
			// 自定义卡片参数
			val customCard = options.custom_card!!.toJSONObject().toJSONString()
			// 解析参数
			val customObj = JSON.parse<SobotChatCustomCard>(customCard)
			
			if(customObj != null){
				mInformation.setCustomCard(customObj)
			}
		} catch (e: Exception) {
			
		}
	}
	
	// 是否显示通知
	if(options.showNotification){
		// 显示通知
		ZCSobotApi.setNotificationFlag(mContext, true, mContext.getApplicationInfo().icon, mContext.getApplicationInfo().icon)
	}
	
	// 是否横屏显示
	if(options.isLandscapeMode){
		// 设置旋转模式
		ZCSobotApi.setSwitchMarkStatus(1, options.isLandscapeMode)
	}
	
	// Runs after all setters above, so the logged toString reflects the final object; nothing is
	// printed unless isShowLog is true.
	printLog(options.isShowLog, mInformation.toString())
	return mInformation
}

/**
 * 打印日志
 * @param isShow - 是否打印日志
 * @param logContent - 日志内容
 */
fun printLog(isShow: Boolean, logContent: String){
	if(isShow){
		console.log(logContent)
	}
}

/**
 * 注册链接点击监听事件
 * @param interceptUrl - 拦截器,只有含有的信息才能够执行回调
 * @param callback - 链接点击信息
 */
fun registerHyperlinkListener(interceptUrl : UTSArray<String>, callback: (url: String) -> Unit){
	// 创建 NewHyperlinkListener 监听
	val listener = HyperlinkListenerImpl(interceptUrl, callback)
	// interceptUrl and the callback are stored in a HyperlinkListenerImpl and registered with the
	// SDK; this function does not filter the URLs itself.
	ZCSobotApi.setNewHyperlinkListener(listener)
}

/**
 * 注册页面点击事件监听
 * @param callback - 页面点击事件
 */
fun registerPageStateListener(callback: (pageStateType: Number) -> Unit){
	// 创建点击事件监听器实例
	val listener = SobotFunctionClickListenerImpl(callback)
	// Wraps the callback in SobotFunctionClickListenerImpl and registers it through the SDK's
	// function click listener setter.
	ZCSobotApi.setFunctionClickListener(listener)
}


// ========================= JS暴露函数 =======================================



/**
 * 唤起商服聊天窗口
 * @param options - 管理信息对象
 */
fun startZhiChiByJs(options: ZhiChiApiOptionsJSONObject) {
	// 进行类型转换
	var apiOptions = ZhiChiApiOptions(
		options.api_host,
		options.app_key,
		options.partnerid,
		options.choose_adminid,
		options.tran_flag,
		options.user_nick,
		options.user_name,
		options.user_tels,
		options.user_emails,
		options.isVip,
		options.vip_level,
		options.user_label,
		options.qq,
		options.face,
		options.remark,
		options.params,
		options.customer_fields,
		options.multi_params,
		options.groupid,
		options.group_name,
		options.good_msg_type,
		options.content,
		options.absolute_language,
		options.urlRegular,
		options.telRegular,
		options.isOpenRecord,
		options.isOpenRobotVoice,
		options.isShowReturnTips,
		options.isShowClose,
		options.isOpenEvaluation,
		options.isShowCloseSatisfaction,
		options.isCloseAfterEvaluation,
		options.canBackWithNotEvaluation,
		options.hideRototEvaluationLabels,
		options.hideManualEvaluationLabels,
		options.leaveMsgGroupId,
		options.leaveCompleteCanReply,
		options.isShowLog,
		options.isLandscapeMode,
		options.showNotification,
		options.isShowPortrait,
		options.ishidesBottomBarWhenPushed,
		options.navcBarHidden,
		options.isUseImagesxcassets,
		options.deviceToken,
		options.autoNotification,
		options.custom_card,
		options.goodsTitle,
		options.goodsDesc,
		options.goodsLabel,
		options.goodsLink,
		options.goodsImage,
		options.isSendInfoCard,
		options.isEveryTimeSendCard,
		options.orderCode,
		options.orderStatus,
		options.statusCustom,
		options.createTime,
		options.goodsCount,
		options.orderUrl,
		options.goods,
		options.totalFee,
		options.autoSendOrderMessage,
		options.isEveryTimeAutoSend,
		options.cusMoreArray,
	)
	
	// 传入参数
	startZhiChi(apiOptions)
}


/**
 * 打开帮助中心
 * @param options - 帮助中心的参数
 */
fun openSobotHelpCenterByJs(options: ZhiChiApiOptionsJSONObject) {
	// 进行类型转换
	var apiOptions = ZhiChiApiOptions(
		options.api_host,
		options.app_key,
		options.partnerid,
		options.choose_adminid,
		options.tran_flag,
		options.user_nick,
		options.user_name,
		options.user_tels,
		options.user_emails,
		options.isVip,
		options.vip_level,
		options.user_label,
		options.qq,
		options.face,
		options.remark,
		options.params,
		options.customer_fields,
		options.multi_params,
		options.groupid,
		options.group_name,
		options.good_msg_type,
		options.content,
		options.absolute_language,
		options.urlRegular,
		options.telRegular,
		options.isOpenRecord,
		options.isOpenRobotVoice,
		options.isShowReturnTips,
		options.isShowClose,
		options.isOpenEvaluation,
		options.isShowCloseSatisfaction,
		options.isCloseAfterEvaluation,
		options.canBackWithNotEvaluation,
		options.hideRototEvaluationLabels,
		options.hideManualEvaluationLabels,
		options.leaveMsgGroupId,
		options.leaveCompleteCanReply,
		options.isShowLog,
		options.isLandscapeMode,
		options.showNotification,
		options.isShowPortrait,
		options.ishidesBottomBarWhenPushed,
		options.navcBarHidden,
		options.isUseImagesxcassets,
		options.deviceToken,
		options.autoNotification,
		options.custom_card,
		options.goodsTitle,
		options.goodsDesc,
		options.goodsLabel,
		options.goodsLink,
		options.goodsImage,
		options.isSendInfoCard,
		options.isEveryTimeSendCard,
		options.orderCode,
		options.orderStatus,
		options.statusCustom,
		options.createTime,
		options.goodsCount,
		options.orderUrl,
		options.goods,
		options.totalFee,
		options.autoSendOrderMessage,
		options.isEveryTimeAutoSend,
		options.cusMoreArray,
	)
	
	// 传入参数
	openSobotHelpCenter(apiOptions)
}

/**
 * 退出登录
 */
fun closeSobotChatByJs() {
	// 执行关闭页面方法
	closeSobotChat()
}

/**
 * 退出聊天页面
 */
fun closeSobotChatPageByJs(){
	// 执行关闭页面方法
	closeSobotChatPage()
}

/**
 * 获取未读消息数
 * @param partnerid - partnerid(由传方式传递的用户信息初始化的pathnerid)
 * @return 未读消息
 */
fun getUnReadMessageByJs(partnerid: String): Number{
	// 获取未读消息
	return getUnReadMessage(partnerid)
}


/**
 * 发送商品信息
 * @param options - 商品信息
 */
fun sendProductInfoByJs(options: ZCProductInfoOptionsJSONObject){
	// 创建 ZCProductInfoOptions类型数据
	val productInfo = ZCProductInfoOptions(
		options.goodsTitle,
		options.goodsDesc,
		options.goodsLabel,
		options.goodsLink,
		options.goodsImage,
		options.isSendInfoCard,
		options.isEveryTimeSendCard
	)
	
	//发送商品信息
	sendProductInfo(productInfo)
}



/**
 * 发送订单卡片信息
 * @param options - 订单卡片信息
 */
fun sendOrderGoodsInfoByJs(options: ZCOrderGoodsOptionsJSONObject){
	
	// The arguments are positional, so their order must match the ZCOrderGoodsOptions constructor.
	// Swapping two string fields, such as orderCode and orderStatus, would still compile but send
	// the wrong values.
	val orderGoods = ZCOrderGoodsOptions(
		options.orderCode,
		options.orderStatus,
		options.statusCustom,
		options.createTime,
		options.goodsCount,
		options.orderUrl,
		options.goods,
		options.totalFee,
		options.autoSendOrderMessage,
		options.isEveryTimeAutoSend,
	)
	
	// 发送订单卡片信息
	sendOrderGoodsInfo(orderGoods)
}


/**
 * 发送订单卡片信息
 * @param orderGoodsObj - 订单卡片信息
 */
fun sendOrderGoodsInfoObjByJs(orderGoodsObj: UTSJSONObject) {
	// 发送订单卡片信息
	sendOrderGoodsInfoObj(orderGoodsObj)
}

/**
 * 发送商品信息
 * @param productInfoObj - 商品信息
 */
fun sendProductInfoObjByJs(productInfoObj: UTSJSONObject) {
	//发送商品信息
	sendProductInfoObj(productInfoObj)
}

/**
 * 发送自定义卡片到聊天窗口
 * @param options - 自定义卡片参数
 */
fun sendCustomCardToChatByJs(options: UTSJSONObject){
	//发送自定义卡片到聊天窗口
	sendCustomCardToChat(options)
}

/**
 * 发送位置信息
 * @param options - 发送位置信息
 */
fun sendLocationByJs(options: ZCLocationOptionsJSONObject){
	// 创建 ZCLocationOptions类型数据
	val locationInfo = ZCLocationOptions(
		options.lat,
		options.lng,
		options.localLabel,
		options.localName,
		options.file
	)
	
	// 发送位置信息
	sendLocation(locationInfo)
}


/**
 * 注册链接点击监听事件
 * @param interceptUrl - 拦截器,只有含有的信息才能够执行回调
 * @param callback - 链接点击信息
 */
fun registerHyperlinkListenerByJs(interceptUrl : UTSArray<String>, callback: UTSCallback){
	// 创建回调函数(已创建过则复用)
	if (callback.fnJS == null) {
		// The lambda is cached on callback.fnJS, so registering the same UTSCallback again reuses
		// one function object instead of building a new wrapper.
		callback.fnJS = { url: String ->
			callback.invoke(url)
		}
	}
	// The unchecked cast only checks that fnJS is a one-argument function, so one UTSCallback must
	// be used with only one of the two register functions; a wrapper made for page states would
	// otherwise be reused here for URLs.
	@Suppress("UNCHECKED_CAST")
	val _callback = callback.fnJS as (url: String) -> Unit
	
	// 添加监听事件
	registerHyperlinkListener(interceptUrl, _callback)
}


/**
 * 注册页面点击事件监听
 * @param callback - 页面点击事件
 */
fun registerPageStateListenerByJs(callback: UTSCallback){
	// 创建回调函数(已创建过则复用)
	if (callback.fnJS == null) {
		// Same caching as for hyperlinks: the wrapper forwards the page state Number to
		// callback.invoke.
		callback.fnJS = { pageStateType: Number ->
			callback.invoke(pageStateType)
		}
	}
	@Suppress("UNCHECKED_CAST")
	val _callback = callback.fnJS as (pageStateType: Number) -> Unit
	
	// 添加监听事件
	registerPageStateListener(_callback)
}
