/*
 * Declares interfaces for group actions. The view gets selected ids and member positions for kick,
 * quit and mute changes. The model fetches group info by an int type plus a string payload, and
 * sends one message to a list of target ids.
 */
package app.contract;

import java.util.List;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface GroupContract {

    interface GroupView extends BaseView {
        void onSelectionChanged(List<String> selectedIds);
        void onKick(int position);
        void onQuit(int position);
        void onMuteChanged(int position);
    }

    interface GroupModel {
        void fetchGroupInfo(int type, String payload, ApiSubscriber subscriber);
        void sendGroupMessage(List<String> targetIds, String message, ApiSubscriber subscriber);
    }

    interface GroupPresenter {
        void addMembers(List<String> selectedIds, String groupName);
        void updateMemberNote(int ownerId, String note);
    }
}
