package adrequest;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's request parameters (ad service, not rebuilt): the extras sent with the
 * query.
 */
public final class RequestParams {
    public final Bundle data;

    public RequestParams(Bundle data) {
        this.data = data;
    }
}
