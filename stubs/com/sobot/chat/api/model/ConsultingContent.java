// Stand-in for the chat SDK's product card (com.sobot.chat): it keeps each field set, by name.
package com.sobot.chat.api.model;

import java.util.LinkedHashMap;

/**
 * A map of setter values in this stub, where the SDK's class has fields.
 */
public class ConsultingContent extends LinkedHashMap<String, Object> {
    public void setSobotGoodsTitle(String title) { put("sobotGoodsTitle", title); }
    public void setSobotGoodsFromUrl(String url) { put("sobotGoodsFromUrl", url); }
    public void setSobotGoodsImgUrl(String imgUrl) { put("sobotGoodsImgUrl", imgUrl); }
    public void setSobotGoodsLable(String lable) { put("sobotGoodsLable", lable); }
    public void setSobotGoodsDescribe(String describe) { put("sobotGoodsDescribe", describe); }
    public void setAutoSend(boolean autoSend) { put("autoSend", autoSend); }
    public void setEveryTimeAutoSend(boolean everyTimeAutoSend) { put("everyTimeAutoSend", everyTimeAutoSend); }
}
