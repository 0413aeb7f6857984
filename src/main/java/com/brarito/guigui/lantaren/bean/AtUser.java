package com.brarito.guigui.lantaren.bean;

/**
 * 被@的用户
 */
public class AtUser {
    public int position ;
    public int userId;
    public int len ;   // @user 后的长度

    /**
     * 按 userId 判断是否同一用户
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided only through hashCode, that is userId, so two mentions of the same
        // user at different positions count as equal.
        return obj instanceof AtUser && obj.hashCode() ==  this.hashCode();
    }

    /**
     *  集合存储 的值为  uid ;
     */
    @Override
    public int hashCode() {
        // The userId itself is the hash, so hash-based sets keep only one entry per user.
        return userId;
    }
}
