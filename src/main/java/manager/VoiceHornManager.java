/*
 * Process-wide store for voice-room horn state: the fetched message list, a pending list, the horn
 * text and count, and the at-user list, each kept in a static field and exposed through INSTANCE.
 * loadMessages asks the API for the list, and MessagesCallback refills the shared messages list
 * and posts it to messagesLiveData. clearMessages empties the list and posts it too, so observers
 * are told both when the list is refilled and when it is cleared.
 */
package manager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.api.LantaRenApi;

import app.lantaren.event.AtUserSourceEvent;

/**
 * 语音房喇叭消息管理器
 */
public final class VoiceHornManager {

    public static final VoiceHornManager INSTANCE = new VoiceHornManager();

    public static final String TAG = "VoiceHornMessageManager";

    /**
     * This one list instance is refilled in place and posted each time, so observers and callers
     * all share the same object.
     */
    public static final ArrayList<VoiceHornMessageBean> messages = new ArrayList<>();
    @NotNull
    public static final MutableLiveData<ArrayList<VoiceHornMessageBean>> messagesLiveData = new MutableLiveData<>();
    /**
     * The getter returns whatever list this field holds when it is called.
     */
    @NotNull
    public static ArrayList<VoiceHornMessageBean> pendingMessages = new ArrayList<>();
    @NotNull
    public static final MutableLiveData<ArrayList<VoiceHornMessageBean>> pendingLiveData = new MutableLiveData<>();
    @Nullable
    public static String hornText;
    public static final MutableLiveData<AtUserSourceEvent> hornStateLiveData = new MutableLiveData<>();
    public static int hornCount;
    public static final ArrayList<AtUser> atUsers = new ArrayList<>();

    /**
     * This static raw-typed accessor returns the same list as getMessages and is the form
     * MessagesCallback uses.
     */
    public static final ArrayList getMessageList() {
        return messages;
    }

    /**
     * postValue allows the call from any thread, and observers receive the same list, now empty.
     */
    public final void clearMessages() {
        messages.clear();
        messagesLiveData.postValue(messages);
    }

    @NotNull
    public final MutableLiveData<AtUserSourceEvent> getHornStateLiveData() {
        return hornStateLiveData;
    }

    @NotNull
    public final ArrayList<AtUser> getAtUsers() {
        return atUsers;
    }

    @NotNull
    public final ArrayList<VoiceHornMessageBean> getMessages() {
        return messages;
    }

    @Nullable
    public final String getHornText() {
        return hornText;
    }

    @NotNull
    public final MutableLiveData<ArrayList<VoiceHornMessageBean>> getMessagesLiveData() {
        return messagesLiveData;
    }

    @NotNull
    public final ArrayList<VoiceHornMessageBean> getPendingMessages() {
        return pendingMessages;
    }

    @NotNull
    public final MutableLiveData<ArrayList<VoiceHornMessageBean>> getPendingLiveData() {
        return pendingLiveData;
    }

    public final int getHornCount() {
        return hornCount;
    }

    /**
     * The result is not returned here; it arrives in MessagesCallback, which replaces the contents
     * of messages only on a non-null response.
     */
    public final void loadMessages() {
        LantaRenApi.getHornMessageList(new MessagesCallback());
    }

    /**
     * The contents are copied into the existing final list, so later changes to the caller's list
     * are not reflected. Passing getAtUsers() itself clears it first, and addAll then adds
     * nothing, which leaves the list empty.
     */
    public final void setAtUsers(@NotNull ArrayList<AtUser> atUsers) {
        VoiceHornManager.atUsers.clear();
        VoiceHornManager.atUsers.addAll(atUsers);
    }

    public final void setHornCount(int i) {
        hornCount = i;
    }

    public final void setHornText(@Nullable String text) {
        hornText = text;
    }
}
