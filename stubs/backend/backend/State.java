/*
 * In-memory state of the app-server stand-in: accounts, SMS codes and tokens; users; rooms with mic
 * seats, members, admins and messages; friends, requests and blacklists; moments; goods, shop,
 * backpacks, balances and received gifts; tasks; recharge orders; uploaded files; moment settings
 * and the gift wall (global notices). Seeded from
 * seed.json; every change a client posts is kept here and shows in later reads. Users, rooms and
 * goods are held as JSON objects in the field names of the app's beans.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class State {

    /** One room: its info, mic seats (index -> user id, 0 = free), locked seats and people. */
    static final class Room {
        JsonObject info;
        final Map<Integer, Integer> mics = new LinkedHashMap<>();
        final Set<Integer> lockedMics = new LinkedHashSet<>();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> followers = new LinkedHashSet<>();
        final Set<Integer> kicked = new LinkedHashSet<>();
        final Map<Integer, Long> messageBans = new HashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** user id -> worth of the gifts they sent in this room */
        final Map<Integer, Long> contribution = new HashMap<>();

        int id() {
            return info.get("roomId").getAsInt();
        }
    }

    final SecureRandom random = new SecureRandom();
    String navVersion = "1";
    JsonObject seed;

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> accountsByMobile = new HashMap<>();
    final Map<String, Integer> accountsByThirdId = new HashMap<>();
    /** users that finished registration (have set their first profile) */
    final Set<Integer> registered = new LinkedHashSet<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, String> chatTokens = new HashMap<>();

    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** user id -> room the user is in */
    final Map<Integer, Integer> userRoom = new HashMap<>();
    /** user id -> the profile JSON (message_extern) the user sent when joining a room */
    final Map<Integer, String> externs = new HashMap<>();
    /** user id -> rooms entered, oldest first */
    final Map<Integer, Set<Integer>> viewHistory = new HashMap<>();

    final Map<Integer, Map<Integer, Long>> friends = new HashMap<>();
    /** friend requests: {fromId, toId, time, applyMessage, state 0 open / 1 agreed} */
    final List<JsonObject> friendRequests = new ArrayList<>();
    final Map<Integer, Map<Integer, Long>> blacklists = new HashMap<>();
    final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    /** private messages: {fromId, toId, content, messageType, time, msgId} */
    final List<JsonObject> privateMessages = new ArrayList<>();

    /** user id -> moment setting key -> value (MomentSettingBean configKey / configValue) */
    final Map<Integer, Map<Integer, String>> momentConfig = new HashMap<>();
    /** moments: post fields plus "likes" and "comments" arrays */
    final List<JsonObject> moments = new ArrayList<>();

    /** global notices of gifts (the gift wall): globalType, noticeType, createTime, userId, toUserId, roomId, goodsId, num */
    final List<JsonObject> giftWall = new ArrayList<>();

    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    /** user id -> goods id -> {goodsId, goodsNum, goodsType, goodsState} */
    final Map<Integer, Map<Integer, JsonObject>> backpacks = new HashMap<>();
    /** user id -> diamonds */
    final Map<Integer, Long> diamonds = new HashMap<>();
    /** user id -> charm earned from received gifts */
    final Map<Integer, Long> charm = new HashMap<>();
    /** user id -> worth of the gifts sent */
    final Map<Integer, Long> wealth = new HashMap<>();
    /** user id -> goods id -> number received */
    final Map<Integer, Map<Integer, Integer>> receivedGifts = new HashMap<>();
    /** user id -> task id -> state (0 open, 1 done, 2 reward taken) */
    final Map<Integer, Map<String, Integer>> taskStates = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextUserId = 100000;
    int nextRoomId = 800000;
    int nextId = 1;

    static State fromSeed(String json) {
        State state = new State();
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        state.seed = seed;
        if (seed.has("navVersion")) {
            state.navVersion = seed.get("navVersion").getAsString();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            int id = user.get("userId").getAsInt();
            state.users.put(id, user);
            state.registered.add(id);
            if (user.has("mobile")) {
                state.accountsByMobile.put(user.get("mobile").getAsString(), id);
            }
            state.diamonds.put(id, user.has("diamonds") ? user.remove("diamonds").getAsLong() : 0L);
            if (user.has("wealth")) {
                state.wealth.put(id, user.remove("wealth").getAsLong());
            }
            if (user.has("charm")) {
                state.charm.put(id, user.remove("charm").getAsLong());
            }
            state.nextUserId = Math.max(state.nextUserId, id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject();
            state.goods.put(item.get("goodsId").getAsInt(), item.deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            state.addRoom(e.getAsJsonObject().deepCopy());
        }
        if (seed.has("giftWall")) {
            for (JsonElement e : seed.getAsJsonArray("giftWall")) {
                state.giftWall.add(e.getAsJsonObject().deepCopy());
            }
        }
        if (seed.has("moments")) {
            for (JsonElement e : seed.getAsJsonArray("moments")) {
                state.moments.add(e.getAsJsonObject().deepCopy());
                state.nextId = Math.max(state.nextId,
                        Integer.parseInt(e.getAsJsonObject().getAsJsonObject("post").get("postId").getAsString()) + 1);
            }
        }
        if (seed.has("friends")) {
            for (JsonElement e : seed.getAsJsonArray("friends")) {
                JsonArray pair = e.getAsJsonArray();
                state.makeFriends(pair.get(0).getAsInt(), pair.get(1).getAsInt());
            }
        }
        return state;
    }

    Room addRoom(JsonObject info) {
        Room room = new Room();
        room.info = info;
        int micNum = info.has("microphoneNum") ? info.get("microphoneNum").getAsInt() : 9;
        for (int i = 0; i < micNum; i++) {
            room.mics.put(i, 0);
        }
        rooms.put(room.id(), room);
        nextRoomId = Math.max(nextRoomId, room.id() + 1);
        return room;
    }

    synchronized String navVersion() {
        return navVersion;
    }

    synchronized int userOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? 0 : id;
    }

    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /** The last SMS code sent to a mobile number (what the user would read on the phone). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The texts of a user's moments, oldest first. */
    public synchronized List<String> postTexts(int userId) {
        List<String> texts = new ArrayList<>();
        for (JsonObject m : moments) {
            JsonObject post = m.getAsJsonObject("post");
            if (post.getAsJsonObject("user").get("userId").getAsInt() == userId) {
                texts.add(post.get("contentText").getAsString());
            }
        }
        return texts;
    }

    /** A user's moment setting, or null if never set. */
    public synchronized String momentSetting(int userId, int key) {
        return momentConfig.getOrDefault(userId, new HashMap<>()).get(key);
    }

    /** The users who like a moment, and the texts of its comments. */
    public synchronized List<Integer> likers(String postId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement like : moment(postId).getAsJsonArray("likes")) {
            ids.add(like.getAsJsonObject().getAsJsonObject("user").get("userId").getAsInt());
        }
        return ids;
    }

    public synchronized List<String> commentTexts(String postId) {
        List<String> texts = new ArrayList<>();
        for (JsonElement comment : moment(postId).getAsJsonArray("comments")) {
            texts.add(comment.getAsJsonObject().get("commentText").getAsString());
        }
        return texts;
    }

    private JsonObject moment(String postId) {
        for (JsonObject m : moments) {
            if (m.getAsJsonObject("post").get("postId").getAsString().equals(postId)) {
                return m;
            }
        }
        return null;
    }

    /** Marks a recharge order paid (only a test's own call does this). Returns false if unknown. */
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null) {
            return false;
        }
        if (order.get("payState").getAsInt() == 0) {
            order.addProperty("payState", 1);
            int userId = order.get("userId").getAsInt();
            diamonds.merge(userId, order.get("diamonds").getAsLong(), Long::sum);
        }
        return true;
    }

    String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    JsonObject newUser(String mobile) {
        int id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("surfing", id);
        user.addProperty("nickName", "user" + id);
        user.addProperty("headPic", "");
        user.addProperty("sex", 0);
        user.addProperty("birthday", 0L);
        user.addProperty("mobile", mobile == null ? "" : mobile);
        user.addProperty("createTime", System.currentTimeMillis());
        user.addProperty("newUser", true);
        users.put(id, user);
        diamonds.put(id, 0L);
        if (mobile != null && !mobile.isEmpty()) {
            accountsByMobile.put(mobile, id);
        }
        return user;
    }

    void makeFriends(int a, int b) {
        long now = System.currentTimeMillis();
        friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).put(b, now);
        friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).put(a, now);
    }

    Map<Integer, Long> friendsOf(int userId) {
        return friends.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    Map<Integer, JsonObject> backpack(int userId) {
        return backpacks.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    void addToBackpack(int userId, int goodsId, int num) {
        JsonObject item = backpack(userId).get(goodsId);
        if (item == null) {
            JsonObject goodsItem = goods.get(goodsId);
            item = new JsonObject();
            item.addProperty("goodsId", goodsId);
            item.addProperty("userGoodsId", goodsId);
            item.addProperty("goodsNum", 0);
            item.addProperty("goodsType", goodsItem == null ? 0 : goodsItem.get("goodsType").getAsInt());
            item.addProperty("goodsState", 0);
            backpack(userId).put(goodsId, item);
        }
        item.addProperty("goodsNum", item.get("goodsNum").getAsInt() + num);
    }
}
