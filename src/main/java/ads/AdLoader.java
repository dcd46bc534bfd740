/*
 * Generates query info for a banner request and passes it to the caller's callback. Generation is
 * moved to AdExecutors.BACKGROUND only when both the ASYNC_GENERATION feature switch and the
 * matching flag in ConfigRegistry.INSTANCE are true. Otherwise QueryGenerator.generate is called
 * on the calling thread. BannerLoadTask carries the same inputs when the work is deferred.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import adrequest.AdType;
import adrequest.RequestParams;

import adconfig.ClientConfig;
import adconfig.ConfigRegistry;

import adengine.AdExecutors;
import adengine.FeatureSwitches;
import adengine.Flag;
import adengine.Flags;
import adengine.QueryGenerator;

public final class AdLoader {
    public final ClientConfig config;

    public static void loadBanner(Context context, RequestParams request,
                                  QueryInfoGenerationCallback callback) {
        AdType adType = AdType.BANNER;
        // Runs before either switch is read, so both paths pass through it.
        Flags.init(context);
        // Starts true so generation stays on the calling thread unless both checks below pass.
        boolean blocked = true;
        if (((Boolean) FeatureSwitches.ASYNC_GENERATION.get()).booleanValue()) {
            Flag flag = Flags.ASYNC_GENERATION;
            ConfigRegistry settings = ConfigRegistry.INSTANCE;
            if (((Boolean) settings.flags.get(flag)).booleanValue()) {
                blocked = false;
            }
        }
        if (!blocked) {
            // Both switches are on: generate on the background executor
            AdExecutors.BACKGROUND.execute(new BannerLoadTask(context, request, callback));
            return;
        }
        new QueryGenerator(context, adType, request.data).generate(callback);
    }

    public AdLoader(ClientConfig config) {
        this.config = config;
    }
}
