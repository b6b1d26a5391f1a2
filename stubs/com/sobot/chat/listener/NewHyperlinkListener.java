// Stand-in for the chat SDK's link listener (com.sobot.chat): true where the app takes the tap.
package com.sobot.chat.listener;

import android.content.Context;

public interface NewHyperlinkListener {
    boolean onUrlClick(Context context, String url);

    boolean onEmailClick(Context context, String email);

    boolean onPhoneClick(Context context, String phone);
}
