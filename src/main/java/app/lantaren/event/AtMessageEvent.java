/*
 * Event carrying message text together with the users mentioned in it; each constructor gives it
 * its own new list.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;
import java.util.List;

public class AtMessageEvent {
    public String content;
    public List<AtUser> atUserList;

    public AtMessageEvent(String content) {
        atUserList = new ArrayList<>();
        this.content = content;
    }

    public AtMessageEvent(String content, List<AtUser> atUserList) {
        this.atUserList = new ArrayList<>();
        this.content = content;
        // Copies into the new list, so later edits to the caller's list don't show here; a null
        // list makes addAll throw.
        this.atUserList.addAll(atUserList);
    }
}
