/*
 * Robolectric tests that run the SDK against a local in-memory account server. Each test starts a
 * server, points the SDK at it, signs in user ann and then calls one API method. Every listener
 * pushes into one queue, and expect drains that queue in order. Expected values must therefore
 * follow the order in which the asynchronous callbacks fire.
 */
package com.ld.sdk.account.api;

import static org.junit.Assert.*;

import accountserver.AccountServer;
import com.ld.sdk.account.api.result.InitResult;
import com.ld.sdk.account.entry.VerifyCodeType;
import com.ld.sdk.account.entry.info.AccountInfo;
import com.ld.sdk.account.listener.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * The singleton is shared across tests, so userInfo and loginListener carry over until the
     * next setup login replaces them.
     */
    final AccountApi api = AccountApi.getInstance();
    final BlockingQueue<Object> got = new LinkedBlockingQueue<>();
    final RequestListener codes = (code, msg) -> got.add(code);
    final LoginListener logins = (code, msg, userInfo) -> got.add(code);
    AccountServer server;
    JSONObject user;

    static AccountInfo info(String userName, String password) {
        AccountInfo info = new AccountInfo();
        info.userName = userName;
        info.password = info.confirmNewPwd = password;
        return info;
    }

    /**
     * Waits up to ten seconds for each value. A timeout polls null, which fails the assertion.
     */
    void expect(Object... values) throws InterruptedException {
        for (Object value : values) {
            assertEquals(value, got.poll(10, TimeUnit.SECONDS));
        }
    }

    @Before
    public void login() throws Exception {
        server = new AccountServer();
        // send reads this property on every request, so the SDK talks to this test's server port.
        System.setProperty("ldsdk.server", server.address());
        server.users.put("ann", user = new JSONObject().put("userName", "ann").put("password", "secret1"));
        api.init(RuntimeEnvironment.getApplication(), "game", codes);
        // init answers 1000. login then yields 1000 to logins and the notice to got::add, in that
        // order, because notifyUserChanged calls the login listener first.
        expect(1000);
        api.login(info("ann", "secret1"), logins, got::add);
        expect(1000, "欢迎回来，ann");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void initAndCheckResultFailures() throws Exception {
        // An empty appId is refused with 1001.
        api.init(api.context, "", codes);
        expect(1001);
        // checkResult reports synchronously: null gives 1002, and "{}" keeps status -1, which
        // gives 1003.
        assertFalse(AccountApi.checkResult(api, null, codes));
        assertFalse(AccountApi.checkResult(api, InitResult.parseJson("{}"), codes));
        expect(1002, 1003);
    }

    @Test
    public void loginSavesUserAndRefusesWrongPassword() throws Exception {
        File saved = new File(api.context.getFilesDir(), AccountFileSystem.USER_FILE);
        // The saved file holds the token that the server wrote into ann's record.
        assertTrue(Files.readString(saved.toPath()).contains(user.getString("token")));
        api.login(info("ann", "secret2"), logins, null);
        expect(1001);
    }

    @Test
    public void registerChecksInputAndTakenName() throws Exception {
        // Each case fails on a different rule: empty name, five-character password, mismatched
        // confirmation.
        assertNotEquals("", VerifyDesc.accountRegister("", "secret", "secret"));
        assertNotEquals("", VerifyDesc.accountRegister("bob", "short", "short"));
        assertNotEquals("", VerifyDesc.accountRegister("bob", "secret", "secret2"));
        api.register(info("bob", "secret2"), codes);
        expect(1000);
        // Registering the same name a second time is refused with 1001.
        api.register(info("bob", "secret2"), codes);
        expect(1001);
    }

    @Test
    public void getAccountData() throws Exception {
        api.getAccountData((code, msg, data) -> got.add(data.userInfo.userName));
        expect("ann");
    }

    @Test
    public void enterGame() throws Exception {
        api.enterGame("s1", "hero", codes);
        expect(0);
        assertEquals("hero", user.get("roleName"));
    }

    @Test
    public void modifyNickname() throws Exception {
        AccountInfo info = new AccountInfo();
        info.nickName = "Annie";
        api.modifyNickname(info, codes);
        // Two 1000 codes are expected from this single call.
        expect(1000, 1000);
        assertEquals("Annie", user.get("nickName"));
    }

    @Test
    public void modifyPasswordChecksCurrentOne() throws Exception {
        api.modifyPassword(info("ann", "secret9"), codes);
        expect(1000);
        // Puts back the password that the first change replaced, so the oldPassword sent no longer
        // matches and the change is refused.
        api.userInfo.password = "secret1";
        api.modifyPassword(info("ann", "secret8"), codes);
        expect(1001);
        // Logging in with secret9 shows that the first change took effect.
        api.login(info("ann", "secret9"), logins, null);
        expect(1000);
    }

    @Test
    public void uploadAvatar() throws Exception {
        api.uploadAvatar("a.png", codes);
        expect(1000, 1000);
        assertEquals("a.png", user.get("avatarUrl"));
    }

    @Test
    public void getVerifyCodeWantsElevenDigits() throws Exception {
        api.getVerifyCode("13800138000", VerifyCodeType.TYPE_REGISTER_CODE, codes);
        expect(1000);
        // Seven digits are refused with 1001.
        api.getVerifyCode("1380013", VerifyCodeType.TYPE_REGISTER_CODE, codes);
        expect(1001);
    }

    @Test
    public void verifyId() throws Exception {
        AccountInfo info = new AccountInfo();
        info.card = "110101200001011234";
        api.verifyId(info, codes);
        expect(1000);
        assertTrue(api.userInfo.isAdult);
    }

    @Test
    public void getLDQInfo() throws Exception {
        user.put("ldq", 7);
        api.getLDQInfo(result -> got.add(result.ldq));
        expect(7);
    }

    @Test
    public void getLdBitWithAndWithoutAnswer() throws Exception {
        // Concatenates all six arguments, so the queue receives a single string to compare.
        LdBitListener listener = (a, b, c, d, e, time) -> got.add("" + a + b + c + d + e + time);
        user.put("balance", 1).put("bindBalance", 2).put("totalRecharge", 3).put("totalConsume", 4)
                .put("expireBalance", 5).put("expireTime", "2027");
        api.getLdBit(listener);
        expect("123452027");
        server.stop();
        api.getLdBit(listener);
        // With the server stopped, no answer arrives. The expected "00000" matches a fresh
        // LdBitResult: zero figures and an empty expireTime.
        expect("00000");
    }

    @Test
    public void getLdBitDetails() throws Exception {
        user.put("details", new JSONArray().put(new JSONObject()).put(new JSONObject().put("desc", "use")));
        // Index 1 is the second entry, the one that carries desc.
        api.getLdBitDetails(details -> got.add(details.get(1).desc));
        expect("use");
    }

    @Test
    public void getMsgCount() throws Exception {
        user.put("count", 9).put("unread", 3);
        api.getMsgCount(got::add);
        // The unread figure, 3, is expected rather than count, 9, both at the listener and in
        // msgCount.
        expect(3);
        assertEquals(3, api.msgCount);
    }

    @Test
    public void getVipInfo() throws Exception {
        user.put("vipInfo", new JSONObject().put("exp", 50));
        api.getVipInfo(vipInfo -> got.add(vipInfo.exp));
        expect(50);
    }
}
