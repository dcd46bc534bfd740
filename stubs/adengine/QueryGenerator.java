package adengine;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.c_2;

import adrequest.AdType;

/**
 * Stand-in for the ad SDK's query generator (ad service, not rebuilt). There is no ad service to
 * sign a query: generate reports failure through the callback's b().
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

    public void generate(c_2 callback) {
        callback.b();
    }
}
