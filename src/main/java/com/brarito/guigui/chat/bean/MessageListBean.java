/*
 * One row of a conversation list, pairing a chat-library Conversation with the peer's UserInfo and
 * its helper, pinned and friend flags. Three comparators sort such rows the same way at first:
 * nulls go last, helper rows first, then pinned rows. They differ only in the final key: newest
 * received time, latest active time, or highest integral.
 */
package com.brarito.guigui.chat.bean;

import com.brarito.guigui.login.bean.UserInfo;

import io.rong.imlib.model.Conversation;

import java.util.Comparator;

public class MessageListBean {
    public Conversation conversation;
    public boolean isHelper = false;
    public boolean isTop = false;
    public UserInfo userData;
    public boolean isFriend;

    public static class CompareByLastMessageTime implements Comparator<MessageListBean> {
        @Override
        public int compare(MessageListBean p1, MessageListBean p2) {

            // Null entries sort after any non-null entry, and two nulls are equal.
            if(p1==null && p2==null ){
                return 0;
            }else if(p2==null){
                return -1;
            }else if( p1==null){
                return 1;
            }

            // A helper entry sorts before any non-helper entry, whatever the argument order.
            if(p1.isHelper != p2.isHelper){
                return p1.isHelper ? -1 : 1;
            }

            // Pinned rows come before unpinned ones; when both or neither are pinned, the final
            // key decides.
            if(p1.isTop && !p2.isTop){
                return -1;
            }else if(!p1.isTop && p2.isTop){
                return 1;
            }else {
                // A row without a conversation sorts after rows that have one.
                if(p1.conversation==null&&p2.conversation==null){
                    return 0;
                }else if(p1.conversation==null){
                    return 1;
                }else if( p2.conversation==null){
                    return -1;
                }

                // Arguments are swapped to sort newest first: if p1 was received at 300 and p2 at
                // 500, Long.compare(500, 300) is positive, so p1 goes after p2.
                return Long.compare(p2.conversation.getReceivedTime(), p1.conversation.getReceivedTime());
            }
        }
    }

    public static class CompareByActiveTime implements Comparator<MessageListBean> {
        @Override
        public int compare(MessageListBean p1, MessageListBean p2) {

            if(p1==null && p2==null ){
                return 0;
            }else if(p2==null){
                return -1;
            }else if( p1==null){
                return 1;
            }

            if(p1.isHelper != p2.isHelper){
                return p1.isHelper ? -1 : 1;
            }

            if(p1.isTop && !p2.isTop){
                return -1;
            }else if(!p1.isTop && p2.isTop){
                return 1;
            }else {
                // Sorts by last active time, latest first; both rows need non-null userData and a
                // non-null active time, as nothing above checks them.
                return p2.userData.getLastActiveTime().compareTo(p1.userData.getLastActiveTime());
            }
        }
    }

    public static class CompareByCp implements Comparator<MessageListBean> {
        @Override
        public int compare(MessageListBean p1, MessageListBean p2) {

            if(p1==null && p2==null ){
                return 0;
            }else if(p2==null){
                return -1;
            }else if( p1==null){
                return 1;
            }

            if(p1.isHelper != p2.isHelper){
                return p1.isHelper ? -1 : 1;
            }

            if(p1.isTop && !p2.isTop){
                return -1;
            }else if(!p1.isTop && p2.isTop){
                return 1;
            }else {
                // Sorts by integral, higher first, so 80 comes before 50; userData must be
                // non-null here.
                return Integer.compare(p2.userData.getIntegral(), p1.userData.getIntegral());
            }
        }
    }
}
