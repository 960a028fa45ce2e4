/*
 * Makes the Robolectric application look as if com.android.vending were installed with a referrer
 * service that can be bound. It installs a package with the given version code and makes the bind
 * intent resolve to the service component. Binds to that component then get a
 * ReferrerServiceStandIn that answers the given referrer. All three registrations go on the shared
 * Robolectric application, so install must run inside a Robolectric test before the code under
 * test binds the service.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.finsky.externalreferrer.ReferrerServiceStandIn;

import org.robolectric.RuntimeEnvironment;

/** Registers the Play Store referrer stand-in from stubs/ under Robolectric. */
public final class PlayStore {

    public static void install(String referrer, int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo info = new PackageInfo();
        info.packageName = component.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = component.getPackageName();
        resolveInfo.serviceInfo.name = component.getClassName();
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setComponent(component);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
        // A bind to this component hands the ReferrerServiceStandIn binder to the caller's
        // ServiceConnection as its IBinder, so the referrer is whatever string install was given.
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                new ReferrerServiceStandIn(referrer));
    }
}
