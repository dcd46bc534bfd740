/*
 * Runnable that carries a banner request to a background executor. When it runs, it builds a
 * QueryGenerator for the banner ad type and hands the callback to generate.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import adrequest.AdType;
import adrequest.RequestParams;

import adengine.QueryGenerator;

public final class BannerLoadTask implements Runnable {
    public final Context context;
    public final AdType adType;
    public final RequestParams request;
    public final QueryInfoGenerationCallback callback;

    @Override
    public final void run() {
        Context context = this.context;
        AdType adType = this.adType;
        RequestParams request = this.request;
        QueryInfoGenerationCallback callback = this.callback;
        // A null request is passed on as null data instead of being dereferenced.
        new QueryGenerator(context, adType, request == null ? null : request.data).generate(callback);
    }

    public BannerLoadTask(Context context, RequestParams request, QueryInfoGenerationCallback callback) {
        // The ad type is fixed to BANNER, and callers cannot choose another.
        AdType banner = AdType.BANNER;
        this.context = context;
        this.adType = banner;
        this.request = request;
        this.callback = callback;
    }
}
