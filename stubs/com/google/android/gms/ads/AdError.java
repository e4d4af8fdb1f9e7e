// Stand-in for the ad SDK's ad error: message, code and domain.
package com.google.android.gms.ads;

public class AdError {
    private final String message;
    private final int code;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    // The error in the form listeners take.
    public ads.ErrorInfo toErrorInfo() {
        return new ads.ErrorInfo(code, message, domain, null, null);
    }
}
