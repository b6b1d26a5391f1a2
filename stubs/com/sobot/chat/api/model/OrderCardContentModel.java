// Stand-in for the chat SDK's order card (com.sobot.chat): it keeps each field set, by name.
package com.sobot.chat.api.model;

import java.util.LinkedHashMap;
import java.util.List;

public class OrderCardContentModel extends LinkedHashMap<String, Object> {
    public void setOrderCode(String orderCode) { put("orderCode", orderCode); }
    public void setOrderStatus(int orderStatus) { put("orderStatus", orderStatus); }
    public void setStatusCustom(String statusCustom) { put("statusCustom", statusCustom); }
    public void setTotalFee(int totalFee) { put("totalFee", totalFee); }
    public void setGoodsCount(String goodsCount) { put("goodsCount", goodsCount); }
    public void setOrderUrl(String orderUrl) { put("orderUrl", orderUrl); }
    public void setCreateTime(String createTime) { put("createTime", createTime); }
    public void setAutoSend(boolean autoSend) { put("autoSend", autoSend); }
    public void setEveryTimeAutoSend(boolean everyTimeAutoSend) { put("everyTimeAutoSend", everyTimeAutoSend); }
    public void setGoods(List<Goods> goods) { put("goods", goods); }

    /** One item of the order: every key of its JSON. */
    public static class Goods extends LinkedHashMap<String, Object> {
    }
}
