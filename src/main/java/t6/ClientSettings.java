package t6;

import android.accounts.Account;

/** The account settings a client connects with. */
public final class g_2 {
    public final Account account;
    public final n0.c_2 scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final q7.a_2 signInOptions;

    public g_2(Account account, n0.c_2 scopes, String realClientPackageName, String realClientClassName, q7.a_2 signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
