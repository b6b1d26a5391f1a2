// Stand-in for the chat SDK's location message (com.sobot.chat): it keeps each field set, by name.
package com.sobot.chat.api.model;

import java.util.LinkedHashMap;

public class SobotLocationModel extends LinkedHashMap<String, Object> {
    public void setLocalLabel(String localLabel) { put("localLabel", localLabel); }
    public void setLocalName(String localName) { put("localName", localName); }
    public void setLat(String lat) { put("lat", lat); }
    public void setLng(String lng) { put("lng", lng); }
    public void setSnapshot(String snapshot) { put("snapshot", snapshot); }
}
