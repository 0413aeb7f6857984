/*
 * Turns a comma-separated string of friend user ids into one line of nicknames, with an optional
 * string-resource prefix. Each id is matched against the full friend list from FriendListManager
 * by comparing it with the decimal text of each friend's userId. Matched nicknames are joined with
 * "、".
 */
package app.io;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.Iterator;
import java.util.List;

import app.manager2.FriendListManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nParseFriendUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ParseFriendUtils.kt\ncom/byet/guigui/moment/utils/ParseFriendUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n1878#2,2:35\n1880#2:38\n1#3:37\n*S KotlinDebug\n*F\n+ 1 ParseFriendUtils.kt\ncom/byet/guigui/moment/utils/ParseFriendUtils\n*L\n22#1:35,2\n22#1:38\n*E\n")
public final class FriendNameParser {
    @NotNull
    public static final FriendNameParser INSTANCE = new FriendNameParser();

    // Default-argument variant: bit 2 of the mask selects the default for notShowRemark
    public static StringBuffer buildFriendNamesDefault(FriendNameParser parser, String content, boolean notShowRemark, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // A mask with the value 2 set forces the flag to false, so mask 2 with true still
            // builds without the prefix.
            notShowRemark = false;
        }
        return parser.buildFriendNames(content, notShowRemark);
    }

    @NotNull
    public final StringBuffer buildFriendNames(@Nullable String busContent, boolean notShowRemark) {
        StringBuffer stringBuffer = new StringBuffer();
        if (notShowRemark) {
            // The prefix is added before the empty check, so a null or empty input still yields
            // it.
            stringBuffer.append(App.appContext.getString(R.string.post_select_friend_save_tips));
        }
        if (busContent == null || busContent.length() == 0) {
            return stringBuffer;
        }
        // Tokens are not trimmed, so " 34" does not match the id 34.
        List<String> friendIds = StringsKt.split(busContent, new String[]{","}, false, 0);
        boolean hasName = false;
        int index = 0;
        for (String friendId : friendIds) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The friend list is read again for each id, and the inner loop stops at the first
            // friend whose id text equals the token.
            List<FriendInfoBean> allFriends = FriendListManager.getInstance().getAllFriends();
            // Throws if the manager returns null rather than going on with no names.
            Intrinsics.checkNotNullExpressionValue(allFriends, "getAllFriendList(...)");
            Iterator<FriendInfoBean> it = allFriends.iterator();
            FriendInfoBean friendInfoBean;
            while (true) {
                if (!it.hasNext()) {
                    friendInfoBean = null;
                    break;
                }
                friendInfoBean = it.next();
                if (Intrinsics.areEqual(String.valueOf(friendInfoBean.getUserId()), friendId)) {
                    break;
                }
            }
            // Unknown ids add nothing; "12,99,34" with 99 not a friend gives the nicknames of 12
            // and 34 joined by one "、", right after the prefix if there is one. A repeated id
            // repeats its name.
            if (friendInfoBean != null) {
                // A separator goes before each matched name except the first.
                if (hasName) {
                    stringBuffer.append("、");
                }
                stringBuffer.append(friendInfoBean.getUser().getNickName());
                hasName = true;
            }
            index = nextIndex;
        }
        return stringBuffer;
    }
}
