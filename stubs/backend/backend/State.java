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
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class State {

    /** One room: its info, mic seats (index -> user id, 0 = free; -1 the host's), locked seats and people. */
    static final class Room {
        JsonObject info;
        final Map<Integer, Integer> mics = new LinkedHashMap<>();
        final Set<Integer> lockedMics = new LinkedHashSet<>();
        /** seats whose voice the owner shut down (voice_microphone_voice_ban) */
        final Set<Integer> voiceBannedMics = new LinkedHashSet<>();
        /** user id -> until when (ms) they may not take a mic here */
        final Map<Integer, Long> micBans = new HashMap<>();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> followers = new LinkedHashSet<>();
        /** user id -> until when (ms, by now()) they may not enter; Long.MAX_VALUE for good */
        final Map<Integer, Long> kicked = new LinkedHashMap<>();
        final Map<Integer, Long> messageBans = new HashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** user id -> worth of the gifts they sent in this room */
        final Map<Integer, Long> contribution = new HashMap<>();
        /** until when (ms) the owner's random invitation runs */
        long randomInviteUntil;
        /** seat -> the name and the picture (an upload's path) the owner gave it */
        final Map<Integer, String> micNames = new HashMap<>();
        final Map<Integer, String> micPics = new HashMap<>();
        /** user id -> their contribution when the fire of their seat was cleared (the seat shows what came since) */
        final Map<Integer, Long> fireCleared = new HashMap<>();
        /** seat -> until when (ms) its countdown runs */
        final Map<Integer, Long> micTimes = new HashMap<>();
        /** the seats' show states, one digit a seat (voice_microphone_display_status) */
        String displayStatus = "";

        int id() {
            return info.get("roomId").getAsInt();
        }
    }

    final SecureRandom random = new SecureRandom();
    /** how far the stand-in's clock for timed kicks is ahead of the real one (passTime) */
    long clockOffset;
    String navVersion = "1";
    JsonObject seed;

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> accountsByMobile = new HashMap<>();
    final Map<String, Integer> accountsByThirdId = new HashMap<>();
    /** users that finished registration (have set their first profile) */
    final Set<Integer> registered = new LinkedHashSet<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** tokens whose account was picked among the several on one number (user_select) */
    final Set<String> selectedTokens = new LinkedHashSet<>();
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
    /** flash photos viewed: {userId (viewer), chatId (sender), messageId} */
    final List<JsonObject> flashReads = new ArrayList<>();
    /** user id -> the bar on viewing flash photos: {banTimes, unBanTime} (FlashShotBanDetailsBean) */
    final Map<Integer, JsonObject> flashBans = new HashMap<>();
    /** user id -> ex-friend id -> {friendTime (how long they were friends, ms), createTime (when it ended), deleteUserId} */
    final Map<Integer, Map<Integer, JsonObject>> exes = new HashMap<>();
    /** user id -> friend id -> the title the user gave that friend */
    final Map<Integer, Map<Integer, String>> friendTitles = new HashMap<>();
    /** private messages: {fromId, toId, content, messageType, time, msgId} */
    final List<JsonObject> privateMessages = new ArrayList<>();

    /** users banned for good: every call they make is refused with code 601 */
    final Set<Integer> banned = new LinkedHashSet<>();

    /** station (helper) messages: StationMessageData.DataInfo fields plus "userId" and "version" */
    final List<JsonObject> stationMessages = new ArrayList<>();

    /** user id -> moment setting key -> value (MomentSettingBean configKey / configValue) */
    final Map<Integer, Map<Integer, String>> momentConfig = new HashMap<>();
    /** moments: post fields plus "likes" and "comments" arrays */
    final List<JsonObject> moments = new ArrayList<>();
    /** user id -> the ban on posting moments a platform admin set, in the fields of UserMomentsBannedInfoBean */
    final Map<Integer, JsonObject> momentBans = new HashMap<>();

    /** global notices of gifts (the gift wall; seeded, and made by gifts sent): globalType, noticeType, createTime, userId, toUserId, roomId, goodsId, num */
    final List<JsonObject> giftWall = new ArrayList<>();

    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    /** user id -> goods id -> {goodsId, goodsNum, goodsType, goodsState} */
    final Map<Integer, Map<Integer, JsonObject>> backpacks = new HashMap<>();
    /** user id -> diamonds */
    final Map<Integer, Long> diamonds = new HashMap<>();
    /** user id -> charm earned from received gifts */
    final Map<Integer, Long> charm = new HashMap<>();
    /** user id -> fragments (integral) from decomposed items */
    final Map<Integer, Long> integral = new HashMap<>();
    /** user id -> worth of the gifts sent */
    final Map<Integer, Long> wealth = new HashMap<>();
    /** receiver id -> sender id -> worth of the gifts sent to the receiver */
    final Map<Integer, Map<Integer, Long>> giftWorth = new HashMap<>();
    /** user id -> goods id -> number received */
    final Map<Integer, Map<Integer, Integer>> receivedGifts = new HashMap<>();
    /** user id -> goods id -> the user who first gave it */
    final Map<Integer, Map<Integer, Integer>> firstSenders = new HashMap<>();
    /** user id -> task id -> state (0 open, 1 done, 2 reward taken) */
    final Map<Integer, Map<String, Integer>> taskStates = new HashMap<>();
    /** user id -> days signed in this sign-in week (the daily sign-in) */
    final Map<Integer, Integer> signTotals = new HashMap<>();
    /** user id -> time until which a platform admin prohibited the user */
    final Map<Integer, Long> prohibitedUntil = new HashMap<>();
    /** user id -> time until which a platform admin barred the user's device */
    final Map<Integer, Long> deviceProhibitedUntil = new HashMap<>();
    /** users who signed in today */
    final Set<Integer> signedToday = new LinkedHashSet<>();
    /** user id -> sign-day counts of the boxes taken */
    final Map<Integer, Set<Integer>> signBoxesTaken = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** roll machine draws: {userId, goodsId, num} */
    final List<JsonObject> luckDraws = new ArrayList<>();
    /**
     * room red packets: {redId, roomId, userId (sender), redGoodsLevel, openAt (time it
     * may be opened), gold, count, opened: {userId: gold taken}, openedAt: {userId: time}}
     */
    final List<JsonObject> redPackets = new ArrayList<>();
    /** user id -> share-lottery draws left (seeded from shareLottery.draws on first use) */
    final Map<Integer, Integer> shareDrawsLeft = new HashMap<>();
    /** user id -> room turntable tickets held (seeded from turntable.tickets on first use) */
    final Map<Integer, Integer> turntableTickets = new HashMap<>();
    /** "userId:code" of the exchange codes used */
    final Set<String> usedCdks = new LinkedHashSet<>();
    /** user id -> teen-mode password (teen mode is on while one is kept) */
    final Map<Integer, String> teenPasswords = new HashMap<>();
    /** user id -> rooms the user was invited to (voice_invitation), in order */
    final Map<Integer, List<Integer>> invitations = new HashMap<>();
    /** user id -> online-time reward progress, in the fields of UserTimeDataInfoBean */
    final Map<Integer, JsonObject> timing = new HashMap<>();
    /** horn (megaphone) messages, newest last, in the fields of VoiceHornMessageBean */
    final List<JsonObject> horns = new ArrayList<>();
    /** user id -> until when (ms) a platform admin barred the user from the horn */
    final Map<Integer, Long> hornBans = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** user id -> voice card, in the fields of UserAudioIntroBean (audioUrl is an upload's path) */
    final Map<Integer, JsonObject> audioIntros = new HashMap<>();
    /** cancelled accounts, and user id -> time before which cancelling is refused */
    final Set<Integer> cancelled = new LinkedHashSet<>();
    final Map<Integer, Long> cancelBlockedUntil = new HashMap<>();
    /** user id -> rewards received: security activities, collection and achievement levels */
    final Map<Integer, Set<String>> rewardsTaken = new HashMap<>();
    /** install traces: trace id -> {traceId, deviceId, userId (0 until tied to a user)} */
    final Map<String, JsonObject> traces = new LinkedHashMap<>();
    /** the newest published app version (UpgradeInfoItem), or null */
    JsonObject upgrade;
    /** user id -> time of the last keep-alive */
    final Map<Integer, Long> lastKeepAlive = new HashMap<>();
    /** user id -> time of the user's last call of their own */
    final Map<Integer, Long> lastActive = new HashMap<>();
    /** user id -> signed withdrawal account, in the fields of WithdrawSignBean (state 3 under review, 4 refused) */
    final Map<Integer, JsonObject> withdrawSigns = new HashMap<>();
    /** withdrawals, oldest first, in the fields of DiamondWithdrawListBean plus userId and balance */
    final List<JsonObject> extracts = new ArrayList<>();
    /** the identity register the real-name check asks: id number -> name (seeded "identities", and a test's own call) */
    final Map<String, String> identities = new HashMap<>();
    /** user id -> call key -> code (615 / 616) the server answers that call with until the user passes the real-name check */
    final Map<Integer, Map<String, Integer>> verifyDemands = new HashMap<>();
    /** reports the app sent (key "report"): the request's fields plus reporterId */
    final List<JsonObject> reports = new ArrayList<>();
    /** appeals against blocked pictures: {userId, reason, pictures} */
    final List<JsonObject> picAppeals = new ArrayList<>();
    /** profile visits, oldest first: {visitorId, userId, time} */
    final List<JsonObject> visits = new ArrayList<>();
    /** relationship contracts: UserContractInfoBean fields (no user) plus "userId", "toUserId" */
    final List<JsonObject> contracts = new ArrayList<>();
    /** contract requests: ContractWaitProcessBean fields (no user); processResult 0 open, 1 agreed, 2 refused */
    final List<JsonObject> contractInvites = new ArrayList<>();
    /** rings and keepsakes put on a contract: {userId, toUserId, goodsId, goodsType, contractType, createTime, state (1 worn, 2 not worn)} */
    final List<JsonObject> ringTokens = new ArrayList<>();
    /** user id -> medal goods id -> 1 worn, 2 owned but not worn */
    final Map<Integer, Map<Integer, Integer>> medals = new HashMap<>();
    /** user id -> black-gold reward key -> what is left of it ("surfing_shorten": digits the user may still drop from the id) */
    final Map<Integer, Map<String, Integer>> privilegeRewards = new HashMap<>();
    /** user id -> the conversation partner ids the app last synced (user_list_update) */
    final Map<Integer, List<Integer>> conversationPartners = new HashMap<>();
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
            // A seeded intro is also kept in parts (userDesc2), one text part, as the editor sends it.
            if (user.has("userDesc") && !user.has("userDesc2")) {
                JsonObject part = new JsonObject();
                part.addProperty("type", 1);
                part.addProperty("tempText", user.get("userDesc").getAsString());
                JsonArray parts = new JsonArray();
                parts.add(part);
                user.addProperty("userDesc2", parts.toString());
            }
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
        if (seed.has("momentConfigs")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("momentConfigs").entrySet()) {
                Map<Integer, String> config = state.momentConfig.computeIfAbsent(Integer.parseInt(e.getKey()), k -> new LinkedHashMap<>());
                for (Map.Entry<String, JsonElement> c : e.getValue().getAsJsonObject().entrySet()) {
                    config.put(Integer.parseInt(c.getKey()), c.getValue().getAsString());
                }
            }
        }
        if (seed.has("privilegeRewards")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("privilegeRewards").entrySet()) {
                Map<String, Integer> rewards = state.privilegeRewards.computeIfAbsent(Integer.parseInt(e.getKey()), k -> new LinkedHashMap<>());
                for (Map.Entry<String, JsonElement> r : e.getValue().getAsJsonObject().entrySet()) {
                    rewards.put(r.getKey(), r.getValue().getAsInt());
                }
            }
        }
        if (seed.has("userMedals")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("userMedals").entrySet()) {
                Map<Integer, Integer> owned = state.medals.computeIfAbsent(Integer.parseInt(e.getKey()), k -> new LinkedHashMap<>());
                for (JsonElement id : e.getValue().getAsJsonArray()) {
                    owned.put(id.getAsInt(), 2);
                }
            }
        }
        if (seed.has("contractInvites")) {
            for (JsonElement e : seed.getAsJsonArray("contractInvites")) {
                state.contractInvites.add(e.getAsJsonObject().deepCopy());
            }
        }
        if (seed.has("withdrawSigns")) {
            for (JsonElement e : seed.getAsJsonArray("withdrawSigns")) {
                JsonObject sign = e.getAsJsonObject().deepCopy();
                state.withdrawSigns.put(sign.remove("userId").getAsInt(), sign);
            }
        }
        if (seed.has("friends")) {
            for (JsonElement e : seed.getAsJsonArray("friends")) {
                JsonArray pair = e.getAsJsonArray();
                state.makeFriends(pair.get(0).getAsInt(), pair.get(1).getAsInt());
                if (pair.size() > 2) {
                    // A third number: when the friendship began (ms).
                    state.friendsOf(pair.get(0).getAsInt()).put(pair.get(1).getAsInt(), pair.get(2).getAsLong());
                    state.friendsOf(pair.get(1).getAsInt()).put(pair.get(0).getAsInt(), pair.get(2).getAsLong());
                }
            }
        }
        if (seed.has("friendRequests")) {
            seed.getAsJsonArray("friendRequests").forEach(e -> state.friendRequests.add(e.getAsJsonObject().deepCopy()));
        }
        if (seed.has("identities")) {
            seed.getAsJsonObject("identities").entrySet().forEach(e -> state.identities.put(e.getKey(), e.getValue().getAsString()));
        }
        if (seed.has("stationMessages")) {
            // The helper notices the operators sent, numbered as sendStationMessage numbers them.
            for (JsonElement e : seed.getAsJsonArray("stationMessages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                int id = state.nextId++;
                m.addProperty("version", id);
                m.addProperty("messageId", "station-" + id);
                m.addProperty("isRead", 0);
                state.stationMessages.add(m);
            }
        }
        return state;
    }

    Room addRoom(JsonObject info) {
        Room room = new Room();
        room.info = info;
        int micNum = info.has("microphoneNum") ? info.get("microphoneNum").getAsInt() : 9;
        // Seat -1 is the host's seat (the app's mic id for slot 0), the others count from 1.
        for (int i = 0; i < micNum; i++) {
            room.mics.put(i == 0 ? -1 : i, 0);
        }
        rooms.put(room.id(), room);
        nextRoomId = Math.max(nextRoomId, room.id() + 1);
        return room;
    }

    /** The stand-in's clock (ms), which timed kicks run on. */
    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Time passes for the stand-in's timed kicks (a test's own call, instead of waiting). */
    public synchronized void passTime(long millis) {
        clockOffset += millis;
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
    /** A user's game card for a game as "nickname/zone/level/locations", or null. */
    public synchronized String gameCard(int userId, int gameId) {
        JsonObject user = users.get(userId);
        for (JsonElement e : user.has("userGameCertifications") ? user.getAsJsonArray("userGameCertifications") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("gameId").getAsInt() == gameId) {
                return c.get("gameNickName").getAsString() + "/" + c.get("gameZoneId").getAsInt() + "/"
                        + c.get("gameLevelId").getAsInt() + "/" + c.get("gameLocationId").getAsString();
            }
        }
        return null;
    }

    /** The partners on a user's game card: position id -> partner's user id (0 for an empty slot). */
    public synchronized Map<Integer, Integer> gamePartners(int userId, int gameId) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (JsonObject slot : gamePartnerSlots(userId, gameId)) {
            out.put(slot.get("positionId").getAsInt(), slot.has("cacheUserSimpleInfo")
                    ? slot.getAsJsonObject("cacheUserSimpleInfo").get("userId").getAsInt() : 0);
        }
        return out;
    }

    /** The partner slots of a user's game card: position id -> status (1 open, other values locked). */
    public synchronized Map<Integer, Integer> gamePartnerSlotStates(int userId, int gameId) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (JsonObject slot : gamePartnerSlots(userId, gameId)) {
            out.put(slot.get("positionId").getAsInt(), slot.get("status").getAsInt());
        }
        return out;
    }

    private List<JsonObject> gamePartnerSlots(int userId, int gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : users.get(userId).getAsJsonArray("userGameCertifications")) {
            if (e.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("userGamePartnerPositions")) {
                    out.add(p.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** A user's special ("surfing") id. */
    public synchronized int surfing(int userId) {
        return users.get(userId).get("surfing").getAsInt();
    }

    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The room a user is in, or 0. */
    public synchronized int roomOf(int userId) {
        return userRoom.getOrDefault(userId, 0);
    }

    /** The user on each mic seat of a room (seat index -> user id, 0 = free). */
    public synchronized Map<Integer, Integer> micsOf(int roomId) {
        return new LinkedHashMap<>(rooms.get(roomId).mics);
    }

    /** The content of the last private message from one user to another, or null. */
    public synchronized String lastPrivateMessage(int fromId, int toId) {
        for (int i = privateMessages.size() - 1; i >= 0; i--) {
            JsonObject m = privateMessages.get(i);
            if (m.get("fromId").getAsInt() == fromId && m.get("toId").getAsInt() == toId) {
                return m.get("content").getAsString();
            }
        }
        return null;
    }

    /** The types of the relationship contracts between two users. */
    public synchronized List<Integer> contractTypes(int userId, int otherId) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject c : contracts) {
            int a = c.get("userId").getAsInt();
            int b = c.get("toUserId").getAsInt();
            if (a == userId && b == otherId || a == otherId && b == userId) {
                types.add(c.get("contractType").getAsInt());
            }
        }
        return types;
    }

    /** The medals a user wears. */
    public synchronized List<Integer> wornMedals(int userId) {
        List<Integer> worn = new ArrayList<>();
        medals.getOrDefault(userId, new HashMap<>()).forEach((id, state) -> {
            if (state == 1) {
                worn.add(id);
            }
        });
        return worn;
    }

    /** The pictures on a user's photo wall, by slot. */
    public synchronized Map<Integer, String> pictures(int userId) {
        Map<Integer, String> out = new java.util.TreeMap<>();
        JsonObject user = users.get(userId);
        if (user != null && user.has("picList")) {
            for (JsonElement e : user.getAsJsonArray("picList")) {
                out.put(e.getAsJsonObject().get("index").getAsInt(), e.getAsJsonObject().get("picUrl").getAsString());
            }
        }
        return out;
    }

    /** A copy of a user's profile as the server holds it, or null. */
    public synchronized JsonObject user(int userId) {
        JsonObject user = users.get(userId);
        return user == null ? null : user.deepCopy();
    }

    /**
     * Publishes a new app version (UpgradeInfoItem fields); a forced one makes the server refuse
     * older apps with code 600 (only a test's own call does this, as the operator would).
     */
    public synchronized void publishUpgrade(int versionCode, String versionName, String appUrl, boolean force) {
        JsonObject item = new JsonObject();
        item.addProperty("versionCode", versionCode);
        item.addProperty("versionName", versionName);
        item.addProperty("appUrl", appUrl);
        item.addProperty("versionDesc", "Version " + versionName);
        item.addProperty("state", force ? 1 : 0);
        item.addProperty("createTime", System.currentTimeMillis());
        upgrade = item;
    }

    /** Ends the user's sessions, as when the server expires a login: their tokens stop working. */
    public synchronized void expireSessions(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** Whether a token (as the app holds it) still names a session. */
    public synchronized boolean sessionOpen(String token) {
        return tokens.containsKey(token);
    }

    /** The user's voice card (UserAudioIntroBean fields), or null. */
    public synchronized JsonObject audioIntro(int userId) {
        return audioIntros.get(userId);
    }

    /** Whether the user cancelled the account. */
    public synchronized boolean isCancelled(int userId) {
        return cancelled.contains(userId);
    }

    /** Whether the user received the reward of a security activity ("phone_bind", "real_name"). */
    public synchronized boolean rewardReceived(int userId, String activityKey) {
        return rewardsTaken.getOrDefault(userId, new LinkedHashSet<>()).contains(activityKey);
    }

    /** The mobile number the user's account is bound to ("" for none). */
    public synchronized String mobileOf(int userId) {
        JsonObject user = users.get(userId);
        return user == null || !user.has("mobile") ? null : user.get("mobile").getAsString();
    }

    /** Whether the user passed the phone check (phoneCheckStatus 1). */
    public synchronized boolean phoneChecked(int userId) {
        JsonObject user = users.get(userId);
        return user != null && user.has("phoneCheckStatus") && user.get("phoneCheckStatus").getAsInt() == 1;
    }

    /** The user an install trace was tied to (0 if activated but not tied, -1 if never activated). */
    public synchronized int traceUser(String traceId) {
        JsonObject trace = traces.get(traceId);
        return trace == null ? -1 : trace.get("userId").getAsInt();
    }

    /** When the user's app last sent a keep-alive (0 for never). */
    public synchronized long lastKeepAlive(int userId) {
        return lastKeepAlive.getOrDefault(userId, 0L);
    }

    /** The texts of the chat messages (commandId 3) sent in a room, oldest first. */
    public synchronized List<String> roomTexts(int roomId) {
        List<String> texts = new ArrayList<>();
        for (JsonObject m : rooms.get(roomId).messages) {
            if (m.get("commandId").getAsInt() == 3) {
                texts.add(m.get("message").getAsString());
            }
        }
        return texts;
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

    /** Signs a user in on another device (a test's own call): the token the app would hold. */
    public synchronized String signInElsewhere(int userId) {
        return newToken(userId);
    }

    /** Whether two users are friends. */
    public synchronized boolean areFriends(int a, int b) {
        return friendsOf(a).containsKey(b);
    }

    /** The state of the friend request from one user to another (0 open, 1 agreed), or -1. */
    public synchronized int friendRequestState(int fromId, int toId) {
        for (JsonObject q : friendRequests) {
            if (q.get("fromId").getAsInt() == fromId && q.get("toId").getAsInt() == toId) {
                return q.get("state").getAsInt();
            }
        }
        return -1;
    }

    /** The remark a user gave another, or null. */
    public synchronized String remarkOf(int owner, int userId) {
        return remarks.getOrDefault(owner, new HashMap<>()).get(userId);
    }

    /** Whether a user has put another on their blacklist. */
    public synchronized boolean isBlocked(int owner, int userId) {
        return blacklists.getOrDefault(owner, new HashMap<>()).containsKey(userId);
    }

    /**
     * The operators send a user a helper (station) text message (a test's own call): kept for
     * list_message and announced to the user with a system push (commandId 512).
     */
    public synchronized void sendStationMessage(int userId, String contents) {
        JsonObject m = new JsonObject();
        int id = nextId++;
        m.addProperty("userId", userId);
        m.addProperty("version", id);
        m.addProperty("messageId", "station-" + id);
        m.addProperty("messageType", 1);
        m.addProperty("messageContents", contents);
        m.addProperty("isRead", 0);
        m.addProperty("sendTime", System.currentTimeMillis());
        stationMessages.add(m);
        JsonObject push = new JsonObject();
        push.addProperty("commandId", 512);
        push.addProperty("uuid", UUID.randomUUID().toString());
        StandInServer.push("SYSTEM", "-8", 0, "YT:SYSTEM", push, userId);
    }

    /** Whether the last private message from one user to another was recalled. */
    public synchronized boolean lastPrivateMessageRecalled(int fromId, int toId) {
        for (int i = privateMessages.size() - 1; i >= 0; i--) {
            JsonObject m = privateMessages.get(i);
            if (m.get("fromId").getAsInt() == fromId && m.get("toId").getAsInt() == toId) {
                return m.has("recalled") && m.get("recalled").getAsBoolean();
            }
        }
        return false;
    }

    /** The operators ban a user's account for good (a test's own call). */
    public synchronized void banForever(int userId) {
        banned.add(userId);
    }

    /** The title a user gave a friend, or null. */
    public synchronized String friendTitle(int owner, int friendId) {
        return friendTitles.getOrDefault(owner, new HashMap<>()).get(friendId);
    }

    /** Whether a user told the server they viewed a flash photo from a sender. */
    public synchronized boolean flashViewed(int viewer, int senderId) {
        for (JsonObject r : flashReads) {
            if (r.get("userId").getAsInt() == viewer && r.get("chatId").getAsInt() == senderId) {
                return true;
            }
        }
        return false;
    }

    /** The operators bar a user from viewing flash photos for a time (a test's own call). */
    public synchronized void banFlashPhotos(int userId, long millis) {
        JsonObject ban = flashBans.computeIfAbsent(userId, k -> new JsonObject());
        ban.addProperty("banTimes", ban.has("banTimes") ? ban.get("banTimes").getAsInt() + 1 : 1);
        ban.addProperty("unBanTime", System.currentTimeMillis() + millis);
    }

    /**
     * The operators warn a user (a test's own call, or a patrol's rule warning to a room's owner):
     * a system push (commandId 80001) with the UserWarningBean fields, shown at once.
     */
    public synchronized void warnUser(int userId, String title, String message) {
        JsonObject push = new JsonObject();
        push.addProperty("commandId", 80001);
        push.addProperty("userId", userId);
        push.addProperty("time", System.currentTimeMillis());
        push.addProperty("warningTitle", title);
        push.addProperty("warningMessage", message);
        push.addProperty("warningTime", 5);
        push.addProperty("warningButtonText", "OK");
        push.addProperty("uuid", UUID.randomUUID().toString());
        StandInServer.push("SYSTEM", "-8", 0, "YT:SYSTEM", push, userId);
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

    /** Whether a user follows a room. */
    public synchronized boolean follows(int userId, int roomId) {
        return rooms.get(roomId).followers.contains(userId);
    }

    /** How many of a goods a user holds in the backpack. */
    /**
     * A sky red packet falls in a room (as the server drops one for an event): it opens after the
     * countdown, and everyone in the room is told (room message 60001). Answers its id.
     */
    public synchronized String dropRedPacket(int roomId, int senderId, long countdownMillis, int gold, int count) {
        String redId = "sky-" + nextId++;
        JsonObject red = new JsonObject();
        red.addProperty("redId", redId);
        red.addProperty("roomId", roomId);
        red.addProperty("userId", senderId);
        red.addProperty("redGoodsLevel", 1);
        red.addProperty("openAt", System.currentTimeMillis() + countdownMillis);
        red.addProperty("gold", gold);
        red.addProperty("count", count);
        red.add("opened", new JsonObject());
        red.add("openedAt", new JsonObject());
        redPackets.add(red);
        JsonObject sender = new JsonObject();
        for (String field : new String[]{"userId", "nickName", "headPic"}) {
            sender.add(field, users.get(senderId).get(field));
        }
        JsonObject body = new JsonObject();
        body.addProperty("commandId", 60001);
        body.addProperty("roomId", roomId);
        body.addProperty("uuid", java.util.UUID.randomUUID().toString());
        body.addProperty("userId", senderId);
        body.addProperty("redId", redId);
        body.addProperty("time", countdownMillis);
        body.addProperty("redGoodsLevel", 1);
        body.addProperty("user", sender.toString());
        rooms.get(roomId).messages.add(body);
        for (int member : rooms.get(roomId).members) {
            StandInServer.push("CHATROOM", String.valueOf(roomId), senderId, "YT:ROOM", body, member);
        }
        return redId;
    }

    public synchronized int redPacketTakenBy(String redId, int userId) {
        for (JsonObject red : redPackets) {
            JsonObject opened = red.getAsJsonObject("opened");
            if (red.get("redId").getAsString().equals(redId) && opened.has(String.valueOf(userId))) {
                return opened.get(String.valueOf(userId)).getAsInt();
            }
        }
        return 0;
    }

    /** A user is given goods into the backpack (as the server does for a prize or a present). */
    public synchronized void grant(int userId, int goodsId, int num) {
        addToBackpack(userId, goodsId, num);
    }

    /** The users a user has contracts with, in the user's order of them. */
    public synchronized List<Integer> contractOrder(int userId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject c : contracts) {
            if (c.get("userId").getAsInt() == userId || c.get("toUserId").getAsInt() == userId) {
                own.add(c);
            }
        }
        own.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        List<Integer> out = new ArrayList<>();
        for (JsonObject c : own) {
            out.add(c.get("userId").getAsInt() == userId ? c.get("toUserId").getAsInt() : c.get("userId").getAsInt());
        }
        return out;
    }

    /** Two users are bound by a contract of a type (as the server does when a guard is bought or a request agreed). */
    public synchronized void bind(int userId, int toUserId, int contractType) {
        int id = nextId++;
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("userContractId", id);
        c.addProperty("userId", userId);
        c.addProperty("toUserId", toUserId);
        c.addProperty("contractType", contractType);
        c.addProperty("contractLevel", 1);
        c.addProperty("contractScore", 0);
        c.addProperty("createTime", now);
        c.addProperty("contractTime", now);
        c.addProperty("expireTime", now + 30L * 24 * 3600 * 1000);
        c.addProperty("sort", id);
        contracts.add(c);
    }

    /** The goods ids of the rings and keepsakes a user put on the contract with another. */
    public synchronized List<Integer> ringTokensOn(int userId, int toUserId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject t : ringTokens) {
            if (t.get("userId").getAsInt() == userId && t.get("toUserId").getAsInt() == toUserId) {
                out.add(t.get("goodsId").getAsInt());
            }
        }
        return out;
    }

    /** The state of a ring or keepsake on the contract of two users (1 worn, 2 put on, 0 none). */
    public synchronized int ringTokenState(int userId, int toUserId, int goodsId) {
        for (JsonObject t : ringTokens) {
            int from = t.get("userId").getAsInt();
            int to = t.get("toUserId").getAsInt();
            if ((from == userId && to == toUserId || from == toUserId && to == userId) && t.get("goodsId").getAsInt() == goodsId) {
                return t.get("state").getAsInt();
            }
        }
        return 0;
    }

    public synchronized int goodsNumOf(int userId, int goodsId) {
        JsonObject item = backpack(userId).get(goodsId);
        return item == null ? 0 : item.get("goodsNum").getAsInt();
    }

    /** The texts of the horn messages, oldest first. */
    public synchronized List<String> hornTexts() {
        List<String> out = new ArrayList<>();
        for (JsonObject horn : horns) {
            out.add(horn.get("content").getAsString());
        }
        return out;
    }

    /** The rooms a user was invited to, in order. */
    public synchronized List<Integer> invitationsOf(int userId) {
        return new ArrayList<>(invitations.getOrDefault(userId, new ArrayList<>()));
    }

    /** The topic shown in a room (its talk id), or 0. */
    public synchronized int talkOf(int roomId) {
        JsonObject info = rooms.get(roomId).info;
        return info.has("talkId") ? info.get("talkId").getAsInt() : 0;
    }

    /** The mini-game open in a room, or "". */
    public synchronized String gameOf(int roomId) {
        JsonObject info = rooms.get(roomId).info;
        return info.has("gameId") ? info.get("gameId").getAsString() : "";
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
            if (order.has("vipDays")) {
                // A paid VIP product makes the user a VIP, which a system push tells them (140001).
                users.get(userId).addProperty("vip", 1);
                JsonObject push = new JsonObject();
                push.addProperty("commandId", 140001);
                push.addProperty("userId", userId);
                push.addProperty("uuid", UUID.randomUUID().toString());
                StandInServer.push("SYSTEM", "-8", 0, "YT:SYSTEM", push, userId);
            }
        }
        return true;
    }

    /** A user's teen-mode password, or null while teen mode is off. */
    public synchronized String teenPassword(int userId) {
        return teenPasswords.get(userId);
    }

    /** A user's charm (colour diamonds earned from received gifts). */
    public synchronized long charm(int userId) {
        return charm.getOrDefault(userId, 0L);
    }

    /** The money (yuan) of a user's withdrawals still waiting to be paid out. */
    public synchronized List<Integer> pendingWithdrawals(int userId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject e : extracts) {
            if (e.get("userId").getAsInt() == userId && "1".equals(e.get("extractState").getAsString())) {
                out.add(e.get("money").getAsInt());
            }
        }
        return out;
    }

    /** A user's VIP level (0: not a VIP). */
    public synchronized int vip(int userId) {
        JsonObject user = users.get(userId);
        return user != null && user.has("vip") ? user.get("vip").getAsInt() : 0;
    }

    /** The user signed in with a mobile number (with its country code), or 0. */
    public synchronized int userOfMobile(String mobile) {
        Integer id = accountsByMobile.get(localNumber(mobile));
        return id == null ? 0 : id;
    }

    /** The identity register knows a person (the real-name check confirms only such a pair). */
    public synchronized void registerIdentity(String idNumber, String name) {
        identities.put(idNumber, name);
    }

    /** The server answers this user's call with code (615 or 616) until the user passes the real-name check. */
    public synchronized void demandRealNameFor(int userId, String key, int code) {
        verifyDemands.computeIfAbsent(userId, k -> new HashMap<>()).put(key, code);
    }

    /** Whether a user passed the real-name check. */
    public synchronized boolean realNameChecked(int userId) {
        JsonObject user = users.get(userId);
        return user != null && user.has("idCardCheckStatus") && user.get("idCardCheckStatus").getAsInt() == 1;
    }

    /** Whether an account has finished registering (its first profile is set or skipped). */
    public synchronized boolean registered(int userId) {
        return registered.contains(userId);
    }

    /** The uploaded pictures a user appealed for, all appeals together. */
    public synchronized List<String> appealedPictures(int userId) {
        List<String> out = new ArrayList<>();
        for (JsonObject a : picAppeals) {
            if (a.get("userId").getAsInt() == userId) {
                for (JsonElement e : a.getAsJsonArray("pictures")) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    /** The reports a user sent, oldest first: the request's fields by their plain names (userid, reporttype, content, piclist...). */
    public synchronized List<JsonObject> reportsBy(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject report : reports) {
            if (report.get("reporterId").getAsInt() == userId) {
                out.add(report.deepCopy());
            }
        }
        return out;
    }

    /** A user's diamonds. */
    public synchronized long diamonds(int userId) {
        return diamonds.getOrDefault(userId, 0L);
    }

    /** The ids of a user's recharge orders, oldest first. */
    public synchronized List<String> ordersOf(int userId) {
        List<String> out = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (order.get("userId").getAsInt() == userId) {
                out.add(order.get("orderId").getAsString());
            }
        }
        return out;
    }

    /** The gift bag a recharge order buys ("" for none). */
    public synchronized String orderGiftBag(String orderId) {
        return orders.get(orderId).get("giftBagId").getAsString();
    }

    /** The style package a room wears (0 for none). */
    public synchronized int roomStyle(int roomId) {
        JsonObject info = rooms.get(roomId).info;
        return info.has("tallaFenPackageId") ? info.get("tallaFenPackageId").getAsInt() : 0;
    }

    /** Whether a room's random invitation still runs. */
    public synchronized boolean randomInviteRunning(int roomId) {
        return rooms.get(roomId).randomInviteUntil > System.currentTimeMillis();
    }

    /** The room a user owns, or 0. */
    public synchronized int ownRoomOf(int userId) {
        for (Room room : rooms.values()) {
            if (room.info.get("userId").getAsInt() == userId) {
                return room.id();
            }
        }
        return 0;
    }

    /** A field of a room's settings as text ("" when unset). */
    public synchronized String roomField(int roomId, String field) {
        JsonObject info = rooms.get(roomId).info;
        return info.has(field) && !info.get(field).isJsonNull() ? info.get(field).getAsString() : "";
    }

    /** A room's admins, kicked users, chat-muted users and locked mic seats. */
    public synchronized Set<Integer> roomAdmins(int roomId) {
        return new LinkedHashSet<>(rooms.get(roomId).admins);
    }

    public synchronized Set<Integer> roomKicked(int roomId) {
        return new LinkedHashSet<>(rooms.get(roomId).kicked.keySet());
    }

    public synchronized Set<Integer> roomMuted(int roomId) {
        return new LinkedHashSet<>(rooms.get(roomId).messageBans.keySet());
    }

    public synchronized Set<Integer> lockedMics(int roomId) {
        return new LinkedHashSet<>(rooms.get(roomId).lockedMics);
    }

    public synchronized Set<Integer> voiceBannedMics(int roomId) {
        return new LinkedHashSet<>(rooms.get(roomId).voiceBannedMics);
    }

    /** The users barred from the mics of this room now. */
    public synchronized Set<Integer> micBanned(int roomId) {
        Set<Integer> out = new LinkedHashSet<>();
        rooms.get(roomId).micBans.forEach((user, until) -> {
            if (until > System.currentTimeMillis()) {
                out.add(user);
            }
        });
        return out;
    }

    /** newcomer id -> the room whose owner pulled them in (mx_room_owners_invitation) */
    final Map<Integer, Integer> newcomerRooms = new HashMap<>();
    /** room search words -> how often they were searched (voice_search) */
    final Map<String, Integer> searchWords = new LinkedHashMap<>();

    /** The room that pulled this newcomer in, or 0. */
    public synchronized int newcomerRoomOf(int userId) {
        return newcomerRooms.getOrDefault(userId, 0);
    }

    /**
     * A new user (newUserId) came online: the server offers them to a room owner (ownerId) in
     * his room, as room message 26 sent to that owner only.
     */
    public synchronized void announceNewcomer(int roomId, int newUserId, int ownerId) {
        JsonObject user = users.get(newUserId);
        JsonObject extern = new JsonObject();
        for (String field : new String[]{"userId", "nickName", "headPic", "sex"}) {
            extern.add(field, user.get(field));
        }
        JsonObject body = new JsonObject();
        body.addProperty("commandId", 26);
        body.addProperty("roomId", roomId);
        body.addProperty("uuid", java.util.UUID.randomUUID().toString());
        body.addProperty("userId", newUserId);
        body.addProperty("invitationUserId", ownerId);
        body.add("nickName", user.get("nickName"));
        body.add("sex", user.get("sex"));
        body.addProperty("message_extern", extern.toString());
        StandInServer.push("CHATROOM", String.valueOf(roomId), newUserId, "YT:ROOM", body, ownerId);
    }

    /** The money (fen) of a recharge order. */
    public synchronized long orderMoney(String orderId) {
        return orders.get(orderId).get("money").getAsLong();
    }

    /** Whether a user wears an item of the backpack (goodsState 1). */
    public synchronized boolean wears(int userId, int goodsId) {
        JsonObject item = backpack(userId).get(goodsId);
        return item != null && item.get("goodsState").getAsInt() == 1;
    }

    /** Until when a platform admin prohibited a user (0 if not). */
    public synchronized long prohibitedUntil(int userId) {
        return prohibitedUntil.getOrDefault(userId, 0L);
    }

    /** Until when a platform admin barred a user's device (0 if not). */
    public synchronized long deviceProhibitedUntil(int userId) {
        return deviceProhibitedUntil.getOrDefault(userId, 0L);
    }

    /** How many days a user has signed in this sign-in week. */
    public synchronized int signTotal(int userId) {
        return signTotals.getOrDefault(userId, 0);
    }

    /** How many of an item a user's backpack holds. */
    public synchronized int backpackCount(int userId, int goodsId) {
        JsonObject item = backpack(userId).get(goodsId);
        return item == null ? 0 : item.get("goodsNum").getAsInt();
    }

    /** The fragments a user has from decomposed items. */
    public synchronized long integral(int userId) {
        return integral.getOrDefault(userId, 0L);
    }

    /** The number an account is kept under: at login the app puts "+86" before a mainland number. */
    static String localNumber(String mobile) {
        return mobile != null && mobile.startsWith("+86") ? mobile.substring(3) : mobile;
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
        // The nickname is the default one until the user picks their own (the login's nickname dialog).
        JsonObject setting = new JsonObject();
        setting.addProperty("nickNameState", 2);
        user.add("setting", setting);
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
            // 2: not worn (1: worn), as the app's backpack reads it.
            item.addProperty("goodsState", 2);
            backpack(userId).put(goodsId, item);
        }
        item.addProperty("goodsNum", item.get("goodsNum").getAsInt() + num);
    }
}
