// Stand-in for the chat SDK's user and page options (com.sobot.chat): it keeps each field set, by
// name, and toString shows them all.
package com.sobot.chat.api.model;

import com.sobot.chat.api.enumtype.SobotAutoSendMsgMode;
import com.sobot.chat.api.model.customcard.SobotChatCustomCard;

import java.util.LinkedHashMap;

/**
 * Unlike the SDK's Information, a bean of fields, this stub is a map keyed by each setter's name,
 * and ZCSobotApi.open reads "partnerid" from it by that key.
 */
public class Information extends LinkedHashMap<String, Object> {
    public void setApp_key(String app_key) { put("app_key", app_key); }
    public void setPartnerid(String partnerid) { put("partnerid", partnerid); }
    public void setChoose_adminid(String choose_adminid) { put("choose_adminid", choose_adminid); }
    public void setTranReceptionistFlag(int flag) { put("tranReceptionistFlag", flag); }
    public void setUser_nick(String user_nick) { put("user_nick", user_nick); }
    public void setUser_name(String user_name) { put("user_name", user_name); }
    public void setUser_tels(String user_tels) { put("user_tels", user_tels); }
    public void setUser_emails(String user_emails) { put("user_emails", user_emails); }
    public void setIsVip(String isVip) { put("isVip", isVip); }
    public void setVip_level(String vip_level) { put("vip_level", vip_level); }
    public void setUser_label(String user_label) { put("user_label", user_label); }
    public void setQq(String qq) { put("qq", qq); }
    public void setFace(String face) { put("face", face); }
    public void setRemark(String remark) { put("remark", remark); }
    public void setParams(String params) { put("params", params); }
    public void setCustomer_fields(String customer_fields) { put("customer_fields", customer_fields); }
    public void setMulti_params(String multi_params) { put("multi_params", multi_params); }
    public void setGroupid(String groupid) { put("groupid", groupid); }
    public void setGroup_name(String group_name) { put("group_name", group_name); }
    public void setAutoSendMsgMode(SobotAutoSendMsgMode mode) { put("autoSendMsgMode", mode); }
    public void setUseVoice(boolean useVoice) { put("useVoice", useVoice); }
    public void setUseRobotVoice(boolean useRobotVoice) { put("useRobotVoice", useRobotVoice); }
    public void setShowLeftBackPop(boolean showLeftBackPop) { put("showLeftBackPop", showLeftBackPop); }
    public void setShowSatisfaction(boolean showSatisfaction) { put("showSatisfaction", showSatisfaction); }
    public void setShowCloseBtn(boolean showCloseBtn) { put("showCloseBtn", showCloseBtn); }
    public void setShowCloseSatisfaction(boolean show) { put("showCloseSatisfaction", show); }
    public void setCanBackWithNotEvaluation(boolean can) { put("canBackWithNotEvaluation", can); }
    public void setHideRototEvaluationLabels(boolean hide) { put("hideRototEvaluationLabels", hide); }
    public void setHideManualEvaluationLabels(boolean hide) { put("hideManualEvaluationLabels", hide); }
    public void setLeaveMsgGroupId(String leaveMsgGroupId) { put("leaveMsgGroupId", leaveMsgGroupId); }
    public void setContent(ConsultingContent content) { put("content", content); }
    public void setOrderGoodsInfo(OrderCardContentModel orderGoodsInfo) { put("orderGoodsInfo", orderGoodsInfo); }
    public void setCustomCard(SobotChatCustomCard customCard) { put("customCard", customCard); }
}
