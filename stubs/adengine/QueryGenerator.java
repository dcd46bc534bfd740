package adengine;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import adrequest.AdType;

/**
 * Stand-in for the ad SDK's query generator (ad service, not rebuilt). There is no ad service to
 * sign a query: generate reports failure through the callback's onFailure().
 */
public final class QueryGenerator {
    public final Context context;
    public final AdType adType;
    public final Bundle data;

    public QueryGenerator(Context context, AdType adType, Bundle data) {
        this.context = context;
        this.adType = adType;
        this.data = data;
    }

    public void generate(QueryInfoGenerationCallback callback) {
        callback.onFailure("No ad service in this build");
    }
}
