/*
 * Read-only ban record: a reason text and two long time values.
 */
package login.agreement;

public interface BanInfo {
    String getBanReason();

    long getBanTime();

    long getBanExpireTime();
}
