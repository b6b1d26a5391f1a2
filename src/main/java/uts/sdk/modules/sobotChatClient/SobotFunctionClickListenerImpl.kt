/*
 * Forwards SDK function clicks to a callback: closing the chat and closing the help center both
 * report page state 1, and any other function type returns without calling back.
 */
package uts.sdk.modules.sobotChatClient

import android.content.Context

import com.sobot.chat.listener.SobotFunctionClickListener
import com.sobot.chat.listener.SobotFunctionType

class SobotFunctionClickListenerImpl(callback: (pageStateType: Number)->Unit):SobotFunctionClickListener {
    private val callback:(pageStateType: Number)->Unit;
    init {
        this.callback = callback;
    }
    override fun onClickFunction(context: Context, functionType: SobotFunctionType) {
        if (functionType == SobotFunctionType.ZC_CloseChat) {
            // 用户可以在此处编写自己的逻辑，执行结束会话后关闭界面
            this.callback(1)
        }
        else if (functionType == SobotFunctionType.ZC_CloseHelpCenter) {
            this.callback(1)
        }
    }
}
