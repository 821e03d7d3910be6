package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/** play-services-auth's GoogleSignInResult under the name the files use, its account and status as fields. */
public final class SignInResult extends GoogleSignInResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        super(account, status);
        this.account = account;
        this.status = status;
    }
}
