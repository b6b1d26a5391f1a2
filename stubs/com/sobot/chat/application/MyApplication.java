// Stand-in for the chat SDK's application object (com.sobot.chat): exit closes the open page.
package com.sobot.chat.application;

import com.sobot.chat.SobotPage;

public class MyApplication {
    private static final MyApplication instance = new MyApplication();

    public static MyApplication getInstance() {
        return instance;
    }

    public void exit() {
        if (SobotPage.open != null) {
            SobotPage.open.close();
        }
    }
}
