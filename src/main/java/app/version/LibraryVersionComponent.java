/*
 * Creates container instances in one of two modes chosen by kind. Kind 0 reads a device or app
 * property through the Context taken from the container and returns it as a LibraryVersion named
 * by tag. Any other kind runs a Registration's factory inside a trace section named by tag. In
 * kind 0 the delegate must be both a VersionExtractor and a KindedExtractor, and its own kind
 * picks the property.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import component.KindedExtractor;

import container.Container;

import registry.InstanceFactory;
import registry.Registration;

public final class LibraryVersionComponent implements InstanceFactory {
    // Fields
    public final int kind;
    public final String tag;
    public final Object delegate;

    // Constructor
    public LibraryVersionComponent(String tag, Object delegate, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public final Object create(Container container) {
        int id = this.kind;
        Object delegate = this.delegate;
        String tag = this.tag;
        switch (id) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) delegate;
                Context context = (Context) container.get(Context.class);
                // Starting from the empty string means every unmatched path still yields a
                // non-null version, which the LibraryVersion constructor requires. Unmatched paths
                // are: no listed feature, a null ApplicationInfo, API below 24, or no installer.
                String value = "";
                switch (((KindedExtractor) extractor).kind) {
                    case 28:
                        // Device form factor
                        int sdk = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins, so a device reporting
                        // both the television and watch features gives "tv". The embedded feature
                        // is only checked from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    case 26:
                        // The target SDK becomes a decimal string, for example 33 gives "33".
                        ApplicationInfo applicationInfo = context.getApplicationInfo();

                        if (applicationInfo != null)
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        break;
                    case 27:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion exists from API 24; below it the value stays empty.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24)
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        break;
                    default:
                        // Any extractor kind other than 26, 27 or 28 uses the installer package
                        // name of this app. A null name leaves the value empty.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                }
                return new LibraryVersion(tag, value);
            default:
                Registration registration = (Registration) delegate;
                // Because endSection sits in finally, the trace section is closed even when the
                // factory throws.
                try {
                    Trace.beginSection(tag);
                    Object instance = registration.factory.create(container);
                    return instance;
                } finally {
                    Trace.endSection();
                }
        }
    }
}
