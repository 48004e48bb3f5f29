package consentstate;

import com.google.android.ump.ConsentInformation;

/** The app's consent information, set once by the Application class. */
public final class ConsentHolder {
    public static ConsentInformation consentInformation;
}
