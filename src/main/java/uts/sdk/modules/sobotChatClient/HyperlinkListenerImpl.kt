/*
 * Intercepts chat hyperlink taps: a URL containing any configured substring goes to the callback
 * and returns true, while other URLs, emails and phone numbers return false.
 */
package uts.sdk.modules.sobotChatClient

import android.content.Context

import com.sobot.chat.listener.NewHyperlinkListener

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

/**
 * 超链接的回调
 */
class HyperlinkListenerImpl(param:UTSArray<String>, callback:(url:String)->Unit) : NewHyperlinkListener {
    private var customParam = param;
    private var callback:(url:String)->Unit;
    init {
        this.callback = callback;
    }
    override fun onUrlClick(context: Context, url: String): Boolean {
        var index: Number = 0
        while (index < customParam.length) {
            //用户可以根据自己想了解的超链接的值，做逻辑判断
            if (url.contains(customParam.get(index))) {
                this.callback(url);
                return true
            }
            index++
        }
        return false;
    }

    override fun onEmailClick(context: Context, email: String): Boolean {
        return false
    }

    override fun onPhoneClick(context: Context, phone: String): Boolean {
        return false
    }
}
