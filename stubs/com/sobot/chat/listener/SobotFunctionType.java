// Stand-in for the chat SDK's function buttons (com.sobot.chat): the two close buttons.
package com.sobot.chat.listener;

public enum SobotFunctionType {
    ZC_CloseChat, ZC_CloseHelpCenter
}
