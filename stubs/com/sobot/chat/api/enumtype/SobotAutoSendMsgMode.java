// Stand-in for the chat SDK's auto-send modes (com.sobot.chat): each mode carries the message to send.
package com.sobot.chat.api.enumtype;

public enum SobotAutoSendMsgMode {
    SendToRobot, SendToOperator, SendToAll;

    private String content;

    public SobotAutoSendMsgMode setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public String toString() {
        return name() + "(" + content + ")";
    }
}
