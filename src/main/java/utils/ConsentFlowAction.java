package utils;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consentstate.ConsentHolder;

import kotlin.jvm.functions.Function1;

import prefs.PreferencesHolder;

/**
 * Steps of the splash consent flow; kind picks which. Kind 7 is told the consent information is
 * up to date, shows the consent form if one is required, then hands on to next. Kind 6 ends the
 * flow: consent is recorded as done and the callback learns whether ads may be requested.
 */
public final class ConsentFlowAction implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final Object next;

    public ConsentFlowAction(int kind, Activity activity, Object next) {
        this.kind = kind;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> proceed());
    }

    public final void proceed() {
        if (kind == 7) {
            ((ConsentFlowAction) next).proceed();
            return;
        }
        PreferencesHolder.editor.putBoolean("isConsentDone", true).apply();
        ConsentInformation information = ConsentHolder.consentInformation;
        ((Function1) next).invoke(information == null || information.canRequestAds());
    }
}
