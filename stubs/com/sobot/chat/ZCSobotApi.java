// Stand-in for the chat SDK's entry point (com.sobot.chat), which is served only as an AAR and talks
// to its vendor's servers: it keeps what the plug-in hands it and opens SobotPage on this machine.
package com.sobot.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.OrderCardContentModel;
import com.sobot.chat.api.model.SobotLocationModel;
import com.sobot.chat.api.model.customcard.SobotChatCustomCard;
import com.sobot.chat.listener.NewHyperlinkListener;
import com.sobot.chat.listener.SobotFunctionClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZCSobotApi {
    /** What the SDK keeps between calls: host, language, patterns, switch marks and flags. */
    public static final Map<String, Object> settings = new LinkedHashMap<>();
    static NewHyperlinkListener hyperlinkListener;
    static SobotFunctionClickListener functionClickListener;

    /** The app's storage of the SDK: app key, current user and unread counts ("unread_" + partnerid). */
    static SharedPreferences storage(Context context) {
        return context.getSharedPreferences("sobot", Context.MODE_PRIVATE);
    }

    /**
     * Unlike the SDK, this stub only stores the app key, ignoring partnerid.
     */
    public static void initSobotSDK(Context context, String appkey, String partnerid) {
        storage(context).edit().putString("app_key", appkey).apply();
    }

    public static void openZCChat(Context context, Information info) {
        open(context, false, info);
    }

    public static void openZCServiceCenter(Context context, Information info) {
        open(context, true, info);
    }

    private static void open(Context context, boolean helpCenter, Information info) {
        if (SobotPage.open != null) {
            SobotPage.open.close();
        }
        Object partnerid = info.get("partnerid");
        storage(context).edit().putString("partnerid", partnerid == null ? "" : partnerid.toString()).apply();
        SobotPage.open = new SobotPage(context, helpCenter, info);
    }

    public static void outCurrentUserZCLibInfo(Context context, String reason) {
        SharedPreferences storage = storage(context);
        String partnerid = storage.getString("partnerid", "");
        storage.edit().remove("app_key").remove("partnerid").remove("unread_" + partnerid).apply();
        System.out.println("logged out " + partnerid);
    }

    /**
     * Nothing in these stubs writes unread counts, so this gives 0 unless that key was put into
     * storage by other code.
     */
    public static int getUnReadMessage(Context context, String partnerid) {
        return storage(context).getInt("unread_" + partnerid, 0);
    }

    public static void sendProductInfo(Context context, ConsultingContent content) {
        deliver("product card", content);
    }

    public static void sendOrderGoodsInfo(Context context, OrderCardContentModel model) {
        deliver("order card", model);
    }

    public static void sendCustomCard(Context context, SobotChatCustomCard card) {
        deliver("custom card", card);
    }

    public static void sendLocation(Context context, SobotLocationModel model) {
        deliver("location", model);
    }

    /**
     * Cards only reach the open page's list and the console here, whereas the SDK sends them to
     * its servers.
     */
    private static void deliver(String label, Object card) {
        if (SobotPage.open == null) {
            System.out.println("no page is open: " + label + " not sent");
        } else {
            SobotPage.open.show(label, card);
        }
    }

    /**
     * isReDownload is ignored in this stub.
     */
    public static void setInternationalLanguage(Context context, String language, boolean isReDownload) {
        settings.put("language", language);
    }

    public static void replaceWebUrlPattern(String pattern) {
        settings.put("url_pattern", pattern);
    }

    public static void replacePhoneNumberPattern(String pattern) {
        settings.put("phone_pattern", pattern);
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
        settings.put("evaluation_completed_exit", exit);
    }

    public static void setSwitchMarkStatus(int mark, boolean status) {
        settings.put("switch_mark_" + mark, status);
    }

    /**
     * The icon arguments are ignored in this stub.
     */
    public static void setNotificationFlag(Context context, boolean flag, int smallIcon, int largeIcon) {
        settings.put("notification", flag);
    }

    public static void setNewHyperlinkListener(NewHyperlinkListener listener) {
        hyperlinkListener = listener;
    }

    public static void setFunctionClickListener(SobotFunctionClickListener listener) {
        functionClickListener = listener;
    }
}
