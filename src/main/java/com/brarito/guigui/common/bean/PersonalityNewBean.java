/*
 * Static resource "personality_dress_up" with untyped content, and it overrides only its type key.
 */
package com.brarito.guigui.common.bean;

public class PersonalityNewBean extends StaticResourceBean.StaticResourceItem<Object> {
    @Override
    public String getStaticResourceType() {
        return "personality_dress_up";
    }
}
