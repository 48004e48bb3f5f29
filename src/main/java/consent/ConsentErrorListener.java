package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import utils.ConsentFlowAction;

/** A failed consent update goes on with the flow as a successful one would. */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentFlowAction action;
    public final int kind;

    public ConsentErrorListener(ConsentFlowAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        action.proceed();
    }
}
