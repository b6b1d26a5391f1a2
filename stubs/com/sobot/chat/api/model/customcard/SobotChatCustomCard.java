// Stand-in for the chat SDK's custom card (com.sobot.chat): every key of its JSON.
package com.sobot.chat.api.model.customcard;

import java.util.LinkedHashMap;

public class SobotChatCustomCard extends LinkedHashMap<String, Object> {
}
