/*
 * Part of the backend stand-in (see BackendServer): the account endpoints. Log in by password
 * (the password as the app sends it, already encrypted) or by SMS code, register, reset and change
 * the password, log out. sms/send makes a code for a phone and keeps it in the table smsCodes,
 * where the text message would carry it to the user.
 */
package backend;

import com.google.gson.JsonObject;

import io.rong.imlib.ImServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

final class AccountApi {

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register() {
        BackendServer.store().load("account.json");
        Store store = BackendServer.store();

        BackendServer.post("member/phoneCheck", req -> memberByPhone(store, phone(req)) == null ? 0 : 1);

        // smsType L = log in, R = register, F = forgotten password.
        BackendServer.post("sms/send", req -> {
            String phone = phone(req);
            String type = req.str("smsType");
            if (!phone.matches("1\\d{10}")) {
                throw ApiException.fail("请输入正确的手机号");
            }
            if ("R".equals(type) && memberByPhone(store, phone) != null) {
                throw ApiException.fail("该手机号码已被注册");
            }
            if ("F".equals(type) && memberByPhone(store, phone) == null) {
                throw ApiException.fail("您的账号未注册");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("phoneNo", phone);
            sms.addProperty("smsType", type);
            sms.addProperty("smsCode", String.format("%06d", RANDOM.nextInt(1_000_000)));
            sms.addProperty("status", 0);
            sms.addProperty("createTime", now());
            store.insert("smsCodes", sms);
            // The code itself goes by text message, not in the answer.
            JsonObject answer = sms.deepCopy();
            answer.remove("smsCode");
            answer.add("smsId", answer.remove("id"));
            return answer;
        });

        BackendServer.post("member/pwdLogin", req -> {
            JsonObject member = memberByPhone(store, phone(req));
            if (member == null) {
                throw ApiException.fail("您的账号未注册");
            }
            if (!member.has("password") || !member.get("password").getAsString().equals(req.str("password"))) {
                throw ApiException.fail("手机号或密码错误");
            }
            return login(store, member);
        });

        // A phone that has no account yet gets one; newFlag 1 asks the app for the profile.
        BackendServer.post("member/phoneLogin", req -> {
            String phone = phone(req);
            useCode(store, phone, "L", req.str("smsCode"));
            JsonObject member = memberByPhone(store, phone);
            if (member == null) {
                member = newMember(store, phone);
                member.addProperty("newFlag", 1);
            }
            return login(store, member);
        });

        // The profile a new member completes after the first code login.
        BackendServer.post("member/loginRegister", req -> {
            JsonObject member = req.user();
            setProfile(member, req);
            member.addProperty("newFlag", 0);
            return answer(member, req.header("ACCESS_TOKEN"));
        });

        BackendServer.post("member/register", req -> {
            String phone = phone(req);
            if (memberByPhone(store, phone) != null) {
                throw ApiException.fail("该手机号码已被注册");
            }
            useCode(store, phone, "R", req.str("smsCode"));
            JsonObject member = newMember(store, phone);
            setProfile(member, req);
            member.addProperty("newFlag", 0);
            return login(store, member);
        });

        BackendServer.post("member/forgetPwd", req -> {
            String phone = phone(req);
            JsonObject member = memberByPhone(store, phone);
            if (member == null) {
                throw ApiException.fail("您的账号未注册");
            }
            useCode(store, phone, "F", req.str("smsCode"));
            member.addProperty("password", password(req, "password"));
            return "密码已重置";
        });

        BackendServer.post("member/modifyPwd", req -> {
            JsonObject member = req.user();
            if (!member.has("password") || !member.get("password").getAsString().equals(req.str("oldPassword"))) {
                throw ApiException.fail("原密码错误");
            }
            member.addProperty("password", password(req, "newPassword"));
            return null;
        });

        BackendServer.post("member/loginOut", req -> {
            req.user();
            store.logout(req.header("ACCESS_TOKEN"));
            return null;
        });
    }

    private static String phone(Req req) {
        return req.str("phoneNo").replace(" ", "");
    }

    private static String password(Req req, String name) throws ApiException {
        if (!req.has(name)) {
            throw ApiException.fail("请输入密码");
        }
        return req.str(name);
    }

    static JsonObject memberByPhone(Store store, String phone) {
        return phone.isEmpty() ? null : store.find("members", "phone", phone);
    }

    /** Takes the newest unused code sent to this phone for this purpose; it serves once. */
    private static void useCode(Store store, String phone, String type, String code) throws ApiException {
        List<JsonObject> sent = store.where("smsCodes", row -> row.get("phoneNo").getAsString().equals(phone)
                && row.get("smsType").getAsString().equals(type) && row.get("status").getAsInt() == 0);
        if (code.isEmpty() || sent.isEmpty() || !sent.get(sent.size() - 1).get("smsCode").getAsString().equals(code)) {
            throw ApiException.fail("验证码错误");
        }
        sent.get(sent.size() - 1).addProperty("status", 1);
    }

    private static JsonObject newMember(Store store, String phone) {
        int memberId = 1001;
        for (JsonObject row : store.table("members")) {
            memberId = Math.max(memberId, row.get("memberId").getAsInt() + 1);
        }
        JsonObject member = new JsonObject();
        member.addProperty("memberId", memberId);
        member.addProperty("phone", phone);
        member.addProperty("nickName", "夜尚用户" + phone.substring(phone.length() - 4));
        member.addProperty("avatarUrl", "");
        member.addProperty("status", 1);
        member.addProperty("waiterStatus", 0);
        member.addProperty("createTime", now());
        store.insert("members", member);
        return member;
    }

    /** Birthday (yyyy-MM-dd) and gender (1 man, 0 woman), and the age the birthday gives. */
    private static void setProfile(JsonObject member, Req req) throws ApiException {
        String birthday = req.str("birthday");
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw ApiException.fail("请选择年龄范围");
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        if (today.get(Calendar.MONTH) + 1 < Integer.parseInt(birthday.substring(5, 7))
                || today.get(Calendar.MONTH) + 1 == Integer.parseInt(birthday.substring(5, 7))
                && today.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(birthday.substring(8, 10))) {
            age--;
        }
        member.addProperty("birthday", birthday);
        member.addProperty("age", age);
        member.addProperty("gender", req.integer("gender", 1));
    }

    private static Reply login(Store store, JsonObject member) {
        return answer(member, store.login(member.get("memberId").getAsInt()));
    }

    /** The member as PassLoginVo reads it, with both tokens in the body and the envelope. */
    private static Reply answer(JsonObject member, String accessToken) {
        String rcToken = ImServer.tokenFor(member.get("memberId").getAsString());
        JsonObject body = member.deepCopy();
        body.remove("password");
        body.addProperty("newFlag", member.has("newFlag") && member.get("newFlag").getAsInt() == 1 ? 1 : 0);
        body.addProperty("accessToken", accessToken);
        body.addProperty("rcToken", rcToken);
        return new Reply(body).tokens(accessToken, rcToken);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
