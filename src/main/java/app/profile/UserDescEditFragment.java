/*
 * Edits the profile description as a sequence of plain text and friend mentions. In the model,
 * segments holds the text, and each empty string stands for the next entry of mentionedUsers.
 * rebuildText renders that model into the edit text with colored @nickname spans. updateContent,
 * run from the text watcher, splits the edited text back into segments by finding each mention's
 * text in order. Delete and commit callbacks pass through handleCursorInMention, so a mention is
 * removed whole with two presses and typing inside one only marks it. Saving serializes the model
 * to a JSON array, and showSaveSuccess also stores that array in the session user.
 */
package app.profile;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.ExtendEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;

import app.contract2.LoginCallbacks;

import app.dialog2.SelectFriendDialog;

import app.presenter5.UserInfoEditPresenter;

import app.manager2.FriendListManager;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;

import dialog.LoadingDialog;

import ban.notice.ModifyBanNotice;

import account.AccountManager;

import app.binding.EditDescBinding;

import io.reactivex.functions.Consumer;

import ui.base.ViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDescEditFragment extends ViewBindingFragment<EditDescBinding> implements Consumer<View>, ExtendEditText.OnCommitTextListener, SelectFriendDialog.SelectCallback, LoginCallbacks.View2 {

    /**
     * Cursor offset that rebuildText restores after replacing the text; callers update it before
     * any edit that leads to a rebuild.
     */
    public int cursorPosition;
    public final int maxMentionCount = 5;
    /**
     * Each mention counts as one toward this limit, whatever the nickname's length.
     */
    public final int maxTextLength = 256;
    /**
     * Offset of the mention marked for deletion, or -1 for none; rebuildText highlights the
     * mention whose text contains it.
     */
    public int pendingDeleteCursor = -1;
    public LoginCallbacks.Commands presenter;
    /**
     * Recomputed by each rebuildText as plain characters plus one per mention, and shown in the
     * counter.
     */
    public int textLength = 0;
    /**
     * True when the friend dialog was opened by typing "@", which is already in the text, so
     * insertMention adds only the nickname and a space.
     */
    public boolean nicknameWithoutAt = false;

    // Plain text parts; an empty string marks the place of the next mentioned user
    public List<String> segments = new ArrayList<>();
    /**
     * Kept in the same order as the empty placeholders in segments; every insert or removal must
     * keep the two in step.
     */
    public List<UserInfo> mentionedUsers = new ArrayList<>();
    /**
     * Set by updateContent when a mention's full text was not found, so that mention is then
     * marked for deletion.
     */
    public boolean needsCursorFix = false;
    /**
     * Last text handed to updateContent. The early return on equal text stops the setText in
     * rebuildText from re-parsing its own output through the watcher.
     */
    public String lastContent = "";

    private void rebuildText() {
        textLength = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int mentionIndex = 0;
        for (String segment : segments) {
            if (!"".equals(segment)) {
                appendSegment(segment, builder);
            } else {
                appendMentionSpan(mentionIndex, builder);
                mentionIndex++;
            }
        }
        binding.etDesc.setText(builder);
        // Setting the text loses the selection, so the stored cursor is put back.
        setCursorSafely(cursorPosition);
        binding.tvCount.setText(String.format(getString(R.string.text_word_1), textLength, maxTextLength));
        // Only disables saving; the watcher enables it again once text exists.
        if (TextUtils.isEmpty(binding.etDesc.getText())) {
            binding.toolbar.setMenuEnable(false);
        }
    }

    private void setCursorSafely(int cursorPosition) {
        try {
            binding.etDesc.setSelection(cursorPosition);
        } catch (Throwable t) {
            // An offset past the end, as after truncation, throws, so the cursor goes to the end
            // instead.
            binding.etDesc.setSelection(binding.etDesc.length());
            t.printStackTrace();
        }
    }

    public final void appendSegment(String segment, SpannableStringBuilder builder) {
        try {
            // Cuts the segment so textLength does not pass 256: with 250 used, a ten-character
            // segment keeps its first six. If mentions have already pushed textLength past the
            // limit, substring gets a negative end and throws, and the segment is left out.
            if (textLength + segment.length() > maxTextLength) {
                segment = segment.substring(0, maxTextLength - textLength);
            }
            builder.append(segment);
            textLength += segment.length();
        } catch (Exception e) {
            AppCommonUtils.getString2(R.string.data_error);
        }
    }

    public final void appendMentionSpan(int mentionIndex, SpannableStringBuilder builder) {
        // A placeholder without a matching user adds no text but still counts one in textLength.
        UserInfo mentionedUser = mentionIndex < mentionedUsers.size() ? mentionedUsers.get(mentionIndex) : null;
        if (mentionedUser != null) {
            // Example: a mention of Ann starting at 4 spans 4 to 9 including its space, and it is
            // highlighted when pendingDeleteCursor is anywhere from 5 to 9.
            int start = builder.length();
            builder.append("@");
            builder.append(mentionedUsers.get(mentionIndex).getNickName());
            builder.append(" ");

            // A mention selected for deletion is highlighted with a background
            if (pendingDeleteCursor >= start + 1 && pendingDeleteCursor <= builder.length()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
                builder.setSpan(foregroundColorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(AppCommonUtils.getColorValue(R.color.c_33a5d8ff));
                builder.setSpan(backgroundColorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color));
                builder.setSpan(foregroundColorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        textLength++;
    }

    @Override
    public EditDescBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditDescBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // The stored description is the JSON written on save; a malformed value only yields fewer
        // segments.
        String userDesc = UserSession.getInstance().getUser().userDesc2;
        parseUserDesc(userDesc);
        rebuildText();
        // Both the stored cursor and the real cursor go to the end.
        setCursorPosition(binding.etDesc.getText().toString().length());
        setCursorSafely(binding.etDesc.getText().toString().length());

        List<FriendInfoBean> friends = FriendListManager.getInstance().getAllFriends();
        binding.tvAtFriend.setVisibility(friends.isEmpty() ? View.GONE : View.VISIBLE);
        ClickUtils.clicks(binding.tvAtFriend, this);

        presenter = new UserInfoEditPresenter(this);

        // Added after the first rebuildText, so the initial text is not re-parsed. lastContent is
        // still empty, so the first edit is parsed.
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }

                // Empty text returns before updateContent and leaves segments and mentionedUsers
                // as they were; resetting lastContent makes the next non-empty text be parsed.
                if (TextUtils.isEmpty(s.toString())) {
                    lastContent = "";
                    binding.toolbar.setMenuEnable(false);
                    binding.tvCount.setVisibility(View.GONE);
                    return;
                }

                binding.toolbar.setMenuEnable(true);
                binding.tvCount.setVisibility(View.VISIBLE);
                updateContent(s.toString());
            }

        });

        binding.etDesc.setOnCommitTextListener(this);

        binding.toolbar.setRightMenu(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Text becomes type 1 with its text, and a mention becomes type 2 with its
                // nickname and user id; parseUserDesc reads the same format back.
                JsonArray jsonArray = new JsonArray();
                int mentionIndex = 0;
                for (String segment : segments) {
                    if ("".equals(segment)) {
                        UserInfo data = mentionedUsers.get(mentionIndex);
                        if (data != null) {
                            JsonObject userinfo = new JsonObject();
                            userinfo.addProperty("type", 2);
                            userinfo.addProperty("tempText", mentionedUsers.get(mentionIndex).getNickName());
                            userinfo.addProperty("userId", mentionedUsers.get(mentionIndex).getUserId());
                            jsonArray.add(userinfo);
                            mentionIndex++;
                        }
                    } else {
                        JsonObject userinfo = new JsonObject();
                        userinfo.addProperty("type", 1);
                        userinfo.addProperty("tempText", segment);
                        jsonArray.add(userinfo);
                    }
                }
                if (jsonArray.size() > 0) {
                    LoadingDialog.showLoading(getActivity());
                    presenter.saveDescSegments(jsonArray.toString());
                }
            }
        });

        binding.toolbar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);

        binding.etDesc.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.etDesc);
            }
        }, 200);
    }

    /**
     * Records the cursor, lets handleCursorInMention mark or remove a mention under it, and
     * returns that result. Otherwise the stored cursor moves back one, to where the deleted
     * character was.
     */
    @Override
    public boolean onDelete() {
        setCursorPosition(binding.etDesc.getSelectionEnd());
        boolean handled = handleCursorInMention(binding.etDesc.getSelectionEnd(), true);
        if (handled) return true;
        setCursorPosition(binding.etDesc.getSelectionEnd() - 1);
        return false;
    }

    @Override
    public void showSaveSuccess() {
        // Builds the same JSON as the save click and stores it in the session user, so the next
        // open shows the saved text; an empty model leaves the old value.
        JsonArray jsonArray = new JsonArray();
        int mentionIndex = 0;
        for (String segment : segments) {
            if ("".equals(segment)) {
                UserInfo data = mentionedUsers.get(mentionIndex);
                if (data != null) {
                    JsonObject userinfo = new JsonObject();
                    userinfo.addProperty("type", 2);
                    userinfo.addProperty("tempText", mentionedUsers.get(mentionIndex).getNickName());
                    userinfo.addProperty("userId", mentionedUsers.get(mentionIndex).getUserId());
                    jsonArray.add(userinfo);
                    mentionIndex++;
                }
            } else {
                JsonObject userinfo = new JsonObject();
                userinfo.addProperty("type", 1);
                userinfo.addProperty("tempText", segment);
                jsonArray.add(userinfo);
            }
        }
        if (jsonArray.size() > 0) {
            UserSession.getInstance().getUser().userDesc2 = jsonArray.toString();
        }
        LoadingDialog.dismissAll();
        getActivity().finish();
        // The toast differs by whether the account config exempts the description from
        // verification.
        if (AccountManager.getInstance().getConfig().isVerifyExempt()) {
            Toaster.showShort(R.string.user_desc_already_upload_success);
        } else {
            Toaster.showShort(R.string.user_desc_already_upload_verify);
        }
    }

    @Override
    public void showSaveFailure(ApiException exception) {
        LoadingDialog.dismissAll();
        // Codes 605 and 20012 get their own notices; any other code goes to the generic
        // request-error toast.
        switch (exception.getCode()) {
            case 605:
                ModifyBanNotice.INSTANCE.showModifyBanned(exception);
                break;

            case 20012:
                Toaster.showShort(R.string.desc_contain_key);
                break;

            default:
                AppCommonUtils.showRequestErrorToast(exception.getCode());
                break;
        }
    }

    @Override
    public boolean onCommitText(CharSequence content, int start) {
        setCursorPosition(binding.etDesc.getSelectionEnd());

        // Typing inside a mention only marks it, and the call returns false.
        boolean handled = handleCursorInMention(binding.etDesc.getSelectionEnd(), false);
        if (handled) return false;

        // Counted the same way as rebuildText, so each mention counts as one toward this input limit.
        int totalLength = 0;
        for (String segment : segments) {
            if (!"".equals(segment)) {
                totalLength += segment.length();
            } else {
                totalLength++;
            }
        }

        // Example: with 254 counted, committing "abc" gives 257 and returns false.
        if (totalLength + content.length() > maxTextLength) {
            return false;
        }

        int cursorPos = binding.etDesc.getSelectionEnd();
        // Stored past the new input for the rebuild that the text change causes.
        setCursorPosition(cursorPos + content.length());
        if ("@".equals(content.toString())) {
            // At five mentions a typed "@" stays plain text and no dialog opens.
            if (mentionedUsers.size() >= maxMentionCount) {
                return true;
            }
            List<FriendInfoBean> friends = FriendListManager.getInstance().getAllFriends();
            if (!friends.isEmpty()) {
                nicknameWithoutAt = true;
                SelectFriendDialog selectFriendDialog = new SelectFriendDialog(getContext(), this);
                selectFriendDialog.show();
            }
        }

        return true;
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_at_friend) {
            // The button inserts a full "@nickname " since nothing was typed; the mention limit is
            // checked in onFriendSelected.
            nicknameWithoutAt = false;
            SelectFriendDialog selectFriendDialog = new SelectFriendDialog(getContext(), this);
            selectFriendDialog.show();
        }
    }

    @Override
    public void onFriendSelected(@NonNull FriendInfoBean data) {
        if (mentionedUsers.size() >= maxMentionCount) {
            Toaster.showShort(R.string.text_select_select_max_limit);
            return;
        }
        insertMention(data.getUser());
        nicknameWithoutAt = false;
    }

    public final void insertMention(UserInfo data) {
        setPendingDelete(-1);
        int cursorPosition = binding.etDesc.getSelectionEnd();
        // No mention is inserted inside another one; this call marks the existing mention instead.
        if (handleCursorInMention(cursorPosition, false)) {
            return;
        }

        Editable editable = binding.etDesc.getText();

        // The user is added before the insert because the insert fires the watcher, and
        // updateContent must already find the new user in mentionedUsers at its place in text
        // order.
        addMentionUser(data);

        String mentionText;
        if (nicknameWithoutAt) {
            mentionText = data.getNickName() + " ";
        } else {
            mentionText = "@" + data.getNickName() + " ";
        }

        // Stored first so that the rebuild puts the cursor right after the inserted mention.
        setCursorPosition(cursorPosition + mentionText.length());
        editable.insert(cursorPosition, mentionText);
    }

    public final void updateContent(String content) {
        if (lastContent.equals(content)) {
            return;
        }
        lastContent = content;

        segments.clear();
        if (mentionedUsers.size() == 0) {
            segments.add(content);
        }
        int lastIndex = 0;
        for (int i = 0; i < mentionedUsers.size(); i++) {
            String mentionText = "@" + mentionedUsers.get(i).getNickName() + " ";
            // Searching from lastIndex matches mentions in list order, so two mentions of the same
            // nickname map to successive occurrences.
            int index = content.indexOf(mentionText, lastIndex);
            if (index != -1) {
                String segment = safeSubstring(content, lastIndex, index);
                if (!"".equals(segment)) {
                    segments.add(segment);
                }
                segments.add("");
            } else {
                // The trailing space of the mention was removed
                mentionText = "@" + mentionedUsers.get(i).getNickName();
                index = content.indexOf(mentionText, lastIndex);

                if (index != -1) {
                    String segment = safeSubstring(content, lastIndex, index);
                    if (!"".equals(segment)) {
                        segments.add(segment);
                    }
                }
                // A placeholder is kept even when the mention text is missing entirely, so the
                // lists stay in step; lastIndex is then left where it was.
                segments.add("");

                needsCursorFix = true;
            }
            if (index != -1) {
                lastIndex = index + mentionText.length();
            }

            if (i == mentionedUsers.size() - 1) {
                // After the last mention, the remaining text becomes the final segment.
                String segment = safeSubstring(content, lastIndex, content.length());
                if (!"".equals(segment)) {
                    segments.add(segment);
                }
            }
        }

        rebuildText();

        if (needsCursorFix) {
            needsCursorFix = false;
            // The mention under the cursor is then marked, as a first delete press would mark it.
            handleCursorInMention(binding.etDesc.getSelectionEnd(), true);
        }
    }

    // Returns true when the cursor lies inside a mention; on delete the first call marks it, the second removes it
    public final boolean handleCursorInMention(int cursorPosition, boolean isDelete) {
        // Walks the segments while keeping the text offset where each starts, and counts a mention
        // as the length of "@nickname ". Example: "hi " spans 0 to 3, and a following mention of
        // Ann spans 3 to 8.
        int currentIndex = 0;
        int mentionIndex = 0;
        for (int i = 0; i < segments.size(); i++) {
            String part = segments.get(i);
            int partLength;
            if ("".equals(part)) {
                UserInfo data = mentionIndex >= mentionedUsers.size() ? null : mentionedUsers.get(mentionIndex);
                // rebuildText adds no text for a placeholder without a user, so it is skipped
                // without moving the offset.
                if (data == null) {
                    continue;
                }
                String nickName = "@" + mentionedUsers.get(mentionIndex).getNickName() + " ";
                partLength = nickName.length();
                int actualLength = partLength + currentIndex;
                if (isDelete) {
                    // On delete, the cursor may also sit right after the space, so with Ann
                    // spanning 3 to 8 any cursor from 4 to 8 matches. A first press marks the
                    // mention. A second press within the same range removes the placeholder and
                    // the user and moves the cursor to 3.
                    if (cursorPosition > currentIndex && cursorPosition < actualLength + 1) {
                        if (pendingDeleteCursor > currentIndex && pendingDeleteCursor < actualLength + 1 && isDelete) {
                            setPendingDelete(-1);
                            segments.remove(i);
                            mentionedUsers.remove(mentionIndex);
                            setCursorPosition(currentIndex);

                            rebuildText();
                            return true;
                        }
                        setPendingDelete(cursorPosition);
                        rebuildText();
                        return true;
                    }
                } else {
                    // When typing, only a cursor strictly inside the mention counts, 4 to 7 in
                    // that example.
                    if (cursorPosition > currentIndex && cursorPosition < actualLength) {
                        setPendingDelete(cursorPosition);
                        rebuildText();
                        return true;
                    }
                }
                mentionIndex += 1;
            } else {
                partLength = part.length();
                if (cursorPosition > currentIndex && cursorPosition <= currentIndex + partLength) {
                    return false;
                }
            }
            currentIndex += partLength;
        }
        return false;
    }

    /**
     * Type 1 entries become text segments, and any other type becomes a placeholder plus a user
     * built from its nickname and id. A parse error stops at that entry and keeps what was read
     * before it; a null or unparsable string adds nothing.
     */
    public final void parseUserDesc(String tempText) {
        try {
            JSONArray jsonArray = new JSONArray(tempText);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getInt("type") == 1) {
                    segments.add(jsonObject.getString("tempText"));
                } else {
                    segments.add("");
                    UserInfo userinfo = new UserInfo();
                    userinfo.setNickName(jsonObject.getString("tempText"));
                    userinfo.setUserId(jsonObject.getInt("userId"));
                    mentionedUsers.add(userinfo);
                }
            }
        } catch (Throwable e) {
        }
    }

    public final void addMentionUser(UserInfo data) {
        int cursorPosition = binding.etDesc.getSelectionEnd();
        String content = binding.etDesc.getText().toString();
        int index = -1;
        for (int i = 0; i < mentionedUsers.size(); i++) {
            int indexOf = nicknameWithoutAt ? content.indexOf(mentionedUsers.get(i).getNickName() + " ") : content.indexOf("@" + mentionedUsers.get(i).getNickName() + " ");
            if (cursorPosition < indexOf) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            mentionedUsers.add(data);
        } else {
            mentionedUsers.add(index, data);
        }
    }

    public void setPendingDelete(int cursorPosition) {
        pendingDeleteCursor = cursorPosition;
    }

    public void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    /**
     * Out-of-range bounds are logged and give an empty string, which updateContent then does not
     * add.
     */
    public String safeSubstring(String str, int start, int end) {
        try {
            return str.substring(start, end);
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
        return "";
    }
}
