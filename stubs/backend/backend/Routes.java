/*
 * The REST keys of the app-server stand-in: a router from nav key to a handler that reads and
 * changes State and answers dataInfo in the field names of the app's bean classes. A key with no
 * handler answers code 404 ("not in the stand-in"), so the app shows its usual failure.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

final class Routes {

    /** Keys whose nav URL is a format template, with the number of path arguments. */
    private static final Map<String, Integer> TEMPLATES = new HashMap<>();

    static {
        String[] oneArg = {"cache_user_detail", "cache_user_voice", "cache_voice_user_info", "voice_info",
                "voice_microphone_list", "voice_system_admin_list", "voice_user_admin_list", "voice_user_ban_list",
                "voice_user_ban_mic_list", "voice_user_black_list2", "voice_user_list"};
        for (String key : oneArg) {
            TEMPLATES.put(key, 1);
        }
        TEMPLATES.put("voice_user", 3);
    }

    static int templateArgs(String key) {
        return TEMPLATES.getOrDefault(key, 0);
    }

    private final State s;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();

    Routes(State state) {
        this.s = state;
        startChain();
        account();
        rooms();
        roomRanks();
        horns();
        timedGifts();
        topics();
        friendsAndChat();
        moments();
        goods();
        withdrawals();
        ranksAndTasks();
        teenMode();
        profileExtras();
        roomLuck();
        redPackets();
        achiKeys();
        goodsKeys();
        startKeys();
        roomKeys();
    }

    Object handle(Request r) {
        Function<Request, Object> route = routes.get(r.key);
        if (route == null) {
            throw new StandInServer.ApiError(404, "not in the stand-in: " + r.key);
        }
        synchronized (s) {
            // A forced upgrade refuses older apps (the version code goes as _v).
            if (s.upgrade != null && s.upgrade.get("state").getAsInt() == 1
                    && r.num("_v", 0) < s.upgrade.get("versionCode").getAsInt()) {
                throw new StandInServer.ApiError(600, "please upgrade", s.upgrade.deepCopy());
            }
            if (s.banned.contains(r.userId)) {
                // A banned account: no dataInfo, so the app tells a ban for good.
                throw fail(601, "account banned");
            }
            long banEnd = s.prohibitedUntil.getOrDefault(r.userId, 0L);
            if (banEnd > System.currentTimeMillis()) {
                // A platform admin's ban (revoke_prohibit_all) until its time is over: with dataInfo
                // (the time left) the app shows its ban dialog (Ban601Bean), which reads the ban's end
                // as the envelope's timestamp, and its reason and the banned id beside it.
                StandInServer.ApiError ban = new StandInServer.ApiError(601, "account banned", banEnd - System.currentTimeMillis());
                ban.extra = obj("timestamp", banEnd, "reason", user(r.userId).get("userBanReason").getAsString(),
                        "blackId", user(r.userId).get("surfing").getAsString());
                throw ban;
            }
            // A call the server holds back until the user passes the real-name check (615 / 616).
            Integer demanded = s.verifyDemands.getOrDefault(r.userId, new HashMap<>()).get(r.key);
            if (demanded != null && !s.realNameChecked(r.userId)) {
                throw fail(demanded, "real-name check required");
            }
            if (r.userId != 0) {
                // The user's own call (login, keep-alive, any act): their last activity.
                s.lastActive.put(r.userId, System.currentTimeMillis());
            }
            return route.apply(r);
        }
    }

    private void on(String key, Function<Request, Object> route) {
        routes.put(key, route);
    }

    private static StandInServer.ApiError fail(int code, String tip) {
        return new StandInServer.ApiError(code, tip);
    }

    private int self(Request r) {
        if (r.userId == 0) {
            throw fail(99, "not signed in");
        }
        return r.userId;
    }

    private JsonObject user(int id) {
        JsonObject user = s.users.get(id);
        if (user == null) {
            throw fail(20004, "no such user: " + id);
        }
        return user;
    }

    /** The profile fields every user bean shares (no fields whose type differs between beans). */
    private JsonObject simpleUser(int id) {
        JsonObject user = user(id);
        JsonObject out = new JsonObject();
        for (String field : new String[]{"userId", "surfing", "nickName", "headPic", "sex", "birthday", "city",
                "userDesc", "userDesc2", "labels", "height", "weight", "createTime", "newUser", "useRedName"}) {
            if (user.has(field)) {
                out.add(field, user.get(field));
            }
        }
        out.addProperty("online", s.tokens.containsValue(id));
        out.addProperty("userState", 1);
        out.addProperty("lastActiveTime", lastActive(id));
        return out;
    }

    /** When a user last made a call of their own (one who never did: when the account was made). */
    private long lastActive(int id) {
        return s.lastActive.getOrDefault(id, user(id).get("createTime").getAsLong());
    }

    /** Whether a user's name shows in red (the red-name switch, key 248). */
    private static boolean redName(JsonObject u) {
        return u.has("useRedName") && u.get("useRedName").getAsBoolean();
    }

    /** The full own-user answer (User bean). */
    private JsonObject fullUser(int id) {
        JsonObject out = user(id).deepCopy();
        out.addProperty("online", true);
        out.addProperty("userState", 1);
        out.addProperty("vip", out.has("vip") ? out.get("vip").getAsInt() : 0);
        // The text fields of the profile come as "" when unset, as the app compares them.
        for (String field : new String[]{"city", "height", "weight", "bloodType", "labels", "labelsILike", "userDesc"}) {
            if (!out.has(field)) {
                out.addProperty(field, "");
            }
        }
        return out;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], StandInServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static JsonObject parseObject(String json) {
        try {
            JsonElement e = JsonParser.parseString(json == null || json.isEmpty() ? "{}" : json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static <T> List<T> page(List<T> all, int index, int length) {
        int from = Math.min(all.size(), index * length);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + length)));
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int index = Math.max(0, r.num("index", 0));
        int length = r.num("length", r.num("size", 20));
        if (length <= 0) {
            length = 20;
        }
        int from = Math.min(all.size(), index * length);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + length)));
    }

    // ---- start chain ----------------------------------------------------------------------------

    private void startChain() {
        on("version_switch", r -> s.seed.get("versionSwitches"));
        on("resource", r -> {
            // Each query parameter names a resource type (a StaticResourceBean field) with the
            // version the app has; only newer ones are answered.
            JsonObject out = new JsonObject();
            List<String> names = new ArrayList<>(s.seed.getAsJsonObject("resources").keySet());
            names.add("goods");
            names.add("gift");
            for (String name : names) {
                String known = r.str(name);
                JsonObject item = known == null ? null : resource(name);
                if (item != null && !item.get("version").getAsString().equals(known)) {
                    out.add(name, item);
                }
            }
            return out;
        });
        on("send_mobile_code", r -> {
            String mobile = r.str("mobile");
            if (mobile == null || mobile.isEmpty()) {
                throw fail(20001, "mobile missing");
            }
            // Four digits: the app's code boxes (StrokeEditText) take four.
            String code = String.format("%04d", s.random.nextInt(10000));
            s.smsCodes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return new JsonObject();
        });
        on("login_mobile_bind_code", routes.get("send_mobile_code"));
        on("third_login_bind_mobile_code", routes.get("send_mobile_code"));
        on("user_bind_mobile_code", routes.get("send_mobile_code"));
        on("login_third", r -> {
            JsonObject third = parseObject(r.str("third_data"));
            int type = r.num("register_type", 0);
            Integer userId;
            if (type == 7) {
                String mobile = third.has("mobile") ? third.get("mobile").getAsString() : "";
                String code = third.has("code") ? third.get("code").getAsString() : "";
                if (code.isEmpty() || !code.equals(s.smsCodes.get(mobile))) {
                    throw fail(10022, "wrong code");
                }
                s.smsCodes.remove(mobile);
                userId = s.accountsByMobile.get(State.localNumber(mobile));
                if (userId == null) {
                    userId = s.newUser(State.localNumber(mobile)).get("userId").getAsInt();
                }
            } else if (type == 11) {
                // One-key login (config "ali_new"): the carrier stand-in's token carries the line
                // number ("onekey." + base64url(number) + "." + nonce).
                if (!r.str("third_data", "").startsWith("onekey.") || !"ali_new".equals(r.str("config_key"))) {
                    throw fail(20001, "not a one-key login token");
                }
                String mobile = oneKeyNumber(r.str("third_data"));
                userId = s.accountsByMobile.get(mobile);
                if (userId == null) {
                    userId = s.newUser(mobile).get("userId").getAsInt();
                }
            } else {
                // Other sign-ins (WeChat, QQ) name the account by what the SDK handed over.
                String thirdId = type + ":" + (third.size() > 0 ? third.toString() : r.str("third_data", ""));
                userId = s.accountsByThirdId.get(thirdId);
                if (userId == null) {
                    userId = s.newUser(null).get("userId").getAsInt();
                    s.accountsByThirdId.put(thirdId, userId);
                }
                user(userId).addProperty("registerType", type);
                return obj("token", s.newToken(userId), "teenageMode", s.teenPasswords.containsKey(userId),
                        "thirdTokenInfo", obj("thirdToken", r.str("third_data", ""), "thirdUserKey", thirdId));
            }
            return obj("token", s.newToken(userId), "teenageMode", s.teenPasswords.containsKey(userId));
        });
        on("login_self", r -> {
            int id = self(r);
            // A number with several accounts: the user picks one (user_select) before going on.
            List<JsonObject> accounts = accountsOn(user(id).get("mobile").getAsString());
            if (accounts.size() > 1 && !s.selectedTokens.contains(r.str("_token"))) {
                throw new StandInServer.ApiError(20022, "several accounts", accounts);
            }
            JsonObject owed = owedLoginCheck(id);
            if (owed != null) {
                throw new StandInServer.ApiError(20086, "verification required", owed);
            }
            if (!s.registered.contains(id)) {
                throw fail(20002, "not registered");
            }
            s.users.get(id).addProperty("newUser", false);
            return fullUser(id);
        });
        on("user_self", r -> fullUser(self(r)));
        on("user_chat_token", r -> {
            int id = self(r);
            // The IM stand-in reads the user id from the part before '@'.
            return s.chatTokens.computeIfAbsent(id, k -> k + "@" + UUID.randomUUID());
        });
        on("voice_search", r -> {
            String content = r.str("content", "");
            if (!content.isEmpty()) {
                s.searchWords.merge(content, 1, Integer::sum);
            }
            String type = r.str("type_id", r.str("type", r.str("tag_id", "")));
            List<JsonObject> found = new ArrayList<>();
            for (State.Room room : s.rooms.values()) {
                JsonObject info = room.info;
                boolean match = content.isEmpty()
                        ? type.isEmpty() || type.equals("0") || tagged(info, type)
                        : info.get("roomName").getAsString().contains(content) || String.valueOf(room.id()).equals(content);
                if (match) {
                    found.add(roomListItem(room));
                }
            }
            found.sort(Comparator.comparingInt((JsonObject o) -> o.get("onlineNum").getAsInt()).reversed());
            return obj("index", r.num("index", 0), "total", found.size(), "list", page(found, r));
        });
        // The room list platform admins (user type 1) get: every room, listed as voice_search does.
        on("voice_recommend_admin", routes.get("voice_search"));
        for (String key : new String[]{"login_time", "advert_device", "advert_android", "app_trace"}) {
            // Reports the server only takes note of: the app reads nothing from the answer.
            on(key, r -> new JsonObject());
        }
        on("report", r -> {
            // Every report (its type tells a user, room, chat, mic or status report apart) is kept
            // for the operators, with who sent it.
            JsonObject report = StandInServer.GSON.toJsonTree(r.params).getAsJsonObject();
            report.remove("_token");
            report.addProperty("reporterId", r.userId);
            s.reports.add(report);
            return new JsonObject();
        });
        on("submit_device_token", r -> r.str("deviceToken", ""));
        on("red_goods", r -> {
            // The gifts that drop a room red packet (the seed's goods with a redGoodsLevel).
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : s.goods.values()) {
                if (g.has("redGoodsLevel")) {
                    list.add(obj("goodsId", g.get("goodsId").getAsInt(), "goodsType", g.get("goodsType").getAsString(),
                            "redGoodsLevel", g.get("redGoodsLevel").getAsInt(), "redNum", g.get("redNum").getAsInt(),
                            "redTotalBalance", g.get("redTotalBalance").getAsInt(), "redMinBalance", g.get("redMinBalance").getAsInt(),
                            "redMaxBalance", g.get("redMaxBalance").getAsInt()));
                }
            }
            return obj("version", s.goods.size(), "redGoodsInfoBeanList", list);
        });
        on("bindingUser", r -> {
            user(self(r)).addProperty("invitationCode", r.str("invitation_code", ""));
            return new JsonObject();
        });
    }

    private JsonObject resource(String type) {
        if (type.equals("goods")) {
            return obj("version", "g" + s.goods.size(), "data", new ArrayList<>(s.goods.values()));
        }
        if (type.equals("gift")) {
            // Gift panels: goods of type 1 grouped by their send type.
            Map<Integer, JsonObject> tabs = new LinkedHashMap<>();
            for (JsonObject g : s.goods.values()) {
                if (g.get("goodsType").getAsInt() != 1) {
                    continue;
                }
                int tab = g.has("goodsSendTypeId") ? g.get("goodsSendTypeId").getAsInt() : 1;
                JsonObject panel = tabs.computeIfAbsent(tab, k -> obj("id", k, "sortNum", k, "goodsSendTypeId", k,
                        "goodsSendTypeName", "gift" + k, "goodsSendTypeIoc", "", "goodsSendShowScene", "", "goods", new JsonArray()));
                panel.getAsJsonArray("goods").add(obj("goodsId", g.get("goodsId").getAsInt(), "goodsSendId", g.get("goodsId").getAsInt(),
                        "goodsSendTypeId", tab, "goodsSendTypeName", "gift" + tab, "consumeGoodsId", 0,
                        "consumeGoodsNum", g.get("price").getAsInt(), "consumeGoodsType", 0, "labelId", "", "vipLevel", 0));
            }
            return obj("version", "g" + s.goods.size(), "data", new ArrayList<>(tabs.values()));
        }
        JsonElement item = s.seed.getAsJsonObject("resources").get(type);
        return item == null ? null : item.getAsJsonObject();
    }

    private static boolean tagged(JsonObject info, String type) {
        if (!info.has("tagIds")) {
            return false;
        }
        for (JsonElement tag : info.getAsJsonArray("tagIds")) {
            if (tag.getAsString().equals(type)) {
                return true;
            }
        }
        return String.valueOf(info.get("roomType").getAsInt()).equals(type);
    }

    // ---- account and profile ---------------------------------------------------------------------

    /** user_init_attr / user_update_attr keys: "1" nickName, "2" sex, "3" headPic, "4" birthday. */
    private static final String[][] ATTRS = {{"1", "nickName"}, {"2", "sex"}, {"3", "headPic"}, {"4", "birthday"},
            {"5", "userDesc"}, {"6", "city"}, {"100", "userDesc"}, {"101", "city"}, {"228", "height"}, {"229", "weight"},
            {"235", "bloodType"}, {"236", "labels"}, {"237", "labelsILike"}, {"259", "userDesc2"}};

    /** user_update_attr keys of the switches in User.SettingInfo (sent as "true"/"false"). */
    private static final String[][] SETTINGS = {{"104", "userFirstJoinTips"}, {"150", "disturb"}, {"151", "onlineHidden"},
            {"152", "track"}, {"153", "cpDisturb"}, {"155", "relation"}, {"157", "userChatState"}, {"158", "picProtection"},
            {"200", "pushAddFriend"}, {"201", "pushFriendMessage"}, {"202", "pushSystem"}, {"203", "pushFollow"},
            {"247", "accessHiddenSwitch"}, {"248", "redNameSwitch"}, {"252", "pushDetail"}, {"260", "unFriendChatSwitch"},
            {"261", "stealthyVisitMessageSwitch"}};

    private void applyAttrs(JsonObject user, JsonObject attrs) {
        for (String[] attr : ATTRS) {
            if (attrs.has(attr[0])) {
                user.add(attr[1], attrs.get(attr[0]));
            }
        }
        for (String[] setting : SETTINGS) {
            if (attrs.has(setting[0])) {
                if (!user.has("setting")) {
                    user.add("setting", new JsonObject());
                }
                user.getAsJsonObject("setting").addProperty(setting[1], attrs.get(setting[0]).getAsString().equals("true"));
            }
        }
        if (attrs.has("1") && user.has("setting")) {
            // A nickname of the user's own: the default one no longer asks for a new one.
            user.getAsJsonObject("setting").remove("nickNameState");
        }
        if (attrs.has("248")) {
            // The red-name switch also sets the name shown in red (as UserInfoEditPresenter keeps them).
            user.addProperty("useRedName", attrs.get("248").getAsString().equals("true"));
        }
        for (Map.Entry<String, JsonElement> e : attrs.entrySet()) {
            if (!Character.isDigit(e.getKey().charAt(0)) && !e.getKey().equals("userId")) {
                user.add(e.getKey(), e.getValue());
            }
        }
        if (user.has("sex")) {
            user.addProperty("sex", user.get("sex").getAsInt());
        }
        // The intro's parts (259: text, or @mentions) also give its plain text, the intro the
        // profile and the lists show.
        if (attrs.has("259")) {
            StringBuilder text = new StringBuilder();
            for (JsonElement e : JsonParser.parseString(attrs.get("259").getAsString()).getAsJsonArray()) {
                JsonObject part = e.getAsJsonObject();
                boolean plain = part.get("type").getAsInt() == 1;
                text.append(plain ? "" : "@").append(part.get("tempText").getAsString()).append(plain ? "" : " ");
            }
            user.addProperty("userDesc", text.toString());
        }
    }

    private void account() {
        on("user_init_attr", r -> {
            int id = self(r);
            applyAttrs(user(id), parseObject(r.str("user_attr")));
            s.registered.add(id);
            // The app takes the answer as the registered user (LoginPresenter.handleUserInfo).
            return fullUser(id);
        });
        on("user_skip_attr", r -> {
            // Skipping the profile page registers the account as it is, and answers with it.
            s.registered.add(self(r));
            return fullUser(self(r));
        });
        on("create_account", r -> {
            int id = self(r);
            String mobile = user(id).get("mobile").getAsString();
            JsonObject created = s.newUser(mobile);
            // It shares the number of the accounts beside it, and so their phone check.
            if (user(id).has("phoneCheckStatus")) {
                created.add("phoneCheckStatus", user(id).get("phoneCheckStatus"));
            }
            s.registered.add(created.get("userId").getAsInt());
            return fullUser(created.get("userId").getAsInt());
        });
        on("user_self_list", r -> {
            String mobile = user(self(r)).get("mobile").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                if (!mobile.isEmpty() && mobile.equals(u.get("mobile").getAsString())) {
                    list.add(fullUser(u.get("userId").getAsInt()));
                }
            }
            return list;
        });
        on("user_select", r -> {
            int id = r.num("user_id", 0);
            // Only an account on the caller's own number; the session goes on as that account.
            if (accountsOn(user(self(r)).get("mobile").getAsString()).stream().noneMatch(u -> u.get("userId").getAsInt() == id)) {
                throw fail(20004, "not an account of this number: " + id);
            }
            s.tokens.put(r.str("_token"), id);
            s.selectedTokens.add(r.str("_token"));
            return fullUser(id);
        });
        on("user_update_attr", r -> {
            JsonObject user = user(self(r));
            applyAttrs(user, parseObject(r.str("user_info", r.str("user_attr"))));
            return fullUser(self(r));
        });
        on("login_logout", r -> {
            s.tokens.remove(r.str("_token"));
            return new JsonObject();
        });
        on("third_login_bind_mobile", r -> bindMobile(r));
        on("user_bind_mobile", r -> bindMobile(r));
        on("cache_user_detail", r -> {
            int id = r.arg(0, "user_id");
            int me = r.userId;
            JsonObject out = simpleUser(id);
            out.addProperty("friendState", me != 0 && s.friendsOf(me).containsKey(id) ? 1 : 0);
            out.addProperty("black", me != 0 && s.blacklists.getOrDefault(me, new HashMap<>()).containsKey(id));
            Integer roomId = s.userRoom.get(id);
            if (roomId != null) {
                out.add("currentRoomInfo", roomInfo(s.rooms.get(roomId), me));
            }
            profileParts(out, id);
            return out;
        });
        on("user_search", r -> {
            String content = r.str("content", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                int id = u.get("userId").getAsInt();
                if (s.registered.contains(id) && (u.get("nickName").getAsString().contains(content)
                        || String.valueOf(u.get("surfing").getAsInt()).equals(content))) {
                    JsonObject item = simpleUser(id);
                    item.addProperty("inRoom", s.userRoom.containsKey(id));
                    found.add(item);
                }
            }
            return obj("index", r.num("index", 0), "total", found.size(), "list", page(found, r));
        });
        on("picture_fileUpload", r -> upload(r, "picture"));
        on("user_pic_upload", r -> userPicUpload(r));
        on("upload_post_media", r -> upload(r, "moment"));
        accountSecurity();
        visitors();
        charmContributors();
    }

    /** The line number a one-key token carries ("onekey." + base64url(number) + "." + nonce). */
    private static String oneKeyNumber(String token) {
        return new String(java.util.Base64.getUrlDecoder().decode(token.split("\\.")[1]), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The registered, not cancelled accounts bound to a mobile number (User beans). */
    private List<JsonObject> accountsOn(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            int id = u.get("userId").getAsInt();
            if (!mobile.isEmpty() && u.has("mobile") && mobile.equals(u.get("mobile").getAsString())
                    && s.registered.contains(id) && !s.cancelled.contains(id)) {
                list.add(fullUser(id));
            }
        }
        return list;
    }

    /** The code last sent to a mobile number, whether the app wrote it with its "+86" or not. */
    private String sentCode(String mobile) {
        String code = s.smsCodes.get(mobile);
        return code != null ? code : s.smsCodes.get("+86" + State.localNumber(mobile));
    }

    private void dropCode(String mobile) {
        s.smsCodes.remove(mobile);
        s.smsCodes.remove("+86" + State.localNumber(mobile));
    }

    /** Changing the bound number, cancelling the account, security rewards, keep-alive. */
    private void accountSecurity() {
        on("user_check_old_mobile_code", r -> {
            String mobile = user(self(r)).get("mobile").getAsString();
            if (!r.str("code", "").equals(sentCode(mobile))) {
                throw fail(20025, "wrong code");
            }
            return new JsonObject();
        });
        on("second_cancel_cd_time", r -> {
            long until = s.cancelBlockedUntil.getOrDefault(self(r), 0L);
            return obj("time", Math.max(0L, (until - System.currentTimeMillis()) / 1000));
        });
        on("user_cancel_message", r -> {
            String mobile = user(self(r)).get("mobile").getAsString();
            if (mobile.isEmpty()) {
                throw fail(20079, "no mobile bound");
            }
            String code = String.format("%04d", s.random.nextInt(10000));
            s.smsCodes.put("+86" + mobile, code);
            System.out.println("[backend] SMS code for +86" + mobile + ": " + code);
            return new JsonObject();
        });
        on("user_cancel_apply", r -> {
            int id = self(r);
            String mobile = user(id).get("mobile").getAsString();
            String code = sentCode(mobile);
            // The app sends the code as a number ("type"), so leading zeros are gone.
            if (code == null || Integer.parseInt(code) != r.num("type", -1)) {
                throw fail(20025, "wrong code");
            }
            if (!s.cancelled.add(id)) {
                throw fail(20045, "account already cancelled");
            }
            dropCode(mobile);
            s.accountsByMobile.remove(mobile, id);
            s.tokens.values().removeIf(u -> u == id);
            return new JsonObject();
        });
        on("wy_check", r -> {
            // The real-name check: the identity register must know the ID number under that name;
            // it is the identity service's answer, so nothing else passes it.
            int me = self(r);
            String name = r.str("name", "");
            String known = s.identities.get(r.str("cardNo", ""));
            if (known == null || !known.equals(name)) {
                throw fail(20066, "name and id number do not match");
            }
            user(me).addProperty("idCardCheckStatus", 1);
            return new JsonObject();
        });
        on("simple_activity_info", r -> {
            int id = self(r);
            String key = r.str("activity_key", "");
            JsonObject out = obj("userId", id, "activityKey", key, "status", 0, "rewardInfoList", new JsonArray());
            if (securityDone(id, key)) {
                boolean taken = s.rewardsTaken.getOrDefault(id, new java.util.HashSet<>()).contains(key);
                out.addProperty("status", taken ? 2 : 1);
                if (!taken) {
                    out.add("rewardInfoList", securityRewards(key));
                }
            }
            return out;
        });
        on("simple_activity_receive", r -> {
            int id = self(r);
            String key = r.str("activity_key", "");
            if (!securityDone(id, key)) {
                throw fail(20001, "not done yet: " + key);
            }
            if (!s.rewardsTaken.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()).add(key)) {
                throw fail(20001, "already received: " + key);
            }
            for (JsonElement e : securityRewards(key)) {
                JsonObject reward = e.getAsJsonObject();
                s.addToBackpack(id, reward.get("goodsId").getAsInt(), reward.get("goodsNum").getAsInt());
            }
            return new JsonObject();
        });
        // Install attribution: a trace id from the shared link is activated, then tied to the user.
        on("download_trace_report_active", r -> {
            s.traces.computeIfAbsent(r.str("traceId", ""), k -> obj("traceId", k, "userId", 0))
                    .addProperty("deviceId", r.str("deviceId", ""));
            return new JsonObject();
        });
        on("download_trace_report_user", r -> {
            JsonObject trace = s.traces.get(r.str("traceId", ""));
            if (trace == null) {
                throw fail(20001, "unknown trace: " + r.str("traceId", ""));
            }
            trace.addProperty("userId", self(r));
            return new JsonObject();
        });
        on("third_login_bind_mobile_ali", r -> {
            // Forced binding with the one-key token of the device's line (as at one-key login).
            String token = r.str("data", "");
            if (!token.startsWith("onekey.")) {
                throw fail(20001, "not a one-key token");
            }
            String mobile = oneKeyNumber(token);
            int id = self(r);
            Integer owner = s.accountsByMobile.get(mobile);
            if (owner != null && owner != id) {
                throw fail(10016, "number bound to another account");
            }
            user(id).addProperty("mobile", mobile);
            s.accountsByMobile.put(mobile, id);
            return new JsonObject();
        });
        on("send_phone_check_code", r -> {
            // The phone check proves the user holds the number the account is bound to.
            String mobile = State.localNumber(r.str("mobile", ""));
            if (mobile.isEmpty() || !mobile.equals(user(self(r)).get("mobile").getAsString())) {
                throw fail(49001, "not the bound number");
            }
            String code = String.format("%04d", s.random.nextInt(10000));
            s.smsCodes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return new JsonObject();
        });
        on("phone_check_verify", r -> {
            int id = self(r);
            String mobile = State.localNumber(r.str("mobile", ""));
            boolean pass = mobile.equals(user(id).get("mobile").getAsString()) && r.str("code", "").equals(s.smsCodes.get(mobile));
            if (pass) {
                s.smsCodes.remove(mobile);
                user(id).addProperty("phoneCheckStatus", 1);
            }
            return obj("status", pass ? 1 : 0);
        });
        on("user_online_keep", r -> {
            s.lastKeepAlive.put(self(r), System.currentTimeMillis());
            return new JsonObject();
        });
    }

    /**
     * The check the server asks of this account at login (seed.json loginChecks) while it is not
     * passed, as an AuthenticationUser; null when none is owed.
     */
    private JsonObject owedLoginCheck(int id) {
        JsonObject checks = s.seed.has("loginChecks") ? s.seed.getAsJsonObject("loginChecks") : new JsonObject();
        JsonObject user = user(id);
        int phoneChecked = user.has("phoneCheckStatus") ? user.get("phoneCheckStatus").getAsInt() : 0;
        int idChecked = user.has("idCardCheckStatus") ? user.get("idCardCheckStatus").getAsInt() : 0;
        JsonObject check = checks.has(String.valueOf(id)) ? checks.getAsJsonObject(String.valueOf(id)) : new JsonObject();
        boolean phoneOwed = check.has("mobileCheck") && check.get("mobileCheck").getAsBoolean() && phoneChecked != 1;
        boolean idOwed = check.has("idCardCheck") && check.get("idCardCheck").getAsBoolean() && idChecked != 1;
        if (!phoneOwed && !idOwed) {
            return null;
        }
        return obj("userId", id, "deviceChangeStatus", 0, "phoneCheckStatus", phoneChecked,
                "idCardCheckStatus", idChecked,
                "livenessImgCheckState", user.has("livenessImgCheckState") ? user.get("livenessImgCheckState").getAsInt() : 0,
                "realNameWhiteListStatus", 0, "sceneConfig", checks.getAsJsonObject(String.valueOf(id)));
    }

    /** Whether the user did what a security reward is for: bound a phone or passed the real-name check. */
    private boolean securityDone(int id, String key) {
        JsonObject user = user(id);
        if (key.equals("phone_bind")) {
            return user.has("mobile") && !user.get("mobile").getAsString().isEmpty();
        }
        return key.equals("real_name") && user.has("idCardCheckStatus") && user.get("idCardCheckStatus").getAsInt() == 1;
    }

    /** The rewards seed.json sets for a security activity, as RewardInfoBean items. */
    private JsonArray securityRewards(String key) {
        JsonArray out = new JsonArray();
        JsonObject all = s.seed.has("securityRewards") ? s.seed.getAsJsonObject("securityRewards") : new JsonObject();
        if (!all.has(key)) {
            return out;
        }
        for (JsonElement e : all.getAsJsonArray(key)) {
            JsonObject reward = e.getAsJsonObject();
            JsonObject goodsItem = s.goods.get(reward.get("goodsId").getAsInt());
            out.add(obj("activityKey", key, "id", key + ":" + reward.get("goodsId").getAsInt(),
                    "goodsId", reward.get("goodsId").getAsInt(), "goodsNum", reward.get("goodsNum").getAsInt(),
                    "goodsType", goodsItem.get("goodsType").getAsInt(), "goodsName", goodsItem.get("goodsName").getAsString(),
                    "sort", out.size()));
        }
        return out;
    }

    /** Who gave a user the most charm: the senders of the gifts the user received, by worth. */
    private void charmContributors() {
        on("user_relation_revenue_worth_top", r -> {
            int id = r.num("user_id", 0) > 0 ? r.num("user_id", 0) : self(r);
            List<Map.Entry<Integer, Long>> senders = new ArrayList<>(s.giftWorth.getOrDefault(id, new HashMap<>()).entrySet());
            senders.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> sender : senders) {
                list.add(obj("worth", sender.getValue(), "user", simpleUser(sender.getKey())));
            }
            return list;
        });
        on("user_relation_lick_top", r -> {
            // Who praised the user: the same senders by worth, a page at a time (index is the offset).
            int id = r.num("user_id", 0) > 0 ? r.num("user_id", 0) : self(r);
            List<Map.Entry<Integer, Long>> senders = new ArrayList<>(s.giftWorth.getOrDefault(id, new HashMap<>()).entrySet());
            senders.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> sender : senders) {
                list.add(obj("worth", sender.getValue(), "user", simpleUser(sender.getKey())));
            }
            int from = Math.min(list.size(), Math.max(0, r.num("index", 0)));
            int to = Math.min(list.size(), from + Math.max(1, r.num("length", 20)));
            return obj("index", r.num("index", 0), "total", list.size(), "list", list.subList(from, to));
        });
    }

    /** Visitors of one's profile and one's own footprints, from the visits the app reports (user_visit). */
    private void visitors() {
        on("user_visit", r -> {
            int me = self(r);
            int id = r.num("to_user_id", 0);
            user(id);
            if (id != me) {
                s.visits.add(obj("visitorId", me, "userId", id, "visitType", r.num("visit_type", 1),
                        "time", System.currentTimeMillis()));
            }
            return new JsonObject();
        });
        on("list_user_visited_num", r -> {
            // The profile page reports type 2; the other types (1 moments, 3 photos, 4 relations) are a guess.
            int me = self(r);
            long[] counts = new long[5];
            s.visits.stream().filter(v -> v.get("userId").getAsInt() == me)
                    .forEach(v -> counts[Math.min(4, Math.max(0, v.get("visitType").getAsInt()))]++);
            return obj("homePageVisitNum", counts[2], "momentsVisitNum", counts[1], "photosVisitNum", counts[3],
                    "relationVisitNum", counts[4]);
        });
        on("list_user_foot_mark", r -> {
            // Type 2: who visited me; type 1: whom I visited. Latest visit first, one row a person.
            int me = self(r);
            boolean mine = r.num("foot_mark_type", r.num("type", 2)) == 1;
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            for (int i = s.visits.size() - 1; i >= 0; i--) {
                JsonObject visit = s.visits.get(i);
                int other = visit.get(mine ? "userId" : "visitorId").getAsInt();
                if (visit.get(mine ? "visitorId" : "userId").getAsInt() != me) {
                    continue;
                }
                JsonObject row = rows.get(other);
                if (row == null) {
                    row = simpleUser(other);
                    row.addProperty("visitType", visit.get("visitType").getAsInt());
                    row.addProperty("visitTime", visit.get("time").getAsLong());
                    row.addProperty("totalTimes", 0);
                    // No relation contract between the two ("" as the app splits it).
                    row.addProperty("contractType", "");
                    rows.put(other, row);
                }
                row.addProperty("totalTimes", row.get("totalTimes").getAsInt() + 1);
            }
            // The app sends as index the number of rows it already shows.
            List<JsonObject> all = new ArrayList<>(rows.values());
            int from = Math.min(all.size(), Math.max(0, r.num("index", 0)));
            int to = Math.min(all.size(), from + Math.max(1, r.num("length", 20)));
            return obj("index", r.num("index", 0), "length", r.num("length", 20), "total", all.size(), "list",
                    all.subList(from, to));
        });
    }

    private Object bindMobile(Request r) {
        String mobile = r.str("mobile", "");
        String code = r.str("code", r.str("verify_code", ""));
        if (code.isEmpty() || !code.equals(s.smsCodes.get(mobile))) {
            throw fail(10022, "wrong code");
        }
        int id = self(r);
        String old = user(id).has("mobile") ? user(id).get("mobile").getAsString() : "";
        // Changing a bound number also takes the code sent to the old one.
        if (r.key.equals("user_bind_mobile") && !old.isEmpty() && !r.str("old_code", "").equals(sentCode(old))) {
            throw fail(20025, "wrong code for the old number");
        }
        s.smsCodes.remove(mobile);
        if (!old.isEmpty()) {
            dropCode(old);
            s.accountsByMobile.remove(old, id);
        }
        user(id).addProperty("mobile", State.localNumber(mobile));
        s.accountsByMobile.put(State.localNumber(mobile), id);
        return obj("mobile", mobile);
    }

    /** Keeps an uploaded file; answers its path, which the app puts after image_url. */
    private Object upload(Request r, String folder) {
        byte[] data = r.file();
        if (data == null) {
            throw fail(20001, "no file");
        }
        String name = r.fileNames.values().iterator().next();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = folder + "/" + self(r) + "/" + (s.nextId++) + ext;
        s.uploads.put(path, data);
        return path;
    }

    // ---- voice rooms -------------------------------------------------------------------------------

    private State.Room room(int id) {
        State.Room room = s.rooms.get(id);
        if (room == null) {
            throw fail(40001, "no such room: " + id);
        }
        return room;
    }

    private JsonObject roomListItem(State.Room room) {
        JsonObject info = room.info;
        JsonObject item = obj("roomId", room.id(), "roomType", info.get("roomType").getAsInt(),
                "roomName", info.get("roomName").getAsString(), "roomPic", info.get("roomPic").getAsString(),
                "userId", info.get("userId").getAsInt(), "onlineNum", room.members.size(),
                "passwordState", info.has("roomPassword") && !info.get("roomPassword").getAsString().isEmpty() ? 1 : 0,
                "online", !room.members.isEmpty());
        item.add("tagIds", info.has("tagIds") ? info.get("tagIds") : new JsonArray());
        List<String> pics = new ArrayList<>();
        for (int member : room.members) {
            if (pics.size() < 3) {
                pics.add(user(member).get("headPic").getAsString());
            }
        }
        item.add("userPicList", StandInServer.GSON.toJsonTree(pics));
        return item;
    }

    private JsonObject roomInfo(State.Room room, int me) {
        JsonObject out = room.info.deepCopy();
        out.remove("roomPassword");
        out.addProperty("onlineNum", room.members.size());
        out.addProperty("passwordState", room.info.has("roomPassword") && !room.info.get("roomPassword").getAsString().isEmpty() ? 1 : 0);
        out.addProperty("follow", room.followers.contains(me));
        out.addProperty("roomFollowNum", room.followers.size());
        out.addProperty("adminCount", room.admins.size());
        out.addProperty("microphoneNum", room.mics.size());
        out.addProperty("currentUserId", me);
        int owner = room.info.get("userId").getAsInt();
        out.add("user", simpleUser(owner));
        // The app reads the owner (RoomInfo.getOwner) from currentUser.
        out.add("currentUser", simpleUser(owner));
        out.addProperty("nickName", user(owner).get("nickName").getAsString());
        out.addProperty("headPic", user(owner).get("headPic").getAsString());
        JsonArray mics = new JsonArray();
        for (int index : room.mics.keySet()) {
            mics.add(obj("microphoneIndex", index, "microphoneName", room.micNames.getOrDefault(index, ""),
                    "microphonePic", room.micPics.getOrDefault(index, "")));
        }
        out.add("roomMicrophoneInfoBeanList", mics);
        return out;
    }

    private JsonArray micList(State.Room room) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
            int userId = mic.getValue();
            JsonObject item = obj("microphoneIndex", mic.getKey(), "userId", userId,
                    "microphoneState", room.lockedMics.contains(mic.getKey()) ? 1
                            : room.voiceBannedMics.contains(mic.getKey()) ? 3 : 0, "userVoiceState", 0,
                    "giftNum", 0, "fireNum", fireOf(room, userId),
                    "time", Math.max(0L, room.micTimes.getOrDefault(mic.getKey(), 0L) - System.currentTimeMillis()));
            if (userId != 0) {
                item.add("user", simpleUser(userId));
            }
            list.add(item);
        }
        return list;
    }

    /** The fire a seated user shows: their contribution since their seat's fire was last cleared. */
    private static long fireOf(State.Room room, int userId) {
        return userId == 0 ? 0 : room.contribution.getOrDefault(userId, 0L) - room.fireCleared.getOrDefault(userId, 0L);
    }

    private JsonObject roomUser(State.Room room, int userId) {
        int index = -1;
        for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
            if (mic.getValue() == userId) {
                index = mic.getKey();
            }
        }
        JsonObject user = simpleUser(userId);
        return obj("userId", userId, "user", user, "microphoneIndex", index,
                "messageBanTime", room.messageBans.getOrDefault(userId, 0L));
    }

    /** Tells everyone in the room what changed (YT:ROOM, commandId as in BaseRoomMessage). */
    private void roomPush(State.Room room, int sender, int commandId, JsonObject body) {
        body.addProperty("commandId", commandId);
        body.addProperty("roomId", room.id());
        body.addProperty("uuid", UUID.randomUUID().toString());
        body.addProperty("userId", sender);
        room.messages.add(body);
        for (int member : room.members) {
            StandInServer.push("CHATROOM", String.valueOf(room.id()), sender, "YT:ROOM", body, member);
        }
    }

    /** A system message (YT:SYSTEM) to each user signed in, once each. */
    private void pushToOnline(String target, int sender, JsonObject body) {
        for (int user : new java.util.LinkedHashSet<>(s.tokens.values())) {
            StandInServer.push("SYSTEM", target, sender, "YT:SYSTEM", body.deepCopy(), user);
        }
    }

    private void leave(int userId) {
        Integer roomId = s.userRoom.remove(userId);
        if (roomId == null) {
            return;
        }
        State.Room room = s.rooms.get(roomId);
        room.mics.replaceAll((index, seated) -> seated == userId ? 0 : seated);
        roomPush(room, userId, 2, obj("message_extern", s.externs.getOrDefault(userId, "")));
        room.members.remove(userId);
    }

    private void rooms() {
        on("voice_info", r -> {
            State.Room room = room(r.arg(0, "room_id"));
            // A platform admin's room ban (revoke_prohibit_room) refuses the join at its first
            // step, before the app opens the room's screen: the app shows the time left (ms).
            long banLeft = (room.info.has("prohibitedUntil") ? room.info.get("prohibitedUntil").getAsLong() : 0) - System.currentTimeMillis();
            if (banLeft > 0) {
                throw new StandInServer.ApiError(40032, "room banned", banLeft);
            }
            return roomInfo(room, r.userId);
        });
        on("voice_random", r -> {
            // A random open room (no password) the user wasn't sent to before, the fullest first;
            // 40072 when every open room was already given (the app clears its list and asks
            // again), 40071 when no room is open.
            List<String> without = java.util.Arrays.asList(r.str("without_room_ids", "").split(","));
            List<State.Room> open = new ArrayList<>();
            for (State.Room room : s.rooms.values()) {
                if (!room.info.has("roomPassword") || room.info.get("roomPassword").getAsString().isEmpty()) {
                    open.add(room);
                }
            }
            if (open.isEmpty()) {
                throw fail(40071, "no open room");
            }
            open.removeIf(room -> without.contains(String.valueOf(room.id())));
            if (open.isEmpty()) {
                throw fail(40072, "every open room was given");
            }
            int most = open.stream().mapToInt(room -> room.members.size()).max().getAsInt();
            open.removeIf(room -> room.members.size() < most);
            return roomListItem(open.get(s.random.nextInt(open.size())));
        });
        on("voice_self_room", r -> {
            int me = self(r);
            for (State.Room room : s.rooms.values()) {
                if (room.info.get("userId").getAsInt() == me) {
                    return roomInfo(room, me);
                }
            }
            throw fail(40004, "no own room");
        });
        on("voice_add", r -> {
            int me = self(r);
            for (State.Room room : s.rooms.values()) {
                if (room.info.get("userId").getAsInt() == me) {
                    throw fail(40003, "room exists");
                }
            }
            JsonObject attrs = parseObject(r.str("room_attr"));
            JsonObject info = obj("roomId", s.nextRoomId, "roomType", 3,
                    "roomName", attrs.has("1") ? attrs.get("1").getAsString() : user(me).get("nickName").getAsString(),
                    "roomPic", user(me).get("headPic").getAsString(), "userId", me, "roomDesc", "",
                    "roomMode", attrs.has("2") ? attrs.get("2").getAsInt() : 0, "microphoneNum", 9, "maxAdminNum", 5);
            JsonArray tags = new JsonArray();
            for (String tag : r.str("tags", "").split(",")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(Integer.parseInt(tag.trim()));
                }
            }
            info.add("tagIds", tags);
            State.Room room = s.addRoom(info);
            room.admins.add(me);
            return roomInfo(room, me);
        });
        on("voice_admin_update", r -> {
            State.Room room = room(r.num("room_id", 0));
            JsonObject attrs = parseObject(r.str("room_attr"));
            // The keys RoomEditSlice/RoomPlayDescDialog/the gift and fire settings send (RoomInfoPresenter).
            String[][] fields = {{"1", "roomName"}, {"2", "roomMode"}, {"3", "roomDesc"}, {"54", "roomPassword"}, {"55", "roomPlayDesc"},
                    {"61", "showInUser"}, {"56", "showFire"}, {"71", "showGift"}, {"108", "roomReverberationStatus"}, {"109", "roomVoiceChangeStatus"}};
            for (String[] field : fields) {
                if (attrs.has(field[0])) {
                    room.info.add(field[1], attrs.get(field[0]));
                }
            }
            if (!r.str("tags", "").isEmpty()) {
                JsonArray tags = new JsonArray();
                tags.add(Integer.parseInt(r.str("tags", "").trim()));
                room.info.add("tagIds", tags);
            }
            JsonObject pushed = attrs.deepCopy();
            if (pushed.has("54")) {
                // The room hears whether it is locked (1) or open (2), not the password.
                pushed.addProperty("54", pushed.get("54").getAsString().isEmpty() ? "2" : "1");
            }
            roomPush(room, self(r), 13, obj("attr", pushed, "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_join", r -> {
            int me = self(r);
            State.Room room = room(r.num("room_id", 0));
            long kickLeft = room.kicked.getOrDefault(me, 0L) - s.now();
            if (kickLeft > 0) {
                // The time left (ms), which the app shows; a kick for good has so much left that the app says so.
                throw new StandInServer.ApiError(40010, "kicked from the room", kickLeft);
            }
            String password = room.info.has("roomPassword") ? room.info.get("roomPassword").getAsString() : "";
            if (!password.isEmpty() && room.info.get("userId").getAsInt() != me && !password.equals(r.str("password", ""))) {
                throw fail(40031, "wrong room password");
            }
            boolean first = false;
            if (!Integer.valueOf(room.id()).equals(s.userRoom.get(me))) {
                leave(me);
                s.userRoom.put(me, room.id());
                java.util.Set<Integer> history = s.viewHistory.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
                first = !history.remove(room.id());
                history.add(room.id());
                room.members.add(me);
                s.externs.put(me, r.str("message_extern", ""));
                roomPush(room, me, 1, obj("message_extern", r.str("message_extern", ""), "first", first));
            }
            // JoinVoiceBean: the media engine (organType 3, Zego) and its room token for this user.
            return obj("organType", 3, "zegoToken", me + "@" + room.id() + "@" + UUID.randomUUID(),
                    "time", System.currentTimeMillis(), "firstTips", first, "zegoSwitch", true);
        });
        on("voice_keep", r -> {
            State.Room room = room(r.num("room_id", 0));
            // The taken seats only (the app counts a listed seat as taken).
            Map<Integer, Integer> mics = new LinkedHashMap<>(room.mics);
            mics.values().removeIf(user -> user == 0);
            // The state of the caller's own seat: 3 while its voice is shut down (the app mutes itself then).
            int seat = seatOf(room, r.userId);
            return obj("microphones", mics, "online", room.members.size(),
                    "microphoneState", seat >= 0 && room.voiceBannedMics.contains(seat) ? 3 : 0, "organType", 3,
                    "displayStatusStr", room.displayStatus);
        });
        on("voice_out", r -> {
            leave(self(r));
            return new JsonObject();
        });
        on("voice_microphone_list", r -> micList(room(r.arg(0, "room_id"))));
        on("voice_user_list", r -> {
            State.Room room = room(r.arg(0, "room_id"));
            List<JsonObject> list = new ArrayList<>();
            for (int member : room.members) {
                list.add(roomUser(room, member));
            }
            // A page (UserInfoPageRespBean).
            return obj("index", r.num("index", 0), "total", list.size(), "list", page(list, r));
        });
        on("voice_user", r -> roomUser(room(r.arg(0, "room_id")), r.arg(2, "user_id")));
        on("voice_microphone_up_with_gift", r -> {
            int me = self(r);
            State.Room room = room(r.num("room_id", 0));
            if (room.micBans.getOrDefault(me, 0L) > System.currentTimeMillis()) {
                throw fail(40012, "banned from the mics of this room");
            }
            int index = r.num("microphone_index", r.num("mic_id", -1));
            if (!room.mics.containsKey(index)) {
                // No seat named (the app sends 0): the first free seat other than the host's.
                index = 0;
                for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
                    if (mic.getValue() == 0 && !room.lockedMics.contains(mic.getKey()) && mic.getKey() > 0) {
                        index = mic.getKey();
                        break;
                    }
                }
            }
            if (index == 0 || room.mics.get(index) != 0 || room.lockedMics.contains(index)) {
                throw fail(40020, "mic seat taken or locked");
            }
            room.mics.replaceAll((i, seated) -> seated == me ? 0 : seated);
            room.mics.put(index, me);
            roomPush(room, me, 5, micChange(me, index, 1, r));
            return obj("microPhoneIndex", index, "giftNum", 0);
        });
        on("voice_microphone_down", r -> {
            int me = self(r);
            State.Room room = room(r.num("room_id", 0));
            int index = seatOf(room, me);
            room.mics.replaceAll((i, seated) -> seated == me ? 0 : seated);
            roomPush(room, me, 5, micChange(me, index, 4, r));
            return new JsonObject();
        });
        on("voice_microphone_kick", r -> {
            State.Room room = room(r.num("room_id", 0));
            int target = r.num("user_id", 0);
            int index = seatOf(room, target);
            room.mics.replaceAll((i, seated) -> seated == target ? 0 : seated);
            roomPush(room, self(r), 7, obj("toUserId", target, "operateType", 3, "index", index,
                    "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_microphone_invite", r -> {
            State.Room room = room(r.num("room_id", 0));
            int target = r.num("user_id", 0);
            int index = r.num("mic_id", r.num("microphone_index", 0));
            JsonObject body = obj("commandId", 17, "roomId", room.id(), "uuid", UUID.randomUUID().toString(),
                    "userId", self(r), "toUserId", target, "microphoneIndex", index, "message_extern", r.str("message_extern", ""));
            StandInServer.push("CHATROOM", String.valueOf(room.id()), self(r), "YT:ROOM", body, target);
            return new JsonObject();
        });
        on("voice_microphone_invite_refuse", r -> {
            State.Room room = room(r.num("room_id", 0));
            roomPush(room, self(r), 18, obj("message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_microphone_lock", r -> micLock(r, true));
        on("voice_microphone_unlock", r -> micLock(r, false));
        on("voice_microphone_voice_ban", r -> micVoice(r, true));
        on("voice_microphone_voice_unban", r -> micVoice(r, false));
        on("voice_microphone_name", r -> seatLook(r, room(r.num("room_id", 0)).micNames, r.str("microphone_name", "")));
        // A picture (part microphone_pic) is kept as an upload; none resets the seat's picture.
        on("voice_microphone_pic", r -> seatLook(r, room(r.num("room_id", 0)).micPics,
                r.file() == null ? "" : (String) upload(r, "mic")));
        on("voice_microphone_clean_fire", r -> cleanSeats(r, true));
        on("voice_microphone_clean_gift", r -> cleanSeats(r, false));
        on("voice_microphone_time_start", r -> micTime(r, r.lng("time", 0)));
        on("voice_microphone_time_end", r -> micTime(r, 0));
        on("voice_microphone_display_status", r -> {
            // The seats' show states (one digit a seat) for voice_keep, told to the room (RCMicHideStateChangeMessage, 23).
            State.Room room = room(r.num("room_id", 0));
            room.displayStatus = r.str("mic_info_list", "");
            roomPush(room, self(r), 23, obj("statusStr", room.displayStatus, "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_microphone_ban", r -> {
            // time in ms as the app sends it (UserMenuFragment: one day); the user leaves the mic.
            State.Room room = room(r.num("room_id", 0));
            int target = r.num("user_id", 0);
            room.micBans.put(target, System.currentTimeMillis() + r.lng("time", 86400000L));
            if (room.mics.containsValue(target)) {
                // A seated user is taken off the mic (operateType 3, as voice_microphone_kick).
                int index = seatOf(room, target);
                room.mics.replaceAll((i, seated) -> seated == target ? 0 : seated);
                roomPush(room, self(r), 7, obj("toUserId", target, "operateType", 3, "index", index,
                        "message_extern", r.str("message_extern", "")));
            }
            return new JsonObject();
        });
        on("voice_microphone_unban", r -> unban(r, room(r.num("room_id", 0)).micBans));
        on("mx_room_owners_invitation", r -> {
            // The first room owner to pull a newcomer in gets them (grabbingType 1); later ones
            // are told which room was quicker.
            int newcomer = r.num("invite_user_id", 0);
            int roomId = r.num("self_room_id", 0);
            Integer taken = s.newcomerRooms.putIfAbsent(newcomer, roomId);
            return obj("grabbingType", taken == null ? 1 : 2, "roomId", taken == null ? 0 : taken);
        });
        on("voice_message", r -> roomMessage(r));
        on("vip_voice_message", r -> roomMessage(r));
        on("voice_gift", r -> roomGift(r, new int[]{r.num("user_id", 0)}));
        on("vip_voice_gift", routes.get("voice_gift"));
        on("voice_gifts", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.str("user_ids", r.str("accepts_str", "")).split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
            return roomGift(r, ids.stream().mapToInt(Integer::intValue).toArray());
        });
        on("vip_voice_gifts", routes.get("voice_gifts"));
        on("voice_background_choice", r -> {
            // Sets the room's background to one of the "background" resource's room backgrounds
            // (room_back_id); the room info carries its picture, as BackgroundPresenter reads it.
            State.Room room = room(r.num("room_id", 0));
            String id = r.str("room_back_id", "");
            for (JsonElement bg : s.seed.getAsJsonObject("resources").getAsJsonObject("background")
                    .getAsJsonObject("data").getAsJsonArray("roomBgList")) {
                if (bg.getAsJsonObject().get("id").getAsString().equals(id)) {
                    room.info.add("roomBackground", bg.getAsJsonObject().get("backgroundIcon"));
                    return new JsonObject();
                }
            }
            throw fail(40050, "no such background: " + id);
        });
        on("hand_painted_gifts", r -> graffitiGift(r));
        on("vip_hand_painted_gifts", routes.get("hand_painted_gifts"));
        on("voice_follow", r -> {
            room(r.num("room_id", 0)).followers.add(self(r));
            return new JsonObject();
        });
        on("voice_unfollow", r -> {
            room(r.num("room_id", 0)).followers.remove(self(r));
            return new JsonObject();
        });
        on("voice_follow_list", r -> {
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (State.Room room : s.rooms.values()) {
                if (room.followers.contains(me)) {
                    list.add(roomListItem(room));
                }
            }
            return obj("time", System.currentTimeMillis(), "follow", list);
        });
        on("voice_view_history", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int roomId : s.viewHistory.getOrDefault(self(r), new java.util.LinkedHashSet<>())) {
                list.add(0, roomListItem(s.rooms.get(roomId)));
            }
            return list;
        });
        on("voice_update_game", r -> {
            // Opens the game game_id in the caller's room ("" closes it); only the owner or an admin may.
            int me = self(r);
            Integer roomId = s.userRoom.get(me);
            if (roomId == null) {
                throw fail(40015, "not in a room");
            }
            State.Room room = room(roomId);
            if (room.info.get("userId").getAsInt() != me && !room.admins.contains(me)) {
                throw fail(40042, "only the owner or an admin opens a game");
            }
            String gameId = r.str("game_id", "");
            if (!gameId.isEmpty() && !s.seed.getAsJsonObject("resources").getAsJsonObject("game").getAsJsonArray("data").toString()
                    .contains("\"gameId\":" + gameId + ",")) {
                throw fail(40043, "no such game: " + gameId);
            }
            room.info.addProperty("gameId", gameId);
            return gameId;
        });
        on("voice_invitation", r -> {
            // Invites friends to the room: each invited user gets the room in their invitations,
            // and hears of it in a private message of command 100 (ChatInviteRoomMessage: the room
            // as a JSON string, its owner as currentUser) from the inviter, named by message_extern.
            int me = self(r);
            State.Room room = room(r.num("room_id", 0));
            for (String id : r.str("user_ids", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    int target = Integer.parseInt(id.trim());
                    if (!s.friendsOf(me).containsKey(target)) {
                        throw fail(30004, "not a friend: " + target);
                    }
                    s.invitations.computeIfAbsent(target, k -> new ArrayList<>()).add(room.id());
                    JsonObject invited = roomListItem(room);
                    invited.add("currentUser", simpleUser(room.info.get("userId").getAsInt()));
                    JsonObject push = obj("commandId", 100, "userId", me, "room", invited.toString(),
                            "message_extern", r.str("message_extern", ""), "messageId", UUID.randomUUID().toString(),
                            "uuid", UUID.randomUUID().toString());
                    StandInServer.push("PRIVATE", String.valueOf(me), me, "YT:IM", push, target);
                }
            }
            return new JsonObject();
        });
        on("voice_admin_add", r -> {
            State.Room room = room(r.num("room_id", 0));
            room.admins.add(r.num("user_id", 0));
            roomPush(room, self(r), 6, obj("toUserId", r.num("user_id", 0), "admin", true, "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_admin_sub", r -> {
            State.Room room = room(r.num("room_id", 0));
            room.admins.remove(r.num("user_id", 0));
            roomPush(room, self(r), 6, obj("toUserId", r.num("user_id", 0), "admin", false, "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_user_admin_list", r -> {
            State.Room room = room(r.arg(0, "room_id"));
            List<JsonObject> list = new ArrayList<>();
            for (int admin : room.admins) {
                list.add(roomUser(room, admin));
            }
            return list;
        });
        on("voice_kick", r -> {
            State.Room room = room(r.num("room_id", 0));
            int target = r.num("user_id", 0);
            // time in ms as the app sends it (10 min = 600000, 24 h = 86400000); 0 kicks for good.
            long time = r.lng("time", 0);
            room.kicked.put(target, time == 0 ? Long.MAX_VALUE : s.now() + time);
            roomPush(room, self(r), 7, obj("toUserId", target, "operateType", 1, "message_extern", r.str("message_extern", "")));
            if (Integer.valueOf(room.id()).equals(s.userRoom.get(target))) {
                leave(target);
            }
            return new JsonObject();
        });
        on("voice_unkick", r -> {
            // user_ids: the blacklist's comma list; user_id as a single id.
            State.Room room = room(r.num("room_id", 0));
            for (String id : r.str("user_ids", String.valueOf(r.num("user_id", 0))).split(",")) {
                if (!id.trim().isEmpty()) {
                    room.kicked.remove(Integer.parseInt(id.trim()));
                }
            }
            return new JsonObject();
        });
        on("voice_user_black_list2", r -> {
            // The room's kicked users, a PageBean of UserInfoRespBean from index.
            State.Room room = room(r.arg(0, "room_id"));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> kicked : room.kicked.entrySet()) {
                if (kicked.getValue() > s.now()) {
                    list.add(roomUser(room, kicked.getKey()));
                }
            }
            int from = Math.min(list.size(), Math.max(0, r.num("index", 0)));
            int to = Math.min(list.size(), from + Math.max(1, r.num("length", 20)));
            return obj("index", from, "total", list.size(), "list", list.subList(from, to));
        });
        // The users barred from this room's mics now.
        on("voice_user_ban_mic_list", r -> bannedNow(r, room(r.arg(0, "room_id")).micBans));
        on("voice_message_ban", r -> {
            State.Room room = room(r.num("room_id", 0));
            int target = r.num("user_id", 0);
            // time in ms as the app sends it (RoomUserMenuFragment's 10 min = 600000); 0 mutes until lifted.
            long time = r.lng("time", r.lng("ban_time", 600000));
            room.messageBans.put(target, time == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + time);
            roomPush(room, self(r), 7, obj("toUserId", target, "operateType", 2, "time", time,
                    "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_message_unban", r -> unban(r, room(r.num("room_id", 0)).messageBans));
        on("rank_room_send", r -> {
            State.Room room = room(r.num("room_id", 0));
            List<Map.Entry<Integer, Long>> entries = new ArrayList<>(room.contribution.entrySet());
            entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : entries) {
                JsonObject item = simpleUser(e.getKey());
                item.addProperty("score", e.getValue());
                list.add(item);
            }
            return list;
        });
    }

    /** A room's contribution ranking (voice_consume_rank, RankingListRespBean rows, highest first). */
    private void roomRanks() {
        on("voice_consume_rank", r -> {
            // type 1 total, 2 week, 3 month, 4 overall: the stand-in keeps only the totals, so
            // every period answers them.
            State.Room room = room(r.num("room_id", 0));
            List<Map.Entry<Integer, Long>> entries = new ArrayList<>(room.contribution.entrySet());
            entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : entries) {
                list.add(obj("rankVal", e.getValue(), "user", simpleUser(e.getKey())));
            }
            return list;
        });
    }

    /** Horn (megaphone) messages: one horn from the backpack carries a text to everyone signed in. */
    private void horns() {
        on("voice_horn_message", r -> {
            int me = self(r);
            if (s.hornBans.getOrDefault(me, 0L) > System.currentTimeMillis()) {
                // The code the horn panel tells as a horn ban.
                throw fail(40073, "barred from the horn");
            }
            int hornId = r.num("gift_id", 0);
            JsonObject item = s.backpack(me).get(hornId);
            if (item == null || item.get("goodsType").getAsInt() != 26 || item.get("goodsNum").getAsInt() < 1) {
                throw fail(60003, "no horn in the backpack");
            }
            item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - 1);
            JsonObject horn = obj("id", UUID.randomUUID().toString(), "content", r.str("content", ""),
                    "createTime", System.currentTimeMillis(), "hornMessageIndex", r.num("horn_message_index", 0),
                    "hornMessageExtend", r.str("horn_message_extend", ""));
            horn.add("cacheUserSimpleInfo", simpleUser(me));
            s.horns.add(horn);
            // SystemVoiceHornMessage (110001): the sender's profile as JSON text in sendUserInfo.
            JsonObject push = obj("commandId", 110001, "content", horn.get("content").getAsString(),
                    "createTime", horn.get("createTime").getAsLong(), "messageId", horn.get("id").getAsString(),
                    "sendUserInfo", simpleUser(me).toString(), "hornMessageIndex", horn.get("hornMessageIndex").getAsInt(),
                    "hornMessageExtend", horn.get("hornMessageExtend").getAsString(),
                    "message_extern", r.str("message_extern", ""), "uuid", UUID.randomUUID().toString());
            pushToOnline(String.valueOf(me), me, push);
            List<JsonObject> out = new ArrayList<>();
            out.add(goodsNumInfo(me, hornId));
            return out;
        });
        // Oldest first: the room's horn strip and list show the last as the newest, and append new ones.
        on("voice_horn_message_list", r -> new ArrayList<>(s.horns));
        // A platform admin takes a horn message down from the list, or bars a user (user_id) from
        // the horn for ban_time ms.
        on("del_horn_message", r -> {
            admin(r);
            String id = r.str("horn_message_id", "");
            if (!s.horns.removeIf(horn -> horn.get("id").getAsString().equals(id))) {
                throw fail(60004, "no such horn message: " + id);
            }
            return new JsonObject();
        });
        on("ban_user_horn_message", r -> {
            admin(r);
            s.hornBans.put(user(r.num("user_id", 0)).get("userId").getAsInt(), System.currentTimeMillis() + r.lng("ban_time", 0));
            return new JsonObject();
        });
    }

    /** A user's online-time reward progress: the task running now and the rewards earned, not yet taken. */
    private JsonObject timing(int userId) {
        return s.timing.computeIfAbsent(userId, k -> obj("userId", k, "availableNum", 0, "currentRuleNo", "",
                "currentTaskState", 0, "maxTaskNum", s.seed.getAsJsonArray("timingTasks").size(), "startTime", 0L,
                "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis(), "earned", new JsonArray()));
    }

    private JsonObject timingTask(String ruleNo) {
        for (JsonElement e : s.seed.getAsJsonArray("timingTasks")) {
            if (e.getAsJsonObject().get("ruleNo").getAsString().equals(ruleNo)) {
                return e.getAsJsonObject();
            }
        }
        throw fail(70003, "no such timed task: " + ruleNo);
    }

    /** Timed gifts: staying in rooms for a task's time earns its goods, taken into the backpack on request. */
    private void timedGifts() {
        on("task_time_config", r -> s.seed.getAsJsonArray("timingTasks"));
        on("task_user_time_info", r -> {
            JsonObject out = timing(self(r)).deepCopy();
            out.remove("earned");
            return out;
        });
        on("task_update_user_time", r -> {
            // opt_type 1 starts the task rule_no, 2 reports it done (its time must have passed).
            JsonObject t = timing(self(r));
            JsonObject task = timingTask(r.str("rule_no", ""));
            long now = System.currentTimeMillis();
            if (r.num("opt_type", 0) == 1) {
                t.addProperty("currentRuleNo", task.get("ruleNo").getAsString());
                t.addProperty("currentTaskState", 1);
                t.addProperty("startTime", now);
            } else {
                if (!task.get("ruleNo").getAsString().equals(t.get("currentRuleNo").getAsString()) || t.get("currentTaskState").getAsInt() != 1
                        || now - t.get("startTime").getAsLong() < task.get("time").getAsLong() * 1000L - 500) {
                    throw fail(70004, "timed task not done");
                }
                t.addProperty("availableNum", t.get("availableNum").getAsInt() + 1);
                t.getAsJsonArray("earned").add(task.get("goodsId").getAsInt());
                t.addProperty("currentTaskState", 0);
            }
            t.addProperty("updateTime", now);
            return now;
        });
        on("task_receive_time_reward", r -> {
            int me = self(r);
            JsonObject t = timing(me);
            for (JsonElement goodsId : t.getAsJsonArray("earned")) {
                s.addToBackpack(me, goodsId.getAsInt(), 1);
            }
            t.add("earned", new JsonArray());
            t.addProperty("availableNum", 0);
            return new JsonObject();
        });
    }

    private String talkName(int talkId) {
        for (JsonElement group : s.seed.getAsJsonObject("resources").getAsJsonObject("talk").getAsJsonArray("data")) {
            for (JsonElement talk : group.getAsJsonObject().getAsJsonArray("talkList")) {
                if (talk.getAsJsonObject().get("talkId").getAsInt() == talkId) {
                    return talk.getAsJsonObject().get("talk").getAsString();
                }
            }
        }
        throw fail(40040, "no such topic: " + talkId);
    }

    /** Room topics: members apply with a topic (RoomSelectTopicBean list); the owner's pick is shown in the room. */
    private void topics() {
        on("voice_select_talk_list", r -> {
            State.Room room = room(r.num("room_id", 0));
            return room.info.has("talkApplies") ? room.info.get("talkApplies") : new JsonArray();
        });
        on("voice_talk_apply", r -> {
            State.Room room = room(r.num("room_id", 0));
            int talkId = r.num("topic_id", 0);
            talkName(talkId);
            if (!room.info.has("talkApplies")) {
                room.info.add("talkApplies", new JsonArray());
            }
            room.info.getAsJsonArray("talkApplies").add(obj("talkId", talkId, "selectTime", System.currentTimeMillis(),
                    "talkExtern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_talk_select", r -> {
            State.Room room = room(r.num("room_id", 0));
            if (room.info.get("userId").getAsInt() != self(r) && !room.admins.contains(self(r))) {
                throw fail(40041, "only the owner or an admin picks the topic");
            }
            int talkId = r.num("topic_id", 0);
            room.info.addProperty("showTalk", true);
            room.info.addProperty("talkId", talkId);
            room.info.addProperty("talkName", talkName(talkId));
            room.info.addProperty("talkExtern", r.str("message_extern", ""));
            return new JsonObject();
        });
    }

    /**
     * The users of the room under a ban that still runs, a PageBean of UserInfoRespBean from the
     * index (an offset) on; surfing (a user's public id) narrows it to that user.
     */
    private Object bannedNow(Request r, Map<Integer, Long> bans) {
        State.Room room = room(r.arg(0, "room_id"));
        int surfing = r.num("surfing", 0);
        List<JsonObject> list = new ArrayList<>();
        bans.forEach((user, until) -> {
            if (until > System.currentTimeMillis()
                    && (surfing == 0 || s.users.get(user).get("surfing").getAsInt() == surfing)) {
                list.add(roomUser(room, user));
            }
        });
        int from = Math.min(list.size(), Math.max(0, r.num("index", 0)));
        int to = Math.min(list.size(), from + Math.max(1, r.num("length", 20)));
        return obj("index", from, "total", list.size(), "list", list.subList(from, to));
    }

    /** Lifts the bans of user_ids (the app's comma list, "10002,") or of the single user_id. */
    private static Object unban(Request r, Map<Integer, Long> bans) {
        for (String id : r.str("user_ids", String.valueOf(r.num("user_id", 0))).split(",")) {
            if (!id.trim().isEmpty()) {
                bans.remove(Integer.parseInt(id.trim()));
            }
        }
        return new JsonObject();
    }

    private static int seatOf(State.Room room, int userId) {
        for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
            if (mic.getValue() == userId) {
                return mic.getKey();
            }
        }
        return -1;
    }

    /** A mic seat change (RCMicMessage: state 1 up, 3 invited, 4 down). */
    private JsonObject micChange(int toUserId, int index, int state, Request r) {
        return obj("toUserId", toUserId, "index", index, "state", state, "type", 0, "giftNum", 0,
                "message_extern", r.str("message_extern", ""));
    }

    /** Locks or unlocks a mic seat: RCMicStateMessage 1 / 2. */
    private Object micLock(Request r, boolean lock) {
        State.Room room = room(r.num("room_id", 0));
        int index = r.num("microphone_index", 0);
        if (lock) {
            room.lockedMics.add(index);
        } else {
            room.lockedMics.remove(index);
        }
        roomPush(room, self(r), 8, obj("index", index, "microphoneState", lock ? 1 : 2));
        return new JsonObject();
    }

    /** Shuts down (ban) or reopens the voice of a mic seat: RCMicStateMessage 3 / 4. */
    private Object micVoice(Request r, boolean ban) {
        State.Room room = room(r.num("room_id", 0));
        int index = r.num("mic_id", 0);
        if (ban) {
            room.voiceBannedMics.add(index);
        } else {
            room.voiceBannedMics.remove(index);
        }
        roomPush(room, self(r), 8, obj("index", index, "microphoneState", ban ? 3 : 4));
        return new JsonObject();
    }

    /**
     * Gives a seat (microphone_index; 0: every seat) a name or picture, "" taking it off, and tells
     * the room the seats' names and pictures (RCMicNameOrImgChangeMessage, 22).
     */
    private Object seatLook(Request r, Map<Integer, String> looks, String value) {
        State.Room room = room(r.num("room_id", 0));
        int index = r.num("microphone_index", 0);
        if (index != 0 && !room.mics.containsKey(index)) {
            throw fail(40020, "no such mic seat: " + index);
        }
        List<Integer> seats = index == 0 ? new ArrayList<>(room.mics.keySet()) : java.util.Collections.singletonList(index);
        for (int seat : seats) {
            if (value.isEmpty()) {
                looks.remove(seat);
            } else {
                looks.put(seat, value);
            }
        }
        pushSeatLooks(room, self(r), seats, r.str("message_extern", ""));
        return new JsonObject();
    }

    private void pushSeatLooks(State.Room room, int sender, List<Integer> seats, String extern) {
        JsonObject microphone = new JsonObject();
        for (int seat : seats) {
            microphone.add(String.valueOf(seat), obj("name", room.micNames.getOrDefault(seat, ""),
                    "pic", room.micPics.getOrDefault(seat, "")));
        }
        roomPush(room, sender, 22, obj("microphone", microphone, "message_extern", extern));
    }

    /**
     * Clears the fire (or the gift value) of a seat (microphone_index; 0: every seat) and tells the
     * room each seat's fire and its users' gift values (RCMicFireMessage, 9). The stand-in keeps no
     * gift value on seats (the mic list's giftNum is 0), so a gift clear has nothing to drop.
     */
    private Object cleanSeats(Request r, boolean fire) {
        State.Room room = room(r.num("room_id", 0));
        int index = r.num("microphone_index", 0);
        JsonObject fires = new JsonObject();
        JsonObject gifts = new JsonObject();
        for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
            int userId = mic.getValue();
            if (fire && userId != 0 && (index == 0 || index == mic.getKey())) {
                room.fireCleared.put(userId, room.contribution.getOrDefault(userId, 0L));
            }
            fires.addProperty(String.valueOf(mic.getKey()), fireOf(room, userId));
            if (userId != 0) {
                gifts.addProperty(String.valueOf(userId), 0);
            }
        }
        roomPush(room, self(r), 9, obj("microphoneIndexFireMap", fires, "microphoneIndexGiftMap", gifts));
        return new JsonObject();
    }

    /** Starts (time ms) or ends (0) a seat's countdown (mic_id) and tells the room (RCMicTimeMessage, 10). */
    private Object micTime(Request r, long time) {
        State.Room room = room(r.num("room_id", 0));
        int index = r.num("mic_id", 0);
        if (time > 0) {
            room.micTimes.put(index, System.currentTimeMillis() + time);
        } else {
            room.micTimes.remove(index);
        }
        roomPush(room, self(r), 10, obj("index", index, "time", time, "message_extern", r.str("message_extern", "")));
        return new JsonObject();
    }

    private Object roomMessage(Request r) {
        int me = self(r);
        State.Room room = room(r.num("room_id", 0));
        if (room.messageBans.getOrDefault(me, 0L) > System.currentTimeMillis()) {
            throw fail(40033, "muted in this room");
        }
        String messageId = UUID.randomUUID().toString();
        JsonObject body = obj("messageId", messageId, "toUserId", r.num("user_id", 0),
                "messageType", r.num("message_type", 1), "message", r.str("content", ""),
                "message_extern", r.str("message_extern", ""));
        if (r.file() != null) {
            body.addProperty("message", (String) upload(r, "room"));
        }
        roomPush(room, me, 3, body);
        // The app echoes the text the server answers (the server may rewrite it).
        return body.get("message").getAsString();
    }

    /**
     * A graffiti (hand-painted) gift: each drawn point of a stroke (locationArray "x_y,x_y") is one
     * of its gift, for every receiver (user_ids), paid in diamonds.
     */
    private Object graffitiGift(Request r) {
        int me = self(r);
        State.Room room = room(r.num("room_id", 0));
        List<Integer> receivers = new ArrayList<>();
        for (String id : r.str("user_ids", "").split(",")) {
            if (!id.trim().isEmpty()) {
                receivers.add(user(Integer.parseInt(id.trim())).get("userId").getAsInt());
            }
        }
        JsonArray strokes = JsonParser.parseString(r.str("hand_painted_info", "[]")).getAsJsonArray();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        long cost = 0;
        for (JsonElement e : strokes) {
            JsonObject stroke = e.getAsJsonObject();
            JsonObject gift = s.goods.get(stroke.get("giftId").getAsInt());
            if (gift == null) {
                throw fail(50001, "no such gift");
            }
            int points = stroke.has("locationArray") ? stroke.get("locationArray").getAsString().split(",").length : 0;
            counts.merge(gift.get("goodsId").getAsInt(), points, Integer::sum);
            cost += gift.get("price").getAsLong() * points * receivers.size();
        }
        if (counts.isEmpty() || receivers.isEmpty()) {
            throw fail(50001, "nothing drawn");
        }
        spend(me, cost, 60003);
        s.wealth.merge(me, cost, Long::sum);
        room.contribution.merge(me, cost, Long::sum);
        for (int receiver : receivers) {
            for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
                receiveGift(me, receiver, s.goods.get(c.getKey()), c.getValue());
            }
        }
        // RCGraffitiGiftsMessage (25): the strokes and who sent them to whom.
        roomPush(room, me, 25, obj("handPaintedInfo", r.str("hand_painted_info", "[]"), "index", r.num("index", 0),
                "acceptUserIds", receivers, "message_extern", r.str("message_extern", "")));
        JsonObject left = obj("goodsId", counts.keySet().iterator().next(), "goodsNum", s.diamonds.get(me), "goodsType", 1,
                "diamondsNum", String.valueOf(s.diamonds.get(me)), "charmValue", String.valueOf(s.charm.getOrDefault(me, 0L)),
                "isPack", 0, "whereabouts", 0);
        return obj("goodsNumInfo", left, "sendTimes", 1, "sendTimesId", System.currentTimeMillis());
    }

    /**
     * A gift whose goods are marked for a broadcast (goodsNoticeType 1 or 2, the flag of the app's
     * goods bean) makes a global notice in the list of that global type, as the seed's notice of
     * the Rocket; other gifts make none. A gift sent outside a room names no room (0).
     */
    private void giftNotice(int from, int to, int roomId, JsonObject gift, int num) {
        int type = gift.has("goodsNoticeType") ? gift.get("goodsNoticeType").getAsInt() : 0;
        if (type == 1 || type == 2) {
            s.giftWall.add(obj("globalType", type, "noticeType", type, "createTime", System.currentTimeMillis(),
                    "userId", from, "toUserId", to, "roomId", roomId, "goodsId", gift.get("goodsId").getAsInt(), "num", num));
            // SystemGlobalNotificationMessage (30002) to the users online: the users as JSON text.
            JsonObject push = obj("commandId", 30002, "globalType", type, "noticeType", type, "roomId", roomId,
                    "goodsId", gift.get("goodsId").getAsInt(), "goodsType", gift.get("goodsType").getAsInt(), "goodsNum", num,
                    "goodsName", gift.get("goodsName").getAsString(), "goodsPic", gift.get("goodsIoc").getAsString(),
                    "goodsWorth", gift.get("goodsWorth").getAsInt(), "user", simpleUser(from).toString(),
                    "toUser", simpleUser(to).toString(), "uuid", UUID.randomUUID().toString());
            pushToOnline("-8", 0, push);
        }
    }

    private Object roomGift(Request r, int[] receivers) {
        int me = self(r);
        State.Room room = room(r.num("room_id", 0));
        int giftId = r.num("gift_id", r.num("goods_id", 0));
        int num = Math.max(1, r.num("gift_num", r.num("num", 1)));
        JsonObject gift = s.goods.get(giftId);
        if (gift == null || receivers.length == 0) {
            throw fail(50001, "no such gift");
        }
        boolean paid = r.num("goods_send_type", 1) == 1;
        long cost = payForGift(me, gift, num * receivers.length, paid);
        room.contribution.merge(me, cost, Long::sum);
        for (int receiver : receivers) {
            user(receiver);
            receiveGift(me, receiver, gift, num);
            giftNotice(me, receiver, room.id(), gift, num);
        }
        long sendTimesId = r.lng("send_times_id", System.currentTimeMillis());
        roomPush(room, me, 4, obj("goodsId", giftId, "goodsNum", num, "goodsType", gift.get("goodsType").getAsInt(),
                "acceptUserIds", receivers, "sendTimes", num, "sendTimesId", sendTimesId,
                // json_str: the sender then the receivers, as the gift message reads them.
                "message_extern", r.str("message_extern", r.str("json_str", ""))));
        if (gift.has("redGoodsLevel")) {
            // A red-packet gift drops its packet in the room: redTotalBalance gold in redNum shares,
            // open after a second's countdown.
            s.dropRedPacket(room.id(), me, 1000, gift.get("redTotalBalance").getAsInt() * num, gift.get("redNum").getAsInt());
        }
        JsonObject left = sendAnswer(me, giftId, paid);
        return obj("goodsNumInfo", left, "sendTimes", num, "sendTimesId", sendTimesId);
    }

    // ---- friends, blacklist, private chat ----------------------------------------------------------

    private JsonObject friendItem(int me, int other, long time) {
        JsonObject item = obj("userId", other, "createTime", time, "friendTime", time, "friendState", 1,
                "remarks", s.remarks.getOrDefault(me, new HashMap<>()).getOrDefault(other, ""),
                "friendTitle", s.friendTitles.getOrDefault(me, new HashMap<>()).getOrDefault(other, ""),
                "toFriendTitle", s.friendTitles.getOrDefault(other, new HashMap<>()).getOrDefault(me, ""));
        item.add("user", simpleUser(other));
        // Invited to the room the asking user is in (the room's "Invite friend" list shows "Invited").
        Integer myRoom = s.userRoom.get(me);
        item.addProperty("isInvite", myRoom != null && s.invitations.getOrDefault(other, new ArrayList<>()).contains(myRoom));
        Integer roomId = s.userRoom.get(other);
        if (roomId != null) {
            item.addProperty("roomId", roomId);
            item.addProperty("roomName", s.rooms.get(roomId).info.get("roomName").getAsString());
        }
        return item;
    }

    private void friendsAndChat() {
        on("friend_apply", r -> {
            int me = self(r);
            int target = r.num("user_id", 0);
            user(target);
            if (s.blacklists.getOrDefault(target, new HashMap<>()).containsKey(me)) {
                throw fail(30003, "blocked");
            }
            if (s.friendsOf(me).containsKey(target)) {
                throw fail(30001, "already friends");
            }
            JsonObject request = obj("fromId", me, "toId", target, "time", System.currentTimeMillis(),
                    "applyMessage", r.str("message", ""), "applyType", r.num("apply_type", 0), "state", 0);
            s.friendRequests.removeIf(q -> q.get("fromId").getAsInt() == me && q.get("toId").getAsInt() == target);
            s.friendRequests.add(request);
            // State 1: a new request (FriendManager and SystemMessageHandler read it so).
            JsonObject push = obj("commandId", 10001, "userId", me, "toUserId", target, "friendState", 1,
                    "applyMessage", r.str("message", ""), "message_extern", r.str("message_extern", ""),
                    "uuid", UUID.randomUUID().toString());
            StandInServer.push("SYSTEM", String.valueOf(me), me, "YT:SYSTEM", push, target);
            return new JsonObject();
        });
        on("friend_apply_list", r -> {
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : s.friendRequests) {
                if (q.get("toId").getAsInt() == me) {
                    JsonObject item = friendItem(me, q.get("fromId").getAsInt(), q.get("time").getAsLong());
                    item.addProperty("friendState", q.get("state").getAsInt());
                    item.addProperty("applyMessage", q.get("applyMessage").getAsString());
                    list.add(item);
                }
            }
            return obj("time", System.currentTimeMillis(), "friendList", list);
        });
        on("friend_apply_to_list", r -> {
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : s.friendRequests) {
                if (q.get("fromId").getAsInt() == me) {
                    list.add(friendItem(me, q.get("toId").getAsInt(), q.get("time").getAsLong()));
                }
            }
            return obj("time", System.currentTimeMillis(), "friendList", list);
        });
        on("friend_apply_num", r -> {
            // Today's friend applications (UserApplyNumBean): the daily allowance and how many the
            // user sent since midnight.
            int me = self(r);
            long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            int sent = 0;
            for (JsonObject q : s.friendRequests) {
                if (q.get("fromId").getAsInt() == me && q.get("time").getAsLong() >= midnight) {
                    sent++;
                }
            }
            return obj("totalNum", s.seed.get("friendApplyDailyLimit").getAsInt(), "applyNum", sent);
        });
        on("home_find_cp", r -> {
            // Users of the asked sex to find a CP among: not the user, no friends, no one asked yet.
            int me = self(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                int id = u.get("userId").getAsInt();
                boolean asked = s.friendRequests.stream().anyMatch(q -> q.get("fromId").getAsInt() == me && q.get("toId").getAsInt() == id);
                if (id != me && u.get("sex").getAsInt() == r.num("sex", 0) && !s.friendsOf(me).containsKey(id) && !asked
                        && !s.cancelled.contains(id)) {
                    out.add(simpleUser(id));
                }
            }
            return out;
        });
        on("friend_agree", r -> {
            int me = self(r);
            int from = r.num("user_id", 0);
            JsonObject found = null;
            for (JsonObject q : s.friendRequests) {
                if (q.get("fromId").getAsInt() == from && q.get("toId").getAsInt() == me && q.get("state").getAsInt() == 0) {
                    found = q;
                }
            }
            if (found == null) {
                throw fail(30002, "no open request");
            }
            found.addProperty("state", 1);
            s.makeFriends(me, from);
            // State 2: now friends (SystemFriendRelationChangeMessage).
            JsonObject push = obj("commandId", 10001, "userId", me, "toUserId", from, "friendState", 2,
                    "message_extern", r.str("cur_user_info", r.str("message_extern", "")), "uuid", UUID.randomUUID().toString());
            StandInServer.push("SYSTEM", String.valueOf(me), me, "YT:SYSTEM", push, from);
            return new JsonObject();
        });
        on("friend_apply_clean", r -> {
            int me = self(r);
            int from = r.num("user_id", 0);
            s.friendRequests.removeIf(q -> q.get("toId").getAsInt() == me && q.get("fromId").getAsInt() == from);
            return new JsonObject();
        });
        on("friend_apply_clean_all", r -> {
            int me = self(r);
            s.friendRequests.removeIf(q -> q.get("toId").getAsInt() == me);
            return new JsonObject();
        });
        on("friend_all_list", r -> {
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> f : s.friendsOf(me).entrySet()) {
                list.add(friendItem(me, f.getKey(), f.getValue()));
            }
            return obj("time", System.currentTimeMillis(), "friendList", list);
        });
        on("friend_time", r -> {
            // Friends' last active times (FriendActiveTimeBean).
            int me = self(r);
            Map<Integer, Long> times = new LinkedHashMap<>();
            for (int friend : s.friendsOf(me).keySet()) {
                times.put(friend, lastActive(friend));
            }
            return obj("userTime", times, "time", System.currentTimeMillis());
        });
        on("friend_title", r -> {
            // Gives a friend a title; an empty title takes it away.
            int me = self(r);
            int other = r.num("user_id", 0);
            if (!s.friendsOf(me).containsKey(other)) {
                throw fail(30002, "not friends");
            }
            String title = r.str("title", "");
            if (title.isEmpty()) {
                s.friendTitles.getOrDefault(me, new HashMap<>()).remove(other);
            } else {
                s.friendTitles.computeIfAbsent(me, k -> new HashMap<>()).put(other, title);
            }
            return new JsonObject();
        });
        on("friend_titles", r -> {
            // The recommended titles (FriendTitleInfoBean), from the seed.
            JsonArray titles = s.seed.has("friendTitles") ? s.seed.getAsJsonArray("friendTitles") : new JsonArray();
            return obj("version", 1, "titles", titles);
        });
        on("friend_sub", r -> {
            // Ends a friendship (the app's GroupModelImpl: one friend by "friend_sub").
            int me = self(r);
            int other = r.num("user_id", 0);
            Long since = s.friendsOf(me).remove(other);
            s.friendsOf(other).remove(me);
            if (since != null) {
                // Both keep the other in their ex-friends list (friend_sub_list), with how long
                // they were friends (the ex list shows friendTime as a length of time).
                long now = System.currentTimeMillis();
                s.exes.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(other,
                        obj("friendTime", now - since, "createTime", now, "deleteUserId", me));
                s.exes.computeIfAbsent(other, k -> new LinkedHashMap<>()).put(me,
                        obj("friendTime", now - since, "createTime", now, "deleteUserId", me));
            }
            return new JsonObject();
        });
        on("friend_sub_list", r -> {
            // The ex-friends (UserFriendListInfoBean of UserFriendInfoBean), as FriendCache reads them.
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, JsonObject> e : s.exes.getOrDefault(me, new HashMap<>()).entrySet()) {
                JsonObject item = e.getValue().deepCopy();
                item.addProperty("userId", e.getKey());
                item.add("user", simpleUser(e.getKey()));
                list.add(item);
            }
            return obj("time", System.currentTimeMillis(), "friendList", list);
        });
        on("friend_delete_clean", r -> {
            // Drops one ex-friend from the list (the app's FriendCache.deleteFriend).
            int me = self(r);
            s.exes.getOrDefault(me, new HashMap<>()).remove(r.num("user_id", 0));
            return new JsonObject();
        });
        on("friend_delete_clean_all", r -> {
            // Drops every ex-friend (the app's FriendCache.reloadFriends).
            s.exes.remove(self(r));
            return new JsonObject();
        });
        on("user_remarks", r -> {
            s.remarks.computeIfAbsent(self(r), k -> new HashMap<>()).put(r.num("user_id", 0), r.str("remarks", ""));
            return new JsonObject();
        });
        on("user_black_add", r -> {
            int me = self(r);
            int other = r.num("user_id", 0);
            user(other);
            s.blacklists.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(other, System.currentTimeMillis());
            return new JsonObject();
        });
        on("user_black_subs", r -> {
            int me = self(r);
            for (String id : r.str("user_ids", r.str("user_id", "")).split(",")) {
                if (!id.trim().isEmpty()) {
                    s.blacklists.getOrDefault(me, new HashMap<>()).remove(Integer.parseInt(id.trim()));
                }
            }
            return new JsonObject();
        });
        on("user_black_list", r -> {
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> b : s.blacklists.getOrDefault(me, new HashMap<>()).entrySet()) {
                JsonObject u = user(b.getKey());
                list.add(obj("userId", b.getKey(), "surfing", u.get("surfing").getAsInt(), "createTime", b.getValue(),
                        "sex", u.get("sex").getAsInt(), "headPic", u.get("headPic").getAsString(),
                        "nickName", u.get("nickName").getAsString(), "useRedName", redName(u)));
            }
            return obj("index", r.num("index", 0), "total", list.size(), "list", page(list, r));
        });
        on("user_remarks_list", r -> {
            // The own remarks, user id (as text) -> remark (UserRemarkManager's map).
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<Integer, String> e : s.remarks.getOrDefault(self(r), new HashMap<>()).entrySet()) {
                out.put(String.valueOf(e.getKey()), e.getValue());
            }
            return out;
        });
        on("cache_user_voice", r -> {
            // The room the user is in now, 0 for none.
            Integer roomId = s.userRoom.get(r.arg(0, "user_id"));
            return roomId == null ? 0 : roomId;
        });
        on("cache_voice_user_info", r -> {
            // The room the user is in now (CurrentRoomInfo): 0 for none, whether they sit on a
            // mic, and roomState 1 for a locked room.
            int user = r.arg(0, "user_id");
            Integer roomId = s.userRoom.get(user);
            if (roomId == null) {
                return obj("roomId", 0);
            }
            State.Room room = room(roomId);
            boolean locked = room.info.has("roomPassword") && !room.info.get("roomPassword").getAsString().isEmpty();
            return obj("roomId", roomId, "upMicro", room.mics.containsValue(user), "roomState", locked ? 1 : 0);
        });
        on("list_message", r -> {
            // The helper (station) messages newer than the version the app has.
            int me = self(r);
            long known = r.num("version", 0);
            long version = known;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.stationMessages) {
                if (m.get("userId").getAsInt() == me && m.get("version").getAsLong() > known) {
                    // A seeded link to a page of the server names it as "{server}/<key>".
                    list.add(JsonParser.parseString(m.toString().replace("{server}", StandInServer.baseUrl())).getAsJsonObject());
                    version = Math.max(version, m.get("version").getAsLong());
                }
            }
            return obj("version", version, "data", list);
        });
        on("set_as_read", r -> {
            // A flash (burn-after-reading) photo was viewed: it is gone for the viewer (DelFlashBean).
            s.flashReads.add(obj("userId", self(r), "chatId", r.num("chat_id", 0), "messageId", r.num("message_id", 0)));
            return new JsonObject();
        });
        on("get_user_ban_times", r -> {
            // The user's flash-photo ban (FlashShotBanDetailsBean): status 2 while a bar the operators
            // set still runs, else 0.
            int me = self(r);
            JsonObject ban = s.flashBans.getOrDefault(me, obj("banTimes", 0, "unBanTime", 0L));
            long until = ban.get("unBanTime").getAsLong();
            return obj("userId", me, "id", String.valueOf(me), "banTimes", ban.get("banTimes").getAsInt(),
                    "status", until > System.currentTimeMillis() ? 2 : 0, "unBanTime", until);
        });
        on("user_message", r -> privateMessage(r));
        on("vip_user_message", r -> privateMessage(r));
        on("user_gift", r -> {
            // A gift in private chat: paid from diamonds (send type 1) or given from the backpack
            // (type 2), pushed to the receiver (ChatGiftMessage).
            int me = self(r);
            int to = r.num("user_id", 0);
            int giftId = r.num("gift_id", 0);
            int num = Math.max(1, r.num("gift_num", 1));
            boolean paid = r.num("goods_send_type", 1) == 1;
            JsonObject gift = giveGift(me, to, giftId, num, paid);
            giftNotice(me, to, 0, gift, num);
            JsonObject push = obj("commandId", 2, "userId", me, "goodsId", giftId, "goodsNum", num,
                    "goodsType", gift.get("goodsType").getAsInt(), "message_extern", r.str("extra", ""),
                    "messageId", UUID.randomUUID().toString(), "uuid", UUID.randomUUID().toString());
            StandInServer.push("PRIVATE", String.valueOf(me), me, "YT:IM", push, to);
            return sendAnswer(me, giftId, paid);
        });
        on("vip_user_gift", routes.get("user_gift"));
        on("friend_room_list", r -> {
            // Friends who are in a room now.
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> f : s.friendsOf(me).entrySet()) {
                if (s.userRoom.containsKey(f.getKey())) {
                    list.add(friendItem(me, f.getKey(), f.getValue()));
                }
            }
            return list;
        });
        on("pic_appeal", r -> {
            // An appeal against blocked pictures, naming pictures this user uploaded.
            int me = self(r);
            JsonArray pictures = JsonParser.parseString(r.str("pic_id_list", "[]")).getAsJsonArray();
            if (pictures.size() == 0) {
                throw fail(300, "no pictures");
            }
            for (JsonElement e : pictures) {
                if (e.isJsonNull() || !s.uploads.containsKey(e.getAsString())) {
                    throw fail(300, "picture not uploaded");
                }
            }
            s.picAppeals.add(obj("userId", me, "reason", r.num("reason", 0), "pictures", pictures));
            return new JsonObject();
        });
        on("user_rollback_message", r -> {
            int me = self(r);
            String messageId = r.str("message_id", "");
            for (JsonObject m : s.privateMessages) {
                if (m.get("fromId").getAsInt() == me && m.get("messageId").getAsString().equals(messageId)) {
                    m.addProperty("recalled", true);
                    JsonObject push = obj("commandId", 4, "userId", me, "messageId", messageId,
                            "uuid", UUID.randomUUID().toString(), "message_extern", r.str("message_extern", ""));
                    StandInServer.push("PRIVATE", String.valueOf(me), me, "YT:IM", push, m.get("toId").getAsInt());
                    return new JsonObject();
                }
            }
            throw fail(30010, "no such message");
        });
    }

    private Object privateMessage(Request r) {
        int me = self(r);
        int to = r.num("user_id", 0);
        user(to);
        if (s.blacklists.getOrDefault(to, new HashMap<>()).containsKey(me)) {
            // The code the chat screen reads as "the other side has blocked you".
            throw fail(20020, "blocked");
        }
        String content = r.file() != null ? (String) upload(r, "chat") : r.str("message", "");
        String messageId = r.str("message_id", UUID.randomUUID().toString());
        JsonObject message = obj("fromId", me, "toId", to, "content", content, "messageType", r.num("message_type", 1),
                "time", System.currentTimeMillis(), "messageId", messageId);
        s.privateMessages.add(message);
        JsonObject push = obj("commandId", 1, "userId", me, "messageId", messageId, "messageType", r.num("message_type", 1),
                "message", content, "message_extern", r.str("message_extern", ""), "uuid", UUID.randomUUID().toString());
        // A text message is its own notification text.
        StandInServer.push("PRIVATE", String.valueOf(me), me, "YT:IM", push, to,
                r.num("message_type", 1) == 1 ? content : null);
        return obj("messageId", messageId, "content", content);
    }

    // ---- moments -----------------------------------------------------------------------------------

    private JsonObject momentUser(int id) {
        JsonObject u = user(id);
        return obj("userId", id, "nickName", u.get("nickName").getAsString(), "headPath", u.get("headPic").getAsString(),
                "useRedName", redName(u));
    }

    /**
     * Tells a post's owner of a like (type 0) or comment (type 1) by another user: an IM message of
     * command 90001 in the fields of PostMessageBeanTable.
     */
    private void postNotice(JsonObject m, int from, int type, JsonObject comment) {
        JsonObject post = m.getAsJsonObject("post");
        int owner = post.getAsJsonObject("user").get("userId").getAsInt();
        if (owner == from) {
            return;
        }
        JsonArray medias = post.getAsJsonArray("contentMedias");
        JsonObject push = obj("commandId", 90001, "userId", from, "type", type, "postId", post.get("postId").getAsString(),
                "postUserId", owner, "postContent", post.get("contentText").getAsString(),
                "postPic", medias.size() > 0 && medias.get(0).isJsonPrimitive() ? medias.get(0).getAsString() : "", "createTime", System.currentTimeMillis(),
                "userInfo", momentUser(from), "uuid", UUID.randomUUID().toString());
        if (comment != null) {
            push.addProperty("commentId", comment.get("commentId").getAsString());
            push.addProperty("commentContent", comment.get("commentText").getAsString());
            if (comment.has("toUser")) {
                push.add("toUserInfo", comment.get("toUser"));
            }
        }
        StandInServer.push("PRIVATE", String.valueOf(from), from, "YT:IM", push, owner);
    }

    /** A platform admin resets a room's name (and, for all, its background) and tells the room. */
    private Object resetRoom(Request r, int roomId, boolean all) {
        admin(r);
        State.Room room = room(roomId);
        JsonObject attr = obj("1", user(room.info.get("userId").getAsInt()).get("nickName").getAsString());
        room.info.add("roomName", attr.get("1"));
        if (all) {
            attr.addProperty("50", "");
            room.info.addProperty("roomBackground", "");
        }
        roomPush(room, r.userId, 13, obj("attr", attr, "message_extern", r.str("message_extern", "")));
        return new JsonObject();
    }

    private Object cleanSeatLooks(Request r, boolean names) {
        admin(r);
        State.Room room = room(r.num("room_id", 0));
        (names ? room.micNames : room.micPics).clear();
        pushSeatLooks(room, r.userId, new ArrayList<>(room.mics.keySet()), r.str("extra", ""));
        return new JsonObject();
    }

    /** A platform admin's timed act on room_id, kept in its info as field (until now + time). */
    private Object patrolUntil(Request r, String field, long time) {
        admin(r);
        room(r.num("room_id", 0)).info.addProperty(field, System.currentTimeMillis() + time);
        return new JsonObject();
    }

    /** Refuses a caller who is no platform admin (the app's permission code). */
    private int admin(Request r) {
        int me = self(r);
        JsonObject u = user(me);
        if (!u.has("userType") || u.get("userType").getAsInt() != 1) {
            throw fail(200006, "no permission");
        }
        return me;
    }

    private JsonObject moment(String postId) {
        for (JsonObject m : s.moments) {
            if (m.getAsJsonObject("post").get("postId").getAsString().equals(postId)) {
                return m;
            }
        }
        throw fail(60001, "no such post");
    }

    /** The user's ban on posting moments while it runs, or null. */
    private JsonObject momentBan(int userId) {
        JsonObject ban = s.momentBans.get(userId);
        return ban != null && ban.get("endTime").getAsLong() > System.currentTimeMillis() ? ban : null;
    }

    private List<JsonObject> postsOf(int userId, int viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = s.moments.size() - 1; i >= 0; i--) {
            JsonObject m = s.moments.get(i);
            JsonObject post = m.getAsJsonObject("post");
            int author = post.getAsJsonObject("user").get("userId").getAsInt();
            int limit = post.get("limit").getAsInt();
            boolean visible = author == viewer || limit == 0 || (limit == 1 && s.friendsOf(author).containsKey(viewer));
            if ((userId == 0 || author == userId) && visible) {
                list.add(m);
            }
        }
        return list;
    }

    private void moments() {
        on("publish_post", r -> {
            int me = self(r);
            if (momentBan(me) != null) {
                throw fail(200007, "moments banned");
            }
            JsonArray medias = new JsonArray();
            String resources = r.str("resource_list", r.str("content_medias", r.str("medias", "")));
            if (resources.startsWith("[")) {
                medias = JsonParser.parseString(resources).getAsJsonArray();
            } else {
                for (String media : resources.split(",")) {
                    if (!media.trim().isEmpty()) {
                        medias.add(media.trim());
                    }
                }
            }
            JsonObject post = obj("postId", String.valueOf(s.nextId++), "user", momentUser(me),
                    "type", r.num("wall_type", r.num("type", 0)), "contentText", r.str("content", r.str("text", "")),
                    "createTime", System.currentTimeMillis(), "limit", r.num("visibility", r.num("limit", 0)),
                    "postState", 1, "location", r.str("address", ""), "userIdInRange", r.str("user_id_in_range", ""));
            post.add("contentMedias", medias);
            s.moments.add(obj("post", post, "likes", new JsonArray(), "comments", new JsonArray()));
            // Friends are reminded of the new post (PostSendMessage, command 90003).
            JsonObject remind = obj("commandId", 90003, "postId", post.get("postId").getAsString(),
                    "createTime", post.get("createTime").getAsLong(), "userInfo", momentUser(me),
                    "uuid", UUID.randomUUID().toString());
            for (int friend : s.friendsOf(me).keySet()) {
                StandInServer.push("SYSTEM", String.valueOf(me), me, "YT:SYSTEM", remind.deepCopy(), friend);
            }
            return post;
        });
        on("user_posts_stream_host", r -> {
            // A user's own wall (PostListBean): the posts the caller may see, newest first.
            int userId = r.num("userId", 0);
            JsonObject u = user(userId);
            JsonArray posts = new JsonArray();
            for (JsonObject m : page(postsOf(userId, self(r)), r.num("pageNum", 0), 20)) {
                JsonObject item = m.deepCopy();
                item.addProperty("commentsCount", item.getAsJsonArray("comments").size());
                posts.add(item);
            }
            return obj("publicPosts", posts, "privatePosts", new JsonArray(), "configs", new JsonArray(),
                    "user", obj("userId", userId, "nickName", u.get("nickName").getAsString(),
                            "headPath", u.get("headPic").getAsString(),
                            "userDesc", u.has("userDesc") ? u.get("userDesc").getAsString() : "", "useRedName", false));
        });
        on("post_entrance", r -> {
            // The pictures of a user's latest posts the caller may see, for the profile's moments row.
            List<String> pictures = new ArrayList<>();
            for (JsonObject m : postsOf(r.num("userId", 0), self(r))) {
                for (JsonElement media : m.getAsJsonObject("post").getAsJsonArray("contentMedias")) {
                    if (pictures.size() < 4 && media.isJsonPrimitive()) {
                        pictures.add(media.getAsString());
                    }
                }
            }
            return pictures;
        });
        on("user_posts_stream", r -> {
            int viewer = self(r);
            return obj("posts", page(postsOf(r.num("user_id", r.num("uid", 0)), viewer), r));
        });
        on("recently_post", r -> {
            List<JsonObject> posts = postsOf(r.num("target_uid", r.num("user_id", 0)), self(r));
            return posts.isEmpty() ? new JsonObject() : posts.get(0).get("post");
        });
        on("user_post_detail", r -> moment(r.str("post_id", "")));
        on("delete_post", r -> {
            int me = self(r);
            JsonObject m = moment(r.str("post_id", ""));
            if (m.getAsJsonObject("post").getAsJsonObject("user").get("userId").getAsInt() != me) {
                throw fail(60002, "not your post");
            }
            s.moments.remove(m);
            return new JsonObject();
        });
        on("update_post", r -> {
            JsonObject post = moment(r.str("post_id", "")).getAsJsonObject("post");
            post.addProperty("limit", r.num("visibility", r.num("limit", post.get("limit").getAsInt())));
            return post;
        });
        on("like", r -> {
            int me = self(r);
            JsonObject m = moment(r.str("post_id", ""));
            JsonArray likes = m.getAsJsonArray("likes");
            for (int i = 0; i < likes.size(); i++) {
                if (likes.get(i).getAsJsonObject().getAsJsonObject("user").get("userId").getAsInt() == me) {
                    likes.remove(i);
                    return new JsonObject();
                }
            }
            likes.add(obj("likeId", s.nextId++, "createTime", System.currentTimeMillis(), "user", momentUser(me)));
            postNotice(m, me, 0, null);
            return new JsonObject();
        });
        on("publish_comment", r -> {
            int me = self(r);
            JsonObject m = moment(r.str("post_id", ""));
            JsonObject comment = obj("commentId", String.valueOf(s.nextId++), "createTime", System.currentTimeMillis(),
                    "commentText", r.str("content", r.str("comment_text", "")), "state", 1,
                    "user", momentUser(me));
            String toComment = r.str("to_comment_id", "0");
            for (JsonElement c : m.getAsJsonArray("comments")) {
                if (c.getAsJsonObject().get("commentId").getAsString().equals(toComment)) {
                    comment.add("toUser", c.getAsJsonObject().get("user"));
                }
            }
            m.getAsJsonArray("comments").add(comment);
            postNotice(m, me, 1, comment);
            return comment;
        });
        on("get_user_config", r -> {
            // Every moment setting of the user (MomentSettingBean), unset ones at their defaults
            // (switches 1, 2 and 6 off, range 3 all, id lists 4 and 5 empty): the app updates
            // only the settings it holds.
            Map<Integer, String> config = new TreeMap<>(Map.of(1, "0", 2, "0", 3, "0", 4, "", 5, "", 6, "0"));
            config.putAll(s.momentConfig.getOrDefault(self(r), new HashMap<>()));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : config.entrySet()) {
                list.add(obj("configKey", e.getKey(), "configValue", e.getValue(), "operateType", 0));
            }
            return list;
        });
        on("set_user_config", r -> {
            // The body is the list of changed settings.
            Map<Integer, String> config = s.momentConfig.computeIfAbsent(self(r), k -> new LinkedHashMap<>());
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
                JsonObject setting = e.getAsJsonObject();
                config.put(setting.get("configKey").getAsInt(), setting.get("configValue").getAsString());
            }
            return new JsonObject();
        });
        // A platform admin's one-click ban of a user (from a room's system menu): the user is
        // prohibited until the ban time is over (every call of theirs meets the ban, see handle).
        on("revoke_prohibit_all", r -> {
            admin(r);
            int target = user(r.num("user_id", 0)).get("userId").getAsInt();
            s.prohibitedUntil.put(target, System.currentTimeMillis() + r.lng("ban_time", 0));
            user(target).addProperty("userBanReason", r.str("reason", ""));
            return new JsonObject();
        });
        // The same menu's other patrol acts: a user's device barred until the ban time is over, and
        // the room's play description (its notice) cleared.
        on("prohibit_device", r -> {
            admin(r);
            int target = user(r.num("user_id", 0)).get("userId").getAsInt();
            s.deviceProhibitedUntil.put(target, System.currentTimeMillis() + r.lng("ban_time", 0));
            return new JsonObject();
        });
        on("revoke_reset_room_play_des", r -> {
            admin(r);
            room(r.num("room_id", 0)).info.addProperty("roomPlayDesc", "");
            return new JsonObject();
        });
        // The name of the owner's (user_id's) room is reset to the owner's nickname (what a room
        // made without a name is called); one click resets the name and the background of room_id.
        // The room hears it (RCRoomAttrMessage, 13).
        on("revoke_reset_room_name", r -> resetRoom(r, s.ownRoomOf(user(r.num("user_id", 0)).get("userId").getAsInt()), false));
        on("revoke_reset_all", r -> resetRoom(r, r.num("room_id", 0), true));
        // The seats' names or pictures are all taken off (RCMicNameOrImgChangeMessage, 22).
        on("revoke_clean_microphone_name", r -> cleanSeatLooks(r, true));
        on("revoke_clean_microphone_pic", r -> cleanSeatLooks(r, false));
        // A room warning reaches everyone in the room (RoomUserWarningMessage, 80002); the room
        // header's rule warning reaches the room's owner (SystemUserWarningMessage, 80001).
        on("revoke_room_warning_message", r -> {
            admin(r);
            State.Room room = room(r.num("room_id", 0));
            roomPush(room, r.userId, 80002, obj("messageType", r.num("message_type", 1), "time", System.currentTimeMillis(),
                    "warningTitle", "Room warning", "warningMessage", "This room breaks the platform's rules. Put it right, or the room will be banned.",
                    "warningTime", 5, "warningButtonText", "OK"));
            return new JsonObject();
        });
        on("revoke_warning_room", r -> {
            admin(r);
            s.warnUser(room(r.num("room_id", 0)).info.get("userId").getAsInt(), "Rule warning",
                    "Your room breaks the platform's rules. Put it right, or it will be banned.");
            return new JsonObject();
        });
        // The owner's (user_id's) rooms lose their background; a room is shut, its mics disabled,
        // put on top of the recommendations or dropped a level until the time given is over.
        on("revoke_reset_voice_back", r -> {
            admin(r);
            s.rooms.values().stream().filter(room -> room.info.get("userId").getAsInt() == r.num("user_id", 0))
                    .forEach(room -> room.info.addProperty("roomBackground", ""));
            return new JsonObject();
        });
        on("revoke_prohibit_room", r -> patrolUntil(r, "prohibitedUntil", r.lng("ban_time", 0)));
        on("revoke_disable_microphone", r -> patrolUntil(r, "micsDisabledUntil", r.lng("time", 0)));
        on("temporary_recommend", r -> patrolUntil(r, "recommendedUntil", r.lng("time", 0)));
        on("cancel_temporary_recommend", r -> patrolUntil(r, "recommendedUntil", -System.currentTimeMillis()));
        on("revoke_update_room_credit_level", r -> patrolUntil(r, "levelDroppedUntil", r.lng("ban_time", 0)));
        // A user's information restricted (kept on the user until the ban time is over).
        on("revoke_restrict_user", r -> {
            admin(r);
            user(r.num("user_id", 0)).addProperty("infoRestrictedUntil", System.currentTimeMillis() + r.lng("ban_time", 0));
            return new JsonObject();
        });
        // Platform admins (userType 1) take posts down or let a post under review through.
        on("admin_delete_post", r -> {
            admin(r);
            JsonObject request = parseObject(r.body);
            for (JsonElement id : request.getAsJsonArray("postIds")) {
                s.moments.remove(moment(id.getAsString()));
            }
            return new JsonObject();
        });
        on("admin_pass_post", r -> {
            admin(r);
            moment(r.str("post_id", "")).getAsJsonObject("post").addProperty("postState", 1);
            return "";
        });
        // A platform admin bars a user (userId) from posting moments for banTime ms (the posts
        // list's Ban post): until it is over, publish_post refuses the user with 200007 (the app's
        // "moments feature blocked"), and get_user_moments_banned_info tells the user the ban.
        on("add_user_moments_banned_info", r -> {
            int me = admin(r);
            int target = user(r.num("userId", 0)).get("userId").getAsInt();
            long now = System.currentTimeMillis();
            s.momentBans.put(target, obj("banId", String.valueOf(s.nextId++), "userId", target, "operateId", me,
                    "reason", r.str("reason", ""), "startTime", now, "endTime", now + r.lng("banTime", 0)));
            return new JsonObject();
        });
        on("get_user_moments_banned_info", r -> {
            JsonObject ban = momentBan(self(r));
            return ban == null ? new JsonObject() : ban;
        });
        on("delete_comment", r -> {
            JsonArray comments = moment(r.str("post_id", "")).getAsJsonArray("comments");
            String id = r.str("comment_id", "");
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getAsJsonObject().get("commentId").getAsString().equals(id)) {
                    comments.remove(i);
                    return new JsonObject();
                }
            }
            throw fail(60003, "no such comment");
        });
    }

    // ---- goods, shop, backpack, wallet ---------------------------------------------------------------

    private List<JsonObject> decompose(int me, int userGoodsId, int num) {
        JsonObject item = s.backpack(me).get(userGoodsId);
        JsonObject g = s.goods.get(userGoodsId);
        if (item == null || num <= 0 || item.get("goodsNum").getAsInt() < num || !g.has("fragmentsNum")) {
            throw fail(50030, "cannot be decomposed");
        }
        item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - num);
        s.integral.merge(me, (long) num * g.get("fragmentsNum").getAsInt(), Long::sum);
        List<JsonObject> out = new ArrayList<>();
        out.add(obj("goodsId", 107, "goodsType", 107, "goodsNum", s.integral.get(me)));
        return out;
    }

    /** The goods pack (GoodsPack) of goods whose seed entry lists packContents. */
    private JsonObject goodsPack(int goodsId) {
        JsonObject g = s.goods.get(goodsId);
        if (g == null || !g.has("packContents")) {
            throw fail(50031, "not a goods pack");
        }
        JsonArray contents = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("packContents")) {
            JsonObject c = s.goods.get(e.getAsJsonObject().get("goodsId").getAsInt());
            contents.add(obj("goodsPackContentId", contents.size() + 1, "goodsId", c.get("goodsId").getAsInt(),
                    "goodsType", c.get("goodsType").getAsInt(), "num", e.getAsJsonObject().get("num").getAsInt(),
                    "whereabouts", 0, "goodsName", c.get("goodsName").getAsString(), "pic", c.get("goodsIoc").getAsString(),
                    "goodsExpireTime", 0L));
        }
        return obj("goodsPackId", goodsId, "goodsId", goodsId, "goodsType", g.get("goodsType").getAsInt(),
                "maxNum", contents.size(), "chooseNum", g.has("chooseNum") ? g.get("chooseNum").getAsInt() : 1,
                "goodsPackContentList", contents);
    }

    /** A gift to the receiver, bought with the sender's diamonds or given from their backpack; the receiver gets its charm and keeps it. */
    private JsonObject giveGift(int me, int to, int giftId, int num, boolean paid) {
        user(to);
        JsonObject gift = s.goods.get(giftId);
        if (gift == null) {
            throw fail(50001, "no such gift");
        }
        payForGift(me, gift, num, paid);
        receiveGift(me, to, gift, num);
        return gift;
    }

    /**
     * Pays for count of a gift: in diamonds (send type 1), or with items from the backpack (type 2);
     * either way its price counts toward the sender's wealth, and is returned.
     */
    private long payForGift(int me, JsonObject gift, int count, boolean paid) {
        long cost = gift.get("price").getAsLong() * count;
        if (paid) {
            // 60003: the app's code for too few diamonds (the gift panels of the chat and the rooms
            // offer recharge on it).
            spend(me, cost, 60003);
        } else {
            takeFromBackpack(me, gift.get("goodsId").getAsInt(), count);
        }
        s.wealth.merge(me, cost, Long::sum);
        return cost;
    }

    /** The receiver of a gift gets its charm and keeps it, counted as the sender's gift to them. */
    private void receiveGift(int me, int to, JsonObject gift, int num) {
        long worth = gift.get("goodsWorth").getAsLong() * num;
        s.charm.merge(to, worth, Long::sum);
        s.receivedGifts.computeIfAbsent(to, k -> new HashMap<>()).merge(gift.get("goodsId").getAsInt(), num, Integer::sum);
        s.firstSenders.computeIfAbsent(to, k -> new HashMap<>()).putIfAbsent(gift.get("goodsId").getAsInt(), me);
        s.giftWorth.computeIfAbsent(to, k -> new HashMap<>()).merge(me, worth, Long::sum);
    }

    /** Takes num of the item from the user's backpack; too few fail, taking none. */
    private void takeFromBackpack(int me, int goodsId, int num) {
        JsonObject item = s.backpack(me).get(goodsId);
        if (item == null || item.get("goodsNum").getAsInt() < num) {
            throw fail(50003, "not in the backpack");
        }
        item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - num);
    }

    /** Takes cost diamonds from the user; too few fail with the caller's code for it, taking none. */
    private void spend(int me, long cost, int code) {
        long balance = s.diamonds.getOrDefault(me, 0L);
        if (balance < cost) {
            throw fail(code, "not enough diamonds");
        }
        s.diamonds.put(me, balance - cost);
    }

    /** A gift send's answer: goodsNum is the diamonds left after a paid send, the item's count after a backpack send. */
    private JsonObject sendAnswer(int me, int giftId, boolean paid) {
        JsonObject out = goodsNumInfo(me, giftId);
        if (paid) {
            out.addProperty("goodsNum", s.diamonds.get(me));
        }
        out.addProperty("isPack", 0);
        return out;
    }

    private JsonObject goodsNumInfo(int userId, int goodsId) {
        JsonObject item = s.backpack(userId).get(goodsId);
        JsonObject g = s.goods.get(goodsId);
        return obj("goodsId", goodsId, "goodsNum", item == null ? 0 : item.get("goodsNum").getAsInt(),
                "goodsType", g == null ? 0 : g.get("goodsType").getAsInt(),
                "diamondsNum", String.valueOf(s.diamonds.getOrDefault(userId, 0L)),
                "charmValue", String.valueOf(s.charm.getOrDefault(userId, 0L)), "isPack", 1, "whereabouts", 0);
    }

    private void goods() {
        on("goods_shop_list", r -> {
            int shopType = r.num("shop_type", 0);
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            for (JsonObject g : s.goods.values()) {
                if (!g.has("shopType") || (shopType != 0 && g.get("shopType").getAsInt() != shopType)) {
                    continue;
                }
                String classification = g.has("classification") ? g.get("classification").getAsString() : "goods";
                JsonObject c = classes.computeIfAbsent(classification, k -> obj("classification", k,
                        "classificationId", classes.size() + 1, "classficationVersion", "1", "sortNum", classes.size() + 1,
                        "shopGoodsInfoList", new JsonArray()));
                // On sale (shopGoodsState 0) with one choice (shopGoodsInfoBeanList): the item for
                // good, at its price, without a discount (consumeDiscount 0).
                JsonObject sku = obj("goodsId", g.get("goodsId").getAsInt(),
                        "goodsShopId", g.get("goodsId").getAsInt(), "goodsName", g.get("goodsName").getAsString(),
                        "goodsPic", g.get("goodsIoc").getAsString(), "goodsType", g.get("goodsType").getAsInt(),
                        "goodsDesc", g.has("goodsDesc") ? g.get("goodsDesc").getAsString() : "",
                        "consumeGoodsId", 0, "consumeGoodsType", 0, "consumeGoodsNum", g.get("price").getAsInt(),
                        "consumeOriginNum", g.get("price").getAsInt(), "consumeDiscount", 0, "goodsUpState", 1,
                        "shopGoodsState", 0, "goodsNum", 1, "goodsExpireTime", 0L);
                JsonObject item = sku.deepCopy();
                item.add("shopGoodsInfoBeanList", new JsonArray());
                item.getAsJsonArray("shopGoodsInfoBeanList").add(sku);
                c.getAsJsonArray("shopGoodsInfoList").add(item);
            }
            return obj("shopType", shopType, "shopTypeVersion", "1", "shopGoodsClassificationInfoBeanList", new ArrayList<>(classes.values()));
        });
        on("goods_exchange", r -> {
            int me = self(r);
            // The app's shop item (goods_shop_id, here the goods id) and count (goods_exchange_num).
            int goodsId = r.num("goods_shop_id", r.num("goods_id", 0));
            int num = Math.max(1, r.num("goods_exchange_num", r.num("goods_num", 1)));
            JsonObject g = s.goods.get(goodsId);
            if (g == null || !g.has("shopType")) {
                throw fail(50001, "not in the shop");
            }
            long cost = g.get("price").getAsLong() * num;
            spend(me, cost, 50002);
            s.addToBackpack(me, goodsId, num);
            List<JsonObject> out = new ArrayList<>();
            out.add(goodsNumInfo(me, goodsId));
            // The diamonds left (goods type 100): the app sets each returned count in its wallet.
            out.add(obj("goodsId", 100, "goodsType", 100, "goodsNum", s.diamonds.get(me)));
            return out;
        });
        on("vip_goods_exchange", routes.get("goods_exchange"));
        on("goods_shop_by_type", r -> {
            // One shop's goods (goods_type names the shop, as the lucky hut asks for shop 5).
            int shopType = r.num("goods_type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.goods.values()) {
                if (g.has("shopType") && g.get("shopType").getAsInt() == shopType) {
                    out.add(obj("goodsId", g.get("goodsId").getAsInt(), "goodsShopId", g.get("goodsId").getAsInt(),
                            "goodsType", g.get("goodsType").getAsInt(), "goodsName", g.get("goodsName").getAsString(),
                            "goodsPic", g.get("goodsIoc").getAsString(), "consumeGoodsType", 0, "consumeGoodsId", 0,
                            "consumeGoodsNum", g.get("price").getAsInt(), "goodsWorth", g.get("goodsWorth").getAsInt(),
                            "goodsUpState", 1, "vipLevel", 0));
                }
            }
            return out;
        });
        on("goods_types", r -> {
            // Backpack by goods type: "<goodsType>" -> list of the user's goods of that type.
            int me = self(r);
            String wanted = "," + r.str("goods_types", r.str("goods_type", "")) + ",";
            Map<String, List<JsonObject>> out = new LinkedHashMap<>();
            for (JsonObject item : s.backpack(me).values()) {
                String type = item.get("goodsType").getAsString();
                if ((wanted.equals(",,") || wanted.contains("," + type + ",")) && item.get("goodsNum").getAsInt() > 0) {
                    JsonObject entry = item.deepCopy();
                    JsonObject g = s.goods.get(item.get("goodsId").getAsInt());
                    entry.addProperty("goodsName", g.get("goodsName").getAsString());
                    entry.addProperty("goodsIoc", g.get("goodsIoc").getAsString());
                    entry.addProperty("goodsWorth", g.get("goodsWorth").getAsInt());
                    entry.addProperty("expireTime", 0L);
                    entry.addProperty("decomposed", g.has("fragmentsNum") ? 1 : 0);
                    entry.add("fragmentsNum", g.get("fragmentsNum"));
                    out.computeIfAbsent(type, k -> new ArrayList<>()).add(entry);
                }
            }
            return out;
        });
        on("use_room_style_package", r -> {
            // Puts a room suit of the user's backpack (user_goods_id) with its style package
            // (room_style_id, from the room_style resource) on the user's own room; the app sends
            // room_id 1, so a room_id naming no room means the user's own.
            int me = self(r);
            int styleId = r.num("room_style_id", 0);
            JsonObject item = s.backpack(me).get(r.num("user_goods_id", 0));
            if (item == null || item.get("goodsNum").getAsInt() <= 0) {
                throw fail(50003, "not in the backpack");
            }
            JsonObject style = null;
            for (JsonElement e : resource("room_style").getAsJsonArray("data")) {
                JsonObject st = e.getAsJsonObject();
                if (st.get("tallaFenPackageId").getAsInt() == styleId
                        && st.get("goodsId").getAsInt() == item.get("goodsId").getAsInt()) {
                    style = st;
                }
            }
            if (style == null) {
                throw fail(50004, "not a style of this suit");
            }
            State.Room room = s.rooms.get(r.num("room_id", 0));
            if (room == null || room.info.get("userId").getAsInt() != me) {
                room = null;
                for (State.Room own : s.rooms.values()) {
                    if (own.info.get("userId").getAsInt() == me) {
                        room = own;
                    }
                }
            }
            if (room == null) {
                throw fail(50005, "no room of your own");
            }
            for (JsonObject other : s.backpack(me).values()) {
                if (other.get("goodsType").getAsInt() == item.get("goodsType").getAsInt()) {
                    other.addProperty("goodsState", 2);
                }
            }
            item.addProperty("goodsState", 1);
            room.info.addProperty("tallaFenPackageId", styleId);
            return obj("roomId", room.id(), "tallaFenPackageId", styleId,
                    "tallaFenPackageType", style.get("tallaFenPackageType").getAsInt(), "tallaFenAttrInfoBeanList", new JsonArray());
        });
        on("goods_update_state", r -> {
            // Wearing one item takes off the others of its type.
            int me = self(r);
            int goodsId = r.num("user_goods_id", r.num("goods_id", 0));
            JsonObject item = s.backpack(me).get(goodsId);
            if (item == null) {
                throw fail(50003, "not in the backpack");
            }
            // goods_state 1 wears, 2 takes off (the backpack's states: 1 worn, 2 not worn).
            boolean wear = r.num("goods_state", item.get("goodsState").getAsInt() == 1 ? 2 : 1) == 1;
            for (JsonObject other : s.backpack(me).values()) {
                if (other.get("goodsType").getAsInt() == item.get("goodsType").getAsInt()) {
                    other.addProperty("goodsState", 2);
                }
            }
            item.addProperty("goodsState", wear ? 1 : 2);
            return new JsonObject();
        });
        on("goods_state", r -> {
            // A medal the user owns is worn (1) or taken off (2) by its goods id; other goods are backpack items.
            Map<Integer, Integer> owned = s.medals.getOrDefault(self(r), new HashMap<>());
            int goodsId = r.num("user_goods_id", 0);
            if (!owned.containsKey(goodsId)) {
                return routes.get("goods_update_state").apply(r);
            }
            owned.put(goodsId, r.num("goods_state", 1) == 1 ? 1 : 2);
            return new JsonObject();
        });
        on("goods_balance1_conversion", r -> {
            // Colour diamonds (charm) become diamonds at the wealth-level proportion; users of the
            // stand-in have wealth level 0, whose proportion is 40% (as the app shows it).
            int me = self(r);
            long balance = r.lng("balance", 0);
            long charm = s.charm.getOrDefault(me, 0L);
            if (balance <= 0) {
                throw fail(300, "balance missing");
            }
            if (balance > charm) {
                throw fail(60003, "not enough colour diamonds");
            }
            long gained = balance * 40 / 100;
            s.charm.put(me, charm - balance);
            s.diamonds.merge(me, gained, Long::sum);
            return obj("balance1Num", s.diamonds.get(me), "balance1SmallNum", 0, "conversionNum", (double) gained);
        });
        on("luck_times", r -> {
            // The roll machine's prices (the room turntable's for luck_type 3): diamonds for one
            // and for ten draws; free draws are the turntable tickets the user holds.
            int me = self(r);
            JsonArray prices = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonObject(r.num("luck_type", 0) == 3 ? "turntable" : "roll").getAsJsonArray("prices")) {
                JsonObject price = e.getAsJsonObject();
                prices.add(obj("goodsId", 100, "goodsType", 100, "goodsNum", price.get("goodsNum").getAsInt(),
                        "luckTimes", price.get("luckTimes").getAsInt(), "rewardIntegral", 0));
            }
            return obj("luckTimes", r.num("luck_type", 0) == 3 ? turntableTickets(me) : 0, "luckTimesInfoBeans", prices);
        });
        on("luck_balance_draw", r -> {
            // Draws roll_num prizes of the seed's pool at random, paid in diamonds.
            int me = self(r);
            int rolls = r.num("roll_num", 1);
            JsonObject roll = s.seed.getAsJsonObject("roll");
            payDraws(me, roll, rolls);
            JsonArray pool = roll.getAsJsonArray("prizes");
            List<JsonObject> prizes = new ArrayList<>();
            for (int i = 0; i < rolls; i++) {
                JsonObject g = s.goods.get(pool.get(s.random.nextInt(pool.size())).getAsInt());
                int goodsId = g.get("goodsId").getAsInt();
                s.addToBackpack(me, goodsId, 1);
                s.luckDraws.add(obj("userId", me, "goodsId", goodsId, "num", 1));
                prizes.add(obj("pic", g.get("goodsIoc").getAsString(), "name", g.get("goodsName").getAsString(),
                        "whereabouts", 0, "createTime", System.currentTimeMillis(), "goodsId", goodsId, "num", 1,
                        "goodsGrade", 0, "goodsExpireTime", 0L, "goodsType", g.get("goodsType").getAsInt()));
            }
            List<JsonObject> counts = new ArrayList<>();
            counts.add(obj("goodsId", 100, "goodsType", 100, "goodsNum", s.diamonds.get(me)));
            return obj("luckList", prizes, "luckTimes", 0, "goodsNumInfoBeanList", counts);
        });
        on("luck_history", r -> {
            // luck_type 1 lists the share lottery's draws, other types the roll machine's.
            // (luck_type 3 the room turntable's).
            int type = r.num("luck_type", 0) == 1 || r.num("luck_type", 0) == 3 ? r.num("luck_type", 0) : 0;
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.luckDraws.size() - 1; i >= 0 && out.size() < 20; i--) {
                JsonObject draw = s.luckDraws.get(i);
                if (type != (draw.has("luckType") ? draw.get("luckType").getAsInt() : 0)) {
                    continue;
                }
                JsonObject g = s.goods.get(draw.get("goodsId").getAsInt());
                out.add(obj("user", simpleUser(draw.get("userId").getAsInt()), "name", g.get("goodsName").getAsString(),
                        "num", draw.get("num").getAsInt(), "goodsId", g.get("goodsId").getAsInt(),
                        "goodsType", g.get("goodsType").getAsInt()));
            }
            return out;
        });
        on("luck", r -> {
            // The share lottery: the draws the user has left (seeded, as the server counts shares)
            // and the prizes it holds.
            JsonObject lottery = s.seed.getAsJsonObject("shareLottery");
            List<JsonObject> prizes = new ArrayList<>();
            for (JsonElement e : lottery.getAsJsonArray("prizes")) {
                prizes.add(luckPrize(e.getAsInt(), 1));
            }
            return obj("luckTimes", shareDraws(self(r)), "luckList", prizes);
        });
        on("luck_draw", r -> {
            int me = self(r);
            int left = shareDraws(me);
            if (left <= 0) {
                throw fail(60010, "no draws left");
            }
            s.shareDrawsLeft.put(me, left - 1);
            JsonArray pool = s.seed.getAsJsonObject("shareLottery").getAsJsonArray("prizes");
            int goodsId = pool.get(s.random.nextInt(pool.size())).getAsInt();
            s.addToBackpack(me, goodsId, 1);
            s.luckDraws.add(obj("userId", me, "goodsId", goodsId, "num", 1, "luckType", 1));
            List<JsonObject> won = new ArrayList<>();
            won.add(luckPrize(goodsId, 1));
            return obj("luckTimes", left - 1, "luckList", won);
        });
        on("cdk_exchange", r -> {
            // An exchange code of the seed gives its goods once to each user.
            int me = self(r);
            String code = r.str("cdk", "").trim();
            for (JsonElement e : s.seed.getAsJsonArray("cdks")) {
                JsonObject cdk = e.getAsJsonObject();
                if (cdk.get("code").getAsString().equalsIgnoreCase(code)) {
                    if (!s.usedCdks.add(me + ":" + cdk.get("code").getAsString())) {
                        throw fail(50021, "code already used");
                    }
                    s.addToBackpack(me, cdk.get("goodsId").getAsInt(), cdk.get("num").getAsInt());
                    return new JsonObject();
                }
            }
            throw fail(50020, "no such code");
        });
        on("goods_balance", r -> {
            int me = self(r);
            List<JsonObject> out = new ArrayList<>();
            // Goods type 100 is the diamonds (green diamonds) things are bought with, 101 the
            // colour diamonds earned from received gifts (WalletManager's types).
            out.add(obj("goodsId", 100, "goodsType", 100, "goodsNum", (double) s.diamonds.getOrDefault(me, 0L),
                    "diamondsNum", String.valueOf(s.diamonds.getOrDefault(me, 0L))));
            out.add(obj("goodsId", 101, "goodsType", 101, "goodsNum", (double) s.charm.getOrDefault(me, 0L),
                    "diamondsNum", String.valueOf(s.diamonds.getOrDefault(me, 0L))));
            out.add(obj("goodsId", 107, "goodsType", 107, "goodsNum", (double) s.integral.getOrDefault(me, 0L)));
            return out;
        });
        on("goods_send", r -> {
            // A gift from a profile or a user card, in user_gift's form (GoodsNumInfoBean back): send
            // type 1 is bought with diamonds, 2 gives an item from the backpack.
            int me = self(r);
            int to = r.num("user_id", r.num("to_user_id", 0));
            int goodsId = r.num("gift_id", 0);
            int num = Math.max(1, r.num("gift_num", 1));
            if (r.num("goods_send_type", 2) == 1) {
                giveGift(me, to, goodsId, num, true);
                return sendAnswer(me, goodsId, true);
            }
            user(to);
            takeFromBackpack(me, goodsId, num);
            s.addToBackpack(to, goodsId, num);
            return goodsNumInfo(me, goodsId);
        });
        on("vip_goods_send", routes.get("goods_send"));
        on("goods_transfer", r -> {
            // Hands some of the user's own goods (by user goods id) on to another user.
            int me = self(r);
            int to = r.num("goods_receive_user_id", 0);
            int goodsId = r.num("user_goods_id", 0);
            int num = Math.max(1, r.num("goods_num", 1));
            JsonObject item = s.backpack(me).get(goodsId);
            if (item == null || item.get("goodsNum").getAsInt() < num) {
                throw fail(60003, "not enough goods");
            }
            user(to);
            item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - num);
            s.addToBackpack(to, goodsId, num);
            List<JsonObject> out = new ArrayList<>();
            out.add(goodsNumInfo(me, goodsId));
            return out;
        });
        for (String key : new String[]{"recharge_create_order", "recharge_create", "recharge_create_custom"}) {
            on(key, r -> {
                // Orders are answered unpaid: only a test's own call (State.markOrderPaid) pays one.
                // A tier order names the tier (recharge_num, from the recharge_android resource);
                // an amount order sends the money in fen as product_id (10 diamonds a yuan).
                int me = self(r);
                String orderId = "order" + (s.nextId++);
                String tierId = r.str("recharge_num", "");
                JsonObject tier = rechargeTier(tierId);
                long fen = tier != null ? tier.get("currentPrice").getAsLong()
                        : r.lng("product_id", r.lng("money", r.lng("recharge_money", r.lng("amount", 0))));
                long diamonds = tier != null ? tier.get("balance").getAsLong()
                        + (tier.has("rewardBalance") ? tier.get("rewardBalance").getAsLong() : 0) : fen / 100 * 10;
                int payType = r.num("pay_type", r.num("recharge_type", 0));
                JsonObject order = obj("orderId", orderId, "userId", me, "money", fen, "diamonds", diamonds,
                        "rechargeType", payType, "payState", 0, "payData", "", "giftBagId", r.str("gift_bag_id", ""));
                s.orders.put(orderId, order);
                // The pay order the app hands to the payment SDK (PayOrderBean).
                return obj("out_trade_no", orderId, "orderNo", orderId, "paySdk", payType, "body", "order=" + orderId,
                        "currentPrice", fen, "balance", diamonds, "rewardBalance", 0, "payNowParam", "order=" + orderId);
            });
        }
        on("recharge_gift_able", r -> {
            // Gift bags: 1 while the user may buy one, 2 once an order of it is paid.
            int me = self(r);
            JsonObject out = new JsonObject();
            for (JsonElement e : s.seed.getAsJsonArray("giftBags")) {
                String bag = e.getAsString();
                boolean bought = false;
                for (JsonObject order : s.orders.values()) {
                    bought |= order.get("userId").getAsInt() == me && order.get("payState").getAsInt() == 1
                            && bag.equals(order.has("giftBagId") ? order.get("giftBagId").getAsString() : "");
                }
                out.addProperty(bag, bought ? 2 : 1);
            }
            return out;
        });
        on("product_list", r -> {
            // VIP products of the asked platform types (2 WeChat, 3 Alipay).
            String wanted = "," + r.str("platform_type", "") + ",";
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("products")) {
                JsonObject product = e.getAsJsonObject();
                if (wanted.equals(",,") || wanted.contains("," + product.get("platformType").getAsInt() + ",")) {
                    out.add(product);
                }
            }
            return out;
        });
        for (String key : new String[]{"product_order_create", "product_agreement_create"}) {
            on(key, r -> {
                // A VIP order, answered unpaid like every order.
                int me = self(r);
                JsonObject product = null;
                for (JsonElement e : s.seed.getAsJsonArray("products")) {
                    if (e.getAsJsonObject().get("productId").getAsString().equals(r.str("product_id", ""))) {
                        product = e.getAsJsonObject();
                    }
                }
                if (product == null) {
                    throw fail(60017, "no such product");
                }
                String orderId = "order" + (s.nextId++);
                long fen = Math.round(product.get("amount").getAsDouble() * 100);
                JsonObject order = obj("orderId", orderId, "userId", me, "money", fen, "diamonds", 0,
                        "rechargeType", product.get("platformType").getAsInt(), "payState", 0, "payData", "",
                        "productId", product.get("productId").getAsString(), "vipDays", product.get("vipDays").getAsInt());
                s.orders.put(orderId, order);
                return obj("out_trade_no", orderId, "orderNo", orderId, "agreementNo", orderId,
                        "paySdk", product.get("platformType").getAsInt(), "invokeMode", "sdk", "invokeParam", "order=" + orderId,
                        "body", "order=" + orderId, "currentPrice", fen, "balance", 0, "rewardBalance", 0);
            });
        }
        on("recharge_finish", r -> {
            JsonObject order = s.orders.get(r.str("recharge_no", r.str("product_order_no", r.str("order_id", r.str("orderId", "")))));
            if (order == null) {
                throw fail(50010, "no such order");
            }
            if (order.get("payState").getAsInt() == 0) {
                throw fail(50011, "order not paid");
            }
            return order;
        });
        on("product_order_finish", routes.get("recharge_finish"));
    }

    /**
     * The room turntable (luck_type 3): its prizes sit on the wheel in the seed's order (the
     * drawPosition), a draw costs the seed's diamonds for the number of draws and puts the prizes
     * won into the backpack.
     */
    private void roomLuck() {
        on("luck_goods", r -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray prizes = s.seed.getAsJsonObject("turntable").getAsJsonArray("prizes");
            for (int i = 0; i < prizes.size(); i++) {
                JsonObject g = s.goods.get(prizes.get(i).getAsInt());
                list.add(obj("goodsId", g.get("goodsId").getAsInt(), "name", g.get("goodsName").getAsString(),
                        "pic", g.get("goodsIoc").getAsString(), "balance", g.get("goodsWorth").getAsInt(),
                        "drawPosition", i, "num", 1, "createTime", 0L, "goodsExpireTime", ""));
            }
            return list;
        });
        on("luck_room_draw", r -> {
            int me = self(r);
            int times = r.num("times", 1);
            int tickets = turntableTickets(me);
            long cost = 0;
            if (r.num("num", 0) > 0) {
                // Draws paid with tickets, one a draw.
                if (tickets < times) {
                    throw fail(120003, "not enough raffle tickets");
                }
                s.turntableTickets.put(me, tickets - times);
            } else {
                cost = payDraws(me, s.seed.getAsJsonObject("turntable"), times);
            }
            JsonArray pool = s.seed.getAsJsonObject("turntable").getAsJsonArray("prizes");
            List<JsonObject> won = new ArrayList<>();
            for (int i = 0; i < times; i++) {
                int position = s.random.nextInt(pool.size());
                JsonObject g = s.goods.get(pool.get(position).getAsInt());
                int goodsId = g.get("goodsId").getAsInt();
                s.addToBackpack(me, goodsId, 1);
                s.luckDraws.add(obj("userId", me, "goodsId", goodsId, "num", 1, "luckType", 3,
                        "roomId", r.num("room_id", 0), "cost", cost / times, "createTime", System.currentTimeMillis()));
                won.add(obj("drawPosition", position, "goodsId", goodsId, "goodsType", g.get("goodsType").getAsInt(),
                        "goodsWorth", g.get("goodsWorth").getAsInt(), "goodsNoticeType", 0,
                        "name", g.get("goodsName").getAsString(), "num", 1, "pic", g.get("goodsIoc").getAsString()));
            }
            List<JsonObject> counts = new ArrayList<>();
            counts.add(obj("goodsId", 100, "goodsType", 100, "goodsNum", s.diamonds.get(me)));
            return obj("luckList", won, "luckTimes", turntableTickets(me), "goodsNumInfoBeanList", counts,
                    "luckRewardGoodsInfoBeanList", new JsonArray());
        });
        on("luck_user_history", r -> {
            // The caller's own turntable prizes, newest first.
            int me = self(r);
            List<JsonObject> found = new ArrayList<>();
            for (int i = s.luckDraws.size() - 1; i >= 0; i--) {
                JsonObject draw = s.luckDraws.get(i);
                if (draw.get("userId").getAsInt() == me && draw.has("luckType") && draw.get("luckType").getAsInt() == 3) {
                    JsonObject g = s.goods.get(draw.get("goodsId").getAsInt());
                    found.add(obj("goodsId", g.get("goodsId").getAsInt(), "name", g.get("goodsName").getAsString(),
                            "pic", g.get("goodsIoc").getAsString(), "balance", g.get("goodsWorth").getAsInt(),
                            "num", draw.get("num").getAsInt(), "createTime", draw.get("createTime").getAsLong(), "goodsExpireTime", ""));
                }
            }
            return obj("index", r.num("index", 0), "total", found.size(), "list", page(found, r));
        });
        on("luck_user_rank", r -> {
            // Users by the diamonds spent on the turntable, with the caller's own entry.
            Map<Integer, Long> spent = new HashMap<>();
            for (JsonObject draw : s.luckDraws) {
                if (draw.has("luckType") && draw.get("luckType").getAsInt() == 3) {
                    spent.merge(draw.get("userId").getAsInt(), draw.get("cost").getAsLong(), Long::sum);
                }
            }
            List<Map.Entry<Integer, Long>> entries = new ArrayList<>(spent.entrySet());
            entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : entries) {
                list.add(obj("score", e.getValue(), "user", simpleUser(e.getKey())));
            }
            int me = self(r);
            return obj("rankInfoBeanList", list, "userLuckRankInfoBean",
                    obj("score", spent.getOrDefault(me, 0L), "user", simpleUser(me)));
        });
    }

    private JsonObject redPacket(String redId) {
        for (JsonObject red : s.redPackets) {
            if (red.get("redId").getAsString().equals(redId)) {
                return red;
            }
        }
        throw fail(170002, "no such red packet: " + redId);
    }

    /**
     * Room red packets: they open once their countdown is over, each of the first count users
     * takes an equal share of the gold (the last one the rest), a user once.
     */
    private void redPackets() {
        on("red_room_list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject red : s.redPackets) {
                if (red.get("roomId").getAsInt() == r.num("room_id", 0)
                        && red.getAsJsonObject("opened").size() < red.get("count").getAsInt()) {
                    list.add(obj("redId", red.get("redId").getAsString(), "redGoodsLevel", red.get("redGoodsLevel").getAsInt(),
                            "time", Math.max(0, red.get("openAt").getAsLong() - System.currentTimeMillis()),
                            "user", simpleUser(red.get("userId").getAsInt())));
                }
            }
            return list;
        });
        on("red_time", r -> Math.max(0, redPacket(r.str("red_id", "")).get("openAt").getAsLong() - System.currentTimeMillis()));
        on("red_open", r -> {
            int me = self(r);
            JsonObject red = redPacket(r.str("red_id", ""));
            JsonObject opened = red.getAsJsonObject("opened");
            if (red.get("openAt").getAsLong() > System.currentTimeMillis()) {
                throw fail(170001, "red packet not open yet");
            }
            if (opened.has(String.valueOf(me))) {
                throw fail(170006, "red packet already taken");
            }
            int count = red.get("count").getAsInt();
            if (opened.size() >= count) {
                throw fail(170007, "red packet all taken");
            }
            int gold = red.get("gold").getAsInt();
            int share = opened.size() == count - 1 ? gold - gold / count * (count - 1) : gold / count;
            opened.addProperty(String.valueOf(me), share);
            red.getAsJsonObject("openedAt").addProperty(String.valueOf(me), System.currentTimeMillis());
            s.diamonds.merge(me, (long) share, Long::sum);
            if (opened.size() >= count) {
                // All taken: the room drops the packet (60002).
                roomPush(room(red.get("roomId").getAsInt()), red.get("userId").getAsInt(), 60002,
                        obj("redId", red.get("redId").getAsString(), "redGoodsLevel", red.get("redGoodsLevel").getAsInt()));
            }
            return share;
        });
        on("red_user_list", r -> {
            JsonObject red = redPacket(r.str("red_id", ""));
            List<JsonObject> list = new ArrayList<>();
            for (String key : red.getAsJsonObject("opened").keySet()) {
                list.add(obj("redId", r.str("red_id", ""), "balance", red.getAsJsonObject("opened").get(key).getAsInt(),
                        "createTime", red.getAsJsonObject("openedAt").get(key).getAsLong(), "user", simpleUser(Integer.parseInt(key))));
            }
            return list;
        });
    }

    /** Takes the diamonds for this many draws at the price the game (its seed "prices") asks; gives that price. */
    private long payDraws(int me, JsonObject game, int times) {
        long cost = -1;
        for (JsonElement e : game.getAsJsonArray("prices")) {
            if (e.getAsJsonObject().get("luckTimes").getAsInt() == times) {
                cost = e.getAsJsonObject().get("goodsNum").getAsLong();
            }
        }
        if (cost < 0) {
            throw fail(300, "no such draw");
        }
        spend(me, cost, 60003);
        return cost;
    }

    /** The turntable tickets a user holds (seeded, as the server hands them out). */
    private int turntableTickets(int userId) {
        JsonObject seeded = s.seed.getAsJsonObject("turntable").getAsJsonObject("tickets");
        return s.turntableTickets.computeIfAbsent(userId,
                k -> seeded.has(String.valueOf(k)) ? seeded.get(String.valueOf(k)).getAsInt() : 0);
    }

    /** The share-lottery draws a user has left. */
    private int shareDraws(int userId) {
        JsonObject seeded = s.seed.getAsJsonObject("shareLottery").getAsJsonObject("draws");
        return s.shareDrawsLeft.computeIfAbsent(userId,
                k -> seeded.has(String.valueOf(k)) ? seeded.get(String.valueOf(k)).getAsInt() : 0);
    }

    /** A prize of the share lottery as the app reads it (UserLuckGoodsInfoBean.LuckInfoBean). */
    private JsonObject luckPrize(int goodsId, int num) {
        JsonObject g = s.goods.get(goodsId);
        return obj("goodsId", goodsId, "name", g.get("goodsName").getAsString(), "goodsType", g.get("goodsType").getAsInt(),
                "num", num, "pic", g.get("goodsIoc").getAsString());
    }

    /** A recharge tier of the seed's recharge_android resource, or null. */
    private JsonObject rechargeTier(String id) {
        JsonObject resources = s.seed.getAsJsonObject("resources");
        if (id.isEmpty() || !resources.has("recharge_android")) {
            return null;
        }
        for (JsonElement e : resources.getAsJsonObject("recharge_android").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- profile extras: contracts, achievements, cards, photo wall, medals, rings, game cards ------

    private void profileExtras() {
        contracts();
        ringTokens();
        achievements();
        collectCards();
        medals();
        photoWall();
        gameCards();
        surfingEdit();
        voiceCard();
    }

    /**
     * What the profile header and honor tab read from cache_user_detail: the charm level score
     * (as level_all), the gifts received (GiftWallBean, for the gift wall) and the voice card.
     */
    private void profileParts(JsonObject out, int id) {
        out.add("levelList", StandInServer.GSON.toJsonTree(List.of(obj("userId", id, "levelType", 2, "level", 0,
                "levelScore", s.charm.getOrDefault(id, 0L)))));
        JsonArray gifts = new JsonArray();
        s.receivedGifts.getOrDefault(id, new HashMap<>()).forEach((goodsId, num) -> {
            JsonObject g = s.goods.get(goodsId);
            gifts.add(obj("goodsId", goodsId, "goodsNum", num, "goodsName", g.get("goodsName").getAsString(),
                    "goodsPic", g.get("goodsIoc").getAsString(), "goodsType", String.valueOf(g.get("goodsType").getAsInt()),
                    "firstSendState", 1, "user", simpleUser(s.firstSenders.get(id).get(goodsId))));
        });
        out.add("userRevenueGoodsList", gifts);
        out.add("picList", wall(id));
        JsonObject intro = s.audioIntros.get(id);
        if (intro != null) {
            out.add("audioIntroUrl", intro.get("audioUrl"));
            out.add("audioIntroTime", intro.get("audioTime"));
        }
    }

    /** The user's own voice card: recorded and uploaded, read back (under review until passed), deleted. */
    private void voiceCard() {
        on("upload_audio_intro", r -> {
            int time = r.num("audio_time", 0);
            if (time <= 0) {
                throw fail(20001, "no audio time");
            }
            JsonObject intro = obj("audioUrl", upload(r, "audio"), "audioTime", time, "playCount", 0, "status", "WAITING");
            s.audioIntros.put(self(r), intro);
            return intro;
        });
        on("user_audio_intro", r -> {
            JsonObject intro = s.audioIntros.get(self(r));
            if (intro == null) {
                throw fail(20004, "no voice card");
            }
            return intro;
        });
        on("delete_audio_intro", r -> {
            s.audioIntros.remove(self(r));
            return new JsonObject();
        });
    }

    private void surfingEdit() {
        on("black_gold_user_task_state", r -> {
            // PrivilegeRewardStateBean per black-gold reward of the user; state is what is left of it.
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : s.privilegeRewards.getOrDefault(self(r), new HashMap<>()).entrySet()) {
                out.add(obj("rewardKey", e.getKey(), "state", e.getValue(), "id", e.getKey() + "-" + self(r)));
            }
            return out;
        });
        on("user_surfing_edit", r -> {
            // SurfingEditReq: edit type 1 drops editNum digits from the id (the black-gold
            // "surfing_shorten" reward counts the digits left to drop).
            int me = self(r);
            String old = String.valueOf(user(me).get("surfing").getAsInt());
            String wanted = r.str("new_surfing", "");
            int num = r.num("edit_num", 0);
            if (r.num("edit_type", 0) != 1) {
                throw fail(20076, "not in the stand-in: edit type " + r.str("edit_type"));
            }
            Map<String, Integer> rewards = s.privilegeRewards.getOrDefault(me, new HashMap<>());
            if (num < 1 || rewards.getOrDefault("surfing_shorten", 0) < num) {
                throw fail(20077, "not enough changes left");
            }
            int at = 0;
            for (char c : old.toCharArray()) {
                if (at < wanted.length() && wanted.charAt(at) == c) {
                    at++;
                }
            }
            if (at != wanted.length() || wanted.length() != old.length() - num || wanted.startsWith("0")) {
                throw fail(20076, "not the id with digits dropped");
            }
            for (JsonObject u : s.users.values()) {
                if (String.valueOf(u.get("surfing").getAsInt()).equals(wanted)) {
                    throw fail(20078, "id in use");
                }
            }
            user(me).addProperty("surfing", Integer.parseInt(wanted));
            rewards.put("surfing_shorten", rewards.get("surfing_shorten") - num);
            return new JsonObject();
        });
    }

    /** A list kept on the user under this field (empty until something is added). */
    private JsonArray userList(int userId, String field) {
        JsonObject user = user(userId);
        if (!user.has(field)) {
            user.add(field, new JsonArray());
        }
        return user.getAsJsonArray(field);
    }

    /** The entry of the list whose field holds this number, or null. */
    private static JsonObject entry(JsonArray list, String field, int value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's game cards (UserGameCertificationsBean), kept on the user. */
    private JsonArray gameCerts(int userId) {
        return userList(userId, "userGameCertifications");
    }

    private JsonObject gameCert(int userId, int gameId) {
        return entry(gameCerts(userId), "gameId", gameId);
    }

    private void gameCards() {
        on("list_user_game_certification", r -> obj("userGameCertifications", gameCerts(r.num("data", self(r)))));
        on("list_user_game_certification_not_auth", r -> {
            // The games the user picked (seeded "gameIds" on the user) that have no card yet.
            JsonArray out = new JsonArray();
            JsonObject user = user(self(r));
            for (JsonElement id : user.has("gameIds") ? user.getAsJsonArray("gameIds") : new JsonArray()) {
                if (gameCert(self(r), id.getAsInt()) == null) {
                    out.add(id.getAsInt());
                }
            }
            return out;
        });
        on("modify_user_game_certification", r -> {
            // The card form: "0" nickname, "1" zone id, "2" level id, "3" comma-joined location ids.
            int gameId = r.num("game_id", -1);
            JsonObject form = parseObject(r.str("user_game_certification_infos"));
            if (!resource("game_certification").getAsJsonArray("data").toString().contains("\"gameId\":" + gameId + ",")) {
                throw fail(20005, "no such game");
            }
            JsonObject cert = gameCert(self(r), gameId);
            if (cert == null) {
                // A new card has the partner slots of the seed's config (gamePartnerPositions), all empty.
                cert = obj("gameId", gameId, "userGamePartnerPositions", s.seed.getAsJsonArray("gamePartnerPositions").deepCopy());
                gameCerts(self(r)).add(cert);
            }
            cert.addProperty("gameNickName", form.has("0") ? form.get("0").getAsString() : "");
            cert.addProperty("gameZoneId", form.has("1") && !form.get("1").getAsString().isEmpty() ? form.get("1").getAsInt() : 0);
            cert.addProperty("gameLevelId", form.has("2") && !form.get("2").getAsString().isEmpty() ? form.get("2").getAsInt() : 0);
            cert.addProperty("gameLocationId", form.has("3") ? form.get("3").getAsString() : "");
            return new JsonObject();
        });
        on("del_user_game_certification", r -> {
            JsonObject cert = gameCert(self(r), r.num("game_id", -1));
            if (cert == null) {
                throw fail(20005, "no such game card");
            }
            gameCerts(self(r)).remove(cert);
            return new JsonObject();
        });
        gamePartners();
    }

    private JsonObject partnerSlot(Request r, int gameId, int positionId) {
        JsonObject cert = gameCert(self(r), gameId);
        if (cert == null) {
            throw fail(20005, "no such game card");
        }
        JsonObject slot = entry(cert.getAsJsonArray("userGamePartnerPositions"), "positionId", positionId);
        if (slot == null) {
            throw fail(20005, "no such partner position");
        }
        return slot;
    }

    /** The partners on a game card's slots: users the card's owner has a lug contract (type 11) with. */
    private void gamePartners() {
        on("show_user_game_partner", r -> {
            JsonObject slot = partnerSlot(r, r.num("game_id", -1), r.num("position_id", -1));
            int partner = r.num("partner_user_id", 0);
            if (slot.get("status").getAsInt() != 1) {
                throw fail(20006, "position locked");
            }
            if (!s.contractTypes(self(r), partner).contains(11)) {
                throw fail(20007, "no lug contract with " + partner);
            }
            slot.add("cacheUserSimpleInfo", simpleUser(partner));
            return new JsonObject();
        });
        on("del_user_game_partner", r -> {
            partnerSlot(r, r.num("game_id", -1), r.num("position_id", -1)).remove("cacheUserSimpleInfo");
            return new JsonObject();
        });
        on("sort_user_game_partner", r -> {
            // Moves (fromPositionId -> toPositionId) of the partners, all taken from the order before the call.
            int gameId = r.num("game_id", -1);
            JsonArray moves = JsonParser.parseString(r.str("sort_info_bean_list", "[]")).getAsJsonArray();
            Map<Integer, JsonElement> before = new HashMap<>();
            for (JsonElement move : moves) {
                int from = move.getAsJsonObject().get("fromPositionId").getAsInt();
                before.put(from, partnerSlot(r, gameId, from).remove("cacheUserSimpleInfo"));
            }
            for (JsonElement move : moves) {
                JsonElement user = before.get(move.getAsJsonObject().get("fromPositionId").getAsInt());
                if (user != null) {
                    partnerSlot(r, gameId, move.getAsJsonObject().get("toPositionId").getAsInt()).add("cacheUserSimpleInfo", user);
                }
            }
            return new JsonObject();
        });
        on("user_relation_unlock_position", r -> {
            // Contract type 11 (lug) unlocks a partner slot (position_id) on the user's game cards, for the
            // slot's price. Relation positions for other users (toUserId) have no caller in the app.
            if (r.num("contract_type", 0) != 11) {
                throw fail(404, "not in the stand-in: user_relation_unlock_position without contract_type 11");
            }
            int me = self(r);
            int positionId = r.num("position_id", -1);
            List<JsonObject> locked = new ArrayList<>();
            for (JsonElement cert : gameCerts(me)) {
                JsonObject slot = entry(cert.getAsJsonObject().getAsJsonArray("userGamePartnerPositions"), "positionId", positionId);
                if (slot != null && slot.get("status").getAsInt() != 1) {
                    locked.add(slot);
                }
            }
            if (locked.isEmpty()) {
                throw fail(20005, "no locked partner position " + positionId);
            }
            long cost = locked.get(0).get("unLockPositionWorth").getAsLong();
            spend(me, cost, 60003);
            for (JsonObject slot : locked) {
                slot.addProperty("status", 1);
            }
            return new JsonObject();
        });
    }

    /** The user's photo wall (User.PicListData: index, picUrl, verifyState), kept on the user. */
    private JsonArray pictures(int userId) {
        return userList(userId, "picList");
    }

    /** The wall as the app lays it out: in slot order (a cell's place is its slot less 2). */
    private JsonArray wall(int userId) {
        List<JsonElement> slots = new ArrayList<>();
        pictures(userId).forEach(slots::add);
        slots.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("index").getAsInt()));
        JsonArray out = new JsonArray();
        slots.forEach(e -> out.add(e.deepCopy()));
        return out;
    }

    private JsonObject picture(int userId, int index) {
        return entry(pictures(userId), "index", index);
    }

    /**
     * An uploaded picture takes its slot (user_pic_index) on the wall, replacing what was there.
     * The stand-in has no reviewers: the picture passes review as it is stored (verifyState 2; 1
     * is under review), so others see it on the wall.
     */
    private Object userPicUpload(Request r) {
        Object path = upload(r, "userpic");
        int index = r.num("user_pic_index", 0);
        JsonObject old = picture(self(r), index);
        if (old != null) {
            pictures(self(r)).remove(old);
        }
        pictures(self(r)).add(obj("index", index, "picUrl", path, "verifyState", 2));
        return path;
    }

    private void photoWall() {
        on("user_pic_del", r -> {
            JsonObject pic = picture(self(r), r.num("user_pic_index", -1));
            if (pic == null) {
                throw fail(20005, "no picture in that slot");
            }
            pictures(self(r)).remove(pic);
            return new JsonObject();
        });
        on("user_pic_move", r -> {
            // The picture moves to the other slot; one already there takes its place.
            JsonObject pic = picture(self(r), r.num("user_pic_index", -1));
            if (pic == null) {
                throw fail(20005, "no picture in that slot");
            }
            int to = r.num("user_pic_to_index", -1);
            JsonObject other = picture(self(r), to);
            if (other != null) {
                other.addProperty("index", pic.get("index").getAsInt());
            }
            pic.addProperty("index", to);
            return new JsonObject();
        });
    }

    private void medals() {
        on("goods_medal_list", r -> {
            // MedalListBean: worn medals, owned ones not worn, and the ones not owned yet.
            Map<Integer, Integer> owned = s.medals.getOrDefault(self(r), new HashMap<>());
            JsonArray active = new JsonArray();
            JsonArray unused = new JsonArray();
            JsonArray unHad = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("medals")) {
                JsonObject medal = e.getAsJsonObject();
                int id = medal.get("goodsId").getAsInt();
                Integer state = owned.get(id);
                JsonObject item = obj("goodsId", id, "userGoodsId", id, "goodsIoc", medal.get("goodsIoc").getAsString(),
                        "medalDesc", medal.get("medalDesc").getAsString(), "medalState", state == null ? 0 : state,
                        "goodsNum", state == null ? 0 : 1, "downFlag", 0, "expireTime", 0, "medalExpireTime", 0, "status", 0);
                (state == null ? unHad : state == 1 ? active : unused).add(item);
            }
            return obj("activeMedalList", active, "unUsedMedalList", unused, "unHadMedalList", unHad,
                    "hadMedalCount", owned.size(), "userMedalWithGroupInfoList", new JsonArray());
        });
    }

    /** The gift conditions of a seeded collection card for a user (CollectionGiftWallBean): lit (status 2) once received. */
    private List<JsonObject> cardGifts(JsonObject card, int userId) {
        List<JsonObject> list = new ArrayList<>();
        Map<Integer, Integer> received = s.receivedGifts.getOrDefault(userId, new HashMap<>());
        int sort = 0;
        for (JsonElement e : card.getAsJsonArray("gifts")) {
            int goodsId = e.getAsJsonObject().get("goodsId").getAsInt();
            JsonObject g = s.goods.get(goodsId);
            int got = received.getOrDefault(goodsId, 0);
            Integer first = s.firstSenders.getOrDefault(userId, new HashMap<>()).get(goodsId);
            JsonObject item = obj("goodsId", goodsId, "goodsNum", got, "goodsType", g.get("goodsType").getAsInt(),
                    "goodsName", g.get("goodsName").getAsString(), "status", got >= e.getAsJsonObject().get("num").getAsInt() ? 2 : 1,
                    "sort", sort++, "firstSendShowType", 0, "firstSendState", 0, "sendUserId", first == null ? 0 : first, "lastSendUserId", 0,
                    "lockLevel", 0, "maxSendUserId", 0, "maxSendNum", 0, "maxSendState", 0, "maxSendShowType", 0);
            if (first != null) {
                item.add("sendUserInfo", simpleUser(first));
            }
            list.add(item);
        }
        return list;
    }

    /** A card as CollectionCardItemBean for a user: current lit conditions of total; status 2 when all are lit. */
    private JsonObject cardItem(JsonObject card, int userId) {
        JsonObject item = card.deepCopy();
        item.remove("gifts");
        List<JsonObject> gifts = cardGifts(card, userId);
        int lit = (int) gifts.stream().filter(g -> g.get("status").getAsInt() > 1).count();
        item.addProperty("current", lit);
        item.addProperty("total", gifts.size());
        item.addProperty("status", lit == gifts.size() ? 2 : 1);
        return item;
    }

    private void collectCards() {
        on("collect_card_list", r -> {
            int id = r.num("user_id", self(r));
            JsonArray collected = new JsonArray();
            JsonArray uncollected = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("collectCards")) {
                JsonObject item = cardItem(e.getAsJsonObject(), id);
                (item.get("status").getAsInt() == 2 ? collected : uncollected).add(item);
            }
            return obj("collected", collected, "uncollected", uncollected);
        });
        on("collect_card_detail", r -> {
            int id = r.num("user_id", self(r));
            for (JsonElement e : s.seed.getAsJsonArray("collectCards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("goodsId").getAsInt() == r.num("collect_card_id", 0)) {
                    JsonObject item = cardItem(card, id);
                    int users = 0;
                    for (int u : s.registered) {
                        users += cardItem(card, u).get("status").getAsInt() == 2 ? 1 : 0;
                    }
                    return obj("userTaskId", id + ":" + card.get("goodsId").getAsInt(), "goodsId", card.get("goodsId").getAsInt(),
                            "goodsType", card.get("goodsType").getAsInt(), "goodsWorth", card.get("goodsWorth").getAsInt(),
                            "goodsName", card.get("goodsName").getAsString(), "status", item.get("status").getAsInt(),
                            "current", item.get("current").getAsInt(), "total", item.get("total").getAsInt(), "collectedNums", users,
                            "rewardGoodsList", new JsonArray(), "giftConditions", cardGifts(card, id));
                }
            }
            throw fail(90001, "no such collection card");
        });
        on("user_collect_level", r -> {
            int id = r.num("user_id", self(r));
            int cards = 0;
            long score = 0;
            for (JsonElement e : s.seed.getAsJsonArray("collectCards")) {
                if (cardItem(e.getAsJsonObject(), id).get("status").getAsInt() == 2) {
                    cards++;
                    score += e.getAsJsonObject().get("collectionScore").getAsLong();
                }
            }
            // The kinds of gifts received, the medals owned and the rings and keepsakes put on contracts
            // (the counts list_user_ring_token, the gift wall and the medal list show); no rule tells
            // which goods count as dress-up, so that count stays 0.
            int rings = (int) s.ringTokens.stream().filter(t -> t.get("userId").getAsInt() == id).count();
            return obj("userId", id, "level", score > 0 ? 1 : 0, "levelScore", score, "collectCardCount", cards,
                    "decorateCount", 0, "goodsWallCount", s.receivedGifts.getOrDefault(id, new HashMap<>()).size(),
                    "medalCount", s.medals.getOrDefault(id, new HashMap<>()).size(), "ringTokenCount", rings);
        });
    }

    /** A user's achievement standing {level, levelId, value, finished} (seeded; none is 0). */
    private JsonObject achievement(int userId) {
        JsonObject all = s.seed.getAsJsonObject("achievements");
        JsonObject a = all.getAsJsonObject(String.valueOf(userId));
        return a != null ? a : obj("level", 0, "levelId", 0, "value", 0, "finished", new JsonArray());
    }

    private void achievements() {
        on("achievement_rank_list", r -> {
            // Users by achievement value; contractType is the viewer's contract with each.
            List<Integer> ids = new ArrayList<>(s.registered);
            ids.removeIf(id -> achievement(id).get("value").getAsLong() <= 0);
            ids.sort(Comparator.comparingLong((Integer id) -> achievement(id).get("value").getAsLong()).reversed());
            List<JsonObject> list = new ArrayList<>();
            JsonObject mine = null;
            long previous = -1;
            for (int i = 0; i < ids.size(); i++) {
                int id = ids.get(i);
                JsonObject a = achievement(id);
                JsonObject u = user(id);
                List<Integer> types = s.contractTypes(r.userId, id);
                JsonObject item = obj("rank", i + 1, "userId", id, "name", u.get("nickName").getAsString(),
                        "pic", u.get("headPic").getAsString(), "level", a.get("level").getAsInt(), "levelId", a.get("levelId").getAsInt(),
                        "gap", previous < 0 ? 0 : previous - a.get("value").getAsLong(), "achType", 0,
                        "isFriend", r.userId != 0 && s.friendsOf(r.userId).containsKey(id),
                        "useRedName", redName(u));
                if (!types.isEmpty()) {
                    item.addProperty("contractType", String.valueOf(types.get(0)));
                }
                previous = a.get("value").getAsLong();
                list.add(item);
                if (id == r.userId) {
                    mine = item;
                }
            }
            JsonObject out = obj("achievementRankInfoBeanList", list);
            out.add("achievementRankInfoBean", mine);
            return out;
        });
        on("list_subAchievement_finished", r -> {
            // The sub-achievements users finished, as the ranking's banners.
            List<JsonObject> list = new ArrayList<>();
            for (int id : s.registered) {
                for (JsonElement e : achievement(id).getAsJsonArray("finished")) {
                    JsonObject u = user(id);
                    list.add(obj("userId", id, "userName", u.get("nickName").getAsString(), "userPic", u.get("headPic").getAsString(),
                            "achiId", e.getAsJsonObject().get("achiId").getAsInt(), "achType", e.getAsJsonObject().get("achType").getAsInt()));
                }
            }
            return list;
        });
    }

    private void contracts() {
        // The level table of every contract type (ContractLevelResult), fetched at each login.
        on("user_relation_contract_level", r -> obj("levelMap", s.seed.get("contractLevels")));
        on("user_relation_contract", r -> {
            int id = r.num("user_id", self(r));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.contracts) {
                if (c.get("userId").getAsInt() == id || c.get("toUserId").getAsInt() == id) {
                    JsonObject item = c.deepCopy();
                    int other = c.get("userId").getAsInt() == id ? c.get("toUserId").getAsInt() : c.get("userId").getAsInt();
                    item.add("user", simpleUser(other));
                    list.add(item);
                }
            }
            list.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
            // The contract page's call (GET) reads the list itself; the posted call (UserRelationManager,
            // UserContractPresenter, the user card, the relation tab) reads an object holding it and the
            // same contracts by section, as the relation adapters read the types (upgrades 1-7-8, 2-9, 3-10, 4-12).
            if (!r.method.equals("POST")) {
                return list;
            }
            JsonObject answer = obj("userContractInfoList", list, "shopGoodsMap", contractShopGoods());
            String[] sections = {"cpList", "gayFriendList", "sistersList", "masterAndApprentice", "lugList", "guardList"};
            for (String section : sections) {
                answer.add(section, new JsonArray());
            }
            for (JsonObject c : list) {
                int type = c.get("contractType").getAsInt();
                String section = type == 1 || type == 7 || type == 8 ? "cpList" : type == 2 || type == 9 ? "gayFriendList"
                        : type == 3 || type == 10 ? "sistersList" : type == 4 || type == 12 ? "masterAndApprentice"
                        : type == 11 ? "lugList" : "guardList";
                answer.getAsJsonArray(section).add(c);
            }
            return answer;
        });
        on("user_contract_un_receive", r -> {
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject invite : s.contractInvites) {
                if (invite.get("toUserId").getAsInt() == me && !invite.has("processResult")) {
                    JsonObject item = invite.deepCopy();
                    item.addProperty("contractName", contractName(invite.get("contractType").getAsInt()));
                    item.add("userInfoBean", simpleUser(invite.get("userId").getAsInt()));
                    list.add(item);
                }
            }
            return list;
        });
        on("user_relation_contract_receive", r -> {
            // state 2 agrees to the request (draw_key) of user_id, 4 refuses it.
            int me = self(r);
            String state = r.str("state", "");
            for (JsonObject invite : s.contractInvites) {
                if (invite.get("drawKey").getAsString().equals(r.str("draw_key", "")) && invite.get("toUserId").getAsInt() == me
                        && invite.get("userId").getAsInt() == r.num("user_id", 0)) {
                    if (invite.has("processResult") || !state.equals("2") && !state.equals("4")) {
                        throw fail(80001, "contract request already handled");
                    }
                    invite.addProperty("processResult", state.equals("2") ? 1 : 2);
                    if (state.equals("2")) {
                        int id = s.nextId++;
                        s.contracts.add(obj("userContractId", id, "userId", invite.get("userId").getAsInt(), "toUserId", me,
                                "contractType", invite.get("contractType").getAsInt(), "contractLevel", 1, "contractScore", 0,
                                "createTime", System.currentTimeMillis(), "contractTime", System.currentTimeMillis(), "sort", id));
                    }
                    return new JsonObject();
                }
            }
            throw fail(80002, "no such contract request");
        });
        on("user_relation_contract_remove", r -> {
            int me = self(r);
            int other = r.num("user_id", 0);
            if (!s.contracts.removeIf(c -> c.get("userId").getAsInt() == me && c.get("toUserId").getAsInt() == other
                    || c.get("userId").getAsInt() == other && c.get("toUserId").getAsInt() == me)) {
                throw fail(80003, "no contract with " + other);
            }
            return new JsonObject();
        });
        on("user_relation_contract_remove_exclusive", r -> {
            // The contract of contract_type with user_id ends.
            int me = self(r);
            int other = r.num("user_id", 0);
            int type = r.num("contract_type", 0);
            if (!s.contracts.removeIf(c -> (c.get("userId").getAsInt() == me && c.get("toUserId").getAsInt() == other
                    || c.get("userId").getAsInt() == other && c.get("toUserId").getAsInt() == me) && c.get("contractType").getAsInt() == type)) {
                throw fail(130028, "no contract with " + other);
            }
            return new JsonObject();
        });
        on("calculate_cancel_price", r -> {
            // The diamonds ending the guard with user_id costs (the seed's guardCancelPrice).
            if (guard(self(r), r.num("user_id", 0)) == null) {
                throw fail(130028, "no guard with " + r.num("user_id", 0));
            }
            return s.seed.get("guardCancelPrice").getAsInt();
        });
        on("cancel_user_reward_contract", r -> {
            // The guard with user_id ends, for the diamonds calculate_cancel_price names.
            int me = self(r);
            JsonObject guard = guard(me, r.num("user_id", 0));
            if (guard == null) {
                throw fail(130028, "no guard with " + r.num("user_id", 0));
            }
            long cost = s.seed.get("guardCancelPrice").getAsLong();
            spend(me, cost, 130033);
            s.contracts.remove(guard);
            return new JsonObject();
        });
        on("user_contract_upgrade", r -> {
            // The contract of contract_type between user_id and to_user_id becomes to_contract_type, for the
            // diamonds of the upgrade rule (the contract_upgrade resource).
            int me = self(r);
            int other = r.num("to_user_id", 0);
            int from = r.num("contract_type", 0);
            int to = r.num("to_contract_type", 0);
            JsonObject rule = null;
            for (JsonElement e : s.seed.getAsJsonObject("resources").getAsJsonObject("contract_upgrade").getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("contractType").getAsInt() == from && e.getAsJsonObject().get("toContractType").getAsInt() == to) {
                    rule = e.getAsJsonObject();
                }
            }
            JsonObject contract = null;
            for (JsonObject c : s.contracts) {
                if ((c.get("userId").getAsInt() == me && c.get("toUserId").getAsInt() == other
                        || c.get("userId").getAsInt() == other && c.get("toUserId").getAsInt() == me) && c.get("contractType").getAsInt() == from) {
                    contract = c;
                }
            }
            if (contract == null) {
                throw fail(130028, "no contract with " + other);
            }
            if (rule == null) {
                throw fail(130024, "no such upgrade");
            }
            long cost = rule.getAsJsonArray("contractUpgradeConsumeInfoBeanList").get(0).getAsJsonObject().get("num").getAsLong();
            spend(me, cost, 60003);
            contract.addProperty("contractType", to);
            return new JsonObject();
        });
        on("user_relation_sort", r -> {
            // The own contracts in the order given (user_contract_ids, comma-separated).
            int me = self(r);
            String[] ids = r.str("user_contract_ids", "").split(",");
            for (int i = 0; i < ids.length; i++) {
                for (JsonObject c : s.contracts) {
                    if (String.valueOf(c.get("userContractId").getAsInt()).equals(ids[i].trim())
                            && (c.get("userId").getAsInt() == me || c.get("toUserId").getAsInt() == me)) {
                        c.addProperty("sort", i);
                    }
                }
            }
            return new JsonObject();
        });
    }

    /** Rings (goods type 35) and keepsakes (36) from the backpack, put on a contract with another user. */
    private void ringTokens() {
        on("active_ring_token", r -> {
            int me = self(r);
            int to = r.num("to_user_id", 0);
            int goodsId = r.num("goods_id", 0);
            List<Integer> types = s.contractTypes(me, to);
            if (types.isEmpty()) {
                throw fail(130028, "no contract with " + to);
            }
            if (s.ringTokensOn(me, to).contains(goodsId)) {
                throw fail(130039, "already used on this contract");
            }
            JsonObject item = s.backpack(me).get(goodsId);
            if (item == null || item.get("goodsNum").getAsInt() < 1) {
                throw fail(60003, "not in the backpack");
            }
            item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - 1);
            s.ringTokens.add(obj("userId", me, "toUserId", to, "goodsId", goodsId, "goodsType", item.get("goodsType").getAsInt(),
                    "contractType", types.get(0), "createTime", System.currentTimeMillis(), "state", 2));
            return new JsonObject();
        });
        on("list_user_ring_token", r -> {
            // The rings and keepsakes put on a user's contracts (UserRingTokenInfoBean).
            int id = r.num("user_id", self(r));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject token : s.ringTokens) {
                if (token.get("userId").getAsInt() == id) {
                    JsonObject goods = s.goods.get(token.get("goodsId").getAsInt());
                    list.add(obj("goodsId", token.get("goodsId"), "goodsType", token.get("goodsType"), "goodsNum", 1,
                            "goodsName", goods.get("goodsName"), "goodsIoc", goods.get("goodsIoc"),
                            "goodsGrade", goods.has("goodsGrade") ? goods.get("goodsGrade").getAsInt() : 0,
                            "contractType", token.get("contractType"), "createTime", token.get("createTime"), "state", token.get("state")));
                }
            }
            return list;
        });
        on("list_ring_token_wall", r -> {
            // The rings and keepsakes on the contract of user_id and to_user_id, put by either of them.
            int a = r.num("user_id", 0);
            int b = r.num("to_user_id", 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject token : s.ringTokens) {
                int from = token.get("userId").getAsInt();
                int to = token.get("toUserId").getAsInt();
                if (from == a && to == b || from == b && to == a) {
                    mine.add(obj("goodsId", token.get("goodsId"), "goodsType", token.get("goodsType"), "goodsNum", 1,
                            "contractType", token.get("contractType"), "createTime", token.get("createTime"), "state", token.get("state")));
                }
            }
            // The rings and keepsakes on sale (in a shop), and those the caller holds in the backpack and
            // has not put on this contract (state 0).
            List<JsonObject> shop = new ArrayList<>();
            int me = self(r);
            for (JsonObject g : s.goods.values()) {
                int type = g.get("goodsType").getAsInt();
                if (type != 35 && type != 36) {
                    continue;
                }
                if (g.has("shopType")) {
                    shop.add(shopItem(g));
                }
                JsonObject held = s.backpack(me).get(g.get("goodsId").getAsInt());
                if ((me == a || me == b) && held != null && held.get("goodsNum").getAsInt() > 0
                        && !s.ringTokensOn(me, me == a ? b : a).contains(g.get("goodsId").getAsInt())) {
                    mine.add(obj("goodsId", g.get("goodsId"), "goodsType", type, "goodsNum", held.get("goodsNum").getAsInt(),
                            "createTime", 0L, "state", 0));
                }
            }
            return obj("ringTokenShopConfig", shop, "userRingTokenInfoList", mine);
        });
        on("list_contract_shop_info_by_ring_token", r -> {
            // The relation cards on sale for the contract types the ring or keepsake (goods_id) belongs to
            // (the contract_goods resource).
            Set<String> types = new HashSet<>();
            for (JsonElement e : s.seed.getAsJsonObject("resources").getAsJsonObject("contract_goods").getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("goodsId").getAsInt() == r.num("goods_id", 0)) {
                    types.add(e.getAsJsonObject().get("contractType").getAsString());
                }
            }
            List<JsonObject> out = new ArrayList<>();
            JsonObject cards = contractShopGoods();
            for (String type : types) {
                if (cards.has(type)) {
                    for (JsonElement card : cards.getAsJsonArray(type)) {
                        if (s.goods.get(card.getAsJsonObject().get("goodsId").getAsInt()).has("shopType")) {
                            out.add(card.getAsJsonObject());
                        }
                    }
                }
            }
            return out;
        });
        on("wear_ring_token", r -> {
            // state 1 wears the ring or keepsake put on the contract with to_user_id (the others on it
            // come off), 2 takes it off.
            int me = self(r);
            int other = r.num("to_user_id", 0);
            JsonObject found = null;
            for (JsonObject token : s.ringTokens) {
                int from = token.get("userId").getAsInt();
                int to = token.get("toUserId").getAsInt();
                if (from == me && to == other || from == other && to == me) {
                    if (token.get("goodsId").getAsInt() == r.num("goods_id", 0)) {
                        found = token;
                    } else if (r.num("state", 0) == 1 && token.get("state").getAsInt() == 1) {
                        token.addProperty("state", 2);
                    }
                }
            }
            if (found == null) {
                throw fail(130028, "no such ring token");
            }
            found.addProperty("state", r.num("state", 0) == 1 ? 1 : 2);
            return new JsonObject();
        });
    }

    /** The guard (contract type 6) between two users, or null. */
    private JsonObject guard(int me, int other) {
        for (JsonObject c : s.contracts) {
            if ((c.get("userId").getAsInt() == me && c.get("toUserId").getAsInt() == other
                    || c.get("userId").getAsInt() == other && c.get("toUserId").getAsInt() == me) && c.get("contractType").getAsInt() == 6) {
                return c;
            }
        }
        return null;
    }

    /** The relation cards on sale by the contract type they make (the contract_goods resource), as the relation tab reads them. */
    private JsonObject contractShopGoods() {
        JsonObject map = new JsonObject();
        for (JsonElement e : s.seed.getAsJsonObject("resources").getAsJsonObject("contract_goods").getAsJsonArray("data")) {
            JsonObject g = s.goods.get(e.getAsJsonObject().get("goodsId").getAsInt());
            if (g == null || g.get("goodsType").getAsInt() != 113) {
                continue;
            }
            String type = e.getAsJsonObject().get("contractType").getAsString();
            if (!map.has(type)) {
                map.add(type, new JsonArray());
            }
            map.getAsJsonArray(type).add(shopItem(g));
        }
        return map;
    }

    /** A goods as a shop item (ShopGoodsInfoListBean): on sale, the goods id as its shop id. */
    private JsonObject shopItem(JsonObject g) {
        int price = g.has("price") ? g.get("price").getAsInt() : 0;
        return obj("goodsId", g.get("goodsId").getAsInt(), "goodsShopId", g.get("goodsId").getAsInt(),
                "goodsName", g.get("goodsName").getAsString(), "goodsPic", g.get("goodsIoc").getAsString(),
                "goodsType", g.get("goodsType").getAsInt(), "goodsDesc", g.has("goodsDesc") ? g.get("goodsDesc").getAsString() : "",
                "consumeGoodsId", 0, "consumeGoodsType", 0, "consumeGoodsNum", price, "consumeOriginNum", price,
                "consumeDiscount", 0, "goodsUpState", 1, "shopGoodsState", 0, "vipLevel", 0);
    }

    private String contractName(int type) {
        JsonArray levels = s.seed.getAsJsonObject("contractLevels").getAsJsonArray(String.valueOf(type));
        return levels == null ? "" : levels.get(0).getAsJsonObject().get("contractName").getAsString();
    }

    // ---- teen mode ----------------------------------------------------------------------------------

    /** Withdrawing earned colour diamonds (goods type 101) to the signed withdrawal account. */
    private void withdrawals() {
        on("recharge_list_user_sign", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject sign = s.withdrawSigns.get(self(r));
            if (sign != null) {
                out.add(sign.deepCopy());
            }
            return out;
        });
        on("recharge_user_sign", r -> {
            // A new or changed sign waits for the server's review (state 3).
            int me = self(r);
            String account = r.str("account", "");
            JsonObject sign = obj("accountId", "sign-" + me, "name", r.str("name", ""), "idNumber", r.str("id_number", ""),
                    "bindMobile", r.str("phone", ""), "accountType", r.str("account_type", ""), "account", account,
                    "type", r.str("sign_type", ""), "infoPageUrl", r.str("info_page", ""), "emblemPageUrl", r.str("emblem_page", ""),
                    "expiryStart", r.str("expiry_start", ""), "expiryEnd", r.str("expiry_end", ""), "state", 3);
            s.withdrawSigns.put(me, sign);
            return new JsonObject();
        });
        on("goods_change_cash", r -> {
            // Takes the colour diamonds asked for, after the SMS code sent to the own mobile, onto
            // the signed account (1 colour diamond = 0.05 yuan); the payout waits (extractState 1).
            int me = self(r);
            JsonObject sign = s.withdrawSigns.get(me);
            if (sign == null || !sign.get("accountId").getAsString().equals(r.str("account_id", ""))) {
                throw fail(60030, "no signed withdrawal account");
            }
            int signState = sign.get("state").getAsInt();
            if (signState == 3 || signState == 4) {
                throw fail(60031, "withdrawal account not approved");
            }
            String mobile = user(me).get("mobile").getAsString();
            String code = sentCode(mobile);
            if (code == null || !code.equals(r.str("sms_code", ""))) {
                throw fail(60033, "wrong code");
            }
            dropCode(mobile);
            long balance = r.lng("balance", 0);
            long charm = s.charm.getOrDefault(me, 0L);
            if (r.num("goods_type", 0) != 101 || balance <= 0) {
                throw fail(300, "balance missing");
            }
            if (balance > charm) {
                throw fail(60003, "not enough colour diamonds");
            }
            s.charm.put(me, charm - balance);
            int id = s.nextId++;
            s.extracts.add(obj("userId", me, "balance", balance, "userExtractId", id, "extractNo", "E" + id,
                    "extractState", "1", "extractGoodsType", "101", "accountType", sign.get("accountType").getAsString(),
                    "money", (int) (balance / 20), "foreignKey", sign.get("accountId").getAsString(), "foreignType", "sign",
                    "createTime", System.currentTimeMillis()));
            List<JsonObject> out = new ArrayList<>();
            out.add(obj("goodsId", 101, "goodsType", 101, "goodsNum", (int) (charm - balance),
                    "diamondsNum", String.valueOf(s.diamonds.getOrDefault(me, 0L)),
                    "charmValue", String.valueOf(charm - balance), "isPack", 0, "whereabouts", 0));
            return out;
        });
        on("recharge_list_extract_info", r -> {
            int me = self(r);
            String state = String.valueOf(r.num("extract_state", 1));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : s.extracts) {
                if (e.get("userId").getAsInt() == me && e.get("extractState").getAsString().equals(state)) {
                    mine.add(e);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject e : page(mine, r)) {
                list.add(e.deepCopy());
            }
            return obj("index", r.num("index", 0), "total", mine.size(), "list", list);
        });
        on("recharge_revoke_extract", r -> {
            // A waiting withdrawal is taken back: its colour diamonds return.
            int me = self(r);
            for (JsonObject e : s.extracts) {
                if (e.get("userId").getAsInt() == me && e.get("extractNo").getAsString().equals(r.str("extract_no", ""))
                        && "1".equals(e.get("extractState").getAsString())) {
                    e.addProperty("extractState", "3");
                    s.charm.merge(me, e.get("balance").getAsLong(), Long::sum);
                    return new JsonObject();
                }
            }
            throw fail(60034, "no such withdrawal");
        });
    }

    private void teenMode() {
        on("teen_mode_set_password", r -> {
            // Turning teen mode on keeps the user's four-digit password.
            int me = self(r);
            String password = r.str("password", "");
            if (!password.matches("\\d{4}")) {
                throw fail(10004, "password must be four digits");
            }
            s.teenPasswords.put(me, password);
            return new JsonObject();
        });
        on("teen_mode_check_password", r -> {
            String password = s.teenPasswords.get(self(r));
            if (password == null || !password.equals(r.str("password", ""))) {
                throw fail(10003, "wrong password");
            }
            return true;
        });
        on("teen_mode_state", r -> s.teenPasswords.containsKey(self(r)));
    }

    // ---- ranks and tasks ----------------------------------------------------------------------------

    private void ranksAndTasks() {
        dailySign();
        on("rank_list_by_tag", r -> {
            // The leaderboard's tags: 5 (wealth tab) ranks senders, 6 (charm tab) receivers; the
            // pair and newbie tabs have no scores kept here.
            int tag = r.num("rank_tag_type", 5);
            Map<Integer, Long> scores = tag == 5 ? s.wealth : tag == 6 ? s.charm : new HashMap<>();
            List<Map.Entry<Integer, Long>> entries = new ArrayList<>(scores.entrySet());
            entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            JsonObject mine = null;
            long previous = -1;
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry<Integer, Long> e = entries.get(i);
                JsonObject u = user(e.getKey());
                JsonObject item = obj("rank", i + 1, "score", e.getValue(), "gap", previous < 0 ? 0 : previous - e.getValue(),
                        "targetId", e.getKey(), "name", u.get("nickName").getAsString(), "pic", u.get("headPic").getAsString(),
                        "vipLevel", s.vip(e.getKey()), "vipType", 0, "vipState", s.vip(e.getKey()) > 0);
                previous = e.getValue();
                list.add(item);
                if (e.getKey() == r.userId) {
                    mine = item;
                }
            }
            if (mine == null && r.userId != 0) {
                JsonObject u = user(r.userId);
                mine = obj("rank", 0, "score", 0, "gap", 0, "targetId", r.userId, "name", u.get("nickName").getAsString(),
                        "pic", u.get("headPic").getAsString(), "vipLevel", s.vip(r.userId), "vipType", 0, "vipState", s.vip(r.userId) > 0);
            }
            return obj("rankTargetInfoBeanList", list, "rankTargetInfoBean", mine);
        });
        on("goods_wall", this::goodsWall);
        // The goods of this week's star ranking (ids).
        on("rank_week_goods_list", r -> s.seed.getAsJsonArray("weekStarGoods"));
        on("task_user_task_info", r -> {
            int me = self(r);
            String wanted = "," + r.str("task_ids", "") + ",";
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject();
                String id = task.get("taskId").getAsString();
                if (wanted.equals(",,") || wanted.contains("," + id + ",")) {
                    int state = taskState(me, task);
                    out.add(obj("taskId", id, "money", task.get("money").getAsInt(), "state", state >= 1));
                }
            }
            return out;
        });
        // The home tasks: a group's user task, its reward goods (TaskRewardGoodsBean) and its state
        // (UserTaskInfoBean; 3 once the reward is taken).
        on("task_group_list_user_info", r -> {
            int me = self(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("groupTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("groupId").getAsString().equals(r.str("groupId", ""))) {
                    Integer state = s.taskStates.getOrDefault(me, new HashMap<>()).get(task.get("id").getAsString());
                    out.add(obj("id", task.get("id").getAsString(), "groupId", task.get("groupId").getAsString(),
                            "state", state == null ? 1 : state));
                }
            }
            return out;
        });
        on("task_list_task_reward_info", r -> {
            for (JsonElement e : s.seed.getAsJsonArray("groupTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("groupId").getAsString().equals(r.str("group_id", ""))) {
                    return taskRewardGoods(task);
                }
            }
            return new ArrayList<>();
        });
        on("list_user_task_all_info", r -> {
            // The tasks of a group (the black-gold recharge tasks), in BlackGoldMissionBean's
            // fields; its state 1 runs, 2 has a reward to take, 3 the reward was taken.
            int me = self(r);
            String group = r.str("groupId", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("blackGoldTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (!task.get("groupId").getAsString().equals(group)) {
                    continue;
                }
                JsonArray reward = new JsonArray();
                JsonObject g = s.goods.get(task.get("rewardGoodsId").getAsInt());
                reward.add(obj("goodsId", g.get("goodsId").getAsInt(), "goodsNum", task.get("rewardNum").getAsInt(),
                        "goodsType", g.get("goodsType").getAsInt(), "add", true));
                int state = taskState(me, task);
                long money = task.get("money").getAsLong();
                JsonArray detail = new JsonArray();
                detail.add(obj("taskDesc", task.get("taskDesc").getAsString(), "stageVal", state >= 1 ? money : 0,
                        "targetVal", money));
                out.add(obj("id", task.get("taskId").getAsString(), "taskId", task.get("taskId").getAsString(),
                        "groupId", group, "taskDesc", task.get("taskDesc").getAsString(), "userId", me,
                        "state", state + 1, "stageVal", state >= 1 ? money : 0, "taskRewardGoods", reward,
                        "userTaskDetailInfoList", detail));
            }
            return out;
        });
        on("task_receive_goods", r -> {
            int me = self(r);
            // The app sends the user task's id as user_task_id.
            String id = r.str("user_task_id", r.str("task_id", ""));
            for (JsonElement e : s.seed.getAsJsonArray("groupTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("id").getAsString().equals(id)) {
                    if (s.taskStates.getOrDefault(me, new HashMap<>()).containsKey(id)) {
                        throw fail(70001, "task not done or reward taken");
                    }
                    s.taskStates.computeIfAbsent(me, k -> new HashMap<>()).put(id, 3);
                    for (JsonElement g : task.getAsJsonArray("goods")) {
                        s.addToBackpack(me, g.getAsJsonObject().get("goodsId").getAsInt(), g.getAsJsonObject().get("goodsNum").getAsInt());
                    }
                    return taskRewardGoods(task);
                }
            }
            JsonArray tasks = s.seed.getAsJsonArray("tasks").deepCopy();
            tasks.addAll(s.seed.getAsJsonArray("blackGoldTasks"));
            for (JsonElement e : tasks) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("taskId").getAsString().equals(id)) {
                    if (taskState(me, task) != 1) {
                        throw fail(70001, "task not done or reward taken");
                    }
                    s.taskStates.computeIfAbsent(me, k -> new HashMap<>()).put(id, 2);
                    s.addToBackpack(me, task.get("rewardGoodsId").getAsInt(), task.get("rewardNum").getAsInt());
                    List<JsonObject> out = new ArrayList<>();
                    out.add(goodsNumInfo(me, task.get("rewardGoodsId").getAsInt()));
                    return out;
                }
            }
            throw fail(70002, "no such task");
        });
    }

    /**
     * The daily sign-in week: one tile a day (the next unsigned one is today's unless the user
     * signed already today) and boxes for 3, 5 and 7 days signed, in DailySignInfoBean fields.
     */
    private void dailySign() {
        JsonObject config = s.seed.getAsJsonObject("dailySign");
        on("getDailySignList", r -> {
            int me = self(r);
            int total = s.signTotals.getOrDefault(me, 0);
            int today = s.signedToday.contains(me) ? total : total + 1;
            List<JsonObject> sign = new ArrayList<>();
            for (JsonElement e : config.getAsJsonArray("days")) {
                JsonObject day = e.getAsJsonObject();
                int d = day.get("goodsDays").getAsInt();
                JsonObject g = s.goods.get(day.get("goodsId").getAsInt());
                sign.add(obj("goodsDays", d, "isSign", d <= total ? 1 : 0, "checkHighlight", d == today ? 1 : 0,
                        "goldCoin", 0, "goodsType", g.get("goodsType").getAsInt(), "goodsName", g.get("goodsName").getAsString(),
                        "goodsIoc", g.get("goodsIoc").getAsString(), "goodsExpirationTime", 0, "goodsCount", day.get("goodsCount").getAsInt()));
            }
            List<JsonObject> box = new ArrayList<>();
            Set<Integer> taken = s.signBoxesTaken.getOrDefault(me, new HashSet<>());
            for (JsonElement e : config.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                int days = b.get("signDays").getAsInt();
                List<JsonObject> goods = new ArrayList<>();
                goods.add(signGoods(b.get("goodsId").getAsInt(), b.get("goodsCount").getAsInt()));
                // 1 taken, 0 ready to take, 2 days still missing.
                box.add(obj("signDays", days, "treasureBoxStatus", taken.contains(days) ? 1 : total >= days ? 0 : 2, "goods", goods));
            }
            return obj("sign", sign, "box", box, "signTotal", total);
        });
        on("doDailySign", r -> {
            int me = self(r);
            int total = s.signTotals.getOrDefault(me, 0);
            if (s.signedToday.contains(me)) {
                throw fail(180001, "signed in today already");
            }
            int days = r.num("days", 0);
            if (days != total + 1) {
                throw fail(180010, "not today's tile");
            }
            for (JsonElement e : config.getAsJsonArray("days")) {
                JsonObject day = e.getAsJsonObject();
                if (day.get("goodsDays").getAsInt() == days) {
                    s.signTotals.put(me, days);
                    s.signedToday.add(me);
                    s.addToBackpack(me, day.get("goodsId").getAsInt(), day.get("goodsCount").getAsInt());
                    List<JsonObject> out = new ArrayList<>();
                    out.add(signGoods(day.get("goodsId").getAsInt(), day.get("goodsCount").getAsInt()));
                    return out;
                }
            }
            throw fail(180020, "the sign-in week is over");
        });
        on("doCumulSign", r -> {
            int me = self(r);
            int days = r.num("days", 0);
            for (JsonElement e : config.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("signDays").getAsInt() != days) {
                    continue;
                }
                if (s.signTotals.getOrDefault(me, 0) < days) {
                    throw fail(180030, "not enough days signed");
                }
                if (!s.signBoxesTaken.computeIfAbsent(me, k -> new HashSet<>()).add(days)) {
                    throw fail(180040, "box taken already");
                }
                s.addToBackpack(me, b.get("goodsId").getAsInt(), b.get("goodsCount").getAsInt());
                List<JsonObject> out = new ArrayList<>();
                out.add(signGoods(b.get("goodsId").getAsInt(), b.get("goodsCount").getAsInt()));
                return out;
            }
            throw fail(180040, "no such box");
        });
    }

    /** A group task's reward goods, in TaskRewardGoodsBean fields. */
    private List<JsonObject> taskRewardGoods(JsonObject task) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : task.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            int goodsId = g.get("goodsId").getAsInt();
            out.add(obj("add", true, "createTime", System.currentTimeMillis(), "goodsExpire", 0, "goodsId", goodsId,
                    "goodsNum", g.get("goodsNum").getAsInt(), "goodsType", s.goods.get(goodsId).get("goodsType").getAsInt()));
        }
        return out;
    }

    /** A sign-in reward in RepairSignInfoBean.SignGoodsInfoBean fields. */
    private JsonObject signGoods(int goodsId, int num) {
        JsonObject g = s.goods.get(goodsId);
        return obj("goodsType", g.get("goodsType").getAsInt(), "goodsName", g.get("goodsName").getAsString(),
                "goodsPic", g.get("goodsIoc").getAsString(), "userGoodsExpire", 0, "userGoodsNum", num);
    }

    /** The global notices (gift wall) of one type, newest first, as GarriRaBean pages. */
    private Object goodsWall(Request r) {
        int type = r.num("global_type", 1);
        List<JsonObject> list = new ArrayList<>();
        for (int i = s.giftWall.size() - 1; i >= 0; i--) {
            JsonObject notice = s.giftWall.get(i);
            if (notice.get("globalType").getAsInt() != type) {
                continue;
            }
            JsonObject g = s.goods.get(notice.get("goodsId").getAsInt());
            JsonObject item = obj("globalType", type, "noticeType", notice.get("noticeType").getAsInt(),
                    "createTime", notice.get("createTime").getAsLong(), "roomId", notice.get("roomId").getAsInt(),
                    "num", notice.get("num").getAsInt(), "goodsId", g.get("goodsId").getAsInt(),
                    "goodsName", g.get("goodsName").getAsString(), "goodsPic", g.get("goodsIoc").getAsString(),
                    "goodsType", g.get("goodsType").getAsInt(), "goodsWorth", g.get("goodsWorth").getAsInt());
            item.add("user", simpleUser(notice.get("userId").getAsInt()));
            item.add("toUser", simpleUser(notice.get("toUserId").getAsInt()));
            list.add(item);
        }
        return obj("index", r.num("index", 0), "total", list.size(), "list", page(list, r));
    }

    /**
     * 0 open, 1 done (the user's gift sending reached the task's money, or for a recharge task a
     * paid order of it), 2 reward taken.
     */
    private int taskState(int userId, JsonObject task) {
        Integer taken = s.taskStates.getOrDefault(userId, new HashMap<>()).get(task.get("taskId").getAsString());
        if (taken != null) {
            return taken;
        }
        if (task.has("recharge")) {
            // A first-recharge tier is done once the user has paid an order of its money.
            for (JsonObject order : s.orders.values()) {
                if (order.get("userId").getAsInt() == userId && order.get("payState").getAsInt() == 1
                        && order.get("money").getAsLong() == task.get("money").getAsLong()) {
                    return 1;
                }
            }
            return 0;
        }
        return s.wealth.getOrDefault(userId, 0L) >= task.get("money").getAsLong() ? 1 : 0;
    }

    // ---- achievement levels, collection level rewards and the room user card's locker ------

    private boolean rewardTaken(int userId, String key) {
        return s.rewardsTaken.getOrDefault(userId, new java.util.HashSet<>()).contains(key);
    }

    /** Puts the rewards (goodsId and the count under countField) in the user's backpack, unless this reward was taken. */
    private void takeReward(int userId, String key, JsonArray rewards, String countField) {
        if (!s.rewardsTaken.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>()).add(key)) {
            throw fail(20001, "already received: " + key);
        }
        for (JsonElement g : rewards) {
            s.addToBackpack(userId, g.getAsJsonObject().get("goodsId").getAsInt(), g.getAsJsonObject().get(countField).getAsInt());
        }
    }

    /** A user's collection score: the collection scores of the cards all of whose gifts they received. */
    private long collectScore(int userId) {
        long score = 0;
        for (JsonElement e : s.seed.getAsJsonArray("collectCards")) {
            if (cardItem(e.getAsJsonObject(), userId).get("status").getAsInt() == 2) {
                score += e.getAsJsonObject().get("collectionScore").getAsLong();
            }
        }
        return score;
    }

    /** The user's finished sub-achievements grouped by main achievement (UserAchieveElement). */
    private List<JsonObject> achieveElements(int userId) {
        Map<Integer, JsonArray> byMain = new java.util.TreeMap<>();
        for (JsonElement e : achievement(userId).getAsJsonArray("finished")) {
            byMain.computeIfAbsent(e.getAsJsonObject().get("achType").getAsInt(), k -> new JsonArray())
                    .add(obj("subAchiId", e.getAsJsonObject().get("achiId").getAsInt(), "state", 1, "finishTime", 0));
        }
        List<JsonObject> list = new ArrayList<>();
        byMain.forEach((main, subs) -> list.add(obj("mainAchieve", obj("mainAchiId", main, "curValue", subs.size(),
                "historyMaxValue", subs.size(), "state", "1", "subFinishedCount", subs.size()), "subAchieves", subs,
                "lightSubCount", subs.size(), "totalSubCount", subs.size())));
        return list;
    }

    private void achiKeys() {
        on("user_achievement_info", r -> {
            // UserAchievementVoBean: the level, the finished sub-achievements and the place in the ranking.
            int id = r.num("user_id", self(r));
            JsonObject a = achievement(id);
            long value = a.get("value").getAsLong();
            int rank = 0;
            if (value > 0) {
                rank = 1;
                for (int u : s.registered) {
                    rank += achievement(u).get("value").getAsLong() > value ? 1 : 0;
                }
            }
            return obj("userId", id, "userRankIndex", rank, "userAchievements", achieveElements(id),
                    "userAchieveLevel", obj("curLevel", a.get("level").getAsInt(), "curValue", value,
                            "curlevelId", a.get("levelId").getAsInt(), "totalValue", value));
        });
        on("user_achi_level_reward_receive_info", r -> {
            // UserRewardReceiveInfoBean per achievement level reached that has a reward (the Me
            // tab's dot shows while one is left): 1 = reward to take, 2 = taken.
            int me = self(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonObject("resources").getAsJsonObject("achievement").getAsJsonObject("data")
                    .getAsJsonArray("achievementLevelInfoBeanList")) {
                JsonObject l = e.getAsJsonObject();
                int levelId = l.get("achiLevelId").getAsInt();
                if (l.get("level").getAsInt() <= achievement(me).get("level").getAsInt()
                        && l.has("achievementRewardInfoBeanList") && l.getAsJsonArray("achievementRewardInfoBeanList").size() > 0) {
                    list.add(obj("achiId", levelId, "achiType", 0,
                            "receiveState", rewardTaken(me, "achi_level_" + levelId) ? 2 : 1));
                }
            }
            return list;
        });
        on("receive_user_achi_level_reward", r -> {
            // The rewards of a reached achievement level (achievement_level: its level id in the
            // "achievement" resource) go to the backpack, once.
            int me = self(r);
            int levelId = r.num("achievement_level", 0);
            for (JsonElement e : s.seed.getAsJsonObject("resources").getAsJsonObject("achievement").getAsJsonObject("data")
                    .getAsJsonArray("achievementLevelInfoBeanList")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("achiLevelId").getAsInt() == levelId) {
                    if (l.get("level").getAsInt() > achievement(me).get("level").getAsInt()) {
                        throw fail(20001, "achievement level not reached: " + levelId);
                    }
                    takeReward(me, "achi_level_" + levelId, l.getAsJsonArray("achievementRewardInfoBeanList"), "num");
                    return new JsonObject();
                }
            }
            throw fail(20005, "no achievement level " + levelId);
        });
        on("list_level_reward", r -> {
            // LevelListRewardBean per collection level: 1 = reached (score > 0 makes level 1, as user_collect_level).
            int level = collectScore(self(r)) > 0 ? 1 : 0;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("collectLevelRewards")) {
                JsonObject l = e.getAsJsonObject();
                JsonArray infos = new JsonArray();
                for (JsonElement g : l.getAsJsonArray("rewards")) {
                    JsonObject info = g.getAsJsonObject().deepCopy();
                    info.add("level", l.get("level"));
                    info.add("levelType", l.get("levelType"));
                    infos.add(info);
                }
                boolean taken = rewardTaken(self(r), "collect_level_" + l.get("levelType") + "_" + l.get("level"));
                list.add(obj("level", l.get("level").getAsInt(), "levelType", l.get("levelType").getAsInt(),
                        "status", taken ? 2 : l.get("level").getAsInt() <= level ? 1 : 0, "rewardInfos", infos));
            }
            return list;
        });
        on("receive_level_reward", r -> {
            // The rewards of a reached collection level go to the backpack, once; the app sends the
            // level's levelType as type and its level as user_id (CollectionRewardRepo).
            int me = self(r);
            int type = r.num("type", 0);
            int level = r.num("user_id", 0);
            for (JsonElement e : s.seed.getAsJsonArray("collectLevelRewards")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("levelType").getAsInt() == type && l.get("level").getAsInt() == level) {
                    if (level > (collectScore(me) > 0 ? 1 : 0)) {
                        throw fail(20001, "collection level not reached: " + level);
                    }
                    takeReward(me, "collect_level_" + type + "_" + level, l.getAsJsonArray("rewards"), "goodsNum");
                    return new JsonObject();
                }
            }
            throw fail(20005, "no collection level " + type + "/" + level);
        });
        // Whether the user has a collection card whose gifts are all received.
        on("collect_card_unreceived", r -> collectScore(self(r)) > 0);
        on("user_room_card", r -> {
            // UserCardLockerBean: worn medals, collection level, achievement level and the gifts received.
            int id = r.num("user_id", self(r));
            JsonArray medals = new JsonArray();
            Map<Integer, Integer> owned = s.medals.getOrDefault(id, new HashMap<>());
            for (JsonElement e : s.seed.getAsJsonArray("medals")) {
                JsonObject medal = e.getAsJsonObject();
                int goodsId = medal.get("goodsId").getAsInt();
                if (Integer.valueOf(1).equals(owned.get(goodsId))) {
                    medals.add(obj("goodsId", goodsId, "userGoodsId", goodsId, "goodsIoc", medal.get("goodsIoc").getAsString(),
                            "medalDesc", medal.get("medalDesc").getAsString(), "medalState", 1, "goodsNum", 1));
                }
            }
            long score = collectScore(id);
            JsonObject a = achievement(id);
            JsonArray gifts = new JsonArray();
            s.receivedGifts.getOrDefault(id, new HashMap<>()).forEach((goodsId, num) -> {
                JsonObject g = s.goods.get(goodsId);
                gifts.add(obj("goodsId", goodsId, "sendGoodsId", goodsId, "receiveGiftCnt", num,
                        "sendGoodsName", g.get("goodsName").getAsString(), "sendGoodsIoc", g.get("goodsIoc").getAsString(),
                        "lastGoodsIoc", g.get("goodsIoc").getAsString(), "sendGoodsType", g.get("goodsType").getAsInt(),
                        "sendGoodsWorth", g.get("goodsWorth").getAsInt()));
            });
            JsonArray honors = new JsonArray();
            if (a.get("value").getAsLong() > 0) {
                honors.add(obj("curLevel", a.get("level").getAsInt(), "curValue", a.get("value").getAsLong(),
                        "totalValue", a.get("value").getAsLong(), "curlevelId", a.get("levelId").getAsInt(),
                        "finishSubAchiCount", a.getAsJsonArray("finished").size()));
            }
            return obj("medalList", medals, "collectInfo", obj("level", score > 0 ? 1 : 0, "levelScore", score),
                    "achievementList", honors, "giftWallList", gifts);
        });
    }

    /** The wallet's default pay type, the give-away ownership check, the photo sync, the newcomer pack. */
    private void goodsKeys() {
        // Decomposing backpack items into fragments (the integral balance, goods type 107): the
        // goods the seed gives a fragmentsNum yield that many apiece.
        on("goods_decompose", r -> decompose(self(r), r.num("user_goods_id", 0), r.num("goods_exchange_num", 1)));
        on("goods_decomposes", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.str("user_goods_ids", "").split(",")) {
                JsonObject item = s.backpack(self(r)).get(Integer.parseInt(id.trim()));
                out = decompose(self(r), Integer.parseInt(id.trim()), item == null ? 0 : item.get("goodsNum").getAsInt());
            }
            return out;
        });
        // Goods packs (chests, the seed's packContents): what one holds, and opening one of the
        // backpack for the chosen contents (goodsPackContentIds, 1-based).
        on("get_goods_pack", r -> goodsPack(r.num("goodsId", 0)));
        on("open_goods_pack", r -> {
            int me = self(r);
            int packId = r.num("goodsPackId", 0);
            JsonObject pack = goodsPack(packId);
            JsonObject item = s.backpack(me).get(packId);
            if (item == null || item.get("goodsNum").getAsInt() <= 0) {
                throw fail(50003, "not in the backpack");
            }
            item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - 1);
            List<JsonObject> got = new ArrayList<>();
            for (String id : r.str("goodsPackContentIds", "").replaceAll("[\\[\\] ]", "").split(",")) {
                JsonObject c = pack.getAsJsonArray("goodsPackContentList").get(Integer.parseInt(id) - 1).getAsJsonObject();
                s.addToBackpack(me, c.get("goodsId").getAsInt(), c.get("num").getAsInt());
                got.add(obj("goodsId", c.get("goodsId").getAsInt(), "goodsType", c.get("goodsType").getAsInt(),
                        "goodsNum", c.get("num").getAsInt(), "whereabouts", 0, "isPack", 0, "goodsExpireTime", 0L));
            }
            return obj("goodsPackInfo", pack, "goodsNumInfoBeans", got);
        });
        // A treasure box of the backpack (goods with packContents) opened gift_num times: each
        // gives one of its contents at random.
        on("luck_treasure_box", r -> {
            int me = self(r);
            int goodsId = r.num("goods_id", 0);
            int num = Math.max(1, r.num("gift_num", 1));
            JsonArray contents = goodsPack(goodsId).getAsJsonArray("goodsPackContentList");
            JsonObject item = s.backpack(me).get(goodsId);
            if (item == null || item.get("goodsNum").getAsInt() < num) {
                throw fail(50003, "not in the backpack");
            }
            item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - num);
            List<JsonObject> prizes = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                JsonObject c = contents.get(s.random.nextInt(contents.size())).getAsJsonObject();
                s.addToBackpack(me, c.get("goodsId").getAsInt(), c.get("num").getAsInt());
                JsonObject prize = luckPrize(c.get("goodsId").getAsInt(), c.get("num").getAsInt());
                prize.addProperty("createTime", System.currentTimeMillis());
                prizes.add(prize);
            }
            List<JsonObject> counts = new ArrayList<>();
            counts.add(goodsNumInfo(me, goodsId));
            return obj("luckList", prizes, "luckTimes", 0, "goodsNumInfoBeanList", counts);
        });
        on("default_recharge_type", r -> {
            // The pay type of the user's latest recharge order (1 WeChat, 2 Alipay), 0 before any.
            int me = self(r);
            int type = 0;
            for (JsonObject order : s.orders.values()) {
                if (order.get("userId").getAsInt() == me) {
                    type = order.get("rechargeType").getAsInt();
                }
            }
            return type;
        });
        on("has_no_expire_goods", r -> {
            // Whether the user (user_id) holds the goods for good: backpack items carry no expiry.
            JsonObject item = s.backpack(r.num("user_id", 0)).get(r.num("goods_id", 0));
            return item != null && item.get("goodsNum").getAsInt() > 0
                    && (!item.has("expireTime") || item.get("expireTime").getAsLong() == 0);
        });
        on("no_expire_decoration", r -> {
            // A user's (user_id) goods held for good (backpack items carry no expiry) of the
            // goods_types asked, by type, as PermanentDressBean (userGoodsState 4: worn, 0: held).
            int id = r.num("user_id", 0);
            List<String> types = java.util.Arrays.asList(r.str("goods_types", "").split(","));
            Map<String, List<JsonObject>> out = new LinkedHashMap<>();
            for (JsonObject item : s.backpack(id).values()) {
                String type = item.get("goodsType").getAsString();
                int goodsId = item.get("goodsId").getAsInt();
                if (types.contains(type) && item.get("goodsNum").getAsInt() > 0
                        && (!item.has("expireTime") || item.get("expireTime").getAsLong() == 0)) {
                    out.computeIfAbsent(type, k -> new ArrayList<>()).add(obj("userId", id, "userGoodsId", goodsId,
                            "userGoodsNum", item.get("goodsNum").getAsInt(), "userGoodsState", item.get("goodsState").getAsInt() == 1 ? 4 : 0,
                            "userGoodsExpire", 0, "userGoodsExpireTime", 0L, "decomposed", s.goods.get(goodsId).has("fragmentsNum") ? 1 : 0,
                            "goodsInfoBean", s.goods.get(goodsId)));
                }
            }
            return out;
        });
        // Sent without arguments after login to sync the photo wall; the answer is the wall held.
        on("user_pic_modify_location", r -> wall(self(r)));
        on("user_relation_user_reward_data", r -> {
            // The newcomer pack (PartnerNewGiftStateBean): open (1) for a new user, else 0.
            JsonObject u = user(self(r));
            boolean newUser = u.has("newUser") && u.get("newUser").getAsBoolean();
            return obj("userId", self(r), "createTime", u.has("createTime") ? u.get("createTime").getAsLong() : 0L,
                    "receiveTime", 0L, "state", newUser ? 1 : 0);
        });
    }

    // ---- keys the start chain calls: levels, task sync, task red dot, conversation partners ------

    private void startKeys() {
        // The user's levels (UserLevelBean list): type 1 wealth from gifts sent, 2 charm from gifts
        // received; the level numbers stay 0 (the app places scores on the seed's level table).
        on("level_all", r -> {
            int id = r.num("user_id", r.userId);
            user(id);
            List<JsonObject> out = new ArrayList<>();
            out.add(obj("userId", id, "levelType", 1, "level", 0, "levelScore", s.wealth.getOrDefault(id, 0L),
                    "levelStayScore", 0, "levelStayTime", 0, "createTime", user(id).get("createTime").getAsLong()));
            out.add(obj("userId", id, "levelType", 2, "level", 0, "levelScore", s.charm.getOrDefault(id, 0L),
                    "levelStayScore", 0, "levelStayTime", 0, "createTime", user(id).get("createTime").getAsLong()));
            // Type 8 black gold: the score the seed gives the user (blackGoldScore).
            out.add(obj("userId", id, "levelType", 8, "level", 0, "levelScore",
                    user(id).has("blackGoldScore") ? user(id).get("blackGoldScore").getAsInt() : 0,
                    "levelStayScore", 0, "levelStayTime", 0, "createTime", user(id).get("createTime").getAsLong()));
            return out;
        });
        // Sets up the user's task records at login; the stand-in derives task states on read.
        on("task_user_init", r -> {
            s.taskStates.computeIfAbsent(self(r), k -> new HashMap<>());
            return new JsonObject();
        });
        // Key "1": whether a task has a reward ready to take (done, not taken).
        on("task_red_dot_tips", r -> {
            int me = self(r);
            JsonArray tasks = s.seed.getAsJsonArray("tasks").deepCopy();
            tasks.addAll(s.seed.getAsJsonArray("blackGoldTasks"));
            boolean ready = false;
            for (JsonElement e : tasks) {
                ready |= taskState(me, e.getAsJsonObject()) == 1;
            }
            return obj("1", ready);
        });
        // The user's stored conversation partners (User list), as user_list_update last set them.
        on("user_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int id : s.conversationPartners.getOrDefault(self(r), new ArrayList<>())) {
                out.add(simpleUser(id));
            }
            return out;
        });
        on("user_list_update", r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.str("user_ids", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
            s.conversationPartners.put(self(r), ids);
            return new JsonObject();
        });
    }

    /**
     * Room music and preset plays, room style, random invitation, message-ban list and the search
     * screen's hot words and rooms.
     */
    private void roomKeys() {
        // Room music (the owner's song or ambience; message_extern names it): kept in the room's
        // info for those who come later and told to everyone in the room; voice_music_stop ends it.
        on("voice_music", r -> {
            State.Room room = room(r.num("room_id", 0));
            room.info.addProperty("musicExtern", r.str("message_extern", ""));
            roomPush(room, self(r), 14, obj("message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_music_stop", r -> {
            room(r.num("room_id", 0)).info.remove("musicExtern");
            return new JsonObject();
        });
        // The preset plays (RoomPlayInfo) a room owner picks the room's play description from.
        on("voice_paly_list", r -> s.seed.get("roomPlays"));
        on("user_rooms_style", r -> {
            // The room's style package as use_room_style_package put it on (TallaFenInfo).
            State.Room room = room(r.num("room_id", 0));
            int styleId = s.roomStyle(room.id());
            int type = 0;
            for (JsonElement e : resource("room_style").getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("tallaFenPackageId").getAsInt() == styleId) {
                    type = e.getAsJsonObject().get("tallaFenPackageType").getAsInt();
                }
            }
            return obj("roomId", room.id(), "tallaFenPackageId", styleId, "tallaFenPackageType", type,
                    "tallaFenAttrInfoBeanList", new JsonArray());
        });
        on("voice_random_invitation", r -> {
            // The owner's random invitation goes out; the room offers the next one after a minute.
            room(r.num("room_id", 0)).randomInviteUntil = System.currentTimeMillis() + 60000;
            return new JsonObject();
        });
        // 1 when the room offers the random-invite entry (no invitation of it still running), else 0.
        on("voice_random_button", r -> room(r.num("room_id", 0)).randomInviteUntil > System.currentTimeMillis() ? 0 : 1);
        // The users muted in this room now.
        on("voice_user_ban_list", r -> bannedNow(r, room(r.arg(0, "room_id")).messageBans));
        on("voice_search_host_extend", r -> {
            // Hot words (RecommendLabelsBean): what users searched for rooms most, up to ten.
            List<Map.Entry<String, Integer>> words = new ArrayList<>(s.searchWords.entrySet());
            words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Integer> w : words.subList(0, Math.min(10, words.size()))) {
                list.add(obj("tagType", 0, "tagValue", w.getKey()));
            }
            return list;
        });
        on("voice_search_recommend", r -> {
            // The rooms, busiest first (RoomListRespBean.AudioRoomInfo).
            List<JsonObject> list = new ArrayList<>();
            for (State.Room room : s.rooms.values()) {
                list.add(roomListItem(room));
            }
            list.sort(Comparator.comparingInt((JsonObject o) -> o.get("onlineNum").getAsInt()).reversed());
            return list;
        });
    }
}
