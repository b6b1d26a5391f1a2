// Stand-in for the chat SDK's listener of the page's function buttons (com.sobot.chat).
package com.sobot.chat.listener;

import android.content.Context;

public interface SobotFunctionClickListener {
    void onClickFunction(Context context, SobotFunctionType functionType);
}
