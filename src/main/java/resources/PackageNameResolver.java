package resources;

import android.content.Context;
import android.content.res.Resources;

import com.solnenor.t3lim_siya9a_coderoute.R;

public final class PackageNameResolver {
    public static String resolvePackageName(Context context) {
        try {
            // Asks the resource table which package owns this string ID. The answer can differ
            // from context.getPackageName().
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // Falls back to the context's own package when the resource cannot be found
            String packageName = context.getPackageName();
            return packageName;
        }
    }
}
