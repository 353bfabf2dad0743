/*
 * Immutable value holder: the constructor copies its five arguments into public final fields that
 * are never reassigned, so an instance records one account at one moment and any change needs a
 * new instance.
 */
package account;

/** An account's name, connection count and limit, and expiry, as parsed by AppUtils.parseAccount. */
public final class AccountInfo {
    public final String username;
    public final int connectionCount;
    public final int connectionLimit;
    public final String expirationDate;
    public final int expirationDays;

    public AccountInfo(String username, int connectionCount, int connectionLimit, String expirationDate, int expirationDays) {
        this.username = username;
        this.connectionCount = connectionCount;
        this.connectionLimit = connectionLimit;
        this.expirationDate = expirationDate;
        this.expirationDays = expirationDays;
    }
}
