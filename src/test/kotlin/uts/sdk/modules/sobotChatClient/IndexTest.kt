/*
 * Drives each ...ByJs function as a JS caller would and checks the outcome in three places:
 * ZCSobotApi.settings, the "sobot" SharedPreferences, and SobotPage.open. The open page's shown
 * list records the Information it opened with, then each card delivered to it. settings and
 * SobotPage.open are static, so reset clears them before every test; Robolectric gives each test
 * fresh preferences. chat opens a chat page with app_key "key1" plus a test's own options, so
 * tests that send cards call it first to give them a page. The tests after the job tests pin edge
 * cases of option conversion.
 */
package uts.sdk.modules.sobotChatClient

import com.sobot.chat.SobotPage
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.ConsultingContent
import com.sobot.chat.api.model.Information
import com.sobot.chat.api.model.OrderCardContentModel
import com.sobot.chat.api.model.SobotLocationModel
import com.sobot.chat.api.model.customcard.SobotChatCustomCard
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each job through its `...ByJs` function, as uni-app calls it, checked on what the stand-in SDK received. */
@RunWith(RobolectricTestRunner::class)
class IndexTest {
    /**
     * The file ZCSobotApi.storage uses; mode 0 is MODE_PRIVATE.
     */
    private val storage get() = RuntimeEnvironment.getApplication().getSharedPreferences("sobot", 0)
    /**
     * Throws NullPointerException when no page is open, so read it only after a call that opens
     * one.
     */
    private val page get() = SobotPage.open!!
    /**
     * The SobotPage constructor shows the Information first, so index 0 always holds it.
     */
    private val info get() = page.shown[0] as Information
    /**
     * The Information itself while no card has been sent.
     */
    private val lastCard get() = page.shown.last()

    /**
     * app_key is set before setup runs, so setup can override it; each call closes the previous
     * page and opens a new one, which page then follows.
     */
    private fun chat(setup: ZhiChiApiOptionsJSONObject.() -> Unit = {}) =
        startZhiChiByJs(ZhiChiApiOptionsJSONObject().apply { app_key = "key1"; setup() })

    /** A JS callback: what it gets goes into `got`. */
    private val got = ArrayList<Any?>()
    /**
     * Records every argument in order; the Boolean from addAll becomes the callback's result.
     */
    private val callback = object : UTSCallback() {
        override fun invoke(vararg args: Any?): Any? = got.addAll(args)
    }

    @Before
    fun reset() {
        // Without this, keys from earlier tests would break the exact settings comparison below.
        ZCSobotApi.settings.clear()
        SobotPage.open = null
    }

    @Test
    fun startZhiChiOpensTheChatForTheUser() {
        // Worked conversions: tran_flag "1" to 1, good_msg_type 2 with content to
        // SendToOperator(hello), "en_lproj" to language "en", orderStatus "2" and totalFee "1200"
        // to ints.
        chat {
            api_host = "https://host.test"; partnerid = "u1"; user_nick = "Ann"; tran_flag = "1"
            good_msg_type = 2; content = "hello"; absolute_language = "en_lproj"
            urlRegular = "u+"; telRegular = "t+"; showNotification = true; isLandscapeMode = true
            goodsTitle = "Pen"; goodsLink = "https://shop.test/pen"
            orderCode = "O1"; orderStatus = "2"; totalFee = "1200"; goods = """[{"name":"Pen","pictureUrl":"p.png"}]"""
            custom_card = UTSJSONObject(mapOf("cardType" to 0, "cardGuide" to "g"))
        }
        assertFalse(page.helpCenter)
        assertEquals("key1", storage.getString("app_key", null))
        assertEquals("u1", info["partnerid"])
        assertEquals("Ann", info["user_nick"])
        assertEquals(1, info["tranReceptionistFlag"])
        // The mode's toString is its name with the content it carries.
        assertEquals("SendToOperator(hello)", info["autoSendMsgMode"].toString())
        assertEquals("Pen", (info["content"] as ConsultingContent)["sobotGoodsTitle"])
        val order = info["orderGoodsInfo"] as OrderCardContentModel
        assertEquals(listOf(2, 1200), listOf(order["orderStatus"], order["totalFee"]))
        // filterIsInstance makes the check fail unless goods holds Goods objects rather than plain
        // maps.
        assertEquals("p.png", (order["goods"] as List<*>).filterIsInstance<OrderCardContentModel.Goods>()[0]["pictureUrl"])
        assertEquals("g", (info["customCard"] as SobotChatCustomCard)["cardGuide"])
        // Map equality ignores insertion order but not extra keys, so no setting beyond these may
        // be written.
        assertEquals(
            mapOf("api_host" to "https://host.test", "language" to "en", "url_pattern" to "u+", "phone_pattern" to "t+",
                "notification" to true, "switch_mark_1" to true),
            ZCSobotApi.settings
        )
    }

    @Test
    fun openSobotHelpCenterOpensTheHelpCenter() {
        openSobotHelpCenterByJs(ZhiChiApiOptionsJSONObject().apply { app_key = "key2"; partnerid = "u2" })
        assertTrue(page.helpCenter)
        // Unlike chat, the help center's app_key is expected in the Information, not in storage.
        assertEquals(listOf("key2", "u2"), listOf(info["app_key"], info["partnerid"]))
    }

    @Test
    fun closeSobotChatLogsTheUserOut() {
        chat { partnerid = "u1" }
        // Seeded after chat, so the partnerid "u1" that opening stored names the key that logout
        // removes; getInt then falls back to 0.
        storage.edit().putInt("unread_u1", 4).apply()
        closeSobotChatByJs()
        assertNull(storage.getString("app_key", null))
        assertEquals(0, getUnReadMessageByJs("u1"))
    }

    @Test
    fun closeSobotChatPageClosesTheOpenPage() {
        chat()
        closeSobotChatPageByJs()
        // close clears SobotPage.open only while it still points at that page.
        assertNull(SobotPage.open)
    }

    @Test
    fun getUnReadMessageReadsTheCountOfThatPartner() {
        storage.edit().putInt("unread_u3", 3).apply()
        assertEquals(3, getUnReadMessageByJs("u3"))
        // A partner with no stored count gets getInt's default, 0.
        assertEquals(0, getUnReadMessageByJs("u4"))
    }

    @Test
    fun sendProductInfoSendsTheProductCard() {
        chat()
        sendProductInfoByJs(ZCProductInfoOptionsJSONObject().apply {
            goodsTitle = "Pen"; goodsLink = "https://shop.test/pen"; goodsImage = ""; isSendInfoCard = true
        })
        // The empty goodsImage leaves no sobotGoodsImgUrl key, and isSendInfoCard true becomes
        // autoSend true.
        assertEquals(
            mapOf("sobotGoodsTitle" to "Pen", "sobotGoodsFromUrl" to "https://shop.test/pen", "autoSend" to true, "everyTimeAutoSend" to false),
            lastCard
        )
    }

    @Test
    fun sendOrderGoodsInfoSendsTheOrderCard() {
        chat()
        sendOrderGoodsInfoByJs(ZCOrderGoodsOptionsJSONObject().apply {
            orderCode = "O2"; orderStatus = "3"; totalFee = "500"; goods = """[{"name":"Ink"}]"""; autoSendOrderMessage = true
        })
        val order = lastCard as OrderCardContentModel
        // The text "3" and "500" arrive as ints 3 and 500; autoSendOrderMessage becomes autoSend.
        assertEquals(listOf("O2", 3, 500, true), listOf(order["orderCode"], order["orderStatus"], order["totalFee"], order["autoSend"]))
        // Goods is a LinkedHashMap, so equality compares entries only and mapOf matches.
        assertEquals(listOf(mapOf("name" to "Ink")), order["goods"])
    }

    @Test
    fun sendOrderGoodsInfoObjSendsTheOrderCard() {
        chat()
        // A plain UTSJSONObject with keys works too: "90" becomes 90 and isEveryTimeAutoSend
        // becomes everyTimeAutoSend.
        sendOrderGoodsInfoObjByJs(UTSJSONObject(mapOf("orderCode" to "O3", "totalFee" to "90", "isEveryTimeAutoSend" to true)))
        val order = lastCard as OrderCardContentModel
        assertEquals(listOf("O3", 90, true), listOf(order["orderCode"], order["totalFee"], order["everyTimeAutoSend"]))
    }

    @Test
    fun sendProductInfoObjSendsTheProductCardOnlyWithTitleAndLink() {
        chat()
        sendProductInfoObjByJs(UTSJSONObject(mapOf("goodsTitle" to "Pen", "goodsLink" to "l", "goodsDesc" to "blue")))
        assertEquals("blue", (lastCard as ConsultingContent)["sobotGoodsDescribe"])
        sendProductInfoObjByJs(UTSJSONObject(mapOf("goodsTitle" to "Cup")))
        // 2 means the Information plus the first card: a title without a link sends nothing.
        assertEquals(2, page.shown.size)
    }

    @Test
    fun sendCustomCardToChatSendsEveryKeyOfTheCard() {
        chat()
        sendCustomCardToChatByJs(UTSJSONObject(mapOf("cardType" to 1, "cardGuide" to "see")))
        // Every key is copied with its value unchanged; cardType stays the Int 1.
        assertEquals(mapOf("cardType" to 1, "cardGuide" to "see"), lastCard as SobotChatCustomCard)
    }

    @Test
    fun sendLocationSendsTheLocation() {
        chat()
        sendLocationByJs(ZCLocationOptionsJSONObject().apply { lat = "31.2"; lng = "121.4"; localLabel = "Home" })
        // Only the three keys given; localName and snapshot stay absent.
        assertEquals(mapOf("localLabel" to "Home", "lat" to "31.2", "lng" to "121.4"), lastCard as SobotLocationModel)
    }

    @Test
    fun hyperlinkListenerCallsJsBackForAWatchedLinkOnly() {
        // The listener is registered before any page opens and still takes taps on the page opened
        // later.
        registerHyperlinkListenerByJs(UTSArray<String>().apply { add("a.test"); add("b.test") }, callback)
        chat()
        assertTrue(page.tapLink("https://b.test/x"))
        // c.test matches no watched entry, so tapLink gives false and got is left untouched.
        assertFalse(page.tapLink("https://c.test"))
        assertEquals(listOf("https://b.test/x"), got)
    }

    @Test
    fun pageStateListenerCallsJsBackWithOneOnEitherClose() {
        registerPageStateListenerByJs(callback)
        chat()
        page.tapClose()
        assertNull(SobotPage.open)
        openSobotHelpCenterByJs(ZhiChiApiOptionsJSONObject().apply { app_key = "key1" })
        page.tapClose()
        // One 1 per close, whether the chat or the help center closed.
        assertEquals(listOf(1, 1), got)
    }

    // The rules the jobs rest on

    @Test
    fun tranFlagTakesOnlyZeroAndOne() {
        for ((flag, expected) in listOf("0" to 0, "1" to 1, "2" to null)) {
            // Each pass opens a new page, so info is the new Information; "2" leaves no
            // tranReceptionistFlag key, read as null.
            chat { tran_flag = flag }
            assertEquals(expected, info["tranReceptionistFlag"])
        }
    }

    @Test
    fun goodMsgTypePicksTheSendMode() {
        // 4 sets no mode; the missing value is null, and Kotlin's null.toString() gives "null".
        for ((type, expected) in listOf(1 to "SendToRobot(hi)", 2 to "SendToOperator(hi)", 3 to "SendToAll(hi)", 4 to "null")) {
            chat { good_msg_type = type; content = "hi" }
            assertEquals(expected, info["autoSendMsgMode"].toString())
        }
    }

    @Test
    fun partialOptionsAddNeitherProductCardNorRobotVoice() {
        // A title without a link adds no product card, and robot voice without isOpenRecord adds
        // no key, so only app_key remains.
        chat { goodsTitle = "Pen"; isOpenRobotVoice = true }
        assertEquals(setOf("app_key"), info.keys)
        chat { isOpenRecord = true; isOpenRobotVoice = true }
        assertEquals(true, info["useRobotVoice"])
    }

    @Test
    fun goodsThatDoNotParseLeaveOnlyTheGoodsOut() {
        // "[{" doesn't parse, yet the order card keeps its other fields; only goods is left out.
        chat { orderCode = "O1"; goods = "[{" }
        val chatOrder = info["orderGoodsInfo"] as OrderCardContentModel
        assertEquals(listOf("O1", false), listOf(chatOrder["orderCode"], chatOrder.containsKey("goods")))
        sendOrderGoodsInfoByJs(ZCOrderGoodsOptionsJSONObject().apply { orderCode = "O2"; goods = "not json" })
        val sentOrder = lastCard as OrderCardContentModel
        assertEquals(listOf("O2", false), listOf(sentOrder["orderCode"], sentOrder.containsKey("goods")))
    }

    @Test
    fun nonIntegerOrderStatusOrTotalFeeThrows() {
        // "3.5" isn't an integer, and the throw comes before any page opens.
        assertThrows(NumberFormatException::class.java) { chat { orderCode = "O1"; orderStatus = "3.5" } }
        assertNull(SobotPage.open)
        chat()
        assertThrows(NumberFormatException::class.java) {
            sendOrderGoodsInfoByJs(ZCOrderGoodsOptionsJSONObject().apply { totalFee = "12.00" })
        }
        // 1 means only the Information: the failed send delivered no card.
        assertEquals(1, page.shown.size)
    }
}
