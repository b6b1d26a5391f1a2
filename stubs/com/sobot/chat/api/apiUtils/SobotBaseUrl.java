// Stand-in for the chat SDK's server address (com.sobot.chat): the host is kept with the settings.
package com.sobot.chat.api.apiUtils;

import com.sobot.chat.ZCSobotApi;

public class SobotBaseUrl {
    public static void setApi_Host(String host) {
        ZCSobotApi.settings.put("api_host", host);
    }
}
