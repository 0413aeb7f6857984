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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        friendsAndChat();
        moments();
        goods();
        ranksAndTasks();
    }

    Object handle(Request r) {
        Function<Request, Object> route = routes.get(r.key);
        if (route == null) {
            throw new StandInServer.ApiError(404, "not in the stand-in: " + r.key);
        }
        synchronized (s) {
            if (s.banned.contains(r.userId)) {
                // A banned account: no dataInfo, so the app tells a ban for good.
                throw fail(601, "account banned");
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
                "userDesc", "labels", "height", "weight", "createTime", "newUser"}) {
            if (user.has(field)) {
                out.add(field, user.get(field));
            }
        }
        out.addProperty("online", s.tokens.containsValue(id));
        out.addProperty("userState", 1);
        return out;
    }

    /** The full own-user answer (User bean). */
    private JsonObject fullUser(int id) {
        JsonObject out = user(id).deepCopy();
        out.addProperty("online", true);
        out.addProperty("userState", 1);
        out.addProperty("vip", out.has("vip") ? out.get("vip").getAsInt() : 0);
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
                userId = s.accountsByMobile.get(mobile);
                if (userId == null) {
                    userId = s.newUser(mobile).get("userId").getAsInt();
                }
            } else if (r.str("third_data", "").startsWith("onekey.")) {
                // One-key login: the carrier stand-in's token carries the line number
                // ("onekey." + base64url(number) + "." + nonce).
                String mobile = new String(java.util.Base64.getUrlDecoder().decode(r.str("third_data").split("\\.")[1]),
                        java.nio.charset.StandardCharsets.UTF_8);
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
                return obj("token", s.newToken(userId), "teenageMode", false,
                        "thirdTokenInfo", obj("thirdToken", r.str("third_data", ""), "thirdUserKey", thirdId));
            }
            return obj("token", s.newToken(userId), "teenageMode", false);
        });
        on("login_self", r -> {
            int id = self(r);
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
        for (String key : new String[]{"user_online_keep", "login_time", "download_trace_report_active",
                "download_trace_report_user", "advert_device", "advert_android", "app_trace", "user_visit", "report"}) {
            // Reports the server only takes note of: the app reads nothing from the answer.
            on(key, r -> new JsonObject());
        }
        on("submit_device_token", r -> r.str("deviceToken", ""));
        on("red_goods", r -> obj("version", r.str("version", "0"), "list", new JsonArray()));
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
            {"5", "userDesc"}, {"6", "city"}};

    private void applyAttrs(JsonObject user, JsonObject attrs) {
        for (String[] attr : ATTRS) {
            if (attrs.has(attr[0])) {
                user.add(attr[1], attrs.get(attr[0]));
            }
        }
        for (Map.Entry<String, JsonElement> e : attrs.entrySet()) {
            if (!Character.isDigit(e.getKey().charAt(0)) && !e.getKey().equals("userId")) {
                user.add(e.getKey(), e.getValue());
            }
        }
        if (user.has("sex")) {
            user.addProperty("sex", user.get("sex").getAsInt());
        }
    }

    private void account() {
        on("user_init_attr", r -> {
            int id = self(r);
            applyAttrs(user(id), parseObject(r.str("user_attr")));
            s.registered.add(id);
            return new JsonObject();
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
            user(id);
            return obj("token", s.newToken(id), "user", fullUser(id));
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
        on("user_pic_upload", r -> upload(r, "userpic"));
        on("upload_post_media", r -> upload(r, "moment"));
    }

    private Object bindMobile(Request r) {
        String mobile = r.str("mobile", "");
        String code = r.str("code", r.str("verify_code", ""));
        if (code.isEmpty() || !code.equals(s.smsCodes.get(mobile))) {
            throw fail(10022, "wrong code");
        }
        s.smsCodes.remove(mobile);
        int id = self(r);
        user(id).addProperty("mobile", mobile);
        s.accountsByMobile.put(mobile, id);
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
        out.addProperty("nickName", user(owner).get("nickName").getAsString());
        out.addProperty("headPic", user(owner).get("headPic").getAsString());
        JsonArray mics = new JsonArray();
        for (int index : room.mics.keySet()) {
            mics.add(obj("microphoneIndex", index, "microphoneName", "", "microphonePic", ""));
        }
        out.add("roomMicrophoneInfoBeanList", mics);
        return out;
    }

    private JsonArray micList(State.Room room) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
            int userId = mic.getValue();
            JsonObject item = obj("microphoneIndex", mic.getKey(), "userId", userId,
                    "microphoneState", room.lockedMics.contains(mic.getKey()) ? 1 : 0, "userVoiceState", 0,
                    "giftNum", 0, "fireNum", userId == 0 ? 0 : room.contribution.getOrDefault(userId, 0L));
            if (userId != 0) {
                item.add("user", simpleUser(userId));
            }
            list.add(item);
        }
        return list;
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
        on("voice_info", r -> roomInfo(room(r.arg(0, "room_id")), r.userId));
        on("voice_self_room", r -> {
            int me = self(r);
            for (State.Room room : s.rooms.values()) {
                if (room.info.get("userId").getAsInt() == me) {
                    return roomInfo(room, me);
                }
            }
            throw fail(40002, "no own room");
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
                    "roomMode", attrs.has("2") ? attrs.get("2").getAsInt() : 0, "microphoneNum", 9);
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
            String[][] fields = {{"1", "roomName"}, {"2", "roomMode"}, {"3", "roomDesc"}, {"4", "roomPassword"}, {"5", "roomPlayDesc"}};
            for (String[] field : fields) {
                if (attrs.has(field[0])) {
                    room.info.add(field[1], attrs.get(field[0]));
                }
            }
            roomPush(room, self(r), 13, obj("attr", attrs, "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_join", r -> {
            int me = self(r);
            State.Room room = room(r.num("room_id", 0));
            if (room.kicked.contains(me)) {
                throw fail(40010, "kicked from the room");
            }
            String password = room.info.has("roomPassword") ? room.info.get("roomPassword").getAsString() : "";
            if (!password.isEmpty() && room.info.get("userId").getAsInt() != me && !password.equals(r.str("password", ""))) {
                throw fail(40008, "wrong room password");
            }
            if (!Integer.valueOf(room.id()).equals(s.userRoom.get(me))) {
                leave(me);
                s.userRoom.put(me, room.id());
                java.util.Set<Integer> history = s.viewHistory.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
                boolean first = !history.remove(room.id());
                history.add(room.id());
                room.members.add(me);
                s.externs.put(me, r.str("message_extern", ""));
                roomPush(room, me, 1, obj("message_extern", r.str("message_extern", ""), "first", first));
            }
            return roomInfo(room, me);
        });
        on("voice_keep", r -> {
            State.Room room = room(r.num("room_id", 0));
            Map<Integer, Integer> mics = new LinkedHashMap<>(room.mics);
            return obj("microphones", mics, "online", room.members.size(), "microphoneState", 0, "organType", 0,
                    "displayStatusStr", "");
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
            return list;
        });
        on("voice_user", r -> roomUser(room(r.arg(0, "room_id")), r.arg(2, "user_id")));
        on("voice_microphone_up_with_gift", r -> {
            int me = self(r);
            State.Room room = room(r.num("room_id", 0));
            int index = r.num("microphone_index", r.num("mic_id", -1));
            if (!room.mics.containsKey(index)) {
                index = -1;
                for (Map.Entry<Integer, Integer> mic : room.mics.entrySet()) {
                    if (mic.getValue() == 0 && !room.lockedMics.contains(mic.getKey()) && mic.getKey() > 0) {
                        index = mic.getKey();
                        break;
                    }
                }
            }
            if (index < 0 || room.mics.get(index) != 0 || room.lockedMics.contains(index)) {
                throw fail(40020, "mic seat taken or locked");
            }
            room.mics.replaceAll((i, seated) -> seated == me ? 0 : seated);
            room.mics.put(index, me);
            roomPush(room, me, 5, micChange(me, index, 1, r));
            return obj("microphoneIndex", index);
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
            room.kicked.add(target);
            roomPush(room, self(r), 7, obj("toUserId", target, "operateType", 1, "message_extern", r.str("message_extern", "")));
            if (Integer.valueOf(room.id()).equals(s.userRoom.get(target))) {
                leave(target);
            }
            return new JsonObject();
        });
        on("voice_unkick", r -> {
            room(r.num("room_id", 0)).kicked.remove(r.num("user_id", 0));
            return new JsonObject();
        });
        on("voice_message_ban", r -> {
            State.Room room = room(r.num("room_id", 0));
            int target = r.num("user_id", 0);
            long time = r.lng("time", r.lng("ban_time", 600));
            room.messageBans.put(target, System.currentTimeMillis() + time * 1000L);
            roomPush(room, self(r), 7, obj("toUserId", target, "operateType", 2, "time", time,
                    "message_extern", r.str("message_extern", "")));
            return new JsonObject();
        });
        on("voice_message_unban", r -> {
            room(r.num("room_id", 0)).messageBans.remove(r.num("user_id", 0));
            return new JsonObject();
        });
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

    private Object micLock(Request r, boolean lock) {
        State.Room room = room(r.num("room_id", 0));
        int index = r.num("microphone_index", 0);
        if (lock) {
            room.lockedMics.add(index);
        } else {
            room.lockedMics.remove(index);
        }
        roomPush(room, self(r), 8, obj("index", index, "microphoneState", lock ? 1 : 0));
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
        return messageId;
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
        long cost = gift.get("price").getAsLong() * num * receivers.length;
        long balance = s.diamonds.getOrDefault(me, 0L);
        if (balance < cost) {
            throw fail(50002, "not enough diamonds");
        }
        s.diamonds.put(me, balance - cost);
        s.wealth.merge(me, cost, Long::sum);
        room.contribution.merge(me, cost, Long::sum);
        for (int receiver : receivers) {
            user(receiver);
            s.charm.merge(receiver, gift.get("goodsWorth").getAsLong() * num, Long::sum);
            s.receivedGifts.computeIfAbsent(receiver, k -> new HashMap<>()).merge(giftId, num, Integer::sum);
        }
        long sendTimesId = r.lng("send_times_id", System.currentTimeMillis());
        roomPush(room, me, 4, obj("goodsId", giftId, "goodsNum", num, "goodsType", gift.get("goodsType").getAsInt(),
                "acceptUserIds", receivers, "sendTimes", num, "sendTimesId", sendTimesId,
                "message_extern", r.str("message_extern", "")));
        JsonObject left = obj("goodsId", giftId, "goodsNum", num, "goodsType", gift.get("goodsType").getAsInt(),
                "diamondsNum", String.valueOf(s.diamonds.get(me)), "charmValue", String.valueOf(s.charm.getOrDefault(me, 0L)),
                "isPack", 0, "whereabouts", 0);
        return obj("goodsNumInfo", left, "sendTimes", num, "sendTimesId", sendTimesId);
    }

    // ---- friends, blacklist, private chat ----------------------------------------------------------

    private JsonObject friendItem(int me, int other, long time) {
        JsonObject item = obj("userId", other, "createTime", time, "friendTime", time, "friendState", 1,
                "remarks", s.remarks.getOrDefault(me, new HashMap<>()).getOrDefault(other, ""),
                "friendTitle", s.friendTitles.getOrDefault(me, new HashMap<>()).getOrDefault(other, ""),
                "toFriendTitle", s.friendTitles.getOrDefault(other, new HashMap<>()).getOrDefault(me, ""));
        item.add("user", simpleUser(other));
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
            JsonObject push = obj("commandId", 10001, "userId", me, "toUserId", target, "friendState", 0,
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
            int me = self(r);
            int open = 0;
            int total = 0;
            for (JsonObject q : s.friendRequests) {
                if (q.get("toId").getAsInt() == me) {
                    total++;
                    open += q.get("state").getAsInt() == 0 ? 1 : 0;
                }
            }
            return obj("totalNum", total, "applyNum", open);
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
            JsonObject push = obj("commandId", 10001, "userId", me, "toUserId", from, "friendState", 1,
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
            // Friends' last active times (FriendActiveTimeBean): now for those signed in.
            int me = self(r);
            Map<Integer, Long> times = new LinkedHashMap<>();
            for (int friend : s.friendsOf(me).keySet()) {
                times.put(friend, s.tokens.containsValue(friend) ? System.currentTimeMillis()
                        : user(friend).get("createTime").getAsLong());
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
                // Both keep the other in their ex-friends list (friend_sub_list).
                long now = System.currentTimeMillis();
                s.exes.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(other,
                        obj("friendTime", since, "createTime", now, "deleteUserId", me));
                s.exes.computeIfAbsent(other, k -> new LinkedHashMap<>()).put(me,
                        obj("friendTime", since, "createTime", now, "deleteUserId", me));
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
                        "nickName", u.get("nickName").getAsString(), "useRedName", false));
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
        on("list_message", r -> {
            // The helper (station) messages newer than the version the app has.
            int me = self(r);
            long known = r.num("version", 0);
            long version = known;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : s.stationMessages) {
                if (m.get("userId").getAsInt() == me && m.get("version").getAsLong() > known) {
                    list.add(m);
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
            // The user's flash-photo ban (FlashShotBanDetailsBean): the stand-in bans no one (status 0).
            int me = self(r);
            return obj("userId", me, "id", String.valueOf(me), "banTimes", 0, "status", 0, "unBanTime", 0);
        });
        on("user_message", r -> privateMessage(r));
        on("vip_user_message", r -> privateMessage(r));
        on("user_gift", r -> {
            // A gift in private chat: paid from diamonds, pushed to the receiver (ChatGiftMessage).
            int me = self(r);
            int to = r.num("user_id", 0);
            user(to);
            int giftId = r.num("gift_id", 0);
            int num = Math.max(1, r.num("gift_num", 1));
            JsonObject gift = s.goods.get(giftId);
            if (gift == null) {
                throw fail(50001, "no such gift");
            }
            long cost = gift.get("price").getAsLong() * num;
            long balance = s.diamonds.getOrDefault(me, 0L);
            if (balance < cost) {
                throw fail(50002, "not enough diamonds");
            }
            s.diamonds.put(me, balance - cost);
            s.wealth.merge(me, cost, Long::sum);
            s.charm.merge(to, gift.get("goodsWorth").getAsLong() * num, Long::sum);
            s.receivedGifts.computeIfAbsent(to, k -> new HashMap<>()).merge(giftId, num, Integer::sum);
            JsonObject push = obj("commandId", 2, "userId", me, "goodsId", giftId, "goodsNum", num,
                    "goodsType", gift.get("goodsType").getAsInt(), "message_extern", r.str("extra", ""),
                    "messageId", UUID.randomUUID().toString(), "uuid", UUID.randomUUID().toString());
            StandInServer.push("PRIVATE", String.valueOf(me), me, "YT:IM", push, to);
            JsonObject out = goodsNumInfo(me, giftId);
            out.addProperty("goodsNum", num);
            out.addProperty("isPack", 0);
            return out;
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
        StandInServer.push("PRIVATE", String.valueOf(me), me, "YT:IM", push, to);
        return obj("messageId", messageId, "content", content);
    }

    // ---- moments -----------------------------------------------------------------------------------

    private JsonObject momentUser(int id) {
        JsonObject u = user(id);
        return obj("userId", id, "nickName", u.get("nickName").getAsString(), "headPath", u.get("headPic").getAsString(),
                "useRedName", false);
    }

    private JsonObject moment(String postId) {
        for (JsonObject m : s.moments) {
            if (m.getAsJsonObject("post").get("postId").getAsString().equals(postId)) {
                return m;
            }
        }
        throw fail(60001, "no such post");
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
            return post;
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
            return comment;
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
                c.getAsJsonArray("shopGoodsInfoList").add(obj("goodsId", g.get("goodsId").getAsInt(),
                        "goodsShopId", g.get("goodsId").getAsInt(), "goodsName", g.get("goodsName").getAsString(),
                        "goodsPic", g.get("goodsIoc").getAsString(), "goodsType", g.get("goodsType").getAsInt(),
                        "goodsDesc", g.has("goodsDesc") ? g.get("goodsDesc").getAsString() : "",
                        "consumeGoodsId", 0, "consumeGoodsType", 0, "consumeGoodsNum", g.get("price").getAsInt(),
                        "consumeOriginNum", g.get("price").getAsInt(), "consumeDiscount", 100, "goodsUpState", 1,
                        "shopGoodsState", 1, "goodsNum", 1));
            }
            return obj("shopType", shopType, "shopTypeVersion", "1", "shopGoodsClassificationInfoBeanList", new ArrayList<>(classes.values()));
        });
        on("goods_exchange", r -> {
            int me = self(r);
            int goodsId = r.num("goods_id", 0);
            int num = Math.max(1, r.num("goods_num", 1));
            JsonObject g = s.goods.get(goodsId);
            if (g == null || !g.has("shopType")) {
                throw fail(50001, "not in the shop");
            }
            long cost = g.get("price").getAsLong() * num;
            long balance = s.diamonds.getOrDefault(me, 0L);
            if (balance < cost) {
                throw fail(50002, "not enough diamonds");
            }
            s.diamonds.put(me, balance - cost);
            s.addToBackpack(me, goodsId, num);
            List<JsonObject> out = new ArrayList<>();
            out.add(goodsNumInfo(me, goodsId));
            return out;
        });
        on("vip_goods_exchange", routes.get("goods_exchange"));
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
                    out.computeIfAbsent(type, k -> new ArrayList<>()).add(entry);
                }
            }
            return out;
        });
        on("goods_update_state", r -> {
            // Wearing one item takes off the others of its type.
            int me = self(r);
            int goodsId = r.num("user_goods_id", r.num("goods_id", 0));
            JsonObject item = s.backpack(me).get(goodsId);
            if (item == null) {
                throw fail(50003, "not in the backpack");
            }
            boolean wear = r.num("goods_state", item.get("goodsState").getAsInt() == 0 ? 1 : 0) == 1;
            for (JsonObject other : s.backpack(me).values()) {
                if (other.get("goodsType").getAsInt() == item.get("goodsType").getAsInt()) {
                    other.addProperty("goodsState", 0);
                }
            }
            item.addProperty("goodsState", wear ? 1 : 0);
            return new JsonObject();
        });
        on("goods_balance", r -> {
            int me = self(r);
            List<JsonObject> out = new ArrayList<>();
            out.add(obj("goodsId", 0, "goodsType", 0, "goodsNum", (double) s.diamonds.getOrDefault(me, 0L),
                    "diamondsNum", String.valueOf(s.diamonds.getOrDefault(me, 0L))));
            out.add(obj("goodsId", 1, "goodsType", 1, "goodsNum", (double) s.charm.getOrDefault(me, 0L),
                    "diamondsNum", String.valueOf(s.diamonds.getOrDefault(me, 0L))));
            return out;
        });
        on("goods_send", r -> {
            // Gives an item from the backpack to another user.
            int me = self(r);
            int to = r.num("user_id", r.num("to_user_id", 0));
            int goodsId = r.num("goods_id", 0);
            int num = Math.max(1, r.num("goods_num", 1));
            JsonObject item = s.backpack(me).get(goodsId);
            if (item == null || item.get("goodsNum").getAsInt() < num) {
                throw fail(50003, "not in the backpack");
            }
            user(to);
            item.addProperty("goodsNum", item.get("goodsNum").getAsInt() - num);
            s.addToBackpack(to, goodsId, num);
            List<JsonObject> out = new ArrayList<>();
            out.add(goodsNumInfo(me, goodsId));
            return out;
        });
        on("vip_goods_send", routes.get("goods_send"));
        for (String key : new String[]{"recharge_create_order", "recharge_create", "recharge_create_custom", "product_order_create"}) {
            on(key, r -> {
                // Orders are answered unpaid: only a test's own call (State.markOrderPaid) pays one.
                int me = self(r);
                String orderId = "order" + (s.nextId++);
                long amount = r.lng("money", r.lng("recharge_money", r.lng("amount", 0)));
                JsonObject order = obj("orderId", orderId, "userId", me, "money", amount, "diamonds", amount * 10,
                        "rechargeType", r.num("recharge_type", 0), "payState", 0, "payData", "");
                s.orders.put(orderId, order);
                return order;
            });
        }
        on("recharge_finish", r -> {
            JsonObject order = s.orders.get(r.str("order_id", r.str("orderId", "")));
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

    // ---- ranks and tasks ----------------------------------------------------------------------------

    private void ranksAndTasks() {
        on("rank_list_by_tag", r -> {
            // Tag 1 ranks senders (wealth), any other tag receivers (charm).
            Map<Integer, Long> scores = r.num("rank_tag_type", 1) == 1 ? s.wealth : s.charm;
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
                        "vipLevel", 0, "vipType", 0, "vipState", false);
                previous = e.getValue();
                list.add(item);
                if (e.getKey() == r.userId) {
                    mine = item;
                }
            }
            if (mine == null && r.userId != 0) {
                JsonObject u = user(r.userId);
                mine = obj("rank", 0, "score", 0, "gap", 0, "targetId", r.userId, "name", u.get("nickName").getAsString(),
                        "pic", u.get("headPic").getAsString(), "vipLevel", 0, "vipType", 0, "vipState", false);
            }
            return obj("rankTargetInfoBeanList", list, "rankTargetInfoBean", mine);
        });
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
        on("task_receive_goods", r -> {
            int me = self(r);
            String id = r.str("task_id", "");
            for (JsonElement e : s.seed.getAsJsonArray("tasks")) {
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

    /** 0 open, 1 done (the user's gift sending reached the task's money), 2 reward taken. */
    private int taskState(int userId, JsonObject task) {
        Integer taken = s.taskStates.getOrDefault(userId, new HashMap<>()).get(task.get("taskId").getAsString());
        if (taken != null) {
            return taken;
        }
        return s.wealth.getOrDefault(userId, 0L) >= task.get("money").getAsLong() ? 1 : 0;
    }
}
