// Stand-in for the consent SDK's ConsentRequestParameters: whether the user is under the age of consent, and
// the debug settings and app id, which the stand-in does not read.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;
    public Object consentDebugSettings;
    public Object adMobAppId;
}
