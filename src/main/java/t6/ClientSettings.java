/*
 * Immutable holder of the account, scope set, sign-in options and two client name strings a
 * connection is made with. All five fields are final and set once by the constructor; nothing is
 * checked, so any may be null.
 */
package t6;

import android.accounts.Account;

/** The account settings a client connects with. */
public final class ClientSettings {
    public final Account account;
    public final n0.ScopeSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final q7.SignInOptions signInOptions;

    public ClientSettings(Account account, n0.ScopeSet scopes, String realClientPackageName, String realClientClassName, q7.SignInOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
