/*
 * Turns a collect_level number into a localized title by looking up a string resource named after
 * it, and can post itself on the default EventBus. It passes "user" to the superclass as a second
 * argument.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import com.brarito.guigui.base.application.App;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppCommonUtils;
import app.util.LogUtils2;

public class RCRoomCollectUpgradeMessage extends UnilateralMessage {
  public String title;

  public RCRoomCollectUpgradeMessage(String encoded) {
    super(encoded, "user");
    try {
      JSONObject jsonObject = new JSONObject(encoded);
      if (jsonObject.has("collect_level")) {
        int debrisLevel = jsonObject.optInt("collect_level");
        // The resource name is built from the level, so level 3 looks up the string resource
        // text_collect_level_3 in the app context.
        int id = AppCommonUtils.getResourceId(App.appContext, "text_collect_level_" + debrisLevel, "string");
        // If no resource matches, the id is likely 0 and the title is left unset,
        // since getString would throw Resources.NotFoundException for it.
        if (id != 0) {
          title = App.appContext.getString(id);
        }
      }
    } catch (JSONException e) {
      LogUtils2.logError("LantaRenRongYun", "创建消息失败：" + e.getMessage());
    }
  }

  /**
   * Posts this instance on EventBus's default bus, which delivers it to subscribers registered for
   * this type.
   */
  public void postMessage() {
    org.greenrobot.eventbus.EventBus.getDefault().post(this);
  }
}
