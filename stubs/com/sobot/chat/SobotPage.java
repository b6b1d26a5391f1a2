// Stand-in for the chat SDK's chat and help-center pages: it prints what it shows and plays the
// user's taps on a link or the close button through the listeners the app registered.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;
import com.sobot.chat.listener.SobotFunctionType;

import java.util.ArrayList;
import java.util.List;

public class SobotPage {
    /** The page on screen, or null. */
    public static SobotPage open;

    public final boolean helpCenter;
    /** What the page shows, in order: the Information it opened for, then each card delivered. */
    public final List<Object> shown = new ArrayList<>();
    private final Context context;

    SobotPage(Context context, boolean helpCenter, Information info) {
        this.context = context;
        this.helpCenter = helpCenter;
        show("user", info);
    }

    void show(String label, Object item) {
        shown.add(item);
        System.out.println(name() + " shows " + label + " " + item);
    }

    private String name() {
        return helpCenter ? "help center" : "chat";
    }

    /** The user taps a link: true where the app's listener took it. */
    public boolean tapLink(String url) {
        return ZCSobotApi.hyperlinkListener != null && ZCSobotApi.hyperlinkListener.onUrlClick(context, url);
    }

    /** The user taps the close button: the app's listener hears of it and the page closes. */
    public void tapClose() {
        if (ZCSobotApi.functionClickListener != null) {
            ZCSobotApi.functionClickListener.onClickFunction(context,
                    helpCenter ? SobotFunctionType.ZC_CloseHelpCenter : SobotFunctionType.ZC_CloseChat);
        }
        close();
    }

    public void close() {
        if (open == this) {
            open = null;
        }
        System.out.println(name() + " closed");
    }
}
